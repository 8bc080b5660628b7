/*
 * Holds every argument of ContentComposables.autoFitText and replays the call on invoke, so the
 * composable runs again with exactly the captured values.
 */
package app.share;

/**
 * Recomposition lambda that re-invokes {@code ContentComposables.drawAutoSizedText}
 * with the captured arguments.
 */
public final class PagerContentLambda implements ub.p_2 {
  public final x2.g_2 modifier;
  public final x2.o0_2 textStyle;
  public final float weight;
  public final int flags;
  public final float padding;
  public final n1.r_2 contentModifier;
  public final int changedFlags;
  public final int changedMask;

  public PagerContentLambda(x2.g_2 modifier, x2.o0_2 textStyle, float weight, int flags, float padding, n1.r_2 contentModifier, int changedFlags, int changedMask) {
    this.modifier = modifier;
    this.textStyle = textStyle;
    this.weight = weight;
    this.flags = flags;
    this.padding = padding;
    this.contentModifier = contentModifier;
    this.changedFlags = changedFlags;
    this.changedMask = changedMask;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    y0.p_2 composer = (y0.p_2) composerArg;
    changedArg.getClass();
    // The stored changedFlags is ORed with 1 before y0.q_2.P, so 0x30 becomes P(0x31). changedMask
    // goes to autoFitText unchanged as its final argument.
    int changed = y0.q_2.P(this.changedFlags | 1);
    ContentComposables.autoFitText(this.modifier, this.textStyle, this.weight, this.flags, this.padding, this.contentModifier, composer, changed, this.changedMask);
    return kotlin.Unit.INSTANCE;
  }
}
