/*
 * Static helpers for points, clamping, integer floor modulo and path matching on named nodes.
 * PathUtils uses floorMod to wrap trim positions around a path's length.
 */
package graphics.util;

import a0.k_2;

import android.graphics.PointF;

import java.util.ArrayList;

public final class GeometryUtils {
  /**
   * This is one mutable PointF shared by all callers, so changing its fields changes it for every
   * user.
   */
  public static final PointF ZERO = new PointF();

  public static PointF add(PointF point1, PointF point2) {
    return new PointF(point1.x + point2.x, point1.y + point2.y);
  }

  /**
   * If min is greater than max, the result is min: clamp(5, 3, 1) gives max(3, 1), which is 3.
   */
  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Both inputs are truncated to int first, then a floored modulo is taken; for example (-3.7, 5)
   * becomes -3 and 5, div 0 is corrected to -1, and the result is 2. A divisor that truncates to 0
   * throws ArithmeticException.
   */
  public static int floorMod(float value1, float value2) {
    int intValue1 = (int) value1;
    int intValue2 = (int) value2;
    int div = intValue1 / intValue2;
    if ((intValue1 ^ intValue2) < 0 && div * intValue2 != intValue1) {
      div--;
    }
    return intValue1 - (intValue2 * div);
  }

  /**
   * On a name match at currentDepth, the node's name is appended to a copy of fullPath, and a
   * further copy with b set to the node is added to poses; fullPath itself is never changed.
   */
  public static void appendPathIfMatches(
      d0.e pathNode, int currentDepth, ArrayList poses, d0.e fullPath, k_2 node) {
    boolean matchesPath = pathNode.a(currentDepth, node.getName());
    if (matchesPath) {
      String name = node.getName();
      d0.e fullPathCopy = new d0.e(fullPath);
      fullPathCopy.a.add(name);
      d0.e resolvedPath = new d0.e(fullPathCopy);
      resolvedPath.b = node;
      poses.add(resolvedPath);
    }
  }
}
