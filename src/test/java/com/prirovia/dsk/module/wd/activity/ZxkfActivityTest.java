/*
 * Checks the support chat screen: it starts with one greeting row, a sent question adds the user's
 * row and a reply row and clears the input, and an empty send only toasts.
 */
package com.prirovia.dsk.module.wd.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.module.wd.WdTest;

import org.junit.Test;

public class ZxkfActivityTest extends WdTest {

    /**
     * Gives null for a hidden TextView, so an assert can tell which side a row shows: tv_you for
     * the user, tv_zuo for support.
     */
    private String text(View row, int id) {
        TextView t = row.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    @Test
    public void asksSupportAndReadsTheAnswer() {
        login();
        ZxkfActivity a = start(ZxkfActivity.class);
        assertEquals(1, rows(a, R.id.rv_List));
        assertEquals("您好，我是在线客服，请问有什么可以帮您？", text(row(a, R.id.rv_List, 0), R.id.tv_zuo));
        type(a, R.id.et_context, "积分怎么获得？");
        click(a, R.id.iv_fb);
        // One send adds two rows: the question at index 1 and the answer at index 2.
        assertEquals(3, rows(a, R.id.rv_List));
        View asked = row(a, R.id.rv_List, 1);
        assertEquals("积分怎么获得？", text(asked, R.id.tv_you));
        // The user's row must hide the support side.
        assertEquals(null, text(asked, R.id.tv_zuo));
        assertEquals("积分可通过每日答题、签到获得，在我的-总积分中可查看明细。", text(row(a, R.id.rv_List, 2), R.id.tv_zuo));
        assertEquals("", ((TextView) a.findViewById(R.id.et_context)).getText().toString());
    }

    @Test
    public void sendsNothingEmpty() {
        login();
        ZxkfActivity a = start(ZxkfActivity.class);
        click(a, R.id.iv_fb);
        assertEquals("输入您的问题吧~", toast());
        // The empty send must leave the greeting as the only row.
        assertEquals(1, rows(a, R.id.rv_List));
    }
}
