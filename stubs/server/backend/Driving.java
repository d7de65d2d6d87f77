package backend;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Driving-school sign-ups (我要报名): each is kept for the schools to call back.
 */
public class Driving {
    static void register(Server s) {
        s.on("api/lookdriving/addlookdriving", r -> {
            User u = r.user();
            Map<String, String> m = new LinkedHashMap<>();
            m.put("user_id", u.id);
            m.put("true_name", r.need("true_name", "请输入您的姓名"));
            String mobile = r.need("shoujihao", "请输入您的手机号");
            if (!mobile.matches("1\\d{10}")) throw new Server.Fail("手机号格式不正确");
            m.put("shoujihao", mobile);
            m.put("chufa", r.need("chufa", "请填写地址"));
            m.put("leixing", r.need("leixing", "请填写驾照类型"));
            m.put("time", LocalDateTime.now().format(Bundles.TIME));
            s.lookdriving.add(m);
            r.message = "提交成功";
            return null;
        });
    }
}
