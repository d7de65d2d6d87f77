package show.vion.cn.vlion_ad_inter.banner;

/**
 * Stand-in for the ad SDK's interface of its ad views (outside ad service): the host forwards its
 * lifecycle to them.
 */
public interface VlionBaseView {
    void onPause();

    void onResume();

    void onDestroy();
}
