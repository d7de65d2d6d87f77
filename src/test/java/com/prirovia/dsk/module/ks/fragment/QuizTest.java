package com.prirovia.dsk.module.ks.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirovia.dsk.R;
import com.prirovia.dsk.ScreenTest;
import com.prirovia.dsk.adapter.MyPagerAdapter;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;

/** Reading the question pages of the quiz and practice screens and answering them. */
public abstract class QuizTest extends ScreenTest {

    /** The page now shown by the pager. */
    protected Fragment page(ViewPager vp) {
        return ((MyPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
    }

    protected GettopiclistBean.DataanBean item(Fragment page) {
        return (GettopiclistBean.DataanBean) page.getArguments().getSerializable("item");
    }

    /** Taps the right option of the page, or a wrong one; returns the tapped index. */
    protected int answer(Fragment page, boolean right) {
        GettopiclistBean.DataanBean item = item(page);
        int i = item.getXuanxiang().indexOf(item.getTure_xuanxiang());
        if (!right) i = i == 0 ? 1 : 0;
        RecyclerView rv = page.getView().findViewById(R.id.rv_dtXx);
        click(rv.findViewHolderForAdapterPosition(i).itemView);
        return i;
    }

    protected String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
