/*
 * Turns a transform model's optional parts into keyframe animations and composes their current
 * values into an Android Matrix. The constructor builds each animation from the model and leaves
 * absent parts null. addAnimations and addListener then hand whichever animations exist to a layer
 * and to a listener. setValueCallback can later attach callbacks or create static animations for
 * missing parts, but only animations present when addAnimations or addListener runs get
 * registered. getMatrix and getMatrixForRatio both rebuild the single shared matrix field and
 * return it, so each call overwrites the previous result.
 */
package androidx.core;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

public class AnimatableTransform {
    @Nullable
    public KeyframeAnimation<?, Float> endOpacity;
    @Nullable
    public KeyframeAnimation<?, Float> startOpacity;
    @Nullable
    public FloatKeyframeAnimation skewAngle;
    @Nullable
    public FloatKeyframeAnimation skew;
    @NonNull
    public KeyframeAnimation<?, PointF> anchorPoint;
    @NonNull
    public KeyframeAnimation<PointF, PointF> position;
    @NonNull
    public KeyframeAnimation<ScaleXY, ScaleXY> scale;
    @NonNull
    public KeyframeAnimation<Float, Float> rotation;
    @NonNull
    public KeyframeAnimation<Integer, Integer> opacity;
    /**
     * Reused by getMatrix and getMatrixForRatio; callers that keep a result across calls must copy
     * it.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Scratch matrices for the skew product, allocated only when the model has a skew part and
     * otherwise null.
     */
    public final Matrix skewMatrix1, skewMatrix2, skewMatrix3;
    /**
     * Nine-slot buffer in Matrix.setValues order, non-null only alongside the skew matrices.
     */
    public final float[] matrixValues;

    public AnimatableTransform(TransformModel builder) {
        this.position = builder.position == null ? null : builder.position.createAnimation();
        this.anchorPoint = builder.anchorPoint == null ? null : builder.anchorPoint.createAnimation();
        this.scale = builder.scale == null ? null : builder.scale.createAnimation();
        this.rotation = builder.rotation == null ? null : builder.rotation.createAnimation();
        // The cast expects the skew model to yield a FloatKeyframeAnimation, which getMatrix
        // relies on for getFloatValue.
        this.skew = builder.skew == null ? null : (FloatKeyframeAnimation) builder.skew.createAnimation();
        // The skew matrices are needed only here because getMatrix touches them only inside its
        // skew branch.
        if (this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }
        this.skewAngle = builder.skewAngle == null ? null : (FloatKeyframeAnimation) builder.skewAngle.createAnimation();
        // opacity has no else branch, so it stays at its default null when the model has none.
        if (builder.opacity != null) {
            this.opacity = builder.opacity.createAnimation();
        }
        if (builder.startOpacity != null) {
            this.startOpacity = builder.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
        if (builder.endOpacity != null) {
            this.endOpacity = builder.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes each field as it is at this moment, null or not; animations that setValueCallback
     * creates afterwards are not passed.
     */
    public void addAnimations(Layer layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.position);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /**
     * Subscribes the same listener to each non-null animation, so a change in any transform part
     * reaches it.
     */
    public void addListener(KeyframeAnimation.AnimationListener listener) {
        KeyframeAnimation<Integer, Integer> opacity = this.opacity;
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
        KeyframeAnimation<?, Float> startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.listeners.add(listener);
        }

        KeyframeAnimation<?, Float> endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.listeners.add(listener);
        }
        KeyframeAnimation<PointF, PointF> position = this.position;
        if (position != null) {
            position.listeners.add(listener);
        }
        KeyframeAnimation<?, PointF> anchor = this.anchorPoint;
        if (anchor != null) {
            anchor.listeners.add(listener);
        }
        KeyframeAnimation<ScaleXY, ScaleXY> scale = this.scale;
        if (scale != null) {
            scale.listeners.add(listener);
        }
        KeyframeAnimation<Float, Float> rotation = this.rotation;
        if (rotation != null) {
            rotation.listeners.add(listener);
        }
        KeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.listeners.add(listener);
        }
        KeyframeAnimation skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.listeners.add(listener);
        }
    }

    /**
     * Returns true when the property was handled. For position, anchor point, scale, rotation and
     * opacity, a missing animation is replaced by a static one holding the callback and a starting
     * value (a new PointF, a new ScaleXY, 0 degrees, opacity 100); an existing one just gets the
     * callback. Start opacity, end opacity, skew and skew angle are updated only when already
     * present and otherwise return false, as do unknown properties.
     */
    public <T> boolean setValueCallback(T property, @Nullable ValueHolder<T> callback) {
        if (property == AnimationProperty.POSITION) {
            if (this.position == null) {
                this.position = new StaticKeyframeAnimation(callback, new PointF());
            } else {
                this.position.valueCallback = (ValueHolder<PointF>) callback;
            }
        } else if (property == AnimationProperty.ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
            } else {
                this.anchorPoint.valueCallback = (ValueHolder<PointF>) callback;
            }
        } else if (property == AnimationProperty.SCALE) {
            if (this.scale == null) {
                this.scale = new StaticKeyframeAnimation(callback, new ScaleXY());
            } else {
                this.scale.valueCallback = (ValueHolder<ScaleXY>) callback;
            }
        } else if (property == AnimationProperty.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new StaticKeyframeAnimation(callback, 0f);
            } else {
                this.rotation.valueCallback = (ValueHolder<Float>) callback;
            }
        } else if (property == AnimationProperty.OPACITY) {
            if (this.opacity == null) {
                this.opacity = new StaticKeyframeAnimation(callback, 100);
            } else {
                this.opacity.valueCallback = (ValueHolder<Integer>) callback;
            }
        } else if (property == AnimationProperty.START_OPACITY) {
            if (this.startOpacity != null) {
                if (this.startOpacity == null) {
                    this.startOpacity = new StaticKeyframeAnimation(callback, 100);
                } else {
                    this.startOpacity.valueCallback = (ValueHolder<Float>) callback;
                }
                return true;
            }
            return false;
        } else if (property == AnimationProperty.END_OPACITY) {
            if (this.endOpacity != null) {
                if (this.endOpacity == null) {
                    this.endOpacity = new StaticKeyframeAnimation(callback, 100);
                } else {
                    this.endOpacity.valueCallback = (ValueHolder<Float>) callback;
                }
                return true;
            }
            return false;
        } else if (property == AnimationProperty.SKEW) {
            if (this.skew != null) {
                if (this.skew == null) {
                    this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
                }
                this.skew.valueCallback = (ValueHolder<Float>) callback;
                return true;
            }
            return false;
        } else if (property == AnimationProperty.SKEW_ANGLE) {
            if (this.skewAngle != null) {
                if (this.skewAngle == null) {
                    this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
                }
                this.skewAngle.valueCallback = (ValueHolder<Float>) callback;
                return true;
            }
            return false;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Zeroes all nine slots so each skew matrix starts from a blank buffer; it needs matrixValues,
     * so it may run only when skew was built.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0f;
        }
    }

    /**
     * Points pass through the steps in reverse order of the pre-calls: translate by minus
     * position, scale, skew, rotate, then translate by the anchor point. Zero offsets, zero
     * rotation and unit scale are skipped because they would leave the matrix unchanged. Example:
     * with anchor (10,0), position (4,0) and no rotation, skew or scale, the point (4,0) maps to
     * (0,0) and then to (10,0).
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (anchorPoint != null) {
            final PointF pointF = (PointF) anchorPoint.getValue();
            if (pointF.x != 0 || pointF.y != 0) {
                this.matrix.preTranslate(pointF.x, pointF.y);
            }
        }
        if (rotation != null) {
            // Static animations expose their value through getValue, and keyframed rotations
            // through getFloatValue.
            float rotation = this.rotation instanceof StaticKeyframeAnimation ?
                    (float) this.rotation.getValue() :
                    ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            if (rotation != 0) {
                this.matrix.preRotate(rotation);
            }
        }
        if (skew != null) {
            // The angle is measured from 90 degrees. A skew angle of 90 gives cos 1 and sin 0, so
            // the surrounding rotations are the identity. Without a skew angle, cos 0 and sin 1
            // are used, which matches a skew angle of 0.
            float cosAngle = skewAngle == null ? 0 :
                    (float) Math.cos(Math.toRadians(-(skewAngle.getFloatValue() - 90)));
            final float sinAngle = skewAngle == null ? 1 :
                    (float) Math.sin(Math.toRadians(-(skewAngle.getFloatValue() - 90)));
            final float tanSkew = (float) Math.
                    tan(Math.toRadians(skew.getFloatValue()));
            clearMatrixValues();
            // skewMatrix1 is a rotation by that angle; skewMatrix3, filled below with sin and
            // minus sin swapped, is its transpose, the opposite rotation.
            matrixValues[0] = cosAngle;
            matrixValues[1] = sinAngle;
            float val00 = matrixValues[3] = -sinAngle;
            matrixValues[4] = cosAngle;
            matrixValues[8] = 1;
            skewMatrix1.setValues(matrixValues);

            clearMatrixValues();
            // skewMatrix2 is a shear whose slot 3 (MSKEW_Y) holds tan(skew). With a skew of 45,
            // the point (2,0) becomes (2,2).
            matrixValues[0] = 1;
            matrixValues[3] = tanSkew;
            matrixValues[4] = 1;
            matrixValues[8] = 1;
            skewMatrix2.setValues(matrixValues);

            clearMatrixValues();
            matrixValues[0] = cosAngle;
            matrixValues[1] = val00;
            matrixValues[3] = sinAngle;
            matrixValues[4] = cosAngle;
            matrixValues[8] = 1;
            skewMatrix3.setValues(matrixValues);

            // The product is skewMatrix3 × skewMatrix2 × skewMatrix1: rotate, shear, then rotate
            // back. The order of these two preConcat calls fixes that product, and both matrices
            // are refilled on every call.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }
        if (scale != null) {
            ScaleXY scaleValue = scale.getValue();
            if (scaleValue.scaleX != 1 || scaleValue.scaleY != 1) {
                matrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
            }
        }
        if (position != null) {
            final PointF position = this.position.getValue();
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(-position.x, -position.y);
            }
        }
        return matrix;
    }

    /**
     * Moves anchor, scale and rotation toward the identity: ratio 1 gives their full values and
     * ratio 0 the identity. Scale is interpolated geometrically, so a scale of 4 at ratio 0.5
     * gives 2. Rotation turns about the position point, while skew and the position translation
     * are left out.
     */
    public Matrix getMatrixForRatio(float ratio) {
        final PointF anchor = anchorPoint == null ? null : anchorPoint.getValue();
        final ScaleXY scale = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (anchor != null) {
            matrix.preTranslate(anchor.x * ratio, anchor.y * ratio);
        }
        if (scale != null) {
            matrix.preScale((float) Math.pow(scale.scaleX, ratio), (float) Math.pow(scale.scaleY, ratio));
        }
        if (rotation != null) {
            float rotationValue = rotation.getValue();
            PointF position = this.position == null ? null : this.position.getValue();
            matrix.preRotate(rotationValue * ratio, position == null ? 0 : position.x,
                    position == null ? 0 : position.y);
        }
        return matrix;
    }
}
