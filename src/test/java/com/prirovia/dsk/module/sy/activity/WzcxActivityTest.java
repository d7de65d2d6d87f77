/*
 * Tests the traffic violation query. On the form the user enters plate, engine and frame numbers,
 * picks a plate type from a popup and submits, which starts WzcxDetailsActivity with the form
 * values as extras. The details screen queries the server and lists the violations. The lookup
 * helper builds that intent directly, so refusals can be tested without the form.
 */
package com.prirovia.dsk.module.sy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;

import org.junit.Test;

public class WzcxActivityTest extends SyListScreen {

    /**
     * Builds the same intent the form sends: plate under hphm, plate type code under hpzl, engine
     * number under engineno and frame number under classno.
     */
    private Intent lookup(String plate, String type, String engine, String frame) {
        return new Intent(context(), WzcxDetailsActivity.class).putExtra("hphm", plate).putExtra("hpzl", type)
                .putExtra("engineno", engine).putExtra("classno", frame);
    }

    @Test
    public void listsTheViolationsOfAPlate() {
        login();
        WzcxActivity a = start(WzcxActivity.class);
        type(a, R.id.et_cph, "京A12345");
        type(a, R.id.et_fdjh, "123456");
        type(a, R.id.et_cjh, "654321");
        click(a, R.id.tv_hplx);
        // The plate type popup is a list in rv_pop. Position 0 is 小型车 and position 1 is 大型车.
        RecyclerView types = a.findViewById(R.id.rv_pop);
        assertEquals("大型车", text(types.findViewHolderForAdapterPosition(1).itemView, R.id.tv_text));
        click(types.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("小型车", text(a, R.id.tv_hplx));
        // Choosing a type closes the popup, so rv_pop is gone from the window.
        assertNull(a.findViewById(R.id.rv_pop));
        click(a, R.id.tv_sub);
        Intent next = nextStarted(a);
        // 小型车 is sent as type code "2".
        assertEquals("2", next.getStringExtra("hpzl"));
        WzcxDetailsActivity details = start(WzcxDetailsActivity.class, next);
        assertEquals(2, rows(details));
        assertEquals("2024-03-01 08:15 北京市朝阳区建国路 机动车违反禁令标志指示 扣3分 罚款200元",
                text(row(details, 0), R.id.tv_name));
    }

    @Test
    public void submitWithoutTypeOpensThePickerWithSmallCarChosen() {
        login();
        WzcxActivity a = start(WzcxActivity.class);
        // Submitting with no type chosen opens the picker and starts nothing. The second submit
        // goes through with code "2", so the picker starts with 小型车 already selected.
        click(a, R.id.tv_sub);
        assertNotNull(a.findViewById(R.id.rv_pop));
        assertNull(nextStarted(a));
        click(a, R.id.tv_sub);
        assertEquals("2", nextStarted(a).getStringExtra("hpzl"));
    }

    @Test
    public void refusesUnknownPlateWrongTypeOrNumbersAndShowsNoViolations() {
        login();
        start(WzcxDetailsActivity.class, lookup("京Z00000", "2", "123456", "654321"));
        assertEquals("未查询到该车辆信息", toast());
        start(WzcxDetailsActivity.class, lookup("京A12345", "1", "123456", "654321"));
        assertEquals("号牌种类不符", toast());
        start(WzcxDetailsActivity.class, lookup("京A12345", "2", "111111", "654321"));
        assertEquals("发动机号不正确", toast());
        // A plate that matches its type, engine and frame numbers but has no violations shows the
        // empty placeholder instead of a toast.
        assertTrue(showsEmpty(start(WzcxDetailsActivity.class, lookup("京C80808", "1", "336699", "112233"))));
    }
}
