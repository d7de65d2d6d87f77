package backend;

import java.io.File;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab's profile and the real-name verification: the fee (paid only through Alipay, which
 * is not to be had here), the payout account with its picture, the ID card, the face scan
 * decision and the final step, the avatar and the name. Levels, fee and face scan setting come
 * from data/mine.json.
 */
public class Profile {
    static class Level {
        String dengji;
        double xuexizhi;
        String souxufei;
    }

    static class Settings {
        String fee;
        boolean face;
        List<Level> levels;
    }

    private final Server s;
    private final Settings settings;

    Profile(Server s) {
        this.s = s;
        settings = s.data("mine.json", Settings.class);
    }

    static void register(Server s) {
        Profile p = new Profile(s);
        s.on("api/mine/mine", p::mine);
        s.on("api/mine/getpay", r -> r.user().verify_paid ? "1" : "0");
        s.on("api/mine/paynamezfb", p::paynamezfb);
        s.on("api/mine/getnamelist", r -> p.steps(r.user()));
        s.on("api/mine/uploadimagesbangding", r -> p.upload(r, false));
        s.on("api/mine/uploadimagesface", r -> p.upload(r, true));
        s.on("api/mine/addzfb", p::addzfb);
        s.on("api/mine/addidcard", p::addidcard);
        s.on("api/mine/renlian", r -> {
            p.checkSteps(r.user());
            return p.settings.face ? "1" : "0";
        });
        s.on("api/mine/doname", p::doname);
        s.on("api/mine/editminename", r -> {
            r.user().name = r.need("true_name", "请输入昵称");
            r.message = "修改成功";
            return null;
        });
    }

    /** An amount without trailing zeros: 500.0 gives "500", 0.5 gives "0.5". */
    static String amount(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private Object mine(Req r) throws Server.Fail {
        User u = r.user();
        Level level = settings.levels.get(0);
        for (Level l : settings.levels) if (u.xuexizhi >= l.xuexizhi) level = l;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("img_url", s.url(u.img_url != null ? u.img_url : "img/avatar.png"));
        m.put("name", u.name);
        m.put("is_shiming", u.shiming ? "已实名" : "未实名");
        m.put("yaoqingma", u.yaoqingma);
        m.put("dengji", level.dengji);
        m.put("zongjifen", amount(u.jifen));
        m.put("xuexizhi", amount(u.xuexizhi));
        m.put("souxufei", level.souxufei);
        return m;
    }

    /** Makes the fee order; the Alipay client pays it, and Alipay's notice marks it paid. */
    private Object paynamezfb(Req r) throws Server.Fail {
        User u = r.user();
        if (u.shiming) throw new Server.Fail("已实名认证");
        if (u.verify_paid) throw new Server.Fail("认证费用已支付");
        u.verify_order = "SM" + System.currentTimeMillis() + u.id;
        r.message = "下单成功";
        return "out_trade_no=" + u.verify_order + "&subject=实名认证费&total_amount=" + settings.fee;
    }

    private static String state(boolean done) {
        return done ? "已认证" : "未认证";
    }

    private Map<String, String> steps(User u) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("zfb", state(u.zfb != null && u.zfb_image != null));
        m.put("id_card", state(u.id_card != null));
        m.put("renlian", state(u.shiming));
        return m;
    }

    private Object upload(Req r, boolean avatar) throws Server.Fail {
        User u = r.user();
        String path = r.upload("file");
        if (avatar) u.img_url = path;
        Map<String, String> m = new LinkedHashMap<>();
        m.put("icon_path", s.url(path));
        m.put("file_path", path);
        return m;
    }

    private Object addzfb(Req r) throws Server.Fail {
        User u = r.user();
        if (u.shiming) throw new Server.Fail("已实名认证，不能修改");
        String zfb = r.need("zfb", "请输入支付宝账号");
        String path = r.p("zfb_file_path");
        if (!path.startsWith("uploads/") || path.contains("..") || !new File(s.uploads, path.substring(8)).isFile()) {
            throw new Server.Fail("请上传收款码图片");
        }
        u.zfb = zfb;
        u.zfb_image = path;
        r.message = "提交成功";
        return null;
    }

    private Object addidcard(Req r) throws Server.Fail {
        User u = r.user();
        if (u.shiming) throw new Server.Fail("已实名认证，不能修改");
        String name = r.need("id_name", "请输入姓名");
        String card = r.need("id_card", "请输入身份证号").toUpperCase();
        if (!card.matches("\\d{17}[\\dX]")) throw new Server.Fail("身份证号格式不正确");
        u.id_name = name;
        u.id_card = card;
        r.message = "提交成功";
        return null;
    }

    /** What the last step needs: the fee paid, the payout account and the ID card. */
    private void checkSteps(User u) throws Server.Fail {
        if (u.shiming) throw new Server.Fail("已实名认证");
        if (!u.verify_paid) throw new Server.Fail("请先支付认证费用");
        Map<String, String> steps = steps(u);
        if (!"已认证".equals(steps.get("zfb"))) throw new Server.Fail("请先收款绑定");
        if (!"已认证".equals(steps.get("id_card"))) throw new Server.Fail("请先身份认证");
    }

    private Object doname(Req r) throws Server.Fail {
        User u = r.user();
        checkSteps(u);
        u.shiming = true;
        r.message = "认证通过";
        return null;
    }
}
