package show.vion.cn.vlion_ad_inter.javabean;

import android.view.View;

/**
 * Stand-in for the ad SDK's draw (feed video) ad holder (outside ad service): the listener the
 * host gives and the view the ad was rendered into.
 */
public class NativeDrawAd {
    /** What a draw ad reports to its host. */
    public interface DrawExpressViewListener {
        void onAdShow(String adId);

        void onRenderFail(String adId, int code, String message);

        void onAdClicked(String adId);

        void onRenderSuccess(String adId, View view);
    }

    private final DrawExpressViewListener drawExpressViewListener;
    private View view;

    public NativeDrawAd(DrawExpressViewListener drawExpressViewListener) {
        this.drawExpressViewListener = drawExpressViewListener;
    }

    public DrawExpressViewListener getDrawExpressViewListener() {
        return drawExpressViewListener;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
