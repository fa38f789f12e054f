package com.yc.videoview;

import android.content.Context;
import android.widget.Toast;

import androidx.core.id;

public class FloatToast extends id {

    public FloatToast(Context context) {

        // Creating a Toast needs a thread with a prepared Looper, typically main.
        Toast toast = new Toast(context);
    }
}
