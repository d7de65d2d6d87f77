package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home: the facade object, that is the home banner, the mall banner (banner2) and the notices
 * shipped in data/facade.json, and the user's check-in count; the credit-card application page.
 */
public class Home {
    /** data/facade.json: image paths under www, and the notices {title, description (HTML)}. */
    static class Facade {
        List<String> banner;
        List<String> banner2;
        List<Map<String, String>> gonggao;
    }

    static void register(Server s) {
        Facade f = s.data("facade.json", Facade.class);
        s.on("api/facade/facade", r -> {
            User u = r.user();
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("banner", images(s, f.banner));
            home.put("banner2", images(s, f.banner2));
            home.put("gonggao", f.gonggao);
            home.put("kaoqin", u.kaoqin);
            return home;
        });
        s.on("api/query/getxinyongka", r -> {
            r.user();
            return s.url("h5/card.html");
        });
    }

    /** Banner rows {imag_url} for image paths under www. */
    static List<Map<String, String>> images(Server s, List<String> paths) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String p : paths) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("imag_url", s.url(p));
            rows.add(row);
        }
        return rows;
    }
}
