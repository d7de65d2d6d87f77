package com.prirovia.dsk.module.sy.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

import java.lang.reflect.Field;

/** Reading the home tab's list screens: the rows of rv_Paging and the empty placeholder. */
abstract class SyListScreen extends ScreenTest {

    protected RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_Paging);
    }

    protected int rows(Activity a) {
        return ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size();
    }

    /** The row at pos, scrolled into view. */
    protected View row(Activity a, int pos) {
        RecyclerView rv = list(a);
        rv.scrollToPosition(pos);
        settle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls to the end of the list, where load-more asks for the next page. */
    protected void more(Activity a) {
        RecyclerView rv = list(a);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
    }

    /** Pulls the list down: SwipeRefreshLayout's listener, as the gesture calls it. */
    protected void refresh(Activity a) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.sr_Paging))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    protected String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected boolean showsEmpty(Activity a) {
        return a.findViewById(R.id.ll_DataNull).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.rv_Paging).getVisibility() == View.GONE;
    }
}
