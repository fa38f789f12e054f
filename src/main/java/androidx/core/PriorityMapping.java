/*
 * Maps Priority values to small ints and back: DEFAULT 0, VERY_LOW 1 and HIGHEST 2. The reverse
 * SparseArray is built from the forward map when the class loads.
 */
package androidx.core;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap order is unspecified, but SparseArray.append falls back to a sorted insert when
        // a key is not larger than those already present.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    /**
     * Throws IllegalStateException for any Priority other than the three mapped; fromValue throws
     * IllegalArgumentException for any int other than 0, 1 or 2.
     */
    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    @NonNull
    public static Priority fromValue(int priority) {
        Priority priorityEnum = priorityByValue.get(priority);
        if (priorityEnum != null) {
            return priorityEnum;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + priority);
    }
}
