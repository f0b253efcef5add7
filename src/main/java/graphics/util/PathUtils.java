/*
 * Path trimming and canvas helpers that reuse per-thread scratch objects. trimPath uses the
 * PathMeasure and the two Paths, and getMatrixScale uses the float array, so neither allocates on
 * each call and they stay independent across threads. trimPath writes its result back into the
 * caller's path; the scratch objects stay inside this class.
 */
package graphics.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public final class PathUtils {
  public static final ThreadLocal PATH_MEASURE =
      new ThreadLocal() {
        @Override
        public final Object initialValue() {
          return new PathMeasure();
        }
      };

  public static final ThreadLocal SEGMENT_PATH =
      new ThreadLocal() {
        @Override
        public final Object initialValue() {
          return new Path();
        }
      };

  public static final ThreadLocal TEMP_PATH =
      new ThreadLocal() {
        @Override
        public final Object initialValue() {
          return new Path();
        }
      };

  public static final ThreadLocal<float[]> TEMP_POINTS =
      new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
          return new float[4];
        }
      };
  public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);

  /**
   * Start and end are fractions of the path length and offset shifts both. With length 100, start
   * .8, end .2 and offset .5, the ends become 20 and 80, then 70 and 130; the result is 70 to 100
   * joined with 0 to 30. Wrapped positions go through floorMod, so they lose their fractional
   * part.
   */
  public static void trimPath(Path inPath, float startValue, float endValue, float offsetValue) {
    PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE.get();
    Path newPath = (Path) SEGMENT_PATH.get();
    Path path = (Path) TEMP_PATH.get();
    pathMeasure.setPath(inPath, false);
    float length = pathMeasure.getLength();
    // Start 1 with end 0 is a no-op here, because the span test below would see -1 and not a full
    // span.
    if ((startValue == 1f && endValue == 0f)) {
      y.d.a();
      return;
    }
    // A path shorter than 1, or a span within .01 of the full length, is left as it is.
    if (length < 1f || Math.abs((endValue - startValue) - 1f) < .01) {
      y.d.a();
      return;
    }
    float start = length * startValue;
    float end = length * endValue;
    float newStart = Math.min(start, end);
    float newEnd = Math.max(start, end);
    float offset = length * offsetValue;
    newStart += offset;
    newEnd += offset;
    if (newStart >= length && newEnd >= length) {
      newStart = GeometryUtils.floorMod(newStart, length);
      newEnd = GeometryUtils.floorMod(newEnd, length);
    }

    if (newStart < 0) {
      newStart = GeometryUtils.floorMod(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = GeometryUtils.floorMod(newEnd, length);
    }
    // Equal ends select nothing, so the path is emptied.
    if (newStart == newEnd) {
      inPath.reset();
      y.d.a();
      return;
    }
    // Moving start below zero lets the branch below add the tail from start plus length up to
    // length.
    if (newStart >= newEnd) {
      newStart -= length;
    }
    newPath.reset();
    pathMeasure.getSegment(newStart, newEnd, newPath, true);
    if (newEnd > length) {
      path.reset();
      pathMeasure.getSegment(0f, newEnd % length, path, true);
      newPath.addPath(path);
    } else if (newStart < 0) {
      path.reset();
      pathMeasure.getSegment(newStart + length, length, path, true);
      newPath.addPath(path);
    }
    inPath.set(newPath);
    y.d.a();
  }

  /**
   * Ignores null and swallows checked exceptions, but runtime exceptions are rethrown.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) return;
    try {
      closeable.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  public static float getDisplayDensity() {
    // Uses the system resources, so the density is the device display's, not any app override.
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Maps a unit-length diagonal vector and returns its length, after subtracting the mapped origin
   * so translation cancels. A uniform scale s returns s; scale (2, 1) gives about 1.58.
   */
  public static float getMatrixScale(Matrix matrix) {
    float[] points = TEMP_POINTS.get();
    points[0] = 0;
    points[1] = 0;
    points[2] = HALF_SQRT2;
    points[3] = HALF_SQRT2;
    matrix.mapPoints(points);
    return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
  }

  public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int flags) {
    // Below API 23 the flags overload is used; from API 23, flags are ignored.
    if (Build.VERSION.SDK_INT < 23) {
      canvas.saveLayer(rect, paint, flags);
    } else {
      canvas.saveLayer(rect, paint);
    }
    y.d.a();
  }
}
