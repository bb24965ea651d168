// Stand-in for the OPM server: answers getAuthToken and getCustomerInfo from a JSON data file.
package opm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OpmServer {
    public static HttpServer start(int port, String dataFile) throws IOException {
        JSONObject data = new JSONObject(Files.readString(Path.of(dataFile)));
        JSONObject apiKeys = data.getJSONObject("apiKeys"), customers = data.getJSONObject("customers");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/json/getAuthToken", exchange -> {
            Map<String, String> query = query(exchange);
            String key = apiKeys.optString(query.get("domainname") + "\\" + query.get("username"), null);
            reply(exchange, key != null ? key : error("no such user"));
        });
        server.createContext("/api/json/getCustomerInfo", exchange -> {
            Map<String, String> query = query(exchange);
            JSONObject customer = customers.optJSONObject(query.get("selCustomerID"));
            reply(exchange, !apiKeys.toMap().containsValue(query.get("apiKey")) ? error("wrong API key")
                    : customer != null ? customer.toString() : error("no such customer"));
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String error(String message) {
        return new JSONObject().put("error", message).toString();
    }

    private static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
