package androidx.core;

import android.util.SparseArray;

/** The player's analytics hub under its R8 name: the time of each event it is delivering. */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn {
    public final SparseArray<mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w> wwwwwwwwwwwwwwww = new SparseArray<>();
}
