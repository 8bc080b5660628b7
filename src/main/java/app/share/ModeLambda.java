/*
 * Re-invokes one of two share-card composables with the same captured model, style and scale. Mode
 * 0 calls contentSection and every other mode calls completionHeader, each with the value of
 * y0.q_2.P(1).
 */
package app.share;

/**
 * Recomposition lambda that draws either the share content (mode 0) or the header.
 */
public final class ModeLambda implements ub.p_2 {
  public final int mode;
  public final ShareCardModel state;
  public final ShareCardStyle handler;
  public final float scale;

  public ModeLambda(ShareCardModel state, ShareCardStyle handler, float scale, int mask, int mode) {
    this.mode = mode;
    this.state = state;
    this.handler = handler;
    this.scale = scale;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    int mode = this.mode;
    y0.p_2 composer = (y0.p_2) composerArg;
    // Throws NullPointerException for a null changedArg before either branch runs; the value is
    // not otherwise read.
    changedArg.getClass();
    switch (mode) {
      case 0 : {
        int changed = y0.q_2.P(1);
        ContentComposables.contentSection(this.state, this.handler, this.scale, composer, changed);
        break;
      }
      default : {
        int changed = y0.q_2.P(1);
        ContentComposables.completionHeader(this.state, this.handler, this.scale, composer, changed);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
