package cn.evvitra.ad.moudle.content;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import show.vion.cn.vlion_ad_inter.content.ContentViewListener;

/**
 * Stand-in for the ad SDK's content feed (an outside ad service that no registry serves):
 * getContentView hands the host a plain content page that says there is no content.
 */
public class ContentOpenManager {

    public static ContentOpenManager initContent() {
        return new ContentOpenManager();
    }

    public void getContentView(Activity activity, String adId, ContentViewListener listener) {
        listener.onContentViewLoad(new ContentFragment());
    }

    /** The content page: the feed would be here. */
    public static class ContentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("暂无内容");
            return text;
        }
    }
}
