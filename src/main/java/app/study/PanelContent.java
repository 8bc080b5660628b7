/*
 * Captures every argument of ArticleKt.ArticleScreen and replays the call when invoked with a
 * composer. The captured values pass through unchanged except the two flag words: flags has its
 * lowest bit set and then goes through y0.q_2.P, and count goes through y0.q_2.P as is. index is
 * passed straight through.
 */
package app.study;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
   public final List rows;
   public final List headers;
   public final Metadata style;
   public final String heading;
   public final String caption;
   public final Double score;
   public final boolean isEnabled;
   public final boolean isVisible;
   public final y0.u0_2 state;
   public final boolean isSelected;
   public final ub.a_2 onSelect;
   public final n1.r_2 modifier;
   public final int flags;
   public final int count;
   public final int index;

   public PanelContent(final List rows, final List headers, final Metadata style, final String heading, final String caption, final Double score, final boolean isEnabled, final boolean isVisible, final y0.u0_2 state, final boolean isSelected, final ub.a_2 onSelect, final n1.r_2 modifier, final int flags, final int count, final int index) {
      this.rows = rows;
      this.headers = headers;
      this.style = style;
      this.heading = heading;
      this.caption = caption;
      this.score = score;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.state = state;
      this.isSelected = isSelected;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.flags = flags;
      this.count = count;
      this.index = index;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      y0.p_2 composer = (y0.p_2)composerArg;
      ((Integer)changedArg).getClass();
      List rows = this.rows;
      List headers = this.headers;
      Metadata style = this.style;
      String heading = this.heading;
      String caption = this.caption;
      Double score = this.score;
      boolean isEnabled = this.isEnabled;
      boolean isVisible = this.isVisible;
      y0.u0_2 state = this.state;
      boolean isSelected = this.isSelected;
      ub.a_2 onSelect = this.onSelect;
      n1.r_2 modifier = this.modifier;
      // Sets bit 0 before the call: for example flags 6 becomes 7 and flags 7 stays 7. The result
      // of y0.q_2.P on that value is passed as the first changed word.
      int changed = y0.q_2.P(this.flags | 1);
      int changed1 = y0.q_2.P(this.count);
      ArticleKt.ArticleScreen(rows, headers, style, heading, caption, score, isEnabled, isVisible, state, isSelected, onSelect, modifier, composer, changed, changed1, this.index);
      return Unit.INSTANCE;
   }
}
