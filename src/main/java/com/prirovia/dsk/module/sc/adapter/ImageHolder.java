/*
 * Holds a banner page whose root view is itself an ImageView; the constructor casts it, so any
 * other view type fails there.
 */
package com.prirovia.dsk.module.sc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }

}
