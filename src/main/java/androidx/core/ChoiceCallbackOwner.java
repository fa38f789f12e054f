package androidx.core;

/** Ties the suggestion list to the fragment whose address box it serves. */
public final class ChoiceCallbackOwner implements ChoiceHolder.OnChoiceListener {
    public final Object fragment;
    public final int kind;

    public ChoiceCallbackOwner(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
