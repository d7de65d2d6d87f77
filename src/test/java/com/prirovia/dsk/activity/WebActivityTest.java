/*
 * Checks the two web screens through Robolectric's WebView shadow. WebActivity loads the URL from
 * its intent, and WebDataActivity renders the HTML string passed as urlData.
 */
package com.prirovia.dsk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.http.HttpUrl;

import org.junit.Test;

public class WebActivityTest extends ScreenTest {

    @Test
    public void opensTheAgreementPage() {
        Intent intent = new Intent(context(), WebActivity.class)
                .putExtra("title", "用户协议")
                .putExtra("url", HttpUrl.IP + "h5/index.html#/pages/agreement/user");
        WebActivity a = start(WebActivity.class, intent);
        WebView web = a.findViewById(R.id.wv_webview);
        // The URL built from HttpUrl.IP is expected to load as the test server's base plus the
        // same path.
        assertEquals(server.base() + "h5/index.html#/pages/agreement/user", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void showsTheGivenHtml() {
        Intent intent = new Intent(context(), WebDataActivity.class)
                .putExtra("title", "新手指南")
                .putExtra("urlData", "<p>先签到</p>");
        WebDataActivity a = start(WebDataActivity.class, intent);
        WebView web = a.findViewById(R.id.wv_WebView);
        // Only the data given to loadDataWithBaseURL is checked, not its base URL or MIME type.
        assertEquals("<p>先签到</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
