// Stand-in for the host's RestAPIUtil: API ids and paths from rest-api.properties.
package com.me.rmm.ads.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class RestAPIUtil {
    static final Properties APIS = new Properties();

    static {
        try (InputStream in = RestAPIUtil.class.getResourceAsStream("/rest-api.properties")) {
            APIS.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Long getAPIId(Long productId, String apiName) {
        return Long.valueOf(APIS.getProperty(productId + "." + apiName));
    }
}
