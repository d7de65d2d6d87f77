package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The newbie guides (data/zhinan.json) and the support chat: each user's thread, in which a
 * question gets the answer of the first keyword it names (data/kefu.json), or the reply that staff
 * will answer later.
 */
public class Support {
    static class Guide {
        String img;
        String name;
        String create_time;
        String introduction;
        String description;
    }

    static class Answer {
        String key;
        String reply;
    }

    static class Kefu {
        String welcome;
        List<Answer> answers;
        String fallback;
    }

    private final Server s;
    private final Kefu kefu;
    /** Each user's thread, as rows {you} (the user) or {zuo} (staff), oldest first. */
    private final Map<String, List<Map<String, String>>> threads = new HashMap<>();

    Support(Server s) {
        this.s = s;
        kefu = s.data("kefu.json", Kefu.class);
    }

    static void register(Server s) {
        Support a = new Support(s);
        s.on("api/facade/getzhinanlist", a::guides);
        s.on("api/comments/getcommentslist", r -> {
            r.failData = new ArrayList<>();
            return new ArrayList<>(a.thread(r.user()));
        });
        s.on("api/comments/addcomments", a::addcomments);
    }

    private Object guides(Req r) {
        List<Guide> guides = s.data("zhinan.json", new TypeToken<List<Guide>>() {}.getType());
        List<Map<String, String>> rows = new ArrayList<>();
        for (Guide g : guides) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("img_url", s.url(g.img));
            m.put("name", g.name);
            m.put("create_time", g.create_time);
            m.put("introduction", g.introduction);
            m.put("description", g.description);
            rows.add(m);
        }
        return rows;
    }

    private List<Map<String, String>> thread(User u) {
        return threads.computeIfAbsent(u.id, k -> {
            List<Map<String, String>> t = new ArrayList<>();
            t.add(row("zuo", kefu.welcome));
            return t;
        });
    }

    private static Map<String, String> row(String side, String text) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put(side, text);
        return m;
    }

    private Object addcomments(Req r) throws Server.Fail {
        User u = r.user();
        String text = r.need("comments", "请输入内容");
        List<Map<String, String>> t = thread(u);
        t.add(row("you", text));
        String reply = kefu.fallback;
        for (Answer a : kefu.answers) {
            if (text.contains(a.key)) {
                reply = a.reply;
                break;
            }
        }
        t.add(row("zuo", reply));
        r.message = "发送成功";
        return null;
    }
}
