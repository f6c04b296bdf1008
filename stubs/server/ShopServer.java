// Stand-in for the shop server at http://api.example/gktext/api_v1_0/Api/ (outside code that can't
// be had here). It answers the app's POST calls from a JSON data file that its caller names and
// serves the PNG images lying beside that file. The app reaches it unchanged through the JVM's
// http.proxyHost and http.proxyPort settings, which start() sets and stop() clears.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {

    final ObjectMapper mapper = new ObjectMapper();
    final HttpServer httpServer;
    final JsonNode data;
    final File folder;
    /** How many requests reached the server. */
    public volatile int requests;

    ShopServer(File dataFile) throws IOException {
        data = mapper.readTree(dataFile);
        folder = dataFile.getAbsoluteFile().getParentFile();
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        httpServer.createContext("/", this::handle);
    }

    public static ShopServer start(File dataFile) throws IOException {
        ShopServer server = new ShopServer(dataFile);
        server.httpServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.httpServer.getAddress().getPort()));
        return server;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        httpServer.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        requests++;
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        byte[] answer = null;
        String type = "application/json";
        if (path.contains("/Api/")) {
            switch (name) {
                case "categories": answer = list("categories", null, null); break;
                case "subCategories": answer = list("sub_categories", "category_id", form.get("category_id")); break;
                case "products": answer = list("products", "sub_category_id", form.get("sub_category_id")); break;
                case "more_apps": answer = list("more_apps", null, null); break;
                default: break;
            }
        } else if (name.endsWith(".png") && new File(folder, name).isFile()) {
            answer = Files.readAllBytes(new File(folder, name).toPath());
            type = "image/png";
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The data's list under field, only the items whose key equals value when a key is given. */
    byte[] list(String field, String key, String value) throws IOException {
        ArrayNode items = mapper.createArrayNode();
        for (JsonNode item : data.path(field)) {
            if (key == null) {
                items.add(item);
            } else if (item.path(key).asText().equals(value)) {
                items.add(((ObjectNode) item.deepCopy()).without(key));
            }
        }
        ObjectNode answer = mapper.createObjectNode();
        String what = field.replace('_', ' ');
        if (items.size() == 0) {
            answer.put("resultCode", 0);
            answer.put("message", key == null ? "No " + what + " found." : "No " + what + " found for " + key + " " + value + ".");
        } else {
            answer.put("resultCode", 1);
            answer.put("message", "Found " + items.size() + " " + what + ".");
            answer.set(field, items);
        }
        return mapper.writeValueAsBytes(answer);
    }
}
