/*
 * Hosts a single child fragment, FxXspFragment, in the fl_fragment container and passes video
 * pause, resume and refresh calls down to it. initUI creates the child once, adds it through the
 * child fragment manager and records it as currentFragment. addOrShowFragment swaps the visible
 * child by hiding currentFragment and then adding or showing another. It keeps currentFragment
 * pointing at whichever child is shown.
 */
package com.prirovia.dsk.fragment;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.fx.fragment.FxXspFragment;
import com.ls.mylibrary.view.MyTopBar;

public class FxFragment extends BaseFragment {
    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    FxXspFragment xsp;

    Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fx;
    }

    @Override
    protected void initUI() {
        initFragment();
    }

    public void videoViewPause() {
        xsp.videoViewPause();
    }

    public void videoViewResume() {
        xsp.videoViewResume();
    }

    public void refreshData() {
        // Forwards only while isInit is false, and only once the child exists.
        if (!isInit) {
            if (xsp != null) xsp.refreshData();
        }
    }

    private void initFragment() {
        if (xsp == null) xsp = new FxXspFragment();
        if (!xsp.isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragment, xsp)
                    .commit();
            currentFragment = xsp;
        }

    }

    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // Returns before commit when the fragment is already current, so the transaction passed in
        // is left uncommitted.
        if (currentFragment == fragment)
            return;

        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.fl_fragment, fragment)
                    .commit();
        } else {
            transaction.hide(currentFragment)
                    .show(fragment)
                    .commit();
        }

        currentFragment = fragment;
    }

}
