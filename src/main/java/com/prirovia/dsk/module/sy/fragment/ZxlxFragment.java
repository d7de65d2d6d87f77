/*
 * Shows one quiz question passed in the fragment arguments under item: a title led by a type icon,
 * an optional image and a list of options. The first tap on an option marks the chosen and correct
 * rows through DtxxAdapter. When the answer is wrong it also reveals the correct letter, the
 * chosen letter and the jiexia text. It then reports the result to the host named by the flag
 * argument through that host's nextTopic. mIsDt then blocks further taps, so each question is
 * answered once.
 */
package com.prirovia.dsk.module.sy.fragment;

import android.graphics.drawable.Drawable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prirovia.dsk.BaseFragment;
import com.prirovia.dsk.R;
import com.prirovia.dsk.activity.MainActivity;
import com.prirovia.dsk.module.ks.bean.GettopiclistBean;
import com.prirovia.dsk.module.sy.activity.DtActivity;
import com.prirovia.dsk.module.sy.activity.ZxlxActivity;
import com.prirovia.dsk.module.sy.adapter.DtxxAdapter;
import com.prirovia.dsk.utils.GlideUtils;
import com.prirovia.dsk.view.CenterAlignImageSpan;

/**
 * 在线练习
 */
public class ZxlxFragment extends BaseFragment {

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

    /**
     * Question data read from the arguments in initUI; every later step reads the options and the
     * correct answer from it.
     */
    GettopiclistBean.DataanBean mItem;
    DtxxAdapter mDtxxAdapter;
    /**
     * Becomes true after the first answer; it is public, so code outside the fragment can read it
     * too.
     */
    public boolean mIsDt = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zxlx;
    }

    /**
     * Maps an option index to its letter, 0 to A through 25 to Z, for the answer texts.
     */
    private String[] alphatableb = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    @Override
    protected void initUI() {
        mItem = (GettopiclistBean.DataanBean) getArguments().getSerializable("item");

        // The 1 gives the title one extra leading character, so the span over 0 to 1 covers only
        // that character and the whole name stays visible. A name Q becomes 1Q, with the icon
        // drawn in place of the 1.
        SpannableString ss = new SpannableString(1 + mItem.getName());
        Drawable drawable = null;
        switch (mItem.getLeixing()) {
            case "选择":
                drawable = mContext.getResources().getDrawable(R.mipmap.dt_dx);
                break;
            case "判断":
                drawable = mContext.getResources().getDrawable(R.mipmap.dt_pd);
                break;
        }
        // Bounds must be set before the drawable goes into the span, or it has no size to draw at.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 用题型图标替换标题首字符
        ss.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        tvT.setText(ss);

        if (!TextUtils.isEmpty(mItem.getImage_url())) {
            ivImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(mContext, mItem.getImage_url(), ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }

        rvDtXx.setLayoutManager(new LinearLayoutManager(mContext));
        mDtxxAdapter = new DtxxAdapter(R.layout.adapter_dtxx, mItem.getXuanxiang());
        rvDtXx.setAdapter(mDtxxAdapter);
        mDtxxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mIsDt) {
                    return;
                }
                // The loop has no break, so if several options equal the correct answer, the last
                // one wins. With options [a, b, c] and correct answer b, itemTrue is 1.
                int itemTrue = -1;
                for (int i = 0; i < mItem.getXuanxiang().size(); i++) {
                    if (mItem.getXuanxiang().get(i).equals(mItem.getTure_xuanxiang())) {
                        itemTrue = i;
                    }
                }
                mDtxxAdapter.setItemView(position, itemTrue);

                boolean isTrue = true;
                // With options [a, b, c] and correct answer b, a tap at position 2 shows B as the
                // answer and C as the choice.
                if (!mItem.getXuanxiang().get(position).equals(mItem.getTure_xuanxiang())) {
                    llDaJx.setVisibility(View.VISIBLE);
                    tvDa.setText(alphatableb[itemTrue]);
                    tvNxz.setText(alphatableb[position]);
                    tvBtjq.setText(mItem.getJiexia());
                    isTrue = false;
                }
                // The flag argument names the host activity type, and mContext is cast to that
                // type. An unlisted flag reports nothing, but the question is still locked below.
                switch (getArguments().getString("flag")) {
                    case "KsFragment":
                        ((MainActivity) mContext).nextTopic(isTrue);
                        break;
                    case "DtActivity":
                        ((DtActivity) mContext).nextTopic(isTrue);
                        break;
                    case "ZxlxActivity":
                        ((ZxlxActivity) mContext).nextTopic(isTrue);
                        break;
                }
                // Set last, after the host has been told, so the guard at the top of this handler
                // ignores any further tap.
                mIsDt = true;
            }
        });
    }
}
