package com.yc.videoview;

/**
 * The float window's base: FloatPhone shows the window through the WindowManager, FloatToast
 * through a Toast. The build kept no member of it.
 */
public abstract class FloatView {
}
