/*
 * A guideline widget for the constraint solver, positioned at a fixed offset from the parent's
 * start (guideBegin) or end (guideEnd), or at a fraction (guidePercent). A value of -1 means
 * unset. Orientation 1 uses the left anchor and places the line along x; any other value uses the
 * top anchor and places it along y. addToSolver turns the settings into solver rows, and
 * updateFromSolver reads the solved anchor back into position and size. setFinalValue lets one
 * solver pass pin the position directly.
 */
package androidx.core;

import java.util.HashMap;

public class GuidelineConstraint extends ConstraintWidget {
    public float guidePercent = -1;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public boolean guideVisible = true;
    public ConstraintAnchor anchor = this.topAnchor;
    public int orientation = 0;
    public boolean isVertical;

    /**
     * Every slot of anchorArray and the anchors list refer to the single active anchor, so lookups
     * by any index reach the guideline's one edge.
     */
    public GuidelineConstraint() {
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(src, map);
        GuidelineConstraint guideline = (GuidelineConstraint) src;
        this.guidePercent = guideline.guidePercent;
        this.guideBegin = guideline.guideBegin;
        this.guideEnd = guideline.guideEnd;
        this.guideVisible = guideline.guideVisible;
        // setOrientation is called instead of assigning the field so that the anchor and anchor
        // lists switch to the source's axis.
        setOrientation(guideline.orientation);
    }

    public void setOrientation(int orientation) {
        // The early return skips rebuilding when nothing changes, which keeps the existing anchor
        // object.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.leftAnchor;
        } else {
            this.anchor = this.topAnchor;
        }
        this.anchors.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Only the anchors along the guideline's own axis are returned: LEFT and RIGHT for
        // orientation 1, TOP and BOTTOM for orientation 0. Every other type, or any other
        // orientation, gives null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
        }
        return null;
    }

    /**
     * Settings are tried in a fixed order: a pending final value, then guideBegin, then guideEnd,
     * then guidePercent. Only the first that applies adds constraints. Without a parent nothing is
     * added.
     */
    @Override
    public void addToSolver(LayoutSolver s, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintParent widgetContainer = (ConstraintParent) this.parent;
        ConstraintAnchor left = widgetContainer.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = widgetContainer.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean horizontalParentWrapContent = this.parent != null && this.parent.dimensionBehaviours[0] == dimensionBehaviour;
        // For orientation 0, the bounds and the wrap-content check switch from the parent's
        // horizontal edges and dimensionBehaviours[0] to its vertical edges and
        // dimensionBehaviours[1].
        if (this.orientation == 0) {
            left = widgetContainer.getAnchor(ConstraintAnchor.Type.TOP);
            right = widgetContainer.getAnchor(ConstraintAnchor.Type.BOTTOM);
            horizontalParentWrapContent = this.parent != null && this.parent.dimensionBehaviours[1] == dimensionBehaviour;
        }
        // Pins the anchor to the value from setFinalValue. When the parent wraps content, it keeps
        // the parent's far edge at or beyond the guideline (and, for guideEnd, its near edge at or
        // before it).
        if (this.isVertical && this.anchor.hasFinalValue) {
            SolverVariable slack = s.createObjectVariable(this.anchor);
            s.addFixedValue(slack, this.anchor.getFinalValue());
            if (this.guideBegin != -1) {
                if (horizontalParentWrapContent) {
                    s.addGreaterThan(s.createObjectVariable(right), slack, 0, 5);
                }
            } else if (this.guideEnd != -1 && horizontalParentWrapContent) {
                SolverVariable parentRight = s.createObjectVariable(right);
                s.addGreaterThan(slack, s.createObjectVariable(left), 0, 5);
                s.addGreaterThan(parentRight, slack, 0, 5);
            }
            // Clearing the flag makes the pinned value apply to one solver pass only; the next
            // pass falls back to the begin/end/percent rules.
            this.isVertical = false;
        } else if (this.guideBegin != -1) {
            SolverVariable solverVariable = s.createObjectVariable(this.anchor);
            s.addEquality(solverVariable, s.createObjectVariable(left), this.guideBegin, 8);
            if (horizontalParentWrapContent) {
                s.addGreaterThan(s.createObjectVariable(right), solverVariable, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            SolverVariable parentSolverVariable = s.createObjectVariable(this.anchor);
            SolverVariable parentRight = s.createObjectVariable(right);
            s.addEquality(parentSolverVariable, parentRight, -this.guideEnd, 8);
            if (horizontalParentWrapContent) {
                s.addGreaterThan(parentSolverVariable, s.createObjectVariable(left), 0, 5);
                s.addGreaterThan(parentRight, parentSolverVariable, 0, 5);
            }
        } else if (this.guidePercent != -1.0F) {
            SolverVariable parentSolverVariable = s.createObjectVariable(this.anchor);
            SolverVariable parentRight = s.createObjectVariable(right);
            float percent = this.guidePercent;
            // The row gives the anchor coefficient -1 and the parent's end coefficient percent, so
            // with 0.5 the line is tied to half of the parent's end value.
            ArrayRow row = s.createRow();
            row.variables.put(parentSolverVariable, -1.0f);
            row.variables.put(parentRight, percent);
            s.addConstraint(row);
        }
    }

    @Override
    public boolean isUsable() {
        return true;
    }

    @Override
    public boolean isResolvedVertically() {
        return this.isVertical;
    }

    @Override
    public boolean isResolvedHorizontally() {
        return this.isVertical;
    }

    /**
     * Copies the solved anchor position into the widget's position and size.
     */
    @Override
    public void updateFromSolver(LayoutSolver solver, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        // A vertical guideline (orientation 1) becomes a zero-width line at x spanning the
        // parent's height; otherwise it becomes a zero-height line at y spanning the parent's
        // width.
        int position = solver.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.x = position;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = position;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    /**
     * Records a solved position on the anchor and raises isVertical, so the next addToSolver takes
     * the fixed-value branch and both isResolved methods report true until then.
     */
    public void setFinalValue(int margin) {
        this.anchor.finalValue = margin;
        this.anchor.hasFinalValue = true;
        this.isVertical = true;
    }
}
