/*
 * Drives the OBD fault-code lookup. A code typed into et_gzm and submitted fills the result block
 * with scope, meaning and description. An empty or unknown code leaves the block hidden and shows
 * a toast.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.prirovia.dsk.R;

import org.junit.Test;

public class ObdcxActivityTest extends SyListScreen {

    @Test
    public void explainsAFaultCode() {
        login();
        ObdcxActivity a = start(ObdcxActivity.class);
        // The code is typed in lower case and still matches, so the lookup is expected to ignore
        // case.
        type(a, R.id.et_gzm, "p0300");
        click(a, R.id.tv_sub);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_result).getVisibility());
        assertEquals("通用", text(a, R.id.tv_syfw));
        assertEquals("检测到随机/多缸失火", text(a, R.id.tv_zwhy));
        assertEquals("多个气缸发生失火，检查火花塞、点火线圈和燃油供给。", text(a, R.id.tv_ms));
    }

    @Test
    public void refusesEmptyAndUnknownCode() {
        login();
        ObdcxActivity a = start(ObdcxActivity.class);
        click(a, R.id.tv_sub);
        assertEquals("请输入故障码", toast());
        type(a, R.id.et_gzm, "P9999");
        click(a, R.id.tv_sub);
        assertEquals("未查询到该故障码", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
    }
}
