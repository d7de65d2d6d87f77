package backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall: wares paged, a ware's details, the amount for a quantity, and buying with points,
 * which lowers the stock, raises the sales and makes an order waiting for shipping.
 */
public class Mall {
    public static final int PAGE = 6;

    static void register(Server s) {
        List<Ware> seed = s.data("wares.json", new TypeToken<List<Ware>>() {}.getType());
        for (Ware w : seed) s.wares.put(w.id, w);
        s.on("api/wares/getwareslist", r -> {
            r.failData = new ArrayList<>();
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ware w : s.wares.values()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", w.id);
                row.put("name", w.name);
                row.put("price", w.price);
                row.put("image_url", s.url(w.image));
                row.put("yimai", w.yimai);
                rows.add(row);
            }
            return r.page(rows, PAGE);
        });
        s.on("api/wares/getwaresinfo", r -> {
            r.user();
            Ware w = ware(s, r);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", w.id);
            info.put("banner", Home.images(s, w.banner));
            info.put("yunfei", w.yunfei);
            info.put("yimai", w.yimai);
            info.put("kucun", w.kucun);
            info.put("shifukuan", amount(w, 1).toPlainString());
            info.put("xiangqing", w.xiangqing);
            return info;
        });
        s.on("api/wares/getwaresjiage", r -> {
            r.user();
            Ware w = ware(s, r);
            return amount(w, number(r, w)).toPlainString();
        });
        s.on("api/wares/buywares", r -> buy(s, r));
    }

    static Ware ware(Server s, Req r) throws Server.Fail {
        Ware w = s.wares.get(r.p("wares_id"));
        if (w == null) throw new Server.Fail("商品不存在");
        return w;
    }

    /** The quantity asked, which the stock must cover. */
    static int number(Req r, Ware w) throws Server.Fail {
        int n = r.num("number", 0);
        if (n < 1) throw new Server.Fail("购买数量不正确");
        if (n > w.kucun) throw new Server.Fail("库存不足");
        return n;
    }

    /** Price times quantity, plus the freight. */
    static BigDecimal amount(Ware w, int n) {
        return new BigDecimal(w.price).multiply(BigDecimal.valueOf(n)).add(new BigDecimal(w.yunfei)).setScale(2);
    }

    private static Object buy(Server s, Req r) throws Server.Fail {
        User u = r.user();
        Ware w = ware(s, r);
        String name = r.need("true_name", "请输入姓名");
        String phone = r.need("shoujihao", "请输入手机号");
        String address = r.need("address", "请输入收货地址");
        Accounts.checkTradePassword(u, r.p("zf_password"));
        int n = number(r, w);
        BigDecimal amount = amount(w, n);
        if (BigDecimal.valueOf(u.jifen).compareTo(amount) < 0) throw new Server.Fail("积分不足");
        Accounts.book(s, u, "jifen", -amount.doubleValue(), "购买" + w.name);
        w.kucun -= n;
        w.yimai += n;
        Order o = new Order();
        o.id = String.valueOf(s.orders.size() + 1);
        o.user_id = u.id;
        o.wares_id = w.id;
        o.name = w.name;
        o.image_url = s.url(w.image);
        o.price = amount.toPlainString();
        o.number = n;
        o.zhuangtai = "待发货";
        o.true_name = name;
        o.shoujihao = phone;
        o.address = address;
        s.orders.add(o);
        r.message = "支付成功";
        return null;
    }
}
