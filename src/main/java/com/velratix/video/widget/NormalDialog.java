/*
 * A confirm-and-cancel dialog in the PlayListDialogStyle theme. onCreate inflates dialog_normal,
 * sizes the window, binds the cancel, confirm and message views, and sends button clicks to the
 * optional listener. The buttons do not dismiss the dialog themselves, so the listener decides
 * whether to close it.
 */
package com.velratix.video.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kanju.movie.video.tv.film.zhuiju.R;

public class NormalDialog extends Dialog {
    /**
     * These views are null until onCreate runs on the first show.
     */
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView messageView;

    public NormalDialog(@NonNull Context context) {
        super(context, R.style.PlayListDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Same 7/9-of-screen width as LoadingDialog, computed in whole pixels.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 7 / 9;
        getWindow().setAttributes(lp);
        cancelButton = findViewById(R.id.cancle);
        confirmButton = findViewById(R.id.confirm);
        // dialog_normal must contain a view with this id, or messageView stays null.
        messageView = findViewById(R.id.message);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set. The listener is read at click time,
                // so it may be assigned before or after show.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    public NormalDialogListener listener;


    public interface NormalDialogListener {
        void onConfirm();

        void onCancel();
    }
}
