package com.yc.video.tool;

import android.widget.Toast;

import androidx.core.ec2;
import androidx.core.za2;

/**
 * Stand-in for the YCVideoPlayer library's BaseToast (no registry serves it): a short toast on the
 * context of the player config.
 */
public final class BaseToast {
    public static void ww(String message) {
        za2 config = ec2.getConfig();
        if (config != null && config.w != null) {
            Toast.makeText(config.w, message, Toast.LENGTH_SHORT).show();
        }
    }
}
