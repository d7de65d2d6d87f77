/*
 * Runs a paged topic screen: it loads the topic list from the server and shows the first topic as
 * a Dt2Fragment page in the view pager. Each further page is added only after a rewarded video
 * from the VideoManager singleton is closed. mResultList holds every topic and fragmentList the
 * pages made so far, with page i built from topic i; the video listener compares their sizes to
 * choose between adding a page and posting dotopic. nextTopic counts into one of two text counters
 * and may show a video; upOrnext then either advances the pager or shows a video, depending on the
 * flag nextTopic stored.
 */
package com.prirovia.dsk.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.evvitra.ad.moudle.video.VideoManager;

import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;
import com.prirovia.dsk.module.ks.fragment.Dt2Fragment;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import show.vion.cn.vlion_ad_inter.video.VideoViewListener;

public class KsFragment extends BaseFragment {
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.tv_ddts)
    TextView tvDdts;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tv_dcts)
    TextView tvDcts;

    /**
     * Null until the first successful topic load, hence the null check before the old adapter is
     * notified.
     */
    MyPagerAdapter mMyPagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    List<GettopiclistBean.DataanBean> mResultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ks;
    }

    @Override
    protected void initUI() {
        // Both calls return at once; the topic request completes later on its callback, so the
        // video is requested before any page exists.
        gettopiclist();
        initVideoManager();
    }

    public void gettopiclist() {
        OkGo.<String>post(HttpUrl.gettopiclist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<GettopiclistBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GettopiclistBean bean) {
                        try {
                            mResultList.clear();
                            mResultList.addAll(bean.getDataan());

                            // Old pages are dropped and the current adapter is told before a fresh
                            // adapter replaces it on this reload.
                            fragmentList.clear();
                            if (mMyPagerAdapter != null) mMyPagerAdapter.notifyDataSetChanged();
                            if (bean.isSuccess()) {
                                // Only topic 0 gets a page here, with position 0 and size equal to
                                // the topic count, for example 5; later pages are added in
                                // onVideoClosed.
                                GettopiclistBean.DataanBean item = bean.getDataan().get(0);
                                Dt2Fragment topicFragment = new Dt2Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", item);
                                bundle.putString("flag", "KsFragment");
                                bundle.putInt("position", 0);
                                bundle.putInt("size", mResultList.size());
                                topicFragment.setArguments(bundle);

                                fragmentList.add(topicFragment);

                                // tvTs shows the topic count, and both running counters restart at
                                // "0", the text that nextTopic parses before adding one.
                                tvTs.setText("" + bean.getDataan().size());
                                tvDcts.setText("0");
                                tvDdts.setText("0");
                                // A limit of 1000 pages on each side keeps already created pages
                                // from being destroyed as the user moves forward.
                                vpViewPager.setOffscreenPageLimit(1000);
                                // This adapter is the one onVideoClosed notifies after it appends
                                // to fragmentList.
                                mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList);
                                vpViewPager.setAdapter(mMyPagerAdapter);
                            } else {
                                doToast(bean.getMessage());
                            }

                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }

                });
    }

    /**
     * Posts the same token, phone and user id to the dotopic endpoint and toasts the message in
     * the reply, whatever its success flag; onVideoClosed calls it once every topic has a page.
     */
    public void dotopic() {
        OkGo.<String>post(HttpUrl.dotopic)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            doToast(bean.getMessage());
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }

                });
    }

    /**
     * Skipped while isInit is true; otherwise resets CurrentPage to 1 and reloads, which rebuilds
     * the pager from topic 0 with fresh counters.
     */
    public void refreshData() {
        if (!isInit) {
            this.CurrentPage = 1;
            gettopiclist();
        }
    }

    /**
     * Last value given to nextTopic and read by upOrnext; false until nextTopic is first called.
     */
    boolean mIsTopic = false;

    /**
     * Each counter is advanced by parsing its own text, e.g. "2" becomes "3"; true advances tvDdts
     * and shows a video, false advances tvDcts only.
     */
    public void nextTopic(boolean isTopic) {
        mIsTopic = isTopic;
        if (isTopic) {
            tvDdts.setText("" + (Integer.parseInt(tvDdts.getText().toString()) + 1));
            // The loading indicator stays up until onLoadVideo, or a failed ad, hides it.
            showLoading(true);
            VideoManager.getInstance().showVideo();
        } else {
            tvDcts.setText("" + (Integer.parseInt(tvDcts.getText().toString()) + 1));
        }
    }

    /**
     * When the last nextTopic call was true, the video was already shown there, so this only moves
     * the pager one page on; otherwise it shows the video now, and closing it adds the next page.
     */
    public void upOrnext() {
        if (mIsTopic) {
            vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1);
        } else {
            showLoading(true);
            VideoManager.getInstance().showVideo();
        }
    }


    /**
     * Sets the image size, orientation and scaling mode on the singleton, then requests a video
     * whose events go to the listener below; it runs from initUI and again after each close.
     */
    private void initVideoManager(){
        // 设置图片可接受的下载尺寸，用于接入垂直激励视频，
        VideoManager.getInstance().setImageAcceptedSize(1080,1920);
        // 激励视频广告方向
        VideoManager.getInstance().setVideoOrientation(0);
        // 设置激励视频广告缩放模式
        VideoManager.getInstance().setAdScalingModel(4097);

        // 请求广告
        VideoManager.getInstance().getEvviTraVideoView(mContext, "YOUR_VIDEO_AD_ID", new VideoViewListener() {
            @Override
            public void onLoadVideo(String adId) {
                Log.e("BaseFragment", "onLoadVideo：adId=" + adId);
                showLoading(false);
            }

            @Override
            public void onVideoPlayStart(String adId) {
                Log.e("BaseFragment", "onVideoPlayStart：adId=" + adId);
            }

            @Override
            public void onVideoPlayFailed(String adId, int code, String msg) {
                Log.e("BaseFragment", "onVideoPlayFailed:adId=" + adId + "code=" + code + "msg=" + msg);
                showLoading(false);
            }
            @Override
            public void onVideoClosed(String adId) {
                Log.e("BaseFragment", "onVideoClosed:adId=" + adId);
                // A new video is requested first, so the next showVideo call has one to show.
                initVideoManager();
                // While there are fewer pages than topics, the next topic gets a page and the
                // pager moves to it; once the counts match, dotopic is posted instead. Example:
                // with 5 topics and 2 pages, this creates page 2 for item 2.
                if (mResultList.size() != fragmentList.size()) {
                    int position = fragmentList.size() - 1;
                    // Takes the topic after the last created page, whichever page is current.
                    GettopiclistBean.DataanBean item = mResultList.get(position + 1);
                    Dt2Fragment topicFragment = new Dt2Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("item", item);
                    bundle.putString("flag", "KsFragment");
                    bundle.putInt("position", position + 1);
                    bundle.putInt("size", mResultList.size());
                    topicFragment.setArguments(bundle);
                    fragmentList.add(topicFragment);
                    // The adapter must learn of the new page before setCurrentItem, since
                    // ViewPager clamps the target index to the adapter's current count.
                    mMyPagerAdapter.notifyDataSetChanged();
                    vpViewPager.setCurrentItem(position + 1);
                } else {
                    dotopic();
                }
            }

            @Override
            public void onVideoClicked(String adId) {
                Log.e("BaseFragment", "onVideoClicked:adId=" + adId);
            }

            @Override
            public void onVideoFinish(String adId) {
                Log.e("BaseFragment", "onVideoFinish：adId=" + adId);
            }

            @Override
            public void onRewardVerify(String adId) {
                Log.e("BaseFragment", "onRewardVerify：adId=" + adId);
            }

            @Override
            public void onRequestFailed(String adId, int code, String errorMsg) {
                Log.e("BaseFragment", "onRequestFailed：adId=" + adId + "code=" + code + "errorMsg=" + errorMsg);
                showLoading(false);
            }
        });

    }

    /**
     * The three lifecycle overrides pass pause, resume and destroy on to the VideoManager
     * singleton after the fragment's own handling.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoManager.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoManager.getInstance().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoManager.getInstance().onDestroy();
    }

}
