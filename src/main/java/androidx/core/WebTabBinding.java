package androidx.core;

import android.view.View;

/**
 * Binding of fragment_web_tab: the included home_start page and home_inputing search panel.
 */
public abstract class WebTabBinding extends PlainBinding {
    public final pg0 mainBinding;
    public final HomeInputingBinding searchBinding;

    public WebTabBinding(Object bindingComponent, View root, int localFieldCount,
            pg0 mainBinding,
            HomeInputingBinding searchBinding) {
        super(bindingComponent, root, localFieldCount);
        this.mainBinding = mainBinding;
        this.searchBinding = searchBinding;
    }
}
