/*
 * Mapper that holds a Transform and returns its input unchanged; apply throws ClassCastException
 * for input that is not a TrackInfo and NullPointerException when the held transform is null.
 */
package androidx.core;

import java.util.Objects;

/**
 * 函数包装器类
 * 要求所包装的 Transform 非空，并将输入作为 TrackInfo 原样返回
 */
public final class FunctionWrapper implements Mapper {
    public final Transform function;

    public FunctionWrapper(Transform transform) {
        this.function = transform;
    }

    @Override
    public final Object apply(Object obj) {
        Transform transform = this.function;
        TrackInfo androidTracks = (TrackInfo) obj;
        Objects.requireNonNull(transform);
        return androidTracks;
    }
}
