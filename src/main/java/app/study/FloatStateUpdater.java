/*
 * Writes one float into the captured state holder through h, and the variant decides which value.
 * Variants 0 and 1 read layout coordinates and store a computed bottom position, variant 3 stores
 * 0, and the rest store the Float argument as given.
 */
package app.study;

// Writes a measured or animated value into a float state.
public final class FloatStateUpdater implements ub.l_2 {
  public final int variant;
  public final y0.a1_2 $answeredInSession$delegate;

  public FloatStateUpdater(final y0.a1_2 $answeredInSession$delegate, final int variant) {
    this.variant = variant;
    this.$answeredInSession$delegate = $answeredInSession$delegate;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (variant) {
        case 0: {
            final k2.w_2 coordinates = (k2.w_2) o;
            // The low 32 bits of l(0L) are read as float bits, and the low 32 bits of R() are
            // added as an integer. For example, float bits for 100.0 plus an integer 40 give
            // 140.0.
            final float bottom = Float.intBitsToFloat((int)(coordinates.l(0L) & 0xFFFFFFFFL)) + (int)(coordinates.R() & 0xFFFFFFFFL);
            this.$answeredInSession$delegate.h(bottom);
            break;
        }
        case 1: {
            final k2.w_2 coordinates = (k2.w_2) o;
            final float bottom = Float.intBitsToFloat((int)(coordinates.l(0L) & 0xFFFFFFFFL)) + (int)(coordinates.R() & 0xFFFFFFFFL);
            this.$answeredInSession$delegate.h(bottom);
            break;
        }
        case 2: {
            // Unboxing throws if o is null or is not a Float.
            final float floatValue = (Float) o;
            this.$answeredInSession$delegate.h(floatValue);
            break;
        }
        case 3: {
            // The argument is ignored, so this variant always resets the state to zero.
            this.$answeredInSession$delegate.h(0.0F);
            break;
        }
        case 4: {
            final float floatValue = (Float) o;
            this.$answeredInSession$delegate.h(floatValue);
            break;
        }
        default: {
            final float floatValue = (Float) o;
            this.$answeredInSession$delegate.h(floatValue);
            break;
        }
    }
    return kotlin.Unit.INSTANCE;
  }
}
