package com.ls.mylibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Stand-in for the helper library com.ls.mylibrary: a dialog with a spinner.
 */
public class DialogLoading extends Dialog {
    public DialogLoading(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
