package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holdings (持币分红): points locked for one of the periods of data/holding.json, with its dividend.
 * A holding that has reached its end pays back the points and the dividend when the user's
 * holdings are next looked at; a cancelled one pays back the points alone.
 */
public class Holdings {
    static class Period {
        String name;
        String shijian;
        double fenhong;
    }

    static class Amount {
        String name;
        String jifen;
    }

    static class Offer {
        List<Period> suocang;
        List<Amount> jine;
    }

    private final Server s;
    private final Offer offer;

    Holdings(Server s) {
        this.s = s;
        offer = s.data("holding.json", Offer.class);
    }

    static void register(Server s) {
        Holdings h = new Holdings(s);
        s.on("api/holding/getsuocang", r -> {
            r.user();
            return h.offer;
        });
        s.on("api/holding/getholdinglist", h::list);
        s.on("api/holding/addholding", h::add);
        s.on("api/holding/quxiaoholding", h::cancel);
    }

    /** Pays back the user's holdings that have reached their end. */
    private void settle(User u) {
        LocalDateTime now = LocalDateTime.now();
        for (Holding h : s.holdings) {
            if (!h.user_id.equals(u.id) || !"锁仓中".equals(h.state)) continue;
            if (LocalDateTime.parse(h.end_time, Bundles.TIME).isAfter(now)) continue;
            h.state = "已到期";
            Accounts.book(s, u, "jifen", h.jifen, "锁仓到期");
            Accounts.book(s, u, "jifen", h.jifen * h.fenhong / 100, "锁仓分红");
        }
    }

    private Object list(Req r) throws Server.Fail {
        r.failData = new ArrayList<>();
        User u = r.user();
        settle(u);
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = s.holdings.size() - 1; i >= 0; i--) {
            Holding h = s.holdings.get(i);
            if (!h.user_id.equals(u.id)) continue;
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", h.id);
            row.put("end_time", h.end_time);
            row.put("remark", "锁仓" + h.shijian + "天 " + h.state);
            row.put("type", "锁仓中".equals(h.state) ? "正" : "负");
            row.put("number", Profile.amount(h.jifen));
            rows.add(row);
        }
        return r.page(rows, Mine.PAGE);
    }

    private Object add(Req r) throws Server.Fail {
        User u = r.user();
        Period period = null;
        for (Period p : offer.suocang) if (p.shijian.equals(r.p("shijian"))) period = p;
        if (period == null) throw new Server.Fail("请选择锁仓时间");
        Amount amount = null;
        for (Amount a : offer.jine) if (a.jifen.equals(r.p("jifen"))) amount = a;
        if (amount == null) throw new Server.Fail("请选择积分");
        Accounts.checkTradePassword(u, r.p("zf_password"));
        settle(u);
        double jifen = Double.parseDouble(amount.jifen);
        if (u.jifen < jifen) throw new Server.Fail("积分不足");
        Accounts.book(s, u, "jifen", -jifen, "锁仓" + period.shijian + "天");
        Holding h = new Holding();
        h.id = String.valueOf(s.holdings.size() + 1);
        h.user_id = u.id;
        h.jifen = jifen;
        h.shijian = Integer.parseInt(period.shijian);
        h.fenhong = period.fenhong;
        h.end_time = LocalDateTime.now().plusDays(h.shijian).format(Bundles.TIME);
        h.state = "锁仓中";
        s.holdings.add(h);
        r.message = "添加成功";
        return null;
    }

    private Object cancel(Req r) throws Server.Fail {
        User u = r.user();
        settle(u);
        for (Holding h : s.holdings) {
            if (!h.id.equals(r.p("holding_id")) || !h.user_id.equals(u.id)) continue;
            if (!"锁仓中".equals(h.state)) throw new Server.Fail("该锁仓" + h.state);
            h.state = "已取消";
            Accounts.book(s, u, "jifen", h.jifen, "取消锁仓");
            r.message = "取消成功";
            return null;
        }
        throw new Server.Fail("锁仓不存在");
    }
}
