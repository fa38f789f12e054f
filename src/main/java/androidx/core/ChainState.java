/*
 * A mutable record describing a chain of ConstraintWidget objects along one orientation. Only the
 * constructor assigns anything, so every other field keeps its Java default (null, false or zero)
 * until outside code fills it in.
 */
package androidx.core;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ChainState {
    public ConstraintWidget anchor;
    public ConstraintWidget first;
    public ConstraintWidget head;
    public boolean isAligned;
    public boolean isBalanced;
    public boolean isCentered;
    public boolean isSolved;
    public ConstraintWidget last;
    public ConstraintWidget tail;
    public int maxSize;
    public int minSize;
    public int orientation;
    public ConstraintWidget pivot;
    public float ratio = 0.0f;
    public boolean hasRatio = false;
    public int size;
    public int weightSum;
    public ConstraintWidget widget;
    public int widgetCount;
    public ArrayList<ConstraintWidget> widgets;

    /**
     * The layout widget, orientation and hasRatio flag are the only values set here. The widgets
     * list stays null, so callers must create it before adding to it.
     */
    public ChainState(ConstraintWidget layoutWidget, int n, boolean bl) {
        this.widget = layoutWidget;
        this.orientation = n;
        this.hasRatio = bl;
    }
}
