/*
 * Activity that, once its UI is set up, asks ContentOpenManager for a content fragment under a
 * fixed id and adds it to the fl_show container; a failed request is ignored.
 */
package com.prirovia.dsk.module.fx.activity;

import androidx.fragment.app.Fragment;

import cn.evvitra.ad.moudle.content.ContentOpenManager;

import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;

import show.vion.cn.vlion_ad_inter.content.ContentViewListener;

public class FxActivity extends BaseActivity {

    @Override
    protected void initUI() {
        ContentOpenManager.initContent().getContentView(this, "25892", new ContentViewListener()  {
            @Override
            public void onRequestFailed(String s, int i, String s1) {

            }

            @Override
            public void onContentViewLoad(Fragment fragment) {
                // A null fragment is skipped, which leaves the container empty.
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_show, fragment).commit();
                }
            }
        });

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_fx;
    }

}
