/*
 * Captures all fifteen arguments of ContentComposables.ShareDialogContent and replays them, in
 * constructor order, each time invoke runs.
 */
package app.share;

import app.service.ShareAccess;

/**
 * Recomposition lambda that re-invokes {@code ContentComposables.ShareDialogContent}
 * with the captured arguments.
 */
public final class SettingsItemLambda implements ub.p_2 {
  public final String title;
  /**
   * The array reference is stored as given, without a copy, so later writes by the caller show up
   * in the next replay.
   */
  public final byte[] iconBytes;
  public final int iconSize;
  public final boolean enabled;
  public final ub.l_2 onClick;
  public final int tint;
  public final ub.l_2 onLongClick;
  public final ShareAccess shape;
  public final ub.l_2 onValueChange;
  public final String subtitle;
  public final boolean checked;
  public final long startColor;
  public final long endColor;
  public final long borderColor;
  public final ub.a_2 content;

  public SettingsItemLambda(String title, byte[] iconBytes, int iconSize, boolean enabled, ub.l_2 onClick, int tint, ub.l_2 onLongClick, ShareAccess shape, ub.l_2 onValueChange, String subtitle, boolean checked, long startColor, long endColor, long borderColor, ub.a_2 content, int changedFlags) {
    this.title = title;
    this.iconBytes = iconBytes;
    this.iconSize = iconSize;
    this.enabled = enabled;
    this.onClick = onClick;
    this.tint = tint;
    this.onLongClick = onLongClick;
    this.shape = shape;
    this.onValueChange = onValueChange;
    this.subtitle = subtitle;
    this.checked = checked;
    this.startColor = startColor;
    this.endColor = endColor;
    this.borderColor = borderColor;
    this.content = content;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    y0.p_2 composer =  (y0.p_2) composerArg;
    changedArg.getClass();
    // The value handed to y0.q_2.P is a fixed constant rather than anything captured, so every
    // replay passes ShareDialogContent the same changed value.
    int changed = y0.q_2.P(102260737);
    // Argument order must match ShareDialogContent exactly. Several neighbours share a type (three
    // ub.l_2 callbacks, three long colours, two booleans), so a swap would still compile.
    ContentComposables.ShareDialogContent(this.title, this.iconBytes, this.iconSize, this.enabled, this.onClick, this.tint, this.onLongClick, this.shape, this.onValueChange, this.subtitle, this.checked, this.startColor, this.endColor, this.borderColor, this.content, composer, changed);
    return kotlin.Unit.INSTANCE;
  }
}
