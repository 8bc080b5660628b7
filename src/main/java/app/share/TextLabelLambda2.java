package app.share;

import app.onboarding.CompletionScreenKt;

/**
 * Recomposition lambda for the share backdrop (kind 0) or a legend item.
 */
public final class TextLabelLambda2 implements ub.p_2 {
  public final int kind;
  public final String label;
  public final long color;
  public final n1.r_2 modifier;
  /**
   * labelRes has two roles: in kind 0 it is ORed with 1 and used as the changed flags, and in kind
   * 1 it holds the group index passed first to LegendItem.
   */
  public final int labelRes;

  public TextLabelLambda2(String label, long color, n1.r_2 modifier, int labelRes) {
    this.kind = 0;
    this.label = label;
    this.color = color;
    this.modifier = modifier;
    this.labelRes = labelRes;
  }

  /**
   * Sets kind 1 and stores groupIndex in labelRes.
   */
  public TextLabelLambda2(int groupIndex, String groupName, long groupColor, n1.r_2 childOrder, int groupColorResources) {
    this.kind = 1;
    this.labelRes = groupIndex;
    this.label = groupName;
    this.color = groupColor;
    this.modifier = childOrder;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    y0.p_2 composer = (y0.p_2) composerArg;
    changedArg.getClass();
    switch (this.kind) {
      case 0 : {
        // Nothing constructs kind 0 (the restart of a share backdrop, ContentComposables.ShareBackdrop with
        // labelRes | 1 as its changed flags): that name left no other trace.
        break;
      }
      default : {
        int changed = y0.q_2.P(1);
        CompletionScreenKt.LegendItem(this.labelRes, this.label, this.color, this.modifier, composer, changed);
      }
    }

    return kotlin.Unit.INSTANCE;
  }
}
