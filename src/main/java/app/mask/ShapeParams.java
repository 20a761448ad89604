/*
 * Immutable holder for a shape's four corner values and three edge values (top, end, bottom), plus
 * a flag for whether edges apply. The constructor takes the corners clockwise from top-left, then
 * the flag, then the edges. Swapping arguments of the same float type compiles silently, so call
 * sites must follow this order.
 */
package app.mask;

public final class ShapeParams {
   public final float bottomEdge;
   public final float bottomLeftCorner;
   public final float bottomRightCorner;
   public final float endEdge;
   public final boolean hasEdge;
   public final float topEdge;
   public final float topLeftCorner;
   public final float topRightCorner;
   
   public ShapeParams(final float topLeftCorner, final float topRightCorner, final float bottomRightCorner, final float bottomLeftCorner, final boolean hasEdge, final float topEdge, final float endEdge, final float bottomEdge) {
      this.topLeftCorner = topLeftCorner;
      this.topRightCorner = topRightCorner;
      this.bottomRightCorner = bottomRightCorner;
      this.bottomLeftCorner = bottomLeftCorner;
      this.hasEdge = hasEdge;
      this.topEdge = topEdge;
      this.endEdge = endEdge;
      this.bottomEdge = bottomEdge;
   }
}
