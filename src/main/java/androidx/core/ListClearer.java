/*
 * Glide pool resetter that empties a pooled List before reuse; a non-List object throws
 * ClassCastException.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public class ListClearer implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
