package androidx.core;

/**
 * The float window's base under its build name (com.yc.videoview's FloatView): FloatPhone shows
 * the window through the WindowManager, FloatToast through a Toast. The build kept no member of it.
 */
public abstract class id {
}
