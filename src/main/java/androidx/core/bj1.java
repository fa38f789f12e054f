package androidx.core;

import androidx.annotation.NonNull;

public interface bj1<T>
extends e00<ti1<T>> {
    @NonNull
    public yz wwwwwwww(@NonNull a91 options);
}
