package com.google.vr.sdk.base;

/**
 * Stand-in for Google VR's CardboardViewNativeImpl (com.google.vr:sdk-base is not served and its
 * work is done by the native libgvr). It holds the native pointer; the static calls that would
 * reach the native view do nothing.
 */
public class CardboardViewNativeImpl {
    /** The native view pointer. */
    public long wwwwwwwwwwww;

    /** Would switch VR mode on or off in the native view. */
    public static void w(CardboardViewNativeImpl impl, long nativePointer, boolean vrMode) {
    }

    /** Would pass a float setting to the native view. */
    public static void wwww(CardboardViewNativeImpl impl, long nativePointer, float value) {
    }

    /** Would pass an event to the native view. */
    public static void wwwwwwwww(CardboardViewNativeImpl impl, long nativePointer, int eventId) {
    }
}
