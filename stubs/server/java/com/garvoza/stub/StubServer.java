/*
 * Stand-in for the app's backend (the hosts in base.Config), which can't be had here. A small
 * working replacement on the JDK's com.sun.net.httpserver: in-memory state loaded from the seed
 * files in stubs/server/resources/seed, and only the endpoints the app calls, each computing its
 * answer from its input and that state. Each Config host is a path prefix on this one server:
 * djHost = <base>dj/, wxHost = <base>wx/, zxHost = <base>zx/, zcHost = <base>zc/,
 * rentHost = <base>rent/, gsHostPort = <base>gs/, and the photo host <base>photo/.
 * Dispatch to drivers commands other machines and is not rebuilt: a new order stays new.
 */
package com.garvoza.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    /** The system property that base.Config reads for the server's base URL. */
    public static final String PROPERTY = "garvoza.server";

    /** One endpoint: computes the "data" of the answer, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An answer with a non-zero code, as the backend gives for a refused request. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as the whole body, without the code/message/data wrapper (the photo host). */
    public static final class Raw {
        final JsonElement json;

        public Raw(JsonElement json) {
            this.json = json;
        }
    }

    /** Query and form parameters together, plus the raw body and multipart file parts. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String str(String name) {
            String v = params.get(name);
            if (v == null) throw new Fail(-1, "missing parameter " + name);
            return v;
        }

        public String str(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public long lng(String name) {
            return Long.parseLong(str(name).trim());
        }

        public long lng(String name, long fallback) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() || "null".equals(v) ? fallback : Long.parseLong(v.trim());
        }

        public int integer(String name, int fallback) {
            return (int) lng(name, fallback);
        }

        public double dbl(String name) {
            return Double.parseDouble(str(name).trim());
        }

        public double dbl(String name, double fallback) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() || "null".equals(v) ? fallback : Double.parseDouble(v.trim());
        }

        public boolean bool(String name, boolean fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** The body parsed as JSON (for @Body requests). */
        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static StubServer running;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** State shared by every module: company, settings, members, codes, coupons, addresses. */
    public Store store;

    public StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        Modules.register(this);
    }

    /** The server this JVM (or class loader) runs, started on a free port when first asked for. */
    public static synchronized StubServer ensureStarted() throws IOException {
        if (running == null) {
            running = new StubServer(Integer.getInteger("garvoza.server.port", 0));
            running.start();
        }
        return running;
    }

    /** Goes back to the seed data: a new store, and every module's endpoints made anew over it. */
    public synchronized void reset() {
        routes.clear();
        store = new Store();
        Modules.register(this);
    }

    public void start() {
        http.start();
        System.setProperty(PROPERTY, baseUrl());
        log("stand-in server at " + baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Keeps an uploaded file where this server serves it, and answers that address. */
    public String keepUpload(String path, byte[] bytes) {
        store.uploads.put(path, bytes);
        return baseUrl() + path;
    }

    /** Whether the address serves a file uploaded here. */
    public boolean isUpload(String url) {
        return url.startsWith(baseUrl()) && store.uploads.containsKey(url.substring(baseUrl().length()));
    }

    /** Registers an endpoint, the path as the app's Config host prefix plus the service path. */
    public void on(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, handler);
    }

    public static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Request request = new Request(exchange.getRequestMethod(), path);
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(request.body, request.params);
            }
        }
        Handler handler = routes.get(path);
        byte[] upload;
        synchronized (store) {
            upload = store.uploads.get(path);
        }
        InputStream file = handler == null && upload == null ? StubServer.class.getResourceAsStream("/files/" + path) : null;
        if (upload != null || file != null) { // uploads and seed pictures (receipts, photos) are served as they are
            byte[] bytes = upload != null ? upload : readAll(file);
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such endpoint: " + path);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = handler.handle(request);
                }
                if (data instanceof Raw) {
                    answer = ((Raw) data).json.getAsJsonObject();
                } else {
                    answer.addProperty("code", 0);
                    answer.addProperty("message", "ok");
                    answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                }
            } catch (Fail f) {
                answer.addProperty("code", f.code);
                answer.addProperty("message", f.getMessage());
                answer.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                answer.addProperty("code", -1);
                answer.addProperty("message", String.valueOf(e));
                answer.addProperty("msg", String.valueOf(e));
            }
        }
        log(exchange.getRequestMethod() + " /" + path + " " + request.params + " -> " + answer.get("code"));
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }

    /** Splits a multipart body: text parts become params, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String type, Request request) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                request.files.put(name.group(1), bytes);
            } else {
                request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Reads a seed file from stubs/server/resources/seed as a JSON tree. */
    public static JsonElement seed(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/seed/" + name);
        if (in == null) throw new IllegalStateException("seed file missing: " + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** Runs the server on its own, on the port given (default 18080), until the process is ended. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        server.start();
        Thread.currentThread().join();
    }
}
