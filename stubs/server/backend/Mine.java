package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The mine tab's ledgers, the points (jifen) and learning-value (xuexizhi) rows that Accounts.book
 * writes, newest first; and the team: the users registered with one's invite code (direct) and
 * theirs in turn (the team), split into the branch of the direct invitee with the most learning
 * value (大区) and the others (小区); points given to another user, less the fee of the giver's
 * level; credit records; the invite card, whose QR code holds the invite link.
 */
public class Mine {
    public static final int PAGE = 10;

    private final Server s;
    private final Profile.Settings settings;
    /** Credit records submitted: true_name, shoujihao, chufa (the value), leixing (the kind). */
    final List<Map<String, String>> xinyu = new ArrayList<>();

    Mine(Server s) {
        this.s = s;
        settings = s.data("mine.json", Profile.Settings.class);
    }

    static void register(Server s) {
        Mine m = new Mine(s);
        s.on("api/mine/getzongjifenlist", r -> m.ledger(r, "jifen"));
        s.on("api/mine/getxuexizhilist", r -> m.ledger(r, "xuexizhi"));
        s.on("api/mine/getmytuanduiinfo", r -> m.team(r.user()));
        s.on("api/mine/gettuanduilist", m::members);
        s.on("api/order/orderhuzhuan", m::transfer);
        s.on("api/lookdriving/addxinyu", m::addxinyu);
        s.on("api/mine/getyaoqingma", r -> m.invite(r.user()));
    }

    /** The level (dengji, souxufei) that the user's learning value reaches. */
    Profile.Level level(User u) {
        Profile.Level level = settings.levels.get(0);
        for (Profile.Level l : settings.levels) if (u.xuexizhi >= l.xuexizhi) level = l;
        return level;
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
            row.put("number", (l.amount >= 0 ? "+" : "") + Profile.amount(l.amount));
            rows.add(row);
        }
        return r.page(rows, PAGE);
    }

    private List<User> direct(User u) {
        List<User> list = new ArrayList<>();
        for (User o : s.users.values()) if (u.id.equals(o.inviter)) list.add(o);
        return list;
    }

    /** The user and everyone below. */
    private List<User> branch(User u) {
        List<User> list = new ArrayList<>();
        list.add(u);
        for (int i = 0; i < list.size(); i++) list.addAll(direct(list.get(i)));
        return list;
    }

    /** Members, verified members and learning value of a group. */
    private static double[] sums(List<User> group) {
        double[] t = new double[3];
        for (User o : group) {
            t[0]++;
            if (o.shiming) t[1]++;
            t[2] += o.xuexizhi;
        }
        return t;
    }

    private static String n(double d) {
        return Profile.amount(d);
    }

    private Map<String, String> team(User u) {
        List<User> direct = direct(u);
        List<User> dq = new ArrayList<>();
        List<User> xq = new ArrayList<>();
        for (User d : direct) {
            List<User> b = branch(d);
            if (sums(b)[2] > sums(dq)[2] || dq.isEmpty()) {
                xq.addAll(dq);
                dq = b;
            } else {
                xq.addAll(b);
            }
        }
        List<User> all = new ArrayList<>(dq);
        all.addAll(xq);
        double[] zt = sums(direct), td = sums(all), d = sums(dq), x = sums(xq);
        Map<String, String> m = new LinkedHashMap<>();
        m.put("zhitui_renshu", n(zt[0]));
        m.put("zhitui_shiming", n(zt[1]));
        m.put("zhituitd_renshu", n(td[0]));
        m.put("zhituitd_shiming", n(td[1]));
        m.put("zhituitddx_renshu", n(d[0]));
        m.put("zhituitddq_shiming", n(d[1]));
        m.put("zhituitddq_xuexizhi", n(d[2]));
        m.put("zhituitdxq_renshu", n(x[0]));
        m.put("zhituitdxq_shiming", n(x[1]));
        m.put("zhituitdxq_uexizhi", n(x[2]));
        return m;
    }

    /** The direct invitees, verified ("1") or not ("2"), with their own team figures. */
    private Object members(Req r) throws Server.Fail {
        r.failData = new ArrayList<>();
        User u = r.user();
        boolean verified = "1".equals(r.p("shiming"));
        List<Map<String, String>> rows = new ArrayList<>();
        for (User o : direct(u)) {
            if (o.shiming != verified) continue;
            Map<String, String> t = team(o);
            Map<String, String> row = new LinkedHashMap<>();
            row.put("true_name", o.id_name != null ? o.id_name : o.name);
            row.put("mobile", o.mobile);
            row.put("zhitui_renshu", t.get("zhitui_renshu"));
            row.put("zhitui_shiming", t.get("zhitui_shiming"));
            row.put("zhituitd_renshu", t.get("zhituitd_renshu"));
            row.put("zhituitd_shiming", t.get("zhituitd_shiming"));
            row.put("dengji", level(o).dengji);
            row.put("shiming", o.shiming ? "已实名" : "未实名");
            rows.add(row);
        }
        return r.page(rows, PAGE);
    }

    private Object transfer(Req r) throws Server.Fail {
        User u = r.user();
        String mobile = r.need("shoujihao", "请输入对方手机号");
        double jifen;
        try {
            jifen = new BigDecimal(r.need("jifen", "请输入积分")).doubleValue();
        } catch (NumberFormatException e) {
            throw new Server.Fail("积分数量不正确");
        }
        if (jifen <= 0) throw new Server.Fail("积分数量不正确");
        Accounts.checkTradePassword(u, r.p("zf_password"));
        User to = null;
        for (User o : s.users.values()) if (o.mobile.equals(mobile)) to = o;
        if (to == null) throw new Server.Fail("对方手机号未注册");
        if (to == u) throw new Server.Fail("不能转赠给自己");
        double fee = Math.round(jifen * Double.parseDouble(level(u).souxufei)) / 100.0;
        if (u.jifen < jifen + fee) throw new Server.Fail("积分不足（含手续费" + Profile.amount(fee) + "）");
        Accounts.book(s, u, "jifen", -jifen, "转赠给" + to.mobile);
        if (fee > 0) Accounts.book(s, u, "jifen", -fee, "转赠手续费");
        Accounts.book(s, to, "jifen", jifen, "收到" + u.mobile + "转赠");
        r.message = "转赠成功";
        return null;
    }

    private Object addxinyu(Req r) throws Server.Fail {
        r.user();
        Map<String, String> m = new LinkedHashMap<>();
        m.put("true_name", r.need("true_name", "请输入姓名"));
        String mobile = r.need("shoujihao", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Server.Fail("手机号格式不正确");
        m.put("shoujihao", mobile);
        String chufa = r.need("chufa", "请填写信誉值");
        if (!chufa.matches("-?\\d+")) throw new Server.Fail("信誉值须为整数");
        m.put("chufa", chufa);
        m.put("leixing", r.need("leixing", "请填写信誉类型"));
        xinyu.add(m);
        r.message = "提交成功";
        return null;
    }

    private Map<String, String> invite(User u) {
        String link = s.url("h5/invite.html?yaoqingma=" + URLEncoder.encode(u.yaoqingma, StandardCharsets.UTF_8));
        Map<String, String> m = new LinkedHashMap<>();
        m.put("mingzi", u.name);
        m.put("touxiang", s.url(u.img_url != null ? u.img_url : "img/avatar.png"));
        m.put("lianjie", link);
        m.put("yaoqingma", u.yaoqingma);
        m.put("erweima", s.url(qr(u.id, link)));
        return m;
    }

    /** Draws text's QR code into the uploads: its path under the server. */
    private String qr(String name, String text) {
        File f = new File(s.uploads, "qr-" + name + ".png");
        try {
            BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < bits.getWidth(); x++) {
                for (int y = 0; y < bits.getHeight(); y++) img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ImageIO.write(img, "png", f);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        return "uploads/" + f.getName();
    }
}
