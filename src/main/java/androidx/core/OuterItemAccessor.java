/*
 * Gives the InnerItems view of an OuterAdapter access to its data by forwarding getItem to the
 * static OuterAdapter.getItem with the owning adapter.
 */
package androidx.core;

public class OuterItemAccessor extends OuterAdapter<Object, Object>.InnerItems<Object> {
    public final OuterAdapter owner;

    public OuterItemAccessor(OuterAdapter outerAdapter) {
        outerAdapter.super(null);
        this.owner = outerAdapter;
    }

    @Override
    public Object getItem(int position) {
        return OuterAdapter.getItem(this.owner, position);
    }
}
