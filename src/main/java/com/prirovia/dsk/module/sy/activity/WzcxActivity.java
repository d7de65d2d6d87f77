/*
 * Collects a plate number, a plate type, an engine number and a class number, then hands them to
 * WzcxDetailsActivity as string extras. The plate type is picked from a centered popup list. That
 * popup is built on the first tap of tv_hplx or tv_sub and reused afterwards. The popup's item
 * listener and the submit branch share mHplxList and mHplxSelect. Submit only proceeds once
 * showPopHplx has run at least once and set mHplxSelect. Clicks on both views reach onViewClicked
 * through the listeners the binding class attaches.
 */
package com.prirovia.dsk.module.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseActivity;
import com.prirovia.dsk.R;
import com.prirovia.dsk.module.sy.adapter.WzcxHplxAdapter;
import com.prirovia.dsk.module.sy.bean.WzcxHplxBean;
import com.prirovia.dsk.view.pop.MyCenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class WzcxActivity extends BaseActivity {

    @BindView(R.id.et_cph)
    EditText etCph;
    @BindView(R.id.tv_hplx)
    TextView tvHplx;
    @BindView(R.id.et_fdjh)
    EditText etFdjh;
    @BindView(R.id.et_cjh)
    EditText etCjh;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Options for the plate-type popup, filled once inside showPopHplx. The same list backs the
     * popup's adapter, so selection flags changed here show in the list after
     * notifyDataSetChanged.
     */
    List<WzcxHplxBean> mHplxList = new ArrayList<>();
    /**
     * Chosen option: null until the popup is first built, then the first option, then whichever
     * row was last tapped.
     */
    WzcxHplxBean mHplxSelect;
    /**
     * Kept after the first build, so later openings show the same list with its current selection.
     */
    BasePopupView mPopHplx;

    @OnClick({R.id.tv_hplx, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hplx:
                showPopHplx();
                break;
            case R.id.tv_sub:
                // No plate type chosen yet: open the picker, which also sets the default
                if (mHplxSelect == null) {
                    showPopHplx();
                    break;
                }
                // Every extra is a string, including the plate type's int flag turned into text:
                // flag 2 becomes "2". WzcxDetailsActivity reads them back with getStringExtra.
                // Empty fields are sent as empty strings.
                Intent intent = new Intent(mContext, WzcxDetailsActivity.class);
                intent.putExtra("hphm", etCph.getText().toString());
                intent.putExtra("hpzl", mHplxSelect.getFlag() + "");
                intent.putExtra("engineno", etFdjh.getText().toString());
                intent.putExtra("classno", etCjh.getText().toString());
                startActivity(intent);
                break;
        }
    }

    private void showPopHplx() {
        // First call only: seed the two options and build the popup. This null check is what keeps
        // the options from being added to mHplxList twice.
        if (mPopHplx == null) {
            mHplxList.add(new WzcxHplxBean("小型车", 2, true));
            mHplxList.add(new WzcxHplxBean("大型车", 1, false));
            // Preselects the first option (flag 2, already marked selected). This is why submit
            // can proceed after the popup has been opened once, even if no row was tapped.
            mHplxSelect = mHplxList.get(0);
            mPopHplx = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(new MyCenterPopupView(mContext) {
                        @Override
                        protected int getLayout() {
                            return R.layout.layout_all_pop;
                        }

                        @Override
                        public void initView() {
                            RecyclerView rvPop = findViewById(R.id.rv_pop);
                            WzcxHplxAdapter mWzcxHplxAdapter = new WzcxHplxAdapter(R.layout.adapter_pop_recycler, mHplxList);
                            rvPop.setLayoutManager(new LinearLayoutManager(WzcxActivity.this.mContext));
                            rvPop.setAdapter(mWzcxHplxAdapter);
                            mWzcxHplxAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    // Single choice: every flag except the tapped row's is
                                    // cleared. For example, tapping position 1 leaves [false,
                                    // true].
                                    for (int i = 0; i < mHplxList.size(); i++) {
                                        if (i == position) {
                                            mHplxList.get(i).setSelect(true);
                                        } else {
                                            mHplxList.get(i).setSelect(false);
                                        }
                                    }
                                    mWzcxHplxAdapter.notifyDataSetChanged();
                                    // Shows the chosen name, records it for submit, then closes
                                    // the popup while leaving it cached for reuse.
                                    tvHplx.setText(mHplxList.get(position).getName());
                                    mHplxSelect = mHplxList.get(position);
                                    mPopHplx.dismiss();
                                }
                            });
                        }
                    }).show();

        } else {
            // Reopens the cached popup, whose list still marks the last selection.
            mPopHplx.show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wzcx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {

    }
}
