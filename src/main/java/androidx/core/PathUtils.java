package androidx.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.airbnb.lottie.L;

import java.io.Closeable;

public final class PathUtils {

	/**
	 * A cache of the 4 element float array used in {@link #getMatrixScale(Matrix)}.
	 */
	public static final ThreadLocal<float[]> matrixPointsLocal =
			new ThreadLocal<float[]>() {
				@Override
				protected float[] initialValue() {
					return new float[4];
				}
			};

	/**
	 * Thread local cache of the path used to trim a path.
	 */
	public static final ThreadLocal<Path> segmentPathLocal =
			new ThreadLocal<Path>() {
				@Override
				protected Path initialValue() {
					return new Path();
				}
			};

	/**
	 * Thread local cache of the path used to trim a path.
	 */
	public static final ThreadLocal<Path> resultPathLocal =
			new ThreadLocal<Path>() {
				@Override
				protected Path initialValue() {
					return new Path();
				}
			};

	/**
	 * Thread local cache of the path measure used to trim a path.
	 */
	public static final ThreadLocal<PathMeasure> pathMeasureLocal =
			new ThreadLocal<PathMeasure>() {
				@Override
				protected PathMeasure initialValue() {
					return new PathMeasure();
				}
			};

	public static final float SQRT2_HALF = (float) (Math.sqrt(2) / 2);

	public static float density = -1;

	/**
	 * Get the scale factor of a matrix.
	 */
	public static float getMatrixScale(Matrix matrix) {
		float[] matrixPoints = matrixPointsLocal.get();
		matrixPoints[0] = 0;
		matrixPoints[1] = 0;
		matrixPoints[2] = SQRT2_HALF;
		matrixPoints[3] = SQRT2_HALF;
		matrix.mapPoints(matrixPoints);
		// Since unit is a square, we should expect a rotated square to be a square rotated
		// at 45 degrees but have the same width.
		float x = matrixPoints[2] - matrixPoints[0];
		float y = matrixPoints[3] - matrixPoints[1];
		return (float) Math.hypot(x, y);
	}

	/**
	 * Apply a trim path directly onto a path.
	 */
	public static void applyTrimPath(Path path, float startValue, float endValue,
                                     float offsetValue) {
		PathMeasure pathMeasure = pathMeasureLocal.get();
		Path trimPath = resultPathLocal.get();
		Path tempPath = segmentPathLocal.get();

		pathMeasure.setPath(path, false);
		float length = pathMeasure.getLength();
		if (startValue == 1f && endValue == 0f) {
			L.endSection("applyTrimPathIfNeeded");
			return;
		}
		if (length < 1f || Math.abs(endValue - startValue - 1) < .01) {
			L.endSection("applyTrimPathIfNeeded");
			return;
		}
		float start = length * startValue;
		float end = length * endValue;
		float newStart = Math.min(start, end);
		float newEnd = Math.max(start, end);

		float offset = offsetValue * length;
		newStart += offset;
		newEnd += offset;

		// If the trim path has rotated around the path, we need to shift it back.
		if (newStart >= length && newEnd >= length) {
			newStart = Math.floorMod((int) newStart, (int) length);
			newEnd = Math.floorMod((int) newEnd, (int) length);
		}

		if (newStart < 0) {
			newStart = Math.floorMod((int) newStart, (int) length);
		}
		if (newEnd < 0) {
			newEnd = Math.floorMod((int) newEnd, (int) length);
		}

		// Nothing is left of the path.
		if (newStart == newEnd) {
			path.reset();
			L.endSection("applyTrimPathIfNeeded");
			return;
		}

		if (newStart >= newEnd) {
			newStart -= length;
		}

		trimPath.reset();
		pathMeasure.getSegment(newStart, newEnd, trimPath, true);
		if (newEnd > length) {
			tempPath.reset();
			pathMeasure.getSegment(0, newEnd % length, tempPath, true);
			trimPath.addPath(tempPath);
		} else if (newStart < 0) {
			tempPath.reset();
			pathMeasure.getSegment(newStart + length, length, tempPath, true);
			trimPath.addPath(tempPath);
		}
		path.set(trimPath);
		L.endSection("applyTrimPathIfNeeded");
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
			bitmap.recycle();
			return scaledBitmap;
		}
		return bitmap;
	}

	public static float getDensity() {
		if (density == -1) {
			density = Resources.getSystem().getDisplayMetrics().density;
		}
		return density;
	}

	public static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (RuntimeException rethrown) {
			throw rethrown;
		} catch (Exception ignored) {
		}
	}
}
