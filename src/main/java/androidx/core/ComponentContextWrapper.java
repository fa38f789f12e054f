/*
 * Abstract MutableContextWrapper that starts with no base context and exposes a component name.
 */
package androidx.core;

import android.content.ComponentName;
import android.content.MutableContextWrapper;

public abstract class ComponentContextWrapper extends MutableContextWrapper {
    public abstract ComponentName getComponentName();

    protected ComponentContextWrapper() {
        super(null);
    }
}
