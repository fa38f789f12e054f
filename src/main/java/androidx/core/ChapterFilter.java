/*
 * Filters task specs for BaseFilter using the tracker from the shared TrackerRegistry: a spec is
 * selected when its constraints are required, and a value counts as unchecked when it is Boolean
 * false.
 */
package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class ChapterFilter extends BaseFilter {
    @Override
    public boolean isSelected(@NonNull TaskSpec taskSpec) {
        return taskSpec.constraints.required;
    }

    @Override
    public boolean isNotChecked(@NonNull Object obj) {
        // obj must be a non-null Boolean; anything else fails on the cast or the unboxing.
        return !((Boolean) obj).booleanValue();
    }

    public ChapterFilter(@NonNull Context context, @NonNull ExecutorProvider executor) {
        super(TrackerRegistry.getInstance(context, executor).tracker);
    }
}
