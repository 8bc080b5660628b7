/*
 * Sends a locked-pattern tap event to PatternRepository only when the flag given at construction
 * is true, tagged "completion" for variant 0 and "practice_explanation" for any other variant. It
 * returns Unit either way.
 */
package app.study;

import app.service.PatternRepository;

// Reports a locked-pattern tap when enabled.
public final class AnalyticsEventLogger implements ub.a_2 {
  public final int variant;
  public final boolean $shouldLog;

  public AnalyticsEventLogger(final int variant, final boolean $shouldLog) {
    this.variant = variant;
    this.$shouldLog = $shouldLog;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        if (this.$shouldLog) {
          PatternRepository.INSTANCE.trackPatternLockedTap("completion");
        }
        break;
      default:
        if (this.$shouldLog) {
          PatternRepository.INSTANCE.trackPatternLockedTap("practice_explanation");
        }
        break;
    }
    kotlin.Unit n = kotlin.Unit.INSTANCE;
    return n;
  }
}
