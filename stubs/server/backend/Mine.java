package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab's ledgers: the points (jifen) and learning-value (xuexizhi) rows that Accounts.book
 * writes, newest first.
 */
public class Mine {
    public static final int PAGE = 10;

    private final Server s;

    Mine(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        Mine m = new Mine(s);
        s.on("api/mine/getzongjifenlist", r -> m.ledger(r, "jifen"));
        s.on("api/mine/getxuexizhilist", r -> m.ledger(r, "xuexizhi"));
    }

    /** An amount without trailing zeros: 500.0 gives "500", 0.5 gives "0.5". */
    static String amount(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private Object ledger(Req r, String kind) throws Server.Fail {
        r.failData = new ArrayList<>();
        User u = r.user();
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = s.ledger.size() - 1; i >= 0; i--) {
            Ledger l = s.ledger.get(i);
            if (!l.user_id.equals(u.id) || !l.kind.equals(kind)) continue;
            Map<String, String> row = new LinkedHashMap<>();
            row.put("create_time", l.time);
            row.put("remark", l.title);
            row.put("type", l.amount >= 0 ? "正" : "负");
            row.put("number", (l.amount >= 0 ? "+" : "") + amount(l.amount));
            rows.add(row);
        }
        return r.page(rows, PAGE);
    }
}
