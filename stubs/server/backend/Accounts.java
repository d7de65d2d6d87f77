/*
 * Request handlers bound to server paths by register, sharing the server's user map and a map of
 * issued codes keyed by an id the code request returns. Registration and a password reset must
 * send back that id with the same mobile and code, and checkCode then removes it, so each code
 * serves once. checkCode runs after the invite and ID card checks, so a failure there leaves the
 * code usable. Password and payout changes also need the ID card's last four digits, which always
 * fail while id_card is unset.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Accounts: SMS codes (no SMS is sent: the code is printed to the log), registration with an
 * invite code, logon, password resets and changes, the payout account, the version check.
 */
public class Accounts {
    private final Server s;
    private final Map<String, String[]> codes = new HashMap<>();
    private final Random random = new Random();

    Accounts(Server s) {
        this.s = s;
        List<User> seed = s.data("users.json", new TypeToken<List<User>>() {}.getType());
        for (User u : seed) s.users.put(u.id, u);
    }

    static void register(Server s) {
        Accounts a = new Accounts(s);
        s.on("api/facade/getcode", r -> a.code(r, false));
        s.on("api/mine/getyanzhengma", r -> a.code(r, true));
        s.on("api/facade/addyonghu", a::addyonghu);
        s.on("api/facade/logon", a::logon);
        s.on("api/mine/editminedlwj", a::resetPassword);
        s.on("api/mine/editminedl", r -> a.changePassword(r, false));
        s.on("api/mine/editminejy", r -> a.changePassword(r, true));
        s.on("api/mine/editminesk", a::payoutAccount);
        s.release = s.data("version.json", new TypeToken<Map<String, Object>>() {}.getType());
        s.on("api/mine/gengxin", r -> {
            Map<String, Object> latest = new LinkedHashMap<>(s.release);
            latest.put("url", s.url(""));
            return latest;
        });
    }

    User byMobile(String mobile) {
        for (User u : s.users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private Object code(Req r, boolean forReset) throws Server.Fail {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Server.Fail("手机号格式不正确");
        if (forReset && byMobile(mobile) == null) throw new Server.Fail("该手机号未注册");
        if (!forReset && byMobile(mobile) != null) throw new Server.Fail("该手机号已注册");
        String id = String.valueOf(codes.size() + 1);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(id, new String[]{mobile, code});
        s.sms.add(new String[]{mobile, code});
        Server.log("SMS code for " + mobile + ": " + code);
        r.message = "验证码已发送";
        return id;
    }

    private void checkCode(Req r, String mobile) throws Server.Fail {
        String[] sent = codes.get(r.p("verification_id"));
        if (sent == null || !sent[0].equals(mobile) || !sent[1].equals(r.p("code"))) throw new Server.Fail("验证码错误");
        codes.remove(r.p("verification_id"));
    }

    private Object addyonghu(Req r) throws Server.Fail {
        String mobile = r.need("mobile", "请输入手机号");
        if (byMobile(mobile) != null) throw new Server.Fail("该手机号已注册");
        User inviter = null;
        for (User u : s.users.values()) if (u.yaoqingma.equals(r.p("yaoqingma").trim())) inviter = u;
        if (inviter == null) throw new Server.Fail("邀请码不存在");
        checkCode(r, mobile);
        User u = new User();
        u.id = String.valueOf(s.users.size() + 1);
        u.mobile = mobile;
        u.password = r.need("password", "请输入登录密码");
        u.zf_password = r.need("zf_password", "请输入交易密码");
        u.inviter = inviter.id;
        u.name = "用户" + mobile.substring(7);
        do {
            u.yaoqingma = String.format("%06d", random.nextInt(1000000));
        } while (inviteTaken(u.yaoqingma));
        s.users.put(u.id, u);
        r.message = "注册成功";
        return null;
    }

    private boolean inviteTaken(String code) {
        for (User u : s.users.values()) if (code.equals(u.yaoqingma)) return true;
        return false;
    }

    private Object logon(Req r) throws Server.Fail {
        User u = byMobile(r.need("mobile", "请输入手机号"));
        if (u == null || !u.password.equals(r.p("password"))) throw new Server.Fail("手机号或密码错误");
        r.message = "登录成功";
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", u.id);
        user.put("mobile", u.mobile);
        user.put("name", u.name);
        return user;
    }

    /** The ID card's last four digits, which the password screens ask for. */
    static void checkIdCard(User u, String last4) throws Server.Fail {
        if (u.id_card == null) throw new Server.Fail("请先完成身份认证");
        if (last4.length() != 4 || !u.id_card.endsWith(last4)) throw new Server.Fail("身份证后4位不正确");
    }

    private Object resetPassword(Req r) throws Server.Fail {
        String mobile = r.need("mobile", "请输入手机号");
        User u = byMobile(mobile);
        if (u == null) throw new Server.Fail("该手机号未注册");
        if (!r.p("password").equals(r.p("password_cf"))) throw new Server.Fail("两次密码不一致");
        checkIdCard(u, r.p("id_card"));
        checkCode(r, mobile);
        u.password = r.need("password", "请输入登录密码");
        r.message = "修改成功";
        return null;
    }

    private Object changePassword(Req r, boolean trade) throws Server.Fail {
        User u = r.user();
        if (!(trade ? u.zf_password : u.password).equals(r.p("password_old"))) throw new Server.Fail("旧密码错误");
        String password = r.need("password", "请输入新密码");
        if (!password.equals(r.p("password_cf"))) throw new Server.Fail("新密码不一致");
        checkIdCard(u, r.p("id_card"));
        if (trade) u.zf_password = password;
        else u.password = password;
        r.message = "修改成功";
        return null;
    }

    /** The trade password, which spending and payout requests carry. */
    static void checkTradePassword(User u, String zfPassword) throws Server.Fail {
        if (!u.zf_password.equals(zfPassword)) throw new Server.Fail("交易密码错误");
    }

    private Object payoutAccount(Req r) throws Server.Fail {
        User u = r.user();
        String zfb = r.need("zfb", "请输入支付宝账号");
        checkIdCard(u, r.p("id_card"));
        checkTradePassword(u, r.p("zf_password"));
        u.zfb = zfb;
        r.message = "修改成功";
        return null;
    }

    /** Adds a ledger row and moves the user's balance of that kind. */
    static void book(Server s, User u, String kind, double amount, String title) {
        if ("jifen".equals(kind)) u.jifen += amount;
        else u.xuexizhi += amount;
        Ledger row = new Ledger();
        row.user_id = u.id;
        row.kind = kind;
        row.amount = amount;
        row.title = title;
        row.time = LocalDateTime.now().format(Bundles.TIME);
        s.ledger.add(row);
    }
}
