/*
 * Requests customer information for one customer id: copies the caller's properties, adds the id
 * under both customer keys, sends a JSON content-type header and returns the response only when it
 * is a JSONObject, otherwise null.
 */
package com.me.rmm.opm.util;

import com.me.rmm.ads.api.RestAPI;
import com.me.rmm.ads.util.AdsCommonUtilExtn;

import java.util.Properties;
import java.util.logging.Logger;

import org.json.JSONObject;

public class OpmUtil {
    private static Logger logger = Logger.getLogger("RmmLogger");
    public static JSONObject getCustomerInfo(Object patchCustomerID, Properties props) throws Exception {
        Long productID = AdsCommonUtilExtn.getProductId();
        RestAPI restAPI = new RestAPI();
        Properties headers = new Properties();
        headers.put("Content-Type", "application/json");
        Properties requestProps = new Properties();
        // Copying into a new Properties leaves the caller's props unchanged.
        requestProps.putAll(props);
        requestProps.put(OpmApiConstants.SEL_CUSTOMER_ID, patchCustomerID);
        requestProps.put(OpmApiConstants.CUSTOMER_ID, patchCustomerID);
        restAPI.setRequestHeaders(headers);
        Object response = restAPI.execute(productID, "GET_CUSTOMER_INFO", requestProps, new Properties());
        if (response != null && response instanceof JSONObject) {
            return (JSONObject) response;
        }
        return null;
    }
}
