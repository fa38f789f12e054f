package androidx.core;

/**
 * The progress handler OkHttpUtils.createClient hands to the client's event listener (o61).
 */
public interface oi0 {
}
