/*
 * Sorts constraint widgets into WidgetGroup clusters one orientation at a time, where 0 uses the
 * horizontal group id, dimension and run fields and 1 uses the vertical ones. resolveTarget finds,
 * merges or creates a group, stores its id on the widget and calls resolve on the widget's
 * connected parts with the same list and group. The list is shared and mutated throughout the
 * calls. findById is a plain lookup, and hasDynamicSize is an independent check on dimension
 * behaviours.
 */
package androidx.core;

import java.util.ArrayList;

public class ConstraintSolverHelper {
    /**
     * The candidate is the group the caller is building. When the widget already has a different
     * group id in this orientation, merge is called on the candidate with that group, the
     * candidate is removed from the list and replaced by it; if that id is not in the list, the
     * candidate is kept. A widget whose id equals the candidate's returns it at once, without
     * adding or resolving anything.
     */
    public static WidgetGroup resolveTarget(ConstraintWidget widget, int orientation, ArrayList<WidgetGroup> list, WidgetGroup groupCandiate) {
        WidgetGroup group = groupCandiate;
        int targetGroup = orientation == 0 ? widget.horizontalGroupId : widget.verticalGroupId;
        if (targetGroup != -1 && (group == null || targetGroup != group.id)) {
            for (int i = 0; i < list.size(); i++) {
                WidgetGroup g = list.get(i);
                if (g.id == targetGroup) {
                    if (group != null) {
                        group.merge(orientation, g);
                        list.remove(group);
                    }
                    group = g;
                    break;
                }
            }
        } else if (targetGroup != -1) {
            return group;
        }
        // With no group yet, a container reuses the group of its first child that has one in this
        // orientation, else a new group is created; either way the group is appended to the list.
        if (group == null) {
            if (widget instanceof ConstraintContainer) {
                ConstraintContainer container = (ConstraintContainer) widget;
                // take the group of the first child that already has one in this orientation
                int guessGroup = -1;
                for (int i2 = 0; i2 < container.childCount; i2++) {
                    ConstraintWidget child = container.children[i2];
                    if (orientation == 0 && child.horizontalGroupId != -1) {
                        guessGroup = child.horizontalGroupId;
                        break;
                    }
                    if (orientation == 1 && child.verticalGroupId != -1) {
                        guessGroup = child.verticalGroupId;
                        break;
                    }
                }
                if (guessGroup != -1) {
                    for (int i3 = 0; i3 < list.size(); i3++) {
                        WidgetGroup g2 = list.get(i3);
                        if (g2.id == guessGroup) {
                            group = g2;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup(orientation);
            }
            list.add(group);
        }
        // The id is stored and the widget's parts are resolved into the same group only when add
        // returns true. A guideline also resolves its anchor with the flipped orientation value,
        // so orientation 0 passes 1.
        if (group.add(widget)) {
            if (widget instanceof GuidelineConstraint) {
                GuidelineConstraint guideline = (GuidelineConstraint) widget;
                guideline.anchor.resolve(guideline.orientation == 0 ? 1 : 0, list, group);
            }
            if (orientation == 0) {
                widget.horizontalGroupId = group.id;
                widget.horizontalDimension.resolve(orientation, list, group);
                widget.horizontalRun.resolve(orientation, list, group);
            } else {
                widget.verticalGroupId = group.id;
                widget.verticalDimension.resolve(orientation, list, group);
                widget.verticalRun.resolve(orientation, list, group);
                // Only the vertical orientation also resolves verticalTarget.
                widget.verticalTarget.resolve(orientation, list, group);
            }
            widget.widgetRun.resolve(orientation, list, group);
        }
        return group;
    }

    /**
     * An axis counts when it is FIXED or WRAP_CONTENT, or MATCH_PARENT while its paired first or
     * second behaviour is not WRAP_CONTENT. The result is true if either axis counts. With
     * horizontal MATCH_PARENT and first WRAP_CONTENT, the answer depends only on vertical.
     */
    public static boolean hasDynamicSize(ConstraintWidget.DimensionBehaviour first, ConstraintWidget.DimensionBehaviour second, ConstraintWidget.DimensionBehaviour horizontal, ConstraintWidget.DimensionBehaviour vertical) {
        boolean horizontalCheck;
        boolean verticalCheck;
        if (horizontal == ConstraintWidget.DimensionBehaviour.FIXED || horizontal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (horizontal == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && first != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            horizontalCheck = true;
        } else {
            horizontalCheck = false;
        }
        if (vertical == ConstraintWidget.DimensionBehaviour.FIXED || vertical == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (vertical == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && second != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            verticalCheck = true;
        } else {
            verticalCheck = false;
        }
        if (!horizontalCheck && !verticalCheck) {
            return false;
        }
        return true;
    }

    /**
     * Linear scan returning the first group with the given id, or null when none matches.
     */
    public static WidgetGroup findById(ArrayList<WidgetGroup> list, int guideoId) {
        int n = list.size();
        for (int i = 0; i < n; i++) {
            WidgetGroup g = list.get(i);
            if (guideoId == g.id) {
                return g;
            }
        }
        return null;
    }
}
