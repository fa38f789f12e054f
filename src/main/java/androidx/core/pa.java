/*
 * Callback for keyed operations that report a start, progress as progress out of total, boolean or
 * float results, an end, or a failure, each tagged with the operation's key.
 */
package androidx.core;

public interface pa {
    void onBoolean(String key, boolean value);
    
    void onEnd(String key);
    
    void onFailure(String key);
    
    void onFloat(String key, float value);
    
    void onProgress(String key, long progress, long total);
    
    void onStart(String key);
}
