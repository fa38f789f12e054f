/*
 * Calls the showAsDropDown overload taking offsets and a gravity, isolated in a DoNotInline helper
 * restricted to API 19.
 */
package androidx.core;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class PopupWindowApi19Helper {
    @DoNotInline
    public static void showAsDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
        popupWindow.showAsDropDown(view, i, i2, i3);
    }
}
