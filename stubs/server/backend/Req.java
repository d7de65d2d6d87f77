package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One request's params, from a form body or a multipart body (whose files are kept under the
 * server's uploads folder), and what the reply will say.
 */
public class Req {
    final Server server;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, File> files = new HashMap<>();
    /** The reply's message on success. */
    public String message = "操作成功";
    /** The reply's dataan on failure: null, or [] for screens that read a list. */
    public Object failData;

    Req(Server server, HttpExchange ex) throws IOException {
        this.server = server;
        byte[] body = Server.readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            String query = ex.getRequestURI().getRawQuery();
            form(query == null ? "" : query);
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void form(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName == null) {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                File f = new File(server.uploads, UUID.randomUUID() + ext);
                Files.write(f.toPath(), bytes);
                files.put(name, f);
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** A param, or "" when it is absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** A param that must not be empty. */
    public String need(String name, String failMessage) throws Server.Fail {
        String v = p(name).trim();
        if (v.isEmpty()) throw new Server.Fail(failMessage);
        return v;
    }

    /** A whole-number param, or def when it is absent or not a number. */
    public int num(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** An uploaded file: its path under the server's /uploads/. */
    public String upload(String name) throws Server.Fail {
        File f = files.get(name);
        if (f == null || f.length() == 0) throw new Server.Fail("请上传图片");
        return "uploads/" + f.getName();
    }

    /** The user that user_id and mobile name. */
    public User user() throws Server.Fail {
        User u = server.users.get(p("user_id"));
        if (u == null || !u.mobile.equals(p("mobile"))) throw new Server.Fail("请先登录");
        return u;
    }

    /** Rows page (1-based, from the "page" param) of a list, size rows a page; [] past the end. */
    public <T> java.util.List<T> page(java.util.List<T> all, int size) {
        int page = Math.max(1, num("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new java.util.ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
