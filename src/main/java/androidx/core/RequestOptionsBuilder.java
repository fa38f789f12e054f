/*
 * Narrows LoadOptions so each chained option call runs the superclass logic and then casts the
 * result back to RequestOptionsBuilder. The casts are checked only at run time, and the declared
 * return types stay BaseLoadOptions except for applyOptions. lock, clone and transform differ from
 * plain delegation, as noted at each.
 */
package androidx.core;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public final class RequestOptionsBuilder extends LoadOptions {
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.copy() rather than super.clone(), so clone and copy yield the same
        // result; since copy() declares no checked exception, the declared
        // CloneNotSupportedException is never thrown from this body.
        return (RequestOptionsBuilder) super.copy();
    }

    @Override
    @NonNull
    public BaseLoadOptions autoLock() {
        return (RequestOptionsBuilder) super.autoLock();
    }

    @Override
    @CheckResult
    public BaseLoadOptions copy() {
        return (RequestOptionsBuilder) super.copy();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions apply(@NonNull BaseLoadOptions options) {
        return (RequestOptionsBuilder) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions resourceClass(@NonNull Class cls) {
        return (RequestOptionsBuilder) super.resourceClass(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions cacheStrategy(@NonNull CacheStrategy strategy) {
        return (RequestOptionsBuilder) super.cacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions downsample(@NonNull DownsampleMode downsampleMode) {
        return (RequestOptionsBuilder) super.downsample(downsampleMode);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions errorImage(@DrawableRes int i) {
        return (RequestOptionsBuilder) super.errorImage(i);
    }

    @Override
    @NonNull
    public BaseLoadOptions lock() {
        // Unlike every other override here it neither calls a superclass method nor casts; it only
        // sets the inherited locked flag and returns this.
        locked = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions centerCrop() {
        return (RequestOptionsBuilder) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions centerInside() {
        return (RequestOptionsBuilder) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions fitCenter() {
        return (RequestOptionsBuilder) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions overrideSize(int i, int i2) {
        return (RequestOptionsBuilder) super.overrideSize(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions placeholderImage(@DrawableRes int i) {
        return (RequestOptionsBuilder) super.placeholderImage(i);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions priority(@NonNull LoadPriority loadPriority) {
        return (RequestOptionsBuilder) super.priority(loadPriority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions set(@NonNull OptionKey option, @NonNull Object value) {
        return (RequestOptionsBuilder) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions signature(@NonNull Digestable digestable) {
        return (RequestOptionsBuilder) super.signature(digestable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions skipMemoryCache(boolean z) {
        return (RequestOptionsBuilder) super.skipMemoryCache(z);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions transform(@NonNull ResourceTransformation resourceTransformation) {
        // Calls the inherited applyTransform with true directly instead of super.transform, then
        // casts as the other overrides do.
        return (RequestOptionsBuilder) applyTransform(resourceTransformation, true);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseLoadOptions transforms(@NonNull ResourceTransformation... transformations) {
        return (RequestOptionsBuilder) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseLoadOptions useAnimationPool(boolean z) {
        return (RequestOptionsBuilder) super.useAnimationPool(z);
    }

    @CheckResult
    @NonNull
    public RequestOptionsBuilder applyOptions(@NonNull BaseLoadOptions<?> options) {
        // Same call as apply, but declared to return RequestOptionsBuilder so callers can keep
        // chaining subclass methods without casting.
        return (RequestOptionsBuilder) super.apply(options);
    }
}
