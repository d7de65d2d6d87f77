/*
 * ViewHolder whose whole item view is an ImageView. The constructor casts it, so any other view
 * type throws ClassCastException.
 */
package com.prirovia.dsk.module.sy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;//其实item是一个imageView控件
    }
}
