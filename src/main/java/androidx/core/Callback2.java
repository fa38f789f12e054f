/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package androidx.core;

public interface Callback2 {
}
