/*
 * Builds the top edge of a bottom bar shape. It runs from x 0 to length and stays a straight line
 * except for a notch (the cradle) cut around a floating button. The button is fabDiameter wide and
 * centred at center plus horizontalOffset. getEdgePath reads the public fields on every call, so
 * callers change them between draws, and interpolation scales the corner radius, the cradle
 * diameter and the vertical offset. fabCradleDiameter chooses between one round arc and a scallop
 * of two arcs joined by a line.
 */
package androidx.core;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class BottomAppBarTopEdgeTreatment extends EdgeTreatment implements Cloneable {

  public float fabMargin;
  public float roundedCornerRadius;
  /**
   * Zero means there is no button, and getEdgePath then draws a flat edge.
   */
  public float fabDiameter;
  public float horizontalOffset;

  /**
   * Assigned through setCradleVerticalOffset, even from the constructor, so negative values are
   * rejected.
   */
  public float cradleVerticalOffset;

  // -1 selects the rounded cutout.
  public float fabCradleDiameter = -1;

  public BottomAppBarTopEdgeTreatment(float fabMargin, float roundedCornerRadius,
      float cradleVerticalOffset) {
    this.fabMargin = fabMargin;
    this.roundedCornerRadius = roundedCornerRadius;
    setCradleVerticalOffset(cradleVerticalOffset);
    horizontalOffset = 0;
  }

  // Draws the top edge with a cutout around the cradle centre.
  @Override
  public void getEdgePath(float length, float center, float interpolation,
      @NonNull ShapePath shapePath) {
    if (fabDiameter == 0) {
      shapePath.lineTo(length, 0);
      return;
    }
    // cradleSize is the notch radius: half of the button plus a margin on each side, e.g. margin 4
    // and diameter 56 give (8 + 56) / 2 = 32.
    float cradleSize = (fabMargin * 2 + fabDiameter) / 2f;
    float roundedCornerSize = interpolation * roundedCornerRadius;
    float cradleHorizontalOffset = horizontalOffset + center;
    float cradleVerticalOffsetLerp =
        FloatOps.blend(1f, interpolation, cradleSize, cradleVerticalOffset * interpolation);
    float verticalOffsetRatio = cradleVerticalOffsetLerp / cradleSize;

    // A ratio of 1 or more means the offset reaches the cradle radius, so no notch is drawn. This
    // also keeps the square root below from going negative.
    if (verticalOffsetRatio >= 1.f) {
      shapePath.lineTo(length, 0);
      return;
    }

    float fabCradleDiameterInterpolated = fabCradleDiameter * interpolation;
    // Rounded when unset or when twice the cradle diameter is within 0.1 of the button, e.g. 28 *
    // 2 against 56 differs by 0 and picks the rounded cutout.
    boolean roundedCutout = fabCradleDiameter == -1 || Math.abs((fabCradleDiameter * 2) - fabDiameter) < .1f;
    if (!roundedCutout) {
      // The scallop ignores the vertical offset, so later arc geometry treats it as zero.
      cradleVerticalOffsetLerp = 0;
    }
    float arcRadius = cradleSize + roundedCornerSize;
    float arcOffset = cradleVerticalOffsetLerp + roundedCornerSize;
    // Pythagoras gives the half width where the corner arc meets the cradle circle, e.g. radius 32
    // with offset 0 gives 32.
    float arcStartX =
        (float) Math.sqrt((arcRadius * arcRadius) - (arcOffset * arcOffset));

    float cradleStart = cradleHorizontalOffset - arcStartX;
    float cradleEnd = cradleHorizontalOffset + arcStartX;

    // Widens the scallop's sweep by 1.75 degrees; the rounded cutout resets it to 0.
    float ditherPadOffset = 1.75f;

    if (roundedCutout) {
      ditherPadOffset = 0;
    }

    // The angle in degrees of the meeting point from vertical. With offset 0 the atan tends to 90,
    // so a flat, uncornered case gives 90.
    float ditherAngle = (float) Math.toDegrees(Math.atan(arcStartX / arcOffset));
    // With ditherAngle 90 and no pad, startSweep is 0, so the rounded arc starts at 180 and sweeps
    // -180: a half circle dipping below the edge from left to right.
    float startSweep = 90 - ditherAngle + ditherPadOffset;

    // The straight run stops at cradleStart, then a corner arc of ditherAngle degrees starting at
    // 270 bends the edge into the notch.
    shapePath.lineTo(cradleStart, 0);
    shapePath.addArc(cradleStart - roundedCornerSize,
        0,
        cradleStart + roundedCornerSize,
        roundedCornerSize * 2,
        270,
        ditherAngle);

    if (roundedCutout) {
      // Rounded cutout drawn as a single arc.
      shapePath.addArc(
          cradleHorizontalOffset - cradleSize,
          -cradleSize - cradleVerticalOffsetLerp,
          cradleHorizontalOffset + cradleSize,
          cradleSize - cradleVerticalOffsetLerp,
          180 - startSweep,
          (startSweep * 2) - 180);
    } else {
      // Scallop cutout drawn as two arcs joined by a line.
      float fabCornerSize = fabMargin;

      float scallopLeftBoundary = cradleHorizontalOffset - cradleSize;
      float scallopTopBoundary = -(fabCradleDiameterInterpolated + fabCornerSize);
      float scallopRightBoundary = scallopLeftBoundary
          + (fabCornerSize + (fabCradleDiameterInterpolated * 2));
      float scallopBottomBoundary = fabCornerSize + fabCradleDiameterInterpolated;

      // The first scallop arc covers half of the sweep the rounded cutout would use.
      shapePath.addArc(
          scallopLeftBoundary,
          scallopTopBoundary,
          scallopRightBoundary,
          scallopBottomBoundary,
          180 - startSweep,
          ((startSweep * 2) - 180) / 2);

      float endCradleShapeLeftBoundary = cradleHorizontalOffset + cradleSize;
      // Joins the two scallop arcs with a straight line across the bottom of the notch.
      shapePath.lineTo(
          endCradleShapeLeftBoundary - ((fabCornerSize / 2) + (fabCradleDiameterInterpolated)),
          fabCornerSize + fabCradleDiameterInterpolated);

      scallopLeftBoundary = endCradleShapeLeftBoundary
          - ((fabCradleDiameterInterpolated * 2) + fabCornerSize);
      scallopTopBoundary = -(fabCradleDiameterInterpolated + fabCornerSize);
      scallopRightBoundary = endCradleShapeLeftBoundary;
      scallopBottomBoundary = fabCornerSize + fabCradleDiameterInterpolated;

      // The second arc starts at 90 and sweeps startSweep - 90, mirroring the first side.
      shapePath.addArc(
          scallopLeftBoundary,
          scallopTopBoundary,
          scallopRightBoundary,
          scallopBottomBoundary,
          90,
          (startSweep - 90));
    }

    // Mirror of the entry corner at cradleEnd, after which the edge continues flat to length.
    shapePath.addArc(cradleEnd - roundedCornerSize,
        0,
        cradleEnd + roundedCornerSize, 2 * roundedCornerSize, 270 - ditherAngle, ditherAngle);
    shapePath.lineTo(length, 0);
  }

  /**
   * Zero is accepted; only values below zero throw.
   */
  public void setCradleVerticalOffset(@FloatRange(from = 0) float cradleVerticalOffset) {
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }
}
