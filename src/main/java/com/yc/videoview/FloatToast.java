/*
 * FloatView variant whose constructor creates a Toast for the given context.
 */
package com.yc.videoview;

import android.content.Context;
import android.widget.Toast;

public class FloatToast extends FloatView {

    public FloatToast(Context context) {

        Toast toast = new Toast(context);
    }
}
