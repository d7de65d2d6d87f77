/*
 * Shows one quiz question taken from the serialized "item" argument: the title with a type icon in
 * front, an optional image, and a list of options. The first tap on an option locks the question,
 * passes the tapped and correct positions to the adapter, and shows the correct and chosen letters
 * plus the explanation when the choice is wrong. The result then goes to the host picked by the
 * "flag" argument, and the next button asks that same host to move on. getIsDt lets the host see
 * whether this question has been answered.
 */
package com.prirovia.dsk.module.ks.fragment;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;
import com.prirovia.dsk.module.sy.activity.DtActivity;
import com.prirovia.dsk.module.sy.adapter.DtxxAdapter;
import com.prirovia.dsk.utils.GlideUtils;
import com.prirovia.dsk.view.CenterAlignImageSpan;

public class Dt2Fragment extends BaseFragment {
    @BindView(R.id.tv_t)
    TextView tvT;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rv_dtXx)
    RecyclerView rvDtXx;
    @BindView(R.id.tv_da)
    TextView tvDa;
    @BindView(R.id.tv_Nxz)
    TextView tvNxz;
    @BindView(R.id.tv_btjq)
    TextView tvBtjq;
    @BindView(R.id.ll_daJx)
    LinearLayout llDaJx;
    @BindView(R.id.tv_next)
    TextView tvNext;

    DtxxAdapter mDtxxAdapter;

    /**
     * Maps an option index to its letter label, so index 0 shows "A" and index 2 shows "C"; it
     * covers 26 positions.
     */
    private String[] alphatableb = {
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"
    };

    GettopiclistBean.DataanBean mItem;
    /**
     * Reset in initUI and set after the first option tap, so later taps are ignored.
     */
    private boolean mIsDt = false;  // 是否已经答题
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dt_2;
    }

    @Override
    protected void initUI() {
        mIsDt = false;
        mItem = (GettopiclistBean.DataanBean) getArguments().getSerializable("item");

        // 设置题目
        SpannableString spannable = new SpannableString("1" + mItem.getName());
        // The leading "1" in the text is a single placeholder character that the icon span
        // replaces below.
        Drawable drawable = null;
        // The question type picks the icon: "判断" uses dt_pd and "选择" uses dt_dx.
        switch (mItem.getLeixing()) {
            case "判断":
                drawable = mContext.getResources().getDrawable(R.mipmap.dt_pd);
                break;
            case "选择":
                drawable = mContext.getResources().getDrawable(R.mipmap.dt_dx);
                break;
        }
        // An ImageSpan draws its drawable within the drawable's bounds, so they are set to the
        // drawable's own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The span covers only index 0 to 1, so the icon takes the place of the "1" and the
        // question name follows it.
        spannable.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvT.setText(spannable);

        // 加载图片
        if (!TextUtils.isEmpty(mItem.getImage_url())) {
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(mContext, mItem.getImage_url(), ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }

        // 加载选项
        rvDtXx.setLayoutManager(new LinearLayoutManager(mContext));
        mDtxxAdapter = new DtxxAdapter(R.layout.adapter_dtxx, mItem.getXuanxiang());
        rvDtXx.setAdapter(mDtxxAdapter);
        mDtxxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only the first tap counts; mIsDt is set to true further down.
                if (mIsDt) {
                    return;
                }
                // 寻找正确选项的位置
                int trueItemIndex = -1;
                // Compares every option with getTure_xuanxiang and keeps the last match, or -1 if
                // none match; with options [X, Y, Z] and answer Z the result is 2.
                for (int j = 0; j < mItem.getXuanxiang().size(); j++) {
                    if (mItem.getXuanxiang().get(j).equals(mItem.getTure_xuanxiang())) {
                        trueItemIndex = j;
                    }
                }
                mDtxxAdapter.setItemView(i, trueItemIndex);
                boolean isT = true; // true表示答对
                // On a wrong tap, for example i = 0 with the correct index 2, tvDa shows "C",
                // tvNxz shows "A", and the explanation panel appears.
                if (!mItem.getXuanxiang().get(i).equals(mItem.getTure_xuanxiang())) {   // 如果选择错误，那么显示正确答案和解析内容
                    isT = false; // false表示答错
                    llDaJx.setVisibility(View.VISIBLE);
                    tvDa.setText(alphatableb[trueItemIndex]);
                    tvNxz.setText(alphatableb[i]);
                    tvBtjq.setText(mItem.getJiexia());
                }
                // 判断添加到那个刷题的界面
                switch (getArguments().getString("flag")) {
                    // "KsFragment" reports to MainActivity and "DtActivity" reports to DtActivity;
                    // any other flag reports to neither.
                    case "KsFragment":
                        ((MainActivity) mContext).nextTopic(isT);
                        break;
                    case "DtActivity":
                        ((DtActivity) mContext).nextTopic(isT);
                        break;
                }
                mIsDt = true;
                if(isT){
                    // After a correct answer, next shows only if another question follows: at
                    // position 4 of size 5, 5 < 5 is false, so it stays hidden. After a wrong
                    // answer it is always shown.
                    if((getArguments().getInt("position")+1)<getArguments().getInt("size")){
                        tvNext.setVisibility(View.VISIBLE);
                    }
                }else {
                    tvNext.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // 判断添加到那个刷题的界面
        switch (getArguments().getString("flag")) {
            case "KsFragment":
                ((MainActivity) mContext).upOrnext();
                break;
            case "DtActivity":
                ((DtActivity) mContext).upOrnext();
                break;
        }
    }

    /**
     * False until an option has been tapped, and false again after initUI runs.
     */
    public boolean getIsDt() {
        return mIsDt;
    }
}
