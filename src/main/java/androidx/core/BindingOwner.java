/*
 * Marker type for the binding component passed to binding constructors such as
 * RelativeTextBinding's; it adds no members.
 */
package androidx.core;

public interface BindingOwner extends androidx.databinding.DataBindingComponent {}
