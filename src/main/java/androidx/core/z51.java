package androidx.core;

import androidx.lifecycle.Observer;

/** A LiveData observer under its short name: onChanged hands the value to wwwwwww. */
public interface z51 extends Observer<Object> {
    void wwwwwww(Object value);

    @Override
    default void onChanged(Object value) {
        wwwwwww(value);
    }
}
