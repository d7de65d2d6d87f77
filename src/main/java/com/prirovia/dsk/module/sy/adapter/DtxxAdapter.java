package com.prirovia.dsk.module.sy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovia.dsk.R;

import java.util.List;

/**
 * Shows the answer options for one question and marks the result. Each row gets a letter label
 * from alphatableb, taken by position, and the option text. setItemView stores a wrong and a right
 * row position and redraws the whole list, and convert then swaps those rows' letter for a wrong
 * or right answer image.
 */
public class DtxxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * 26 letters, so at most 26 options can be labelled. Position 26 or higher would index past the
   * array.
   */
  private String[] alphatableb = new String[]{
    "A", "B", "C", "D", "E", "F", "G", "H", "I",
    "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
    "U", "V", "W", "X", "Y", "Z"};

  /**
   * -1 means no position has been set yet. Both positions start this way, so no marks are shown at
   * first.
   */
  private  int wrongPosition=-1;
  private int rightPosition=-1;


  public DtxxAdapter(int layoutResId, List data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv_xx, alphatableb[helper.getPosition()])
      .setText(R.id.tv_ti,item);
    ImageView imageView = helper.getView(R.id.iv_bg);
    TextView tvXx = helper.getView(R.id.tv_xx);
    // Each row is first reset to the plain option look, so a recycled row does not keep a mark
    // from its previous position.
    tvXx.setVisibility(View.VISIBLE);
    imageView.setImageResource(R.mipmap.dt_xx);
    // Marks are drawn only when rightPosition is not -1.
    if(wrongPosition!=-4 && rightPosition!=-1){
      if(wrongPosition==helper.getAdapterPosition()){
        tvXx.setVisibility(View.GONE);
        imageView.setImageResource(R.mipmap.dt_cuo);
      }

      // This check comes after the wrong check, so if both positions are equal, the right-answer
      // image wins.
      if(rightPosition==helper.getAdapterPosition()){
        tvXx.setVisibility(View.GONE);
        imageView.setImageResource(R.mipmap.dt_dui);
      }
    }
  }

  public void setItemView(int wrongPosition, int rightPosition) {
    this.wrongPosition = wrongPosition;
    this.rightPosition =rightPosition;
    // A full refresh is needed because the marks depend on adapter state, not on the items.
    notifyDataSetChanged();

  }
}
