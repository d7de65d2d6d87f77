/*
 * Checks the life services hub and the screens it opens. Each row of the hub starts a screen
 * picked by the service's name, or toasts when the service is not available yet. opened() taps a
 * row and returns the class name of the screen it started.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.prirovia.dsk.R;

import org.junit.Test;

import java.time.LocalDate;

public class LjfwActivityTest extends SyListScreen {

    private String opened(LjfwActivity hub, int pos) {
        row(hub, pos).performClick();
        return nextStarted(hub).getComponent().getClassName();
    }

    @Test
    public void listsServicesAndOpensThemByName() {
        login();
        LjfwActivity hub = start(LjfwActivity.class);
        // The hub lists four services. The first three open screens, and the last only toasts.
        assertEquals(4, rows(hub));
        View jokes = row(hub, 0);
        assertEquals("笑话大全", text(jokes, R.id.tv_name));
        // The rating column shows the service's score as plain text.
        assertEquals("5", text(jokes, R.id.tv_xx));
        assertEquals("本地", text(jokes, R.id.tv_ly));
        assertEquals("等车堵车时的开心一刻", text(jokes, R.id.tv_ms));
        assertEquals(XhdqActivity.class.getName(), opened(hub, 0));
        assertEquals(LssdjtActivity.class.getName(), opened(hub, 1));
        assertEquals(ZgjmActivity.class.getName(), opened(hub, 2));
    }

    @Test
    public void otherServicesAreComingSoon() {
        login();
        LjfwActivity hub = start(LjfwActivity.class);
        assertEquals("违章代缴", text(row(hub, 3), R.id.tv_name));
        row(hub, 3).performClick();
        assertEquals("即将上线", toast());
        assertNull(nextStarted(hub));
    }

    @Test
    public void readsJokes() {
        login();
        XhdqActivity a = start(XhdqActivity.class);
        assertEquals(5, rows(a));
        // Reads the second of five jokes.
        assertEquals("科目二考了三次，终于把倒车入库练成了倒车入梦。", text(row(a, 1), R.id.tv_context));
    }

    @Test
    public void showsTodayInHistory() {
        login();
        LssdjtActivity a = start(LssdjtActivity.class);
        // The expected texts come from the device clock, so they follow whatever day the test runs
        // on.
        LocalDate today = LocalDate.now();
        View first = row(a, 0);
        assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(first, R.id.tv_name));
        // The days left are the year's length minus the day of the year: day 100 of a 366-day year
        // gives 266.
        assertEquals("今天是" + today.getYear() + "年的第" + today.getDayOfYear() + "天，距离年底还有"
                + (today.lengthOfYear() - today.getDayOfYear()) + "天。", text(first, R.id.tv_js));
    }
}
