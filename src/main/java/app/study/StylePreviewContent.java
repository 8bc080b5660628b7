/*
 * Keeps twelve display values and on each run passes them, with the composer, to
 * ArticleKt.FinalTestFooter, then returns Unit.
 */
package app.study;

/**
 * Composable lambda that redraws FinalTestFooter with the values captured at construction.
 */
public final class StylePreviewContent implements ub.p_2 {
   public final float progress;
   public final String title;
   public final String subtitle;
   public final String caption;
   public final boolean highlighted;
   public final long primaryColor;
   public final String primaryLabel;
   public final String secondaryLabel;
   public final long secondaryColor;
   public final long accentColor;
   public final long backgroundColor;
   public final boolean compact;

   /**
    * Parameter order matches both the field order and the argument order of the FinalTestFooter
    * call, so each value lands in the same position it was given.
    */
   public StylePreviewContent(float progress, String title, String subtitle, String caption, boolean highlighted, long primaryColor, String primaryLabel, String secondaryLabel, long secondaryColor, long accentColor, long backgroundColor, boolean compact, int flags) {
      this.progress = progress;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.highlighted = highlighted;
      this.primaryColor = primaryColor;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
      this.secondaryColor = secondaryColor;
      this.accentColor = accentColor;
      this.backgroundColor = backgroundColor;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y0.p_2 composer = (y0.p_2) composerArg;
      ((Integer) changedArg).intValue();
      // The incoming changed value is unboxed and ignored; FinalTestFooter always receives
      // y0.q_2.P(1), the same value on every run.
      int updatedFlags = y0.q_2.P(1);
      ArticleKt.FinalTestFooter(this.progress, this.title, this.subtitle, this.caption, this.highlighted, this.primaryColor, this.primaryLabel, this.secondaryLabel, this.secondaryColor, this.accentColor, this.backgroundColor, this.compact, composer, updatedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
