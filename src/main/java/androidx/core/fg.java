package androidx.core;

/**
 * wwwwwwwwwwwwwwww: whether the ijk kernel lets its native log through (off unless set).
 */
public class fg {
    public static boolean wwwwwwwwwwwwwwww;
}
