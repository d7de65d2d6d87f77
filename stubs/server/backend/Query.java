package backend;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab's look-ups, answered from the data files: car brands with their series and models
 * (cars.json), the driving-school ranking (schools.json), the service hub (services.json) and its
 * jokes, today in history and dream interpretations (jokes.json, history.json, dreams.json), the
 * weather by city (weather.json), OBD fault codes (obd.json), fuel prices by region (fuel.json) and
 * traffic violations by plate (violations.json), headlines (headlines.json) and the entertainment
 * list (entertainment.json).
 */
public class Query {
    /** Rows a page of the paged lists. */
    public static final int PAGE = 5;

    /** data/cars.json: a brand, its logo (a path under www) and its series with their models. */
    static class Brand {
        String id;
        String brand_name;
        String logo;
        List<Series> series;
    }

    /** data/violations.json, by plate: the plate type, the engine and frame numbers, the violations. */
    static class Vehicle {
        String hpzl;
        String engineno;
        String classno;
        /** {id, time, address, act, fen, money} */
        List<Map<String, String>> items;
    }

    static class Series {
        String id;
        String name;
        /** {name, year, peizhi} */
        List<Map<String, String>> models;
    }

    private static final Type ROWS = new TypeToken<List<Map<String, String>>>() {}.getType();

    static void register(Server s) {
        List<Brand> brands = s.data("cars.json", new TypeToken<List<Brand>>() {}.getType());
        List<Map<String, String>> schools = s.data("schools.json", ROWS);
        List<Map<String, String>> services = s.data("services.json", ROWS);
        List<String> jokes = s.data("jokes.json", new TypeToken<List<String>>() {}.getType());
        List<Map<String, String>> history = s.data("history.json", ROWS);
        List<Map<String, String>> dreams = s.data("dreams.json", ROWS);
        Type byKey = new TypeToken<Map<String, Map<String, String>>>() {}.getType();
        Map<String, Map<String, String>> weather = s.data("weather.json", byKey);
        Map<String, Map<String, String>> obd = s.data("obd.json", byKey);
        List<Map<String, String>> fuel = s.data("fuel.json", ROWS);
        List<Map<String, String>> headlines = s.data("headlines.json", ROWS);
        List<Map<String, String>> entertainment = s.data("entertainment.json", ROWS);
        Map<String, Vehicle> vehicles = s.data("violations.json", new TypeToken<Map<String, Vehicle>>() {}.getType());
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
        s.on("api/facade/getjiaxiaolist", r -> {
            r.user();
            List<Map<String, String>> ranked = new ArrayList<>();
            for (Map<String, String> x : schools) ranked.add(withImage(s, x, "img_url"));
            ranked.sort((a, b) -> Double.compare(Double.parseDouble(b.get("xingxing")), Double.parseDouble(a.get("xingxing"))));
            return r.page(ranked, PAGE);
        });
        s.on("api/query/getservice", r -> {
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> x : services) rows.add(withImage(s, x, "img_url"));
            return rows;
        });
        s.on("api/query/getjokes", r -> {
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (String j : jokes) rows.add(Map.of("content", j));
            return rows;
        });
        s.on("api/query/gethistory", r -> {
            r.user();
            LocalDate today = LocalDate.now();
            String pic = s.url("img/history.png");
            // Every day has its own line first; then the events of this month and day, newest first.
            List<Map<String, String>> rows = new ArrayList<>();
            rows.add(Map.of("pic", pic, "title", today.getMonthValue() + "月" + today.getDayOfMonth() + "日",
                    "des", "今天是" + today.getYear() + "年的第" + today.getDayOfYear() + "天，距离年底还有"
                            + (today.lengthOfYear() - today.getDayOfYear()) + "天。"));
            List<Map<String, String>> events = new ArrayList<>();
            String date = String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth());
            for (Map<String, String> e : history) if (e.get("date").equals(date)) events.add(e);
            events.sort((a, b) -> b.get("year").compareTo(a.get("year")));
            for (Map<String, String> e : events)
                rows.add(Map.of("pic", pic, "title", e.get("year") + "年 " + e.get("title"), "des", e.get("des")));
            return rows;
        });
        s.on("api/query/getoneiromancy", r -> {
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> d : dreams) if (d.get("title").contains(r.p("q").trim())) rows.add(d);
            return rows;
        });
        s.on("api/query/gettianqi", r -> {
            r.user();
            // The city's name, with or without 市.
            String city = r.need("cityname", "请输入城市名称");
            Map<String, String> w = weather.get(city.endsWith("市") ? city.substring(0, city.length() - 1) : city);
            if (w == null) throw new Server.Fail("未查询到该城市的天气");
            return w;
        });
        s.on("api/query/getobd", r -> {
            r.user();
            Map<String, String> meaning = obd.get(r.need("code", "请输入故障码").toUpperCase());
            if (meaning == null) throw new Server.Fail("未查询到该故障码");
            return meaning;
        });
        s.on("api/query/getyoujia", r -> {
            r.user();
            return fuel;
        });
        s.on("api/query/getheadlines", r -> {
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> x : headlines) rows.add(withImage(s, x, "thumbnail_pic_s"));
            rows.sort((a, b) -> b.get("date").compareTo(a.get("date")));
            return rows;
        });
        s.on("api/query/getentertainment", r -> {
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> x : entertainment) rows.add(withImage(s, x, "img_url"));
            return r.page(rows, PAGE);
        });
        s.on("api/query/getweigui", r -> {
            r.user();
            Vehicle v = vehicles.get(r.need("hphm", "请输入车牌号").toUpperCase());
            if (v == null) throw new Server.Fail("未查询到该车辆信息");
            if (!v.hpzl.equals(r.p("hpzl"))) throw new Server.Fail("号牌种类不符");
            if (!endsWith(v.engineno, r.need("engineno", "请输入发动机号"))) throw new Server.Fail("发动机号不正确");
            if (!endsWith(v.classno, r.need("classno", "请输入车架号"))) throw new Server.Fail("车架号不正确");
            // One row a violation, named by its text.
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> x : v.items)
                rows.add(row(x.get("id"), x.get("time") + " " + x.get("address") + " " + x.get("act")
                        + " 扣" + x.get("fen") + "分 罚款" + x.get("money") + "元"));
            return rows;
        });
    }

    /** Whether a vehicle number is given whole or by at least its last 6 characters. */
    static boolean endsWith(String number, String given) {
        return given.length() >= 6 && number.toUpperCase().endsWith(given.toUpperCase());
    }

    /** A copy of a data row with its "img" path turned into a URL under key. */
    static Map<String, String> withImage(Server s, Map<String, String> x, String key) {
        Map<String, String> row = new LinkedHashMap<>(x);
        row.put(key, s.url(row.remove("img")));
        return row;
    }

    /** A row {id, name}. */
    static Map<String, String> row(String id, String name) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        return row;
    }
}
