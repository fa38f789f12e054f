/*
 * FloatView variant built on the Android system window manager service.
 */
package com.yc.videoview;

import android.content.Context;
import android.view.WindowManager;

public class FloatPhone extends FloatView {

    public FloatPhone(Context context) {
        // The cast is required because getSystemService returns a plain Object.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams para = new WindowManager.LayoutParams();
    }

}
