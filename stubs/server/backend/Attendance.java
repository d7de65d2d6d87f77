package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Daily check-in and the monthly challenge, kept as points ledger rows: a check-in a day earns
 * the points attendance.json gives and counts towards the run of days; joining the challenge
 * stakes points, once a month, into that month's pool.
 */
public class Attendance {
    static final String CHECK_IN = "每日签到";
    static final String CHALLENGE = "参与挑战";

    /** attendance.json: the points a check-in earns and the rules text. */
    static class Rules {
        double jifen;
        String guize;
    }

    static void register(Server s) {
        s.on("api/attendance/getattendance", r -> state(s, r.user()));
        s.on("api/attendance/addattendancelog", r -> checkIn(s, r));
        s.on("api/attendance/addattendance", r -> join(s, r));
        s.on("api/attendance/getattendanceloglist", r -> log(s, r));
    }

    private static Set<String> checkInDays(Server s, User u) {
        Set<String> days = new HashSet<>();
        for (Ledger l : s.ledger) {
            if (l.user_id.equals(u.id) && CHECK_IN.equals(l.title)) days.add(l.time.substring(0, 10));
        }
        return days;
    }

    private static boolean joined(Server s, User u) {
        String month = LocalDate.now().toString().substring(0, 7);
        for (Ledger l : s.ledger) {
            if (l.user_id.equals(u.id) && CHALLENGE.equals(l.title) && l.time.startsWith(month)) return true;
        }
        return false;
    }

    private static Object state(Server s, User u) {
        Set<String> days = checkInDays(s, u);
        LocalDate today = LocalDate.now();
        // The run counts back from today, or from yesterday while today's check-in is still open.
        LocalDate d = days.contains(today.toString()) ? today : today.minusDays(1);
        int run = 0;
        for (; days.contains(d.toString()); d = d.minusDays(1)) run++;
        double pool = 0;
        for (Ledger l : s.ledger) {
            if (CHALLENGE.equals(l.title) && l.time.startsWith(today.toString().substring(0, 7))) pool -= l.amount;
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("qiandao_number", run);
        state.put("price", Profile.amount(pool));
        state.put("baoming", joined(s, u) ? "报名成功" : "参与挑战");
        state.put("qiandao", days.contains(today.toString()) ? "已签到" : "签到");
        Rules rules = s.data("attendance.json", Rules.class);
        state.put("guize", rules.guize);
        return state;
    }

    private static Object checkIn(Server s, Req r) throws Server.Fail {
        User u = r.user();
        if (checkInDays(s, u).contains(LocalDate.now().toString())) throw new Server.Fail("今日已签到");
        Rules rules = s.data("attendance.json", Rules.class);
        Accounts.book(s, u, "jifen", rules.jifen, CHECK_IN);
        u.kaoqin++;
        r.message = "签到成功";
        return null;
    }

    private static Object join(Server s, Req r) throws Server.Fail {
        User u = r.user();
        int number = r.num("number", 0);
        if (number < 1) throw new Server.Fail("报名积分不能为0");
        if (joined(s, u)) throw new Server.Fail("您已报名");
        Accounts.checkTradePassword(u, r.p("zf_password"));
        if (u.jifen < number) throw new Server.Fail("积分不足");
        Accounts.book(s, u, "jifen", -number, CHALLENGE);
        r.message = "报名成功";
        return null;
    }

    /** The user's check-in and challenge rows, newest first, ten a page. */
    private static Object log(Server s, Req r) throws Server.Fail {
        User u = r.user();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Ledger l : s.ledger) {
            if (!l.user_id.equals(u.id) || !(CHECK_IN.equals(l.title) || CHALLENGE.equals(l.title))) continue;
            Map<String, String> row = new LinkedHashMap<>();
            row.put("create_time", l.time);
            row.put("remark", l.title);
            row.put("number", (l.amount > 0 ? "+" : "") + Profile.amount(l.amount));
            rows.add(0, row);
        }
        return r.page(rows, Mine.PAGE);
    }
}
