package backend;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Task packs (data/bundles.json): got for points, each kind up to its holding limit at a time;
 * a pack gives its learning value at once and ends after its period. The total output is the
 * points paid plus the yield.
 */
public class Bundles {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Bundle {
        String id;
        String image;
        String title;
        double jifen;
        int zhouqi;
        int kechiyou;
        double shouyilv;
        double xuexizhi;
    }

    private final Server s;
    private final Map<String, Bundle> bundles = new LinkedHashMap<>();

    Bundles(Server s) {
        this.s = s;
        List<Bundle> list = s.data("bundles.json", new TypeToken<List<Bundle>>() {}.getType());
        for (Bundle b : list) bundles.put(b.id, b);
    }

    static void register(Server s) {
        Bundles b = new Bundles(s);
        s.on("api/bundle/getbundlelist", b::list);
        s.on("api/bundle/duihuanbundle", b::duihuan);
    }

    private static boolean ended(Pack p) {
        return !LocalDateTime.parse(p.end_time, TIME).isAfter(LocalDateTime.now());
    }

    private Map<String, String> row(Bundle b, String id, String openTime) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("image_url", s.url(b.image));
        m.put("zongchanliang", Profile.amount(b.jifen * (100 + b.shouyilv) / 100));
        m.put("title", b.title);
        m.put("jifen", Profile.amount(b.jifen));
        m.put("zhouqi", b.zhouqi + "天");
        m.put("kechiyou", String.valueOf(b.kechiyou));
        m.put("shouyilv", Profile.amount(b.shouyilv));
        m.put("xuexizhi", Profile.amount(b.xuexizhi));
        m.put("open_time", openTime);
        return m;
    }

    /** tiaojian "1": the catalogue; "2": the user's packs still running; "3": the ended ones. */
    private Object list(Req r) throws Server.Fail {
        r.failData = new ArrayList<>();
        User u = r.user();
        String tiaojian = r.p("tiaojian");
        List<Map<String, String>> rows = new ArrayList<>();
        if ("1".equals(tiaojian)) {
            for (Bundle b : bundles.values()) rows.add(row(b, b.id, ""));
            return rows;
        }
        if (!"2".equals(tiaojian) && !"3".equals(tiaojian)) throw new Server.Fail("参数错误");
        for (int i = s.packs.size() - 1; i >= 0; i--) {
            Pack p = s.packs.get(i);
            if (p.user_id.equals(u.id) && ended(p) == "3".equals(tiaojian)) {
                rows.add(row(bundles.get(p.bundle_id), p.id, p.end_time));
            }
        }
        return rows;
    }

    private Object duihuan(Req r) throws Server.Fail {
        User u = r.user();
        Bundle b = bundles.get(r.p("bundle_id"));
        if (b == null) throw new Server.Fail("任务包不存在");
        int held = 0;
        for (Pack p : s.packs) if (p.user_id.equals(u.id) && p.bundle_id.equals(b.id) && !ended(p)) held++;
        if (held >= b.kechiyou) throw new Server.Fail("该任务包最多可持有" + b.kechiyou + "个");
        if (u.jifen < b.jifen) throw new Server.Fail("积分不足");
        Accounts.book(s, u, "jifen", -b.jifen, "兑换" + b.title);
        Accounts.book(s, u, "xuexizhi", b.xuexizhi, "兑换" + b.title);
        Pack p = new Pack();
        p.id = String.valueOf(s.packs.size() + 1);
        p.user_id = u.id;
        p.bundle_id = b.id;
        p.end_time = LocalDateTime.now().plusDays(b.zhouqi).format(TIME);
        s.packs.add(p);
        r.message = "兑换成功";
        return null;
    }
}
