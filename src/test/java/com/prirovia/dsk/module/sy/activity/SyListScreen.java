package com.prirovia.dsk.module.sy.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;

/** Reading the home tab's list screens: the rows of rv_Paging and the empty placeholder. */
abstract class SyListScreen extends ScreenTest {

    protected int rows(Activity a) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_Paging)).getAdapter()).getData().size();
    }

    /** The row at pos, scrolled into view. */
    protected View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rv_Paging);
        rv.scrollToPosition(pos);
        settle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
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
