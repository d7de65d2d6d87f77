/*
 * Shows a vertically swiped feed of discovery videos, fetched one page at a time, with one shared
 * VideoView that moves into whichever page is selected. The first non-empty response builds the
 * pager, player and preload manager and starts item 0. Later responses append to mVideoList and
 * notify the adapter. Reaching the last item requests the next page, guarded by mLoadingMore. Page
 * selection calls startPlay, and scroll-state changes pause or resume preloading around mCurPos.
 */
package com.prirovia.dsk.module.fx.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.adapter.FxAdapter;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.fx.bean.GetfaxianvidoelistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.prirovia.dsk.utils.cache.PreloadManager;
import com.prirovia.dsk.utils.cache.ProxyVideoCacheManager;
import com.prirovia.dsk.view.douyin.TikTokController;
import com.prirovia.dsk.view.douyin.TikTokRenderViewFactory;
import com.prirovia.dsk.view.douyin.Utils;
import com.prirovia.dsk.view.douyin.VerticalViewPager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FxXspFragment extends BaseFragment {
    private List<GetfaxianvidoelistBean.DataanBean> mVideoList = new ArrayList<>();

    private PreloadManager mPreloadManager;
    private FxAdapter mFxAdapter;
    private TikTokController mController;
    /**
     * Position whose page holds the player; startPlay sets it only after it finds and loads that
     * page.
     */
    private int mCurPos;
    /** A next-page request is under way; the scroll callbacks ask for no other meanwhile. */
    private boolean mLoadingMore;

    @Override
    protected void initUI() {
        getfaxianvidoelist();
    }

    /**
     * 获取发现的视频列表
     */
    private void getfaxianvidoelist() {
        OkGo.<String>post(HttpUrl.getfaxianvidoelist)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("page", CurrentPage)
                .execute(new OkGoCallBack<GetfaxianvidoelistBean>(mContext, CurrentPage == 1) {

                    @Override
                    protected void mySuccess(GetfaxianvidoelistBean getfaxianvidoelistBean) {
                        try {
                            if (getfaxianvidoelistBean.isSuccess()) {
                                if (getfaxianvidoelistBean.getDataan() != null && getfaxianvidoelistBean.getDataan().size() > 0) {
                                    // The page counter advances only when items arrive: if page 1
                                    // returns 10 videos, CurrentPage becomes 2. An empty page
                                    // leaves it unchanged, so the next request asks for the same
                                    // page again.
                                    CurrentPage++;
                                    mVideoList.addAll(getfaxianvidoelistBean.getDataan());
                                    // A non-null preload manager marks the pager as built, so only
                                    // the first non-empty response sets up views.
                                    if (mPreloadManager == null) {
                                        initViewPager();
                                        initVideoView();
                                        mPreloadManager = PreloadManager.getInstance(mContext);
                                        mViewPager.setCurrentItem(0);
                                        // startPlay searches the pager's child views, so it is
                                        // posted to run after the pager has laid out its pages.
                                        mViewPager.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                startPlay(0);
                                            }
                                        });
                                    } else {
                                        mFxAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                doToast(getfaxianvidoelistBean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Cleared after both success and error, so a failed next-page request does
                        // not block the next attempt.
                        mLoadingMore = false;
                    }
                });
    }

    public void refreshData() {
        // The pager already exists after a refresh, so the new first page only notifies the
        // adapter and does not restart playback here.
        mVideoList.clear();
        if (mFxAdapter != null) mFxAdapter.notifyDataSetChanged();
        CurrentPage = 1;
        getfaxianvidoelist();
    }

    VideoView mVideoView;

    private void initVideoView() {
        mVideoView = new VideoView<>(mContext);
        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        //设置控制器，如需定制可继承TikTokController
        mController = new TikTokController(mContext);
        mVideoView.setVideoController(mController);
    }

    private VerticalViewPager mViewPager;

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to four pages on each side alive; these are the only child views startPlay can
        // find.
        mViewPager.setOffscreenPageLimit(4);
        mFxAdapter = new FxAdapter(mVideoList);
        mViewPager.setAdapter(mFxAdapter);
        mViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 滑到最后一页时加载下一页
                if (position == mVideoList.size() - 1 && !mLoadingMore) {
                    mLoadingMore = true;
                    getfaxianvidoelist();
                }
                // mCurItem is the page where the drag began. A backward drag from page 3 reports
                // position 2 and marks the scroll as reverse, while the starting position leaves
                // the flag as it was.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading around mCurPos pauses while the user drags or the pager settles, and
                // resumes in the recorded direction once the pager is idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            FxAdapter.ViewHolder viewHolder = (FxAdapter.ViewHolder) itemView.getTag();
            // Each child's tag must be an FxAdapter.ViewHolder. If no laid-out page matches,
            // nothing plays and mCurPos stays unchanged.
            if (viewHolder.mPosition != position) continue;

            // The player is released and detached from its previous page first, since a view can
            // have only one parent.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);

            GetfaxianvidoelistBean.DataanBean bean = mVideoList.get(position);

            //设置视频地址
            String playUrl = mPreloadManager.getPlayUrl(bean.getVideo_url());
            mVideoView.setUrl(playUrl);
            mController.addControlComponent(viewHolder.mTikTokView, true);
            // Index 0 places the player beneath the container's other children.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();

            mCurPos = position;
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoViewPause();
    }

    /**
     * Null-safe, so this can be called before the first page has built the player.
     */
    public void videoViewPause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    public void videoViewResume() {
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPreloadManager != null) {
            // Pending preload tasks are removed and the proxy cache is cleared when the fragment
            // detaches.
            mPreloadManager.removeAllPreloadTask();
        }
        ProxyVideoCacheManager.clearAllCache(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fx_xsp;
    }
}
