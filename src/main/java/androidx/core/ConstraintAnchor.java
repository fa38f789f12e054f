package androidx.core;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Defines the constraints around a widget anchor
 */
public class ConstraintAnchor {

    @Override
    public String toString() {
        return owner.debugName + ":" + type.toString();
    }

    /**
     * The types of anchors we have available
     */
    public enum Type {
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
    }

    public final ConstraintWidget owner;

    public final ConstraintAnchor.Type type;

    public ConstraintAnchor target;
    /**
     * Anchors whose target is this one. It stays null until something first connects here and goes
     * back to null when the last one resets, so readers must check for null.
     */
    public HashSet<ConstraintAnchor> dependents = null;

    public int margin = 0;

    /**
     * This is only reported by getMargin while hasMargin is true. It is kept apart from margin,
     * which comes from connect.
     */
    public int connectionMargin;

    /**
     * Defines the visibility margin (<code>GONE</code>)
     */
    public int goneMargin = Integer.MIN_VALUE;

    public boolean hasMargin;

    public SolverVariable solverVariable;

    /**
     * Basic constructor for a new anchor for a given <code>owner</code>
     * and a given <code>type</code>
     *
     * @param owner the widget owner the anchor
     * @param type  the anchor type (TOP, RIGHT, LEFT, BOTTOM, ...)
     */
    public ConstraintAnchor(ConstraintWidget owner, ConstraintAnchor.Type type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Return the margin set through {@link #setMargin(int)}
     *
     * @return the margin value, or 0 if none was set
     */
    public int getMargin() {
        if (hasMargin) {
            return connectionMargin;
        }
        return 0;
    }

    /**
     * Gives the margin used in layout. It is 0 when the owner's visibility is 8. It is the gone
     * margin when one is set and the target's owner has visibility 8. Otherwise it is the connect
     * margin. For example, margin 16, goneMargin 4 and a target at visibility 8 give 4.
     */
    public int getResolvedMargin() {
        // 8: the owner is gone
        if (owner.visibility == 8) {
            return 0;
        }
        // Integer.MIN_VALUE means no gone margin is set, so it cannot serve as a real gone margin.
        if ((goneMargin != Integer.MIN_VALUE) && (target != null)
                && (target.owner.visibility == 8)) {
            return goneMargin;
        }
        return margin;
    }

    /**
     * Returns the anchor on the opposite side of the owner, or null for
     * anchors that have no opposite
     */
    public final ConstraintAnchor getOpposites() {
        // Only the four sides have an opposite. The assertion is reached only for a Type value not
        // listed here.
        switch (type) {
            case NONE:
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
                return null;
            case LEFT:
                return owner.mRight;
            case TOP:
                return owner.mBottom;
            case RIGHT:
                return owner.mLeft;
            case BOTTOM:
                return owner.mTop;
            default:
                throw new AssertionError(type.name());
        }
    }

    /**
     * Return true is the anchor is connected to another one
     *
     * @return true if the current anchor is connected to another anchor, false otherwise
     */
    public boolean isConnected() {
        return target != null;
    }

    /**
     * Returns true if the anchor has dependent anchors
     *
     * @return true if there are dependents anchors, false otherwise
     */
    public boolean hasDependents() {
        if (dependents == null) {
            return false;
        }
        if (dependents.size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * Returns true if the opposite anchor of any dependent anchor is connected.
     */
    public boolean hasFinalValue() {
        if (dependents == null) {
            return false;
        }
        for (ConstraintAnchor anchor : dependents) {
            if (anchor.getOpposites() != null && anchor.getOpposites().isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Utility to check if the connection to another anchor is a valid operation
     *
     * @param anchor target anchor that will be connected to this anchor
     * @return true if the anchors can be connected, false otherwise
     */
    public boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        Type target = anchor.type;
        // Anchors of the same type may connect, except BASELINE, which needs both owners to report
        // a baseline.
        if (target == this.type) {
            return this.type != ConstraintAnchor.Type.BASELINE
                    || anchor.owner.hasBaseline && this.owner.hasBaseline;
        }
        switch (this.type) {
            case NONE:
            case CENTER_X:
            case CENTER_Y:
                return false;
            case LEFT:
            case RIGHT: {
                boolean isCompatible = target == Type.LEFT || target == Type.RIGHT;
                // A guideline also accepts the centre anchor on the same axis. Other owners accept
                // only the two sides of that axis.
                if (!(anchor.owner instanceof GuidelineConstraint)) {
                    return isCompatible;
                }
                return (isCompatible || target == Type.CENTER_X);
            }
            case TOP:
            case BOTTOM: {
                boolean isCompatible = target == Type.TOP || target == Type.BOTTOM;
                if (!(anchor.owner instanceof GuidelineConstraint)) {
                    return isCompatible;
                }
                return (isCompatible || target == Type.CENTER_Y);
            }
            case BASELINE:
                // A baseline may link to any type except the two horizontal sides.
                return target != Type.LEFT && target != Type.RIGHT;
            case CENTER:
                return target != Type.BASELINE && target != Type.CENTER_X && target != Type.CENTER_Y;
            default:
                throw new AssertionError(type.name());
        }
    }

    /**
     * Connect this anchor to another with the given margin
     *
     * @param target target anchor to connect to
     * @return true if the connection has been made, false otherwise
     */
    public boolean connect(ConstraintAnchor target, int margin) {
        return connect(target, margin, Integer.MIN_VALUE, false);
    }

    /**
     * Connect this anchor to another with a margin.
     * The connection can be forced (we can force connect an anchor to itself,
     * which would fail if not forced)
     *
     * @param target      the target anchor to connect to
     * @param margin      the margin value
     * @param goneMargin  the gone margin
     * @param forceConnection whether to skip the validity check
     * @return true if the connection has been made, false otherwise
     */
    public boolean connect(ConstraintAnchor target, int margin, int goneMargin,
            boolean forceConnection) {
        // A null target means disconnect, which always succeeds.
        if (target == null) {
            reset();
            return true;
        }

        // Forcing skips the type check, which allows, for example, an anchor to target itself.
        if (!forceConnection && !isValidConnection(target)) {
            return false;
        }

        // The target and its back-link are set together so that reset can later remove this anchor
        // from target.dependents.
        this.target = target;
        if (target.dependents == null) {
            target.dependents = new HashSet<ConstraintAnchor>();
        }
        HashSet<ConstraintAnchor> targetDependents = this.target.dependents;
        if (targetDependents != null) {
            targetDependents.add(this);
        }

        // The gone margin is replaced on every connect. The two-argument overload passes
        // MIN_VALUE, which clears any earlier gone margin.
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * Resets the anchor (connection, margin, etc.)
     */
    public void reset() {
        // Detach from the target first, and drop its set once it is empty so that hasDependents
        // sees null.
        if (target != null && target.dependents != null) {
            target.dependents.remove(this);
            if (target.dependents.size() == 0) {
                target.dependents = null;
            }
        }
        dependents = null;
        target = null;
        margin = 0;
        goneMargin = Integer.MIN_VALUE;
        hasMargin = false;
        connectionMargin = 0;
    }

    /**
     * Creates the solver variable of this anchor, or resets the existing one
     */
    public void ensureSolverVariable() {
        if (solverVariable == null) {
            // The variable is created once and then reused. Each later call only resets its state.
            solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * Passes the owner of each dependent anchor to the helper
     */
    public void notifyDependents(final int optimizationLevel, final ArrayList<WidgetGroup> listeners,
            WidgetGroup listener) {
        if (dependents == null) {
            return;
        }
        for (ConstraintAnchor anchor : dependents) {
            // Owners are resolved in HashSet iteration order, which is not fixed.
            ConstraintSolverHelper.resolveTarget(anchor.owner, optimizationLevel, listeners, listener);
        }
    }

    /**
     * Apply a connection margin to the widget
     */
    public void setMargin(int margin) {
        // This leaves margin untouched, so getResolvedMargin still uses the connect margin.
        this.connectionMargin = margin;
        hasMargin = true;
    }

    /**
     * Define the Gone Margin. Only applies if the target is already set to a View
     *
     * @param margin the gone margin, calculated if the target visibility is GONE
     */
    public void setGoneMargin(int margin) {
        // This is ignored while unconnected, and a later connect overwrites it, so call it after
        // connect.
        if (isConnected()) {
            goneMargin = margin;
        }
    }

}
