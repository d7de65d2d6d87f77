/*
 * Drives the city weather lookup against the stub server. After logging in, a city typed into
 * et_csmc and submitted with tv_sub either fills the ll_result block with temperature, humidity
 * and conditions, or leaves it hidden and shows a toast. The second test covers an empty field
 * first, then an unknown city.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.prirovia.dsk.R;

import org.junit.Test;

public class LjtqActivityTest extends SyListScreen {

    @Test
    public void showsTheWeatherOfACity() {
        login();
        LjtqActivity a = start(LjtqActivity.class);
        type(a, R.id.et_csmc, "北京市");
        click(a, R.id.tv_sub);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_result).getVisibility());
        assertEquals("26℃", text(a, R.id.tv_wd));
        assertEquals("湿度 45%", text(a, R.id.tv_sd));
        assertEquals("晴 北风3级", text(a, R.id.tv_tq));
    }

    @Test
    public void refusesEmptyAndUnknownCity() {
        login();
        LjtqActivity a = start(LjtqActivity.class);
        click(a, R.id.tv_sub);
        assertEquals("请输入城市名称", toast());
        type(a, R.id.et_csmc, "火星");
        click(a, R.id.tv_sub);
        assertEquals("未查询到该城市的天气", toast());
        // After a failed lookup the result block stays GONE, so no stale or empty result is shown.
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
    }
}
