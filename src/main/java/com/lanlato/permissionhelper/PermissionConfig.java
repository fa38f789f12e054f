/*
 * Holds the shared settings for a permission request: a static instance, the result callback, the
 * fragment and the dialog style. The fragment reads that style when it builds its rationale,
 * settings and install dialogs.
 */
package com.lanlato.permissionhelper;

import androidx.annotation.ColorInt;

public class PermissionConfig {

    public static PermissionConfig instance;
    public PermissionCallback callback;
    public PermissionFragment fragment;
    public DialogStyle style;

    public static class DialogStyle {
        public String title, message;
        public String positiveText, negativeText;
        public String confirmText, cancelText;
        public String installMessage;
        /**
         * A color of 0 counts as unset, and the fragment recolors a button, title or message only
         * when its value is nonzero.
         */
        @ColorInt
        public int positiveColor, negativeColor;
        @ColorInt
        public int titleColor, messageColor;

        /**
         * cancelable governs the rationale dialog, while cancelableOnTouchOutside governs both
         * back-key and outside-touch cancelling of the settings and install dialogs.
         */
        public boolean cancelable = true;
        public boolean cancelableOnTouchOutside = true;
        public boolean showRationaleDialog = true;
        public boolean showDeniedDialog = true;
        public boolean showInstallDialog = true;
    }

    public interface PermissionCallback {
        /** permanentlyDenied: refused with "don't ask again" and the settings dialog is off. */
        void w(boolean granted, boolean permanentlyDenied);
    }
}
