/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server (JDK's
 * com.sun.net.httpserver) on 127.0.0.1 that answers every call of api.ApiService from the data
 * that it keeps (see Store). The routes and the sample data are stubs/backend/routes.json and
 * stubs/backend/data.json; files that the app downloads are served under /files/ (see Files).
 * Point the app at it with the system property app.api.baseUrl (or env APP_API_BASE_URL).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** The data file (routes.json is read from the same folder). */
    public static final String DATA_PROPERTY = "backend.data";
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static String baseUrl;

    private BackendServer() {
    }

    /** Arguments: [port (0 = a free one)] [data file]. Prints the base URL. */
    public static void main(String[] args) throws IOException {
        if (args.length > 1) {
            System.setProperty(DATA_PROPERTY, args[1]);
        }
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts the server with fresh data from the data file; returns its base URL (ending '/'). */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + created.getAddress().getPort() + "/";
        store = new Store(dataFile(), baseUrl);
        created.createContext("/", BackendServer::handle);
        executor = Executors.newCachedThreadPool();
        created.setExecutor(executor);
        created.start();
        server = created;
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            store = null;
        }
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** The last OTP issued for a phone number (or e-mail), since no SMS exists here. */
    public static String lastOtp(String phoneOrEmail) {
        return store.lastOtp(phoneOrEmail);
    }

    /** Confirms that an order (or a payment transaction) was paid: only a test calls this. */
    public static void confirmPayment(String orderOrTransactionId) {
        store.confirmPayment(orderOrTransactionId);
    }

    /** The data file: the property backend.data, else env BACKEND_DATA, else the nearest stubs/backend/data.json. */
    public static File dataFile() {
        String path = System.getProperty(DATA_PROPERTY, System.getenv("BACKEND_DATA"));
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, DEFAULT_DATA);
            if (file.isFile()) {
                return file;
            }
        }
        return new File(DEFAULT_DATA);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith(Files.PREFIX)) {
                String name = path.substring(Files.PREFIX.length());
                byte[] file = store.upload(name);
                Files.send(exchange, path, file != null ? file : Files.make(name));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject json = null;
            if (type != null && type.contains("json") && body.length > 0) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) {
                    json = element.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            expandMapParam(params);
            Store.Reply reply = store.call(path, params, json);
            if (reply.bytes != null) {
                Files.send(exchange, "reply.pdf", reply.bytes);
            } else {
                send(exchange, reply.code, "application/json; charset=utf-8", reply.body.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 500);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A map sent as one "params" value ("{a=1, b=2}", a Map's toString) counts as its entries. */
    private static void expandMapParam(Map<String, String> params) {
        String value = params.get("params");
        if (value == null || !value.startsWith("{") || !value.endsWith("}")) {
            return;
        }
        for (String pair : value.substring(1, value.length() - 1).split(",\\s*")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.putIfAbsent(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }
}
