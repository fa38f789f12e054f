package androidx.core;

import java.util.ArrayList;

public class ChainState {
    public LayoutWidget anchor;
    public LayoutWidget first;
    public LayoutWidget head;
    public boolean isAligned;
    public boolean isBalanced;
    public boolean isCentered;
    public boolean isSolved;
    public LayoutWidget last;
    public LayoutWidget tail;
    public int maxSize;
    public int minSize;
    public int orientation;
    public LayoutWidget pivot;
    public float ratio = 0.0f;
    public boolean hasRatio = false;
    public int size;
    public int weightSum;
    public LayoutWidget widget;
    public int widgetCount;
    public ArrayList<LayoutWidget> widgets;

    /**
     * Only widget, orientation and hasRatio are set here. Every other field starts at its default
     * of null, 0 or false.
     */
    public ChainState(LayoutWidget layoutWidget, int n, boolean bl) {
        this.widget = layoutWidget;
        this.orientation = n;
        this.hasRatio = bl;
    }
}
