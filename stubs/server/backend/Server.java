package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the real server can't be had): a small HTTP server on loopback
 * that answers the app's form and multipart POSTs at the paths in HttpUrl with the envelope
 * {success, message, dataan}, working on its own state (kept in memory) and on the data files it
 * ships under stubs/server/data, and serves the files under stubs/server/www and the uploads.
 * Start it alone with: mvn -q exec:java@server (port 8080, or -Ddsk.port=N).
 */
public class Server {
    /** An endpoint: returns dataan, or throws Fail for success false. */
    public interface Api {
        Object call(Req r) throws Fail;
    }

    /** A refused request: success false with this message. */
    public static class Fail extends Exception {
        public Fail(String message) {
            super(message);
        }
    }

    final Gson gson = new Gson();
    final File root;
    final File uploads;
    private final Map<String, Api> routes = new LinkedHashMap<>();
    private HttpServer http;
    String base;

    public final Map<String, User> users = new LinkedHashMap<>();
    /** Points and learning-value ledger rows, newest last. */
    public final List<Ledger> ledger = new ArrayList<>();
    /** Mall wares by id, from data/wares.json. */
    public final Map<String, Ware> wares = new LinkedHashMap<>();
    /** Mall orders, oldest first. */
    public final List<Order> orders = new ArrayList<>();
    /** Task packs the users got, oldest first. */
    public final List<Pack> packs = new ArrayList<>();
    /** Points the users locked (持币分红), oldest first. */
    public final List<Holding> holdings = new ArrayList<>();
    /** Phone-credit and fuel-card top-ups, oldest first. */
    public final List<Recharge> recharges = new ArrayList<>();
    /** The files asked for by GET (path and query), newest last: the ad views' tracking hits. */
    public final List<String> served = new CopyOnWriteArrayList<>();
    /** Driving-school sign-ups {user_id, true_name, shoujihao, chufa, leixing, time}, oldest first. */
    public final List<Map<String, String>> lookdriving = new ArrayList<>();
    /** The latest release {version_code, version_name}, from data/version.json. */
    public Map<String, Object> release;
    /** The SMS codes made, as {mobile, code}, newest last: no SMS is sent, they are logged. */
    public final List<String[]> sms = new ArrayList<>();

    public Server(File root) {
        this.root = root;
        try {
            uploads = Files.createTempDirectory("dsk-uploads").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Accounts.register(this);
        Home.register(this);
        Mall.register(this);
        TopUp.register(this);
        Attendance.register(this);
        Discover.register(this);
        Support.register(this);
        Mine.register(this);
        Profile.register(this);
        Topic.register(this);
        Orders.register(this);
        Bundles.register(this);
        Holdings.register(this);
        Query.register(this);
        Driving.register(this);
    }

    public void on(String path, Api api) {
        routes.put("/" + path, api);
    }

    public static Server start(int port) throws IOException {
        Server s = new Server(new File(System.getProperty("dsk.root", "stubs/server")));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        return s;
    }

    /** The address the app's HttpUrl.IP is set to: http://127.0.0.1:port/ */
    public String base() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Server s = start(Integer.getInteger("dsk.port", 8080));
        System.out.println("backend listening at " + s.base() + " (set -Ddsk.ip=" + s.base() + " for the app)");
    }

    /** Reads a JSON data file of stubs/server/data. */
    public <T> T data(String name, Type type) {
        try (Reader in = Files.newBufferedReader(new File(root, "data/" + name).toPath(), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name, e);
        }
    }

    /** The public URL of a file under stubs/server/www, e.g. url("img/banner1.png"). */
    public String url(String path) {
        return base + path;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Api api = routes.get(path);
            if (api == null || !"POST".equals(ex.getRequestMethod())) {
                served.add(ex.getRequestURI().toString());
                serveFile(ex, path);
                return;
            }
            Req r = new Req(this, ex);
            JsonObject reply = new JsonObject();
            try {
                if (!Tokens.valid(r.p("token"))) throw new Fail("token无效");
                Object data = api.call(r);
                reply.addProperty("success", true);
                reply.addProperty("message", r.message);
                reply.add("dataan", gson.toJsonTree(data));
            } catch (Fail f) {
                reply.addProperty("success", false);
                reply.addProperty("message", f.getMessage());
                reply.add("dataan", gson.toJsonTree(r.failData));
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        File f = path.startsWith("/uploads/") ? new File(uploads, path.substring(9)) : new File(root, "www" + path);
        if (path.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f.toPath());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
