package androidx.core;

/**
 * Static helper that the app calls under this name. Written here: wwwww, which joins a message
 * and a value (the app's DataBinderMapperImpl builds its bad-tag messages with it).
 */
public class w1 {
    public static String wwwww(String message, Object value) {
        return message + value;
    }
}
