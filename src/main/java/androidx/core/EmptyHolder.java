/*
 * Empty class with no fields or methods; instances hold no state.
 */
package androidx.core;

public class EmptyHolder {

}
