// Stand-in for the host's RestAPI: calls the OPM server at the setting opm.url.
package com.me.rmm.ads.api;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class RestAPI {
    private Properties headers = new Properties();
    private Object responseObject;

    public Object execute(Long apiId, Properties params) throws Exception {
        return send(apiId, params, new Properties());
    }

    public Object execute(Long productId, String apiName, Properties params, Properties body) throws Exception {
        return send(RestAPIUtil.getAPIId(productId, apiName), params, body);
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public void setRequestHeaders(Properties headers) {
        this.headers = headers;
    }

    private Object send(Long apiId, Properties params, Properties body) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("opm.url", "http://localhost:8060"))
                .append(RestAPIUtil.APIS.getProperty(apiId.toString()));
        char separator = '?';
        for (Map.Entry<Object, Object> e : params.entrySet()) {
            url.append(separator).append(URLEncoder.encode(e.getKey().toString(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue().toString(), StandardCharsets.UTF_8));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        headers.forEach((k, v) -> connection.setRequestProperty(k.toString(), v.toString()));
        if (!body.isEmpty()) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        String text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            responseObject = new JSONObject(text);
        } catch (JSONException e) {
            responseObject = text;
        }
        return responseObject;
    }
}
