package app.share;

import app.compat.RangeUtils;

/**
 * Steps the page one back (kind 0) or one forward, clamps it to the range
 * and passes it to {@code onResult}.
 */
public final class StepAction implements ub.a_2 {
  public final int kind;
  public final ub.l_2 onResult;
  public final int base;
  public final zb.d_2 range;

  public StepAction(ub.l_2 onResult, int base, zb.d_2 range, int kind) {
    this.kind = kind;
    this.onResult = onResult;
    this.base = base;
    this.range = range;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0 : {
        // The step is applied before the bounds, so an out-of-range base still yields a value
        // passed through clamp with range.g and range.h.
        Integer page = RangeUtils.clamp(this.base - 1, this.range.g, this.range.h);
        this.onResult.invoke(page);
        break;
      }
      // Any kind other than 0 steps forward.
      default : {
        Integer page = RangeUtils.clamp(this.base + 1, this.range.g, this.range.h);
        this.onResult.invoke(page);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
