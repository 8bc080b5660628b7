/*
 * Fills one rectangle of the captured color whose height is s(1) and whose top is the area height
 * minus s(1) plus s(2). Its left edge moves out by the offset when reverse is set, and its right
 * edge moves past the area width by the offset when mirrored is set.
 */
package app.study;

// Draws a thin bar near the bottom edge, optionally extended to the left or right.
public final class OutlineDrawer implements ub.l_2 {
  public final boolean $reverse;
  public final float $offsetDp;
  public final boolean $mirrored;
  public final u1.u_2 $lineColor;

  public OutlineDrawer(final boolean $reverse, final float $offsetDp, final boolean $mirrored, final u1.u_2 $lineColor) {
    this.$reverse = $reverse;
    this.$offsetDp = $offsetDp;
    this.$mirrored = $mirrored;
    this.$lineColor = $lineColor;
  }

  @Override
  public final Object invoke(final Object o) {
    final w1.d_2 drawScope = (w1.d_2) o;
    final float px = drawScope.s(1);
    final float bottom = Float.intBitsToFloat((int)(drawScope.c() & 0xFFFFFFFFL)) - px;
    final float top = drawScope.s(2) + bottom;
    final boolean $reverse = this.$reverse;
    final float $offsetDp = this.$offsetDp;
    float left;
    if ($reverse) {
      // Example: a width of 100 and an offset of 8 with both flags set gives left -8 and right
      // 108, so the rectangle is 116 wide. With neither flag set it spans 0 to 100.
      left = -$offsetDp;
    } else {
      left = 0.0f;
    }
    final float right = Float.intBitsToFloat((int)(drawScope.c() >> 32)) + (this.$mirrored ? $offsetDp : 0.0f);
    // The top-left point is packed as left in the high 32 bits and top in the low 32 bits. The
    // size is packed as width (right - left) in the high bits and the s(1) height in the low bits.
    w1.d_2.t0(drawScope, this.$lineColor.a, Float.floatToRawIntBits(top) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(left) << 32, (long)Float.floatToRawIntBits(right - left) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(px), 120);
    return kotlin.Unit.INSTANCE;
  }
}
