package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Discover: the short-video feed, the videos listed in data/videos.json and served under
 * www/video, three a page.
 */
public class Discover {
    /** data/videos.json: a title and the video's path under www. */
    static class Video {
        String title;
        String video;
    }

    static void register(Server s) {
        List<Video> videos = s.data("videos.json", new TypeToken<List<Video>>() {}.getType());
        s.on("api/topic/getfaxianvidoelist", r -> {
            r.failData = new ArrayList<>();
            r.user();
            List<Map<String, String>> rows = new ArrayList<>();
            for (Video v : r.page(videos, 3)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("title", v.title);
                row.put("video_url", s.url(v.video));
                rows.add(row);
            }
            return rows;
        });
    }
}
