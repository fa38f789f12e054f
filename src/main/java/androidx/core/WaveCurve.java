/*
 * Holds up to ten keyframe points, each a position plus three float values, together with a
 * periodic wave shape. getValue evaluates the wave for a phase t with period 1. buildCurve sorts
 * the points by position, drops repeated positions, scales positions by 0.01 into times and builds
 * a CurveFit from them. addPoint must be called before buildCurve, and toString prints the stored
 * points.
 */
package androidx.core;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.text.DecimalFormat;

public abstract class WaveCurve {
    public String description;
    /**
     * addPoint keeps the largest shape seen, so a later point with a lower shape does not change
     * it.
     */
    public int waveShape = 0;
    /**
     * There is fixed room for 10 points; an eleventh addPoint throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] positions = new int[10];
    public long startTime;
    public float[][] values = new float[10][3];
    public float[] scratch = new float[3];
    public boolean dirty = false;
    public CurveFit curveFit;
    public int pointCount;
    public float lastValue = Float.NaN;

    @Override
    public String toString() {
        String str = description;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            str = ValueUtils.concatToBuilder2(str, "[").append(positions[i]).append(" , ")
                    .append((df.format(values[i][0]))).append(" , ").append(df.format(values[i][1]))
                    .append(" , ").append(df.format(values[i][2])).append("] ").toString();
        }
        return str;
    }

    /**
     * Every shape repeats with period 1. For example, case 2 at t=0 gives |1-2|=1 and returns 0,
     * while t=0.25 gives |2-2|=0 and returns 1. Case 1 gives 1 at t=0.25 and -1 at t=0.75. Java's
     * % keeps the sign of the dividend, so negative t shifts these results.
     */
    public float getValue(float t) {
        float value;
        switch (waveShape) {
            case 1: {
                return Math.signum(0.5F - t % 1);
            }
            case 2: {
                value = Math.abs((t * 4 + 1) % 4 - 2);
                break;
            }
            case 3: {
                return (t * 2 + 1) % 2 - 1;
            }
            case 4: {
                value = (t * 2 + 1) % 2;
                break;
            }
            case 5: {
                return (float) Math.cos(t * 6.2831855F);
            }
            // At t=0 v is -1 and 0 is returned; at t=0.25 v is 0 and 1 is returned.
            case 6: {
                float v = 1 - Math.abs((t * 4) % 4 - 2);
                value = v * v;
                break;
            }
            default: {
                return (float) Math.sin(t * 6.2831855F);
            }
        }
        return 1 - value;
    }

    public void addPoint(int position, float value0, float value1, int shape, float value2) {
        positions[pointCount] = position;
        values[pointCount][0] = value0;
        values[pointCount][1] = value1;
        values[pointCount][2] = value2;
        waveShape = Math.max(waveShape, shape);
        ++pointCount;
    }

    public void buildCurve(int curveFitType) {
        // With no points, the method logs and returns, and curveFit keeps its previous value.
        if (pointCount == 0) {
            System.err.println(ByteUtils.builderOf("Error no points added to ").append(description)
                    .toString());
            return;
        }

        // sort the points by position with an iterative quicksort, moving the values along
        int[] stack = new int[positions.length + 10];
        stack[0] = pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int low = stack[--top];
            int high = stack[--top];
            if (low < high) {
                int pivot = positions[high];
                int store = low;
                for (int j = low; j < high; j++) {
                    if (positions[j] <= pivot) {
                        int position = positions[store];
                        positions[store] = positions[j];
                        positions[j] = position;
                        float[] row = values[store];
                        values[store] = values[j];
                        values[j] = row;
                        store++;
                    }
                }
                int position = positions[store];
                positions[store] = positions[high];
                positions[high] = position;
                float[] row = values[store];
                values[store] = values[high];
                values[high] = row;
                stack[top++] = store - 1;
                stack[top++] = low;
                stack[top++] = high;
                stack[top++] = store + 1;
            }
        }

        // 计算非重复的点个数
        int distinct = 1;
        for (int i = 1; i < pointCount; i++) {
            if (positions[i] != positions[i - 1]) {
                distinct++;
            }
        }
        if (distinct == 0) {
            distinct = 1;
        }
        double[] time = new double[distinct];
        double[][] yv = new double[distinct][3];
        int offset = 0;
        for (int i = 0; i < pointCount; i++) {
            // Only the first of each run of equal positions is kept. The sort is not stable, so
            // which duplicate's values survive does not follow the order the points were added.
            if (i > 0 && positions[i] == positions[i - 1]) {
                continue;
            }
            // Positions become times at one hundredth scale, for example position 50 gives time
            // 0.5.
            time[offset] = positions[i] * 0.01;
            yv[offset][0] = values[i][0];
            yv[offset][1] = values[i][1];
            yv[offset][2] = values[i][2];
            offset++;
        }
        curveFit = CurveFit.get(curveFitType, time, yv);
    }
}
