/*
 * Draws a group of child nodes, passing each child this group's own matrix in place of the matrix
 * given to draw.
 */
package androidx.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class CompositePathDrawer extends DrawableNode {
    public final List children;
    public final Matrix matrix;

    public CompositePathDrawer(PathShape pathShape, List list, Matrix matrix2) {
        this.children = list;
        this.matrix = matrix2;
    }

    @Override
    public void draw(Matrix matrix2, DrawContext drawContext, int i, Canvas canvas) {
        // Children are drawn in list order with the same draw context, int argument and canvas.
        for (DrawableNode node : (List<DrawableNode>) this.children) {
            node.draw(this.matrix, drawContext, i, canvas);
        }
    }
}
