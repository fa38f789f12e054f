package androidx.core;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

/**
 * Joins SubMenu with ExtendedMenu; limited to library-group code.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface SubMenuWrapper extends androidx.core.internal.view.SupportMenu, SubMenu {
}
