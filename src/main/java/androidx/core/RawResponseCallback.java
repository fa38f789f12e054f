package androidx.core;

/**
 * Raw success callback of a request (g5.wwwwwwwwwwww): the whole body as a string, given before any
 * parsing. Runs on the main thread.
 */
public interface RawResponseCallback {
    void onResponse(String body);
}
