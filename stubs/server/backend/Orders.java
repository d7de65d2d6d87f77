package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab's orders: the user's mall orders by state, newest first; a return request on an
 * order not yet shipped (it waits as 退货中 for the shop), and the receipt of a shipped one.
 */
public class Orders {
    /** The states by the status number the app sends: "0" to "3". */
    static final List<String> STATES = Arrays.asList("待付款", "待发货", "待收货", "已完成");

    static void register(Server s) {
        s.on("api/wares/getdaifukuanlist", r -> {
            r.failData = new ArrayList<>();
            User u = r.user();
            int status = r.num("status", -1);
            if (status < 0 || status >= STATES.size()) throw new Server.Fail("订单状态不正确");
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (!o.user_id.equals(u.id) || !o.zhuangtai.equals(STATES.get(status))) continue;
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", o.id);
                row.put("image_url", o.image_url);
                row.put("name", o.name);
                row.put("zhuangtai", o.zhuangtai);
                row.put("price", o.price);
                rows.add(row);
            }
            return r.page(rows, Mine.PAGE);
        });
        s.on("api/wares/woyaotuihuo", r -> {
            Order o = order(s, r, "待发货", "该订单不能退货");
            o.zhuangtai = "退货中";
            r.message = "退货申请已提交";
            return null;
        });
        s.on("api/wares/querenshouhuo", r -> {
            Order o = order(s, r, "待收货", "该订单不能确认收货");
            o.zhuangtai = "已完成";
            r.message = "确认收货成功";
            return null;
        });
    }

    /** The user's order that order_id names, which must be in the given state. */
    private static Order order(Server s, Req r, String state, String wrongState) throws Server.Fail {
        User u = r.user();
        for (Order o : s.orders) {
            if (o.id.equals(r.p("order_id")) && o.user_id.equals(u.id)) {
                if (!o.zhuangtai.equals(state)) throw new Server.Fail(wrongState);
                return o;
            }
        }
        throw new Server.Fail("订单不存在");
    }
}
