/*
 * Reads and writes a view's alpha through transitionAlpha while the Android runtime provides it,
 * and through plain alpha otherwise. The save and clear hooks do nothing in this class.
 */
package androidx.core;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class ViewAlphaImpl extends ViewAlphaBase {
    // Cleared once transition alpha turns out to be unavailable; plain alpha is used from then on.
    public static boolean useTransitionAlpha = true;

    @Override
    @SuppressLint({"NewApi"})
    public float getViewAlpha(@NonNull View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                // The flag is static, so one failure here switches both methods in every instance
                // to plain alpha.
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setViewAlpha(@NonNull View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError unused) {
                useTransitionAlpha = false;
            }
        }
        // Reached when the flag was already false or the call just failed, so the alpha is still
        // applied.
        view.setAlpha(alpha);
    }

    @Override
    public void saveAlpha(@NonNull View view) {
    }

    @Override
    public void clearSavedAlpha(@NonNull View view) {
    }
}
