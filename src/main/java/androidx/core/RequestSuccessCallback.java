package androidx.core;

/**
 * Typed success callback of a request (g5.wwwwwwwwwww): the body parsed with fastjson into the
 * request's model class (g5.wwwww). Runs on the main thread.
 */
public interface RequestSuccessCallback {
    void onSuccess(Object model);
}
