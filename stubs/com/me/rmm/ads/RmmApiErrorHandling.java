// Stand-in for the host's RmmApiErrorHandling: tells an error answer from a good one.
package com.me.rmm.ads;

import org.json.JSONObject;

public class RmmApiErrorHandling {
    public static String apiResponseCheck(Long productId, Object response) {
        if (response == null) {
            return null;
        }
        if (response instanceof JSONObject && ((JSONObject) response).has("error")) {
            return ((JSONObject) response).get("error").toString();
        }
        return "Success";
    }
}
