/*
 * Captures the word text, font size, color, letter spacing, bold flag, TargetWordStyle, container
 * color and modifier. On each invoke it renders StyledWord with those captured values and the
 * composer passed as the first argument.
 */
package app.study;

import com.evvetec.app.model.TargetWordStyle;

// Wraps a composable so it can be passed as a Function2 lambda value.
public final class TargetWordDrawer implements ub.p_2 {
  public final String $word;
  public final float $wordFontSizeSp;
  public final long $wordColor;
  public final float $wordLetterSpacingSp;
  public final boolean $wordBold;
  public final TargetWordStyle $wordStyle;
  public final long $wordContainerColor;
  public final n1.r_2 $modifier;

  public TargetWordDrawer(final String $word, final float $wordFontSizeSp, final long $wordColor, final float $wordLetterSpacingSp, final boolean $wordBold, final TargetWordStyle $wordStyle, final long $wordContainerColor, final n1.r_2 $modifier, final int flags) {
    this.$word = $word;
    this.$wordFontSizeSp = $wordFontSizeSp;
    this.$wordColor = $wordColor;
    this.$wordLetterSpacingSp = $wordLetterSpacingSp;
    this.$wordBold = $wordBold;
    this.$wordStyle = $wordStyle;
    this.$wordContainerColor = $wordContainerColor;
    this.$modifier = $modifier;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final y0.p_2 composer = (y0.p_2) o;
    // The changed value given to StyledWord is always y0.q_2.P(1), independent of the arguments.
    // The second argument o2 is not read.
    final int changed = y0.q_2.P(1);
    StyledWord.StyledWord($word, $wordFontSizeSp, $wordColor, $wordLetterSpacingSp, $wordBold, $wordStyle, $wordContainerColor, $modifier, composer, changed);
    return kotlin.Unit.INSTANCE;
  }
}
