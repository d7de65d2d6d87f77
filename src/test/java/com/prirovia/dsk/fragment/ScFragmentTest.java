/*
 * Checks the mall tab inside MainActivity against the test server's ware list. It covers the
 * banner, the paged rows that grow on scroll, opening a ware's detail screen, reload on re-tapping
 * the tab, and the empty state. Tests that change server.wares restore it in finally so other
 * tests see the same data.
 */
package com.prirovia.dsk.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.module.sc.activity.ScDetailsActivity;
import com.prirovia.dsk.module.sc.adapter.ScAdapter;
import com.prirovia.dsk.module.wd.bean.GetwareslistBean;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Mall;
import backend.Ware;

/** The mall tab, as MainActivity shows it. */
public class ScFragmentTest extends ScreenTest {
    private MainActivity main;

    private ScFragment show() {
        main = startMain();
        click(main, R.id.rb_sc_fragment);
        // Returns the first ScFragment among the activity's fragments, and fails if the tab never
        // created one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScFragment) return (ScFragment) f;
        }
        throw new AssertionError("no mall tab");
    }

    @Test
    public void showsBannerAndPagesOfWaresAndOpensOne() {
        login();
        ScFragment f = show();
        assertEquals(2, ((Banner) f.getView().findViewById(R.id.banner)).getRealCount());
        RecyclerView rv = f.getView().findViewById(R.id.rv_Paging);
        ScAdapter rows = (ScAdapter) rv.getAdapter();
        // The first load holds Mall.PAGE rows. After scrolling to the end, the row count equals
        // the server's total.
        assertEquals(Mall.PAGE, rows.getData().size());
        rv.scrollToPosition(rows.getItemCount() - 1);
        settle();
        assertEquals(server.wares.size(), rows.getData().size());
        rv.scrollToPosition(0);
        settle();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("车载手机支架", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        Intent next = nextStarted(main);
        assertEquals(ScDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The ware reaches the detail screen as the serializable extra "item".
        assertEquals("车载手机支架", ((GetwareslistBean.DataanBean) next.getSerializableExtra("item")).getName());
    }

    @Test
    public void tappingTheMallTabAgainReloadsIt() {
        login();
        RecyclerView rv = show().getView().findViewById(R.id.rv_Paging);
        Ware first = server.wares.values().iterator().next();
        // The server's purchase count rises by one, and the re-tap must show the new value in the
        // first row.
        first.yimai++;
        try {
            click(main, R.id.rb_sc_fragment);
            View row = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(first.yimai + "已购买", ((TextView) row.findViewById(R.id.tv_gm)).getText().toString());
        } finally {
            first.yimai--;
        }
    }

    @Test
    public void showsEmptyStateForEmptyFirstPage() {
        login();
        // A LinkedHashMap copy keeps the entries and their order for the putAll in finally.
        Map<String, Ware> all = new LinkedHashMap<>(server.wares);
        server.wares.clear();
        try {
            ScFragment f = show();
            // An empty first page shows ll_DataNull and hides the list.
            assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_DataNull).getVisibility());
            assertEquals(View.GONE, f.getView().findViewById(R.id.rv_Paging).getVisibility());
        } finally {
            server.wares.putAll(all);
        }
    }
}
