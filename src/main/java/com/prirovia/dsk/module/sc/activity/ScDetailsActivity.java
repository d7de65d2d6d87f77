/*
 * Shows one product picked from a list and lets the user start buying it. initUI reads the
 * serializable "item" extra, shows its name and price, and attaches a carousel adapter to a list
 * that starts empty. It then posts to the getwaresinfo endpoint. On success the reply is kept in
 * mResult, fills the carousel, the freight, sales, stock and amount labels, and loads the HTML
 * description into a WebView set up by initWebView. The buy button opens ScPayActivity with the
 * product id and amount, but only after mResult has been set.
 */
package com.prirovia.dsk.module.sc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.sc.adapter.ScDetailsBannerAdapter;
import com.prirovia.dsk.module.wd.bean.GetwaresinfoBean;
import com.prirovia.dsk.module.wd.bean.GetwareslistBean;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ScDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    @BindView(R.id.tv_xzf)
    TextView tvXzf;
    @BindView(R.id.tv_ljgm)
    TextView tvLjgm;
    /**
     * The adapter holds this same list, so filling it and calling notifyDataSetChanged is how the
     * carousel gets its images; it is appended to, not replaced.
     */
    List<GetwaresinfoBean.DataanBean.BannerBean> mScDetailsBannerList = new ArrayList<>();
    ScDetailsBannerAdapter mScDetailsBannerAdapter;

    /**
     * Product summary from the launching Intent; its id is the wares_id sent to the server.
     */
    GetwareslistBean.DataanBean mItemBean;
    /**
     * Stays null until getwaresinfo succeeds; the buy handler uses that null as "details not
     * loaded yet".
     */
    GetwaresinfoBean.DataanBean mResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sc_details;
    }

    @Override
    protected void initUI() {
        // The cast assumes the caller put a GetwareslistBean.DataanBean under "item"; if the extra
        // is missing, the next line throws.
        mItemBean= (GetwareslistBean.DataanBean) getIntent().getSerializableExtra("item");
        tvName.setText(mItemBean.getName());
        tvJg.setText(mItemBean.getPrice());
        //设置轮播图
        mScDetailsBannerAdapter = new ScDetailsBannerAdapter(mScDetailsBannerList, mContext);
        // The adapter is set while its list is still empty; images appear later, when the request
        // succeeds and notifies the adapter.
        banner.setAdapter(mScDetailsBannerAdapter)
                .setBannerRound(BannerUtils.dp2px(5))
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // Sent last, after the views and adapter exist, because the success callback writes into
        // both.
        getwaresinfo();
    }

    @OnClick(R.id.tv_ljgm)
    public void onViewClicked() {
        // Taps that come before the details reply, or after a failed one, do nothing.
        if (mResult == null) return;
        Intent intent=new Intent(mContext,ScPayActivity.class);
        intent.putExtra("wares_id",mResult.getId());
        // Passes the server's amount string, which ScPayActivity shows until a quantity change
        // asks for a new price.
        intent.putExtra("zf",mResult.getShifukuan());
       startActivity(intent);
    }

    private void getwaresinfo() {
        // The request carries the session token, the user's phone and id, and the product id from
        // the "item" extra.
        OkGo.<String>post(HttpUrl.getwaresinfo)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .params("wares_id",mItemBean.getId())
                .execute(new OkGoCallBack<GetwaresinfoBean>(mContext, true) {
                    @Override
                    protected void mySuccess(GetwaresinfoBean bean) {

                        // Any exception while filling the screen, such as a null dataan or banner
                        // list, goes to sendError rather than crashing the activity.
                        try {
                            if (bean.isSuccess()) {
                                mResult = bean.getDataan();

                                // Adds to the existing list, so each successful reply appends its
                                // images after any already shown.
                                mScDetailsBannerList.addAll(bean.getDataan().getBanner());
                                mScDetailsBannerAdapter.notifyDataSetChanged();
                                tvYf.setText("运费:"+bean.getDataan().getYunfei());
                                tvXl.setText("销量:"+bean.getDataan().getYimai()+"件");
                                tvKc.setText("库存:"+bean.getDataan().getKucun()+"件");
                                tvXzf.setText(bean.getDataan().getShifukuan());
                                // Settings are applied before the client is set and the HTML is
                                // loaded, so JavaScript and the layout options are already in
                                // effect for the first page.
                                initWebView();

                                wvWebView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        // A null URL gives a null scheme, which matches neither
                                        // test; for example "tel:123" has scheme "tel" and is
                                        // dropped.
                                        String scheme = url == null ? null : Uri.parse(url).getScheme();
                                        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                                            view.loadUrl(url);
                                        }
                                        // Returning true in every case means the WebView never
                                        // navigates by itself: http and https links open in this
                                        // same view, and every other scheme is ignored.
                                        return true;
                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        // After each page load, the injected script sets the body
                                        // height to the window's inner height.
                                        wvWebView.loadUrl("javascript:(function(){document.getElementsByTagName('body')[0].style.height = window.innerHeight+'px';})()");
                                        super.onPageFinished(view, url);
                                    }
                                });
                                String xiangqing = bean.getDataan().getXiangqing();
                                // With a null base URL, the description HTML has no origin to
                                // resolve relative links against; only absolute addresses load.
                                wvWebView.loadDataWithBaseURL(null, xiangqing, "text/html", "UTF-8", null);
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
     * Applies the WebView options one after another, so a later call replaces an earlier one for
     * the same option.
     */
    private void initWebView() {
        //获取WebView设置
        WebSettings webSettings = wvWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(true);
        //以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 取消缩放经的出现
        webSettings.setDisplayZoomControls(false);
        //单列排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //设置WebView支持多窗口
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式 (本地加载原则)

        webSettings.setAppCacheEnabled(true);//开启应用缓存功能
        // The app's private cache directory is used as the application cache location.
        String appCachePath = wvWebView.getContext().getCacheDir().getAbsolutePath();

        webSettings.setAppCachePath(appCachePath);//设置appCache缓存路径

        webSettings.setAllowFileAccess(false);//设置不可访问文件

        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点

        //支持自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式UTF-8
    }
}
