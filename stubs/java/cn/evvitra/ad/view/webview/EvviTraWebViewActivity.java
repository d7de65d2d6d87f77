package cn.evvitra.ad.view.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the ad SDK's landing page screen (an outside ad service that no registry serves): a
 * web view that shows the HTML of the extra "html", or else opens the URL of the extra "ldp".
 */
public class EvviTraWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String html = getIntent().getStringExtra("html");
        if (html != null) {
            web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            web.loadUrl(getIntent().getStringExtra("ldp"));
        }
    }
}
