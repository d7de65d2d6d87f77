package show.vion.cn.vlion_ad_inter.content;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ad SDK's content listener interface (outside ad service): ContentOpenManager
 * hands the content page it made, or reports that it has none.
 */
public interface ContentViewListener {
    void onRequestFailed(String adId, int code, String message);

    void onContentViewLoad(Fragment fragment);
}
