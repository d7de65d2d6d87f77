/*
 * Hosts the main screen: a FrameLayout whose content swaps between the fragments held in sy, ks,
 * sc and wd as the bottom buttons are tapped, while the fx button opens FxActivity instead. A
 * single currentFragment tracks what is visible. addOrShowFragment hides it and adds or shows the
 * target, or refreshes it when the same tab is tapped again. The ks tab is gated by the
 * doshifoutopic server call, which re-checks the previous button when the server refuses. Setup
 * also starts the version check, and back must be pressed twice within two seconds to close.
 */
package com.prirovia.dsk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.bean.AllBean;
import com.prirovia.dsk.fragment.FxFragment;
import com.prirovia.dsk.fragment.KsFragment;
import com.prirovia.dsk.fragment.ScFragment;
import com.prirovia.dsk.fragment.SyFragment;
import com.prirovia.dsk.fragment.WdFragment;
import com.prirovia.dsk.http.HttpUrl;
import com.prirovia.dsk.http.OkGoCallBack;
import com.prirovia.dsk.module.fx.activity.FxActivity;
import com.prirovia.dsk.utils.Sha1Utils;
import com.prirovia.dsk.utils.UpdateVersionHandler;
import com.prirovia.dsk.utils.UserUtils;
import com.ls.mylibrary.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.ll_main_fragment)
    FrameLayout llMainFragment;
    @BindView(R.id.rb_sy_fragment)
    RadioButton rbSyFragment;
    @BindView(R.id.rb_ks_fragment)
    RadioButton rbKsFragment;
    @BindView(R.id.rb_fx_fragment)
    TextView rbFxFragment;
    @BindView(R.id.rb_sc_fragment)
    RadioButton rbScFragment;
    @BindView(R.id.rb_wd_fragment)
    RadioButton rbWdFragment;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;


    /**
     * Each of these stays null until its tab is first chosen or initFragment takes it back from
     * the fragment manager. fx is not assigned in this class, which is why every call on it sits
     * behind a null check.
     */
    SyFragment sy;
    KsFragment ks;
    FxFragment fx;
    ScFragment sc;
    WdFragment wd;


    /**
     * The fragment now visible in ll_main_fragment. Each switch hides it, and the refused-ks path
     * reads it to re-check the matching button.
     */
    Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initUI() {
        applyPermissions();
        initFragment();
        new UpdateVersionHandler(mContext).doUpdate(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handler through MainActivity_ViewBinding; the
        // view fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Delegates to ks, so ks must already exist, which needs a successful doshifoutopic or a
     * restore in initFragment; with ks null the call throws NullPointerException.
     */
    public void nextTopic(boolean isRight) {
        ks.nextTopic(isRight);
    }

    public void upOrnext() {
        ks.upOrnext();
    }

    /**
     * Every tab except fx pauses fx's video before switching the container. The fx tab resumes
     * that video and starts FxActivity, leaving currentFragment as it was.
     */
    @OnClick({R.id.rb_sy_fragment, R.id.rb_ks_fragment, R.id.rb_fx_fragment, R.id.rb_sc_fragment, R.id.rb_wd_fragment})
    public void onViewClicked(View view) {
        FragmentTransaction fragmentTransaction;
        switch (view.getId()) {
            case R.id.rb_sy_fragment:
                if (fx != null) {
                    fx.videoViewPause();
                }

                if (sy == null) {
                    sy = new SyFragment();
                }
                fragmentTransaction = getSupportFragmentManager().beginTransaction();

                addOrShowFragment(fragmentTransaction, sy);
                break;
            case R.id.rb_ks_fragment:
                if (fx != null) {
                    fx.videoViewPause();
                }
                // No switch happens here: ks is shown only after the server call succeeds.
                doshifoutopic();
                break;

            case R.id.rb_fx_fragment:
                if (fx != null) {
                    fx.videoViewResume();
                }
                startActivity(new Intent(mContext, FxActivity.class));
                break;

            case R.id.rb_sc_fragment:
                if (fx != null) {
                    fx.videoViewPause();
                }

                if (sc == null) {
                    sc = new ScFragment();
                }
                fragmentTransaction = getSupportFragmentManager().beginTransaction();

                addOrShowFragment(fragmentTransaction, sc);
                break;

            case R.id.rb_wd_fragment:
                if (fx != null) {
                    fx.videoViewPause();
                }

                if (wd == null) {
                    wd = new WdFragment();
                }
                fragmentTransaction = getSupportFragmentManager().beginTransaction();

                addOrShowFragment(fragmentTransaction, wd);
                break;
        }
    }


    /**
     * Sends the token, phone number and user id, and asks whether ks may open. On success, ks is
     * created if needed and shown. Otherwise the server message is toasted and the button of the
     * still-visible fragment is checked again, so the RadioGroup matches the screen. If
     * currentFragment is already ks, none of the three branches matches and no button changes.
     */
    public void doshifoutopic() {
        OkGo.<AllBean>post(HttpUrl.doshifoutopic)
                .params("token", Sha1Utils.getToken())
                .params("mobile", UserUtils.getUserPhone(mContext))
                .params("user_id", UserUtils.getUser(mContext).getId())
                .execute(new OkGoCallBack<AllBean>(mContext, true) {
                    @Override
                    protected void mySuccess(AllBean bean) {
                        try {
                            if (bean.isSuccess()) {
                                if (ks == null) {
                                    ks = new KsFragment();
                                }
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                addOrShowFragment(fragmentTransaction, ks);
                            } else {
                                if (currentFragment==sy)
                                {
                                    rbSyFragment.setChecked(true);
                                }else if (currentFragment==sc)
                                {
                                    rbScFragment.setChecked(true);
                                }
                                else if (currentFragment==wd)
                                {
                                    rbWdFragment.setChecked(true);
                                }
                                doToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            sendError();
                        }
                    }

                    @Override
                    protected void myError(Response<String> response) {

                    }
                });
    }

    /**
     * Adds sy as the first visible fragment. After a recreation the manager has restored the tabs'
     * fragments: they are taken back, the one not hidden stays current, and the isAdded check
     * keeps sy from being added twice.
     */
    private void initFragment() {
        FragmentTransaction fragmentTransaction;
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof SyFragment) sy = (SyFragment) f;
            if (f instanceof KsFragment) ks = (KsFragment) f;
            if (f instanceof ScFragment) sc = (ScFragment) f;
            if (f instanceof WdFragment) wd = (WdFragment) f;
            // Only a fragment in the main container that is not hidden counts as current; tabs
            // hidden by addOrShowFragment are skipped.
            if (f.getId() == R.id.ll_main_fragment && !f.isHidden()) currentFragment = f;
        }
        if (sy == null) {
            sy = new SyFragment();
        }

        if (!(sy.isAdded())) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ll_main_fragment, sy).commit();
            currentFragment = sy;
        }
    }

    /**
     * When the target is already current, nothing is committed and only that fragment's
     * refreshData runs; for example, tapping sy while sy shows calls sy.refreshData. Otherwise the
     * current fragment is hidden, not removed, so every tab keeps its state, and the target is
     * added on first use and shown after that. currentFragment must be non-null, which
     * initFragment arranges before any tap.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment) {
            if (sy != null) {
                if (currentFragment == sy) {
                    sy.refreshData();
                }
            }

            if (ks != null) {
                if (currentFragment == ks) {
                    ks.refreshData();
                }
            }
            if (fx != null) {
                if (currentFragment == fx) {
                    fx.refreshData();
                }
            }
            if (sc != null) {
                if (currentFragment == sc) {
                    sc.refreshData();
                }
            }
            if (wd != null) {
                if (currentFragment == wd) {
                    wd.refreshData();
                }
            }
            return;
        }

        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment).add(R.id.ll_main_fragment, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }

        currentFragment = fragment;
    }


    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press within 2000 ms of the last toast closes the screen. Example: a press at
        // 10000 ms toasts and stores 10000; a press at 11500 ms (gap 1500) finishes; a press at
        // 12500 ms (gap 2500) would toast again and store 12500.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtil.show(mContext, "再按一次退出程序");
            } else {
                this.finish();
            }
            // Back is consumed in both branches, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
