package backend;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Phone-credit and fuel-card top-ups: the amounts on offer (data files huafei.json and
 * youka.json) and the top-ups, paid with points after the trade password is checked.
 */
public class TopUp {
    /** A data file: a note and the amounts, each {huafei or youka: face value, zhifu: points}. */
    static class Offer {
        String beizhu;
        List<Map<String, String>> liebiao;
    }

    static void register(Server s) {
        s.on("api/mine/gethuafeilist", r -> s.data("huafei.json", Offer.class));
        s.on("api/mine/getyoukalist", r -> s.data("youka.json", Offer.class));
        s.on("api/mine/addhuafei", r -> pay(s, r, "话费", "huafei.json", "huafei"));
        s.on("api/mine/addyouka", r -> pay(s, r, "油卡", "youka.json", "youka"));
    }

    private static Object pay(Server s, Req r, String kind, String file, String key) throws Server.Fail {
        User u = r.user();
        Offer offer = s.data(file, Offer.class);
        Map<String, String> amount = null;
        for (Map<String, String> row : offer.liebiao) {
            if (row.get(key).equals(r.p("jine"))) amount = row;
        }
        if (amount == null) throw new Server.Fail("请选择充值金额");
        String phone = r.need("shoujihao", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw new Server.Fail("手机号格式不正确");
        Recharge top = new Recharge();
        if ("油卡".equals(kind)) {
            top.card_name = r.need("card_name", "请输入油卡姓名");
            top.card_number = r.need("card_number", "请输入油卡号码");
        }
        Accounts.checkTradePassword(u, r.p("zf_password"));
        double cost = Double.parseDouble(amount.get("zhifu"));
        if (u.jifen < cost) throw new Server.Fail("积分不足");
        Accounts.book(s, u, "jifen", -cost, kind + "充值" + amount.get(key) + "元");
        top.user_id = u.id;
        top.kind = kind;
        top.jine = amount.get(key);
        top.zhifu = cost;
        top.shoujihao = phone;
        top.time = LocalDateTime.now().format(Bundles.TIME);
        s.recharges.add(top);
        r.message = "支付成功";
        return null;
    }
}
