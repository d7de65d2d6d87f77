/*
 * Loads the page at the given address in a WebView with JavaScript and DOM storage enabled.
 */
package com.prirovia.dsk.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ls.mylibrary.view.MyTopBar;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;

/**
 * Shows the web page at the "url" extra under the "title" extra.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        wvWebview.getSettings().setJavaScriptEnabled(true);
        wvWebview.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        wvWebview.setWebViewClient(new WebViewClient());
        wvWebview.loadUrl(getIntent().getStringExtra("url"));
    }
}
