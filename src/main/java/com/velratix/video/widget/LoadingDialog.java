/*
 * A loading dialog in the PlayListDialogStyle theme whose content is set up in onCreate. Outside
 * touches do not dismiss it, and messageView lets callers set its text.
 */
package com.velratix.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kanju.movie.video.tv.film.zhuiju.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.PlayListDialogStyle);
    }

    /**
     * Null until onCreate runs on the first show, so set its text after calling show.
     */
    public TextView messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 7/9 of the screen in integer math: a screen 1080 px wide gives 7560 / 9 = 840
        // px.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 7 / 9;
        getWindow().setAttributes(lp);
        messageView = findViewById(R.id.tv_message);
        setCanceledOnTouchOutside(false);
    }
}
