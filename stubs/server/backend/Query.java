package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab's look-ups, answered from the data files: car brands with their series and models
 * (cars.json).
 */
public class Query {
    /** data/cars.json: a brand, its logo (a path under www) and its series with their models. */
    static class Brand {
        String id;
        String brand_name;
        String logo;
        List<Series> series;
    }

    static class Series {
        String id;
        String name;
        /** {name, year, peizhi} */
        List<Map<String, String>> models;
    }

    static void register(Server s) {
        List<Brand> brands = s.data("cars.json", new TypeToken<List<Brand>>() {}.getType());
        s.on("api/query/getpinpai", r -> {
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (Brand b : brands) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", b.id);
                row.put("brand_name", b.brand_name);
                row.put("brand_logo", s.url(b.logo));
                rows.add(row);
            }
            return rows;
        });
        s.on("api/query/getchexi", r -> {
            r.user();
            for (Brand b : brands) {
                if (!b.id.equals(r.p("brandid"))) continue;
                List<Map<String, String>> rows = new ArrayList<>();
                for (Series x : b.series) rows.add(row(x.id, x.name));
                return rows;
            }
            throw new Server.Fail("品牌不存在");
        });
        s.on("api/query/getchexing", r -> {
            r.user();
            for (Brand b : brands)
                for (Series x : b.series) if (x.id.equals(r.p("series_id"))) return x.models;
            throw new Server.Fail("车系不存在");
        });
    }

    /** A row {id, name}. */
    static Map<String, String> row(String id, String name) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        return row;
    }
}
