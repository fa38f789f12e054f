package androidx.core;

/**
 * Failure callback of a request (g5.wwwwwwwwwwwww): the cause, the HTTP status (-1 when no response
 * came back or it could not be read) and a message, which the layer leaves null. Runs on the main
 * thread.
 */
public interface RequestFailureCallback {
    void onFailure(Exception e, int code, String message);
}
