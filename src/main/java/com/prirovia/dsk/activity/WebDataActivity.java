/*
 * Renders an HTML string in a WebView; JavaScript stays at the WebView default because no settings
 * are changed.
 */
package com.prirovia.dsk.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.ls.mylibrary.view.MyTopBar;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;

/**
 * Shows the HTML in the "urlData" extra under the "title" extra.
 */
public class WebDataActivity extends BaseActivity {

    @BindView(R.id.wv_WebView)
    WebView wvWebView;
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_data;
    }

    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        // With a null base URL the markup has no origin, so relative links and images in it have
        // nothing to resolve against; the string is read as UTF-8 HTML.
        wvWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("urlData"), "text/html", "utf-8", null);
    }
}
