package androidx.core;

/**
 * String joins shared by the download tasks.
 */
public final class FileNameBuilder {
    /** What sb holds, then a, then b. */
    public static String joinPath(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
