/*
 * Reads a display's cutout safe insets through reflection on Android P and later. getCutout fills
 * a new DisplayInfo via Display.getDisplayInfo, reads its displayCutout field and wraps that
 * object; CutoutWrapper then calls the inset getters on it by name. Below P, when no cutout is
 * reported, when the cutout class could not be loaded, or on any reflection failure, getCutout
 * returns null.
 */
package androidx.core;

import android.os.Build;
import android.view.Display;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CutoutCompat {
    public static boolean isSdkAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public CutoutCompat.CutoutWrapper getCutout(Display display) {
        if (!isSdkAtLeastP()) {
            return null;
        }
        try {
            final Class<?> infoClass = Class.forName("android.view.DisplayInfo");
            final Object info = infoClass.getConstructor().newInstance();
            final Method getBaseMethod = Display.class.getDeclaredMethod("getDisplayInfo", infoClass);
            getBaseMethod.invoke(display, info);
            final Field cutoutField = infoClass.getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            final Object cutout = cutoutField.get(info);
            // The class check matters because invokeInt looks methods up on CUTOUT_CLASS, so no
            // wrapper is built when the static lookup failed.
            if (cutout == null || CutoutCompat.CutoutWrapper.CUTOUT_CLASS == null) {
                return null;
            }
            return new CutoutCompat.CutoutWrapper(cutout);
        } catch (Exception e) {
            new StringBuilder(44 + String.valueOf(e).length());
            return null;
        }
    }
    
    public static class CutoutWrapper {
        public final Object cutout;
        public static final Class<?> CUTOUT_CLASS;

        public CutoutWrapper(Object cutout) {
            this.cutout = cutout;
        }

        public int getSafeInsetTop() {
            return this.invokeInt("getSafeInsetTop");
        }

        public int getSafeInsetBottom() {
            return this.invokeInt("getSafeInsetBottom");
        }

        public int getSafeInsetLeft() {
            return this.invokeInt("getSafeInsetLeft");
        }

        public int getSafeInsetRight() {
            return this.invokeInt("getSafeInsetRight");
        }

        /**
         * Looks up a no-argument method by name on the cutout class and unboxes its result; any
         * failure, including a missing method, yields 0 instead of throwing.
         */
        public final int invokeInt(String name) {
            try {
                final Method method = CUTOUT_CLASS.getDeclaredMethod(name);
                return (int) method.invoke(this.cutout);
            } catch (Exception e) {
                return 0;
            }
        }
        
        static {
            // Resolved once when the class loads; stays null below P or if the lookup throws.
            Class<?> cutoutClass;
            if (CutoutCompat.isSdkAtLeastP()) {
                try {
                    cutoutClass = Class.forName("android.view.DisplayCutout");
                } catch (Exception e) {
                    cutoutClass = null;
                }
            } else {
                cutoutClass = null;
            }
            CUTOUT_CLASS = cutoutClass;
        }
    }
}
