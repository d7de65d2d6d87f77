package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The question bank (data/topics.json): the daily quiz (one a day, credited with learning value
 * and points when finished), practice by subject and the mock exam.
 */
public class Topic {
    static class Question {
        String id;
        String type_id;
        String leixing;
        String name;
        String image_url;
        List<String> xuanxiang;
        String ture_xuanxiang;
        String jiexia;
    }

    static class Bank {
        int daily;
        int mock;
        double xuexizhi;
        double jifen;
        List<Question> questions;
    }

    private final Server s;
    private final Bank bank;

    Topic(Server s) {
        this.s = s;
        bank = s.data("topics.json", Bank.class);
    }

    static void register(Server s) {
        Topic t = new Topic(s);
        s.on("api/topic/doshifoutopic", r -> {
            t.checkNotDone(r.user());
            r.message = "可以答题";
            return null;
        });
        s.on("api/topic/gettopiclist", t::daily);
        s.on("api/topic/gettypetopiclist", r -> t.list(r, t.ofType(r), false));
        s.on("api/topic/getmonitopiclist", r -> t.list(r, t.ofType(r), true));
        s.on("api/topic/dotopic", t::dotopic);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private void checkNotDone(User u) throws Server.Fail {
        if (today().equals(u.topic_day)) throw new Server.Fail("今日已答题，请明天再来");
    }

    /** The questions of type_id ("1" to "5"); 0 or none means the whole bank. */
    private List<Question> ofType(Req r) {
        String type = r.p("type_id").trim();
        List<Question> out = new ArrayList<>();
        for (Question q : bank.questions) {
            if (type.isEmpty() || type.equals("0") || type.equals(q.type_id)) out.add(q);
        }
        return out;
    }

    /** The questions as the app reads them; the mock exam draws up to bank.mock of them at random. */
    private Object list(Req r, List<Question> questions, boolean mock) throws Server.Fail {
        r.failData = new ArrayList<>();
        r.user();
        if (mock) {
            Collections.shuffle(questions);
            questions = questions.subList(0, Math.min(bank.mock, questions.size()));
        }
        if (questions.isEmpty()) throw new Server.Fail("暂无题目");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Question q : questions) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", q.name);
            m.put("leixing", q.leixing);
            m.put("image_url", q.image_url == null ? "" : s.url(q.image_url));
            m.put("xuanxiang", q.xuanxiang);
            m.put("ture_xuanxiang", q.ture_xuanxiang);
            m.put("jiexia", q.jiexia);
            out.add(m);
        }
        return out;
    }

    /** Today's quiz: bank.daily questions, the same all day for one user. */
    private Object daily(Req r) throws Server.Fail {
        r.failData = new ArrayList<>();
        User u = r.user();
        List<Question> all = new ArrayList<>(bank.questions);
        Collections.shuffle(all, new Random((u.id + today()).hashCode()));
        return list(r, all.subList(0, Math.min(bank.daily, all.size())), false);
    }

    private Object dotopic(Req r) throws Server.Fail {
        User u = r.user();
        checkNotDone(u);
        u.topic_day = today();
        Accounts.book(s, u, "xuexizhi", bank.xuexizhi, "每日答题");
        Accounts.book(s, u, "jifen", bank.jifen, "每日答题");
        r.message = "答题完成，获得学习值" + Profile.amount(bank.xuexizhi) + "，积分" + Profile.amount(bank.jifen);
        return null;
    }
}
