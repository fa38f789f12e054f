/*
 * Callback receiving a horizontal and a vertical offset together in one call.
 */
package androidx.core;

public interface OffsetListener {
    void onOffsetChanged(float horizontalOffset, float verticalOffset);
}
