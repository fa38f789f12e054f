/*
 * Passes the superclass the w field of j32.w(context, taskExecutor). ww selects work specs by
 * workSpec.wwwwwwwwww.ww, and www casts the tracked value to Boolean.
 */
package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Constrained while the tracked boolean value is false.
 */
public class BooleanFilter extends zi {

    public BooleanFilter(Context context, rz1 taskExecutor) {
        super(j32.w(context, taskExecutor).w);
    }

    @Override
    public boolean ww(@NonNull sh2 workSpec) {
        return workSpec.wwwwwwwwww.ww;
    }

    @Override
    public boolean www(@NonNull Object value) {
        // Any value that is not a Boolean throws ClassCastException here.
        return !((Boolean) value);
    }
}
