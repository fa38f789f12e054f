/*
 * Compares views by the window they are attached to, capturing the WindowId at construction and
 * handing equality and hashing to it.
 */
package androidx.core;

import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class pg2 implements qg2 {

    public final WindowId windowId;

    public pg2(@NonNull View view) {
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object other) {
        // Null and other types compare unequal.
        return other instanceof pg2
                && ((pg2) other).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
