/*
 * Captures every argument of ContentComposables.accessOption and replays the call on invoke, ORing
 * the stored changedFlags with 1 before y0.q_2.P. For example, flags 0 become P(1).
 */
package app.share;

import app.service.ShareAccess;

/**
 * Recomposition lambda that re-invokes {@code ContentComposables.accessOption}
 * with the captured arguments.
 */
public final class ToggleLambda implements ub.p_2 {
  public final ShareAccess shape;
  public final boolean selected;
  public final long startColor;
  public final long endColor;
  public final ub.a_2 content;
  public final n1.r_2 modifier;
  public final int changedFlags;

  public ToggleLambda(ShareAccess shape, boolean selected, long startColor, long endColor, ub.a_2 content, n1.r_2 modifier, int changedFlags) {
    this.shape = shape;
    this.selected = selected;
    this.startColor = startColor;
    this.endColor = endColor;
    this.content = content;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    y0.p_2 composer = (y0.p_2) composerArg;
    // A null changedArg throws NullPointerException here; its value is not otherwise used.
    changedArg.getClass();
    int changed = y0.q_2.P(this.changedFlags | 1);
    // startColor and endColor are both long, so swapping them here would still compile.
    ContentComposables.accessOption(this.shape, this.selected, this.startColor, this.endColor, this.content, this.modifier, composer, changed);
    return kotlin.Unit.INSTANCE;
  }
}
