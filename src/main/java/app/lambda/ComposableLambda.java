package app.lambda;

import app.lambda.o_2;
import app.lambda.s_2;
import app.pager.h1_2;
import app.pager.j_2;
import fb.z_2;
import g1.e_2;
import app.practice2.PracticeScreens;
import app.practice.ThemeColors2;
import app.share.ContentComposables;
import app.share.ShareCardStyle;
import app.study.ScenarioScreensKt;
import app.ui.ColorScheme2;
import app.ui.ForecastRepository;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class ComposableLambda implements ub.p_2 {
   public final int mode;
   public final Object source;
   public final int index;

   public ComposableLambda(final int index, final int mode, final Object source) {
      this.mode = mode;
      this.source = source;
      this.index = index;
   }

   /**
    * The third argument is ignored; this always builds mode 4 with content as source.
    */
   public ComposableLambda(final int index, e_2 content, final int i) {
      this(index, 4, content);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            o_2 owner = (o_2) this.source;
            p_2 composer = (p_2) composerArg;
            int changed = (Integer) changedArg;
            // The body runs unless the low two bits of changed are exactly 2.
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               h1_2 intervals = owner.b.entries;
               int position = this.index;
               // Subtracting interval.a gives the index within the interval: position 7 in an
               // interval starting at 5 renders item 2.
               j_2 interval = intervals.c(position);
               // Holds the e_2 that was passed as transition when the entry was registered in
               // NavRegistry.
               e_2 content = ((ScopedEntry) interval.c).transition;
               content.f(s_2.a, position - interval.a, composer, 6);
            } else {
               composer.Z();
            }
            return z_2.a;
         }
         case 1:
            // Here index carries the changed flags, and OR with 1 forces bit 0 on, so 4 becomes 5.
            ContentComposables.ShareDivider((ShareCardStyle) this.source, (p_2) composerArg, q_2.P(this.index | 1));
            break;
         case 2:
            ForecastRepository.render((ColorScheme2) this.source, (p_2) composerArg, q_2.P(this.index | 1));
            break;
         case 3: {
            c0.v_2 grid = (c0.v_2) this.source;
            p_2 composer = (p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               h1_2 intervals = grid.b.k();
               int position = this.index;
               j_2 interval = intervals.c(position);
               ub.r_2 content = ((c0.o_2) interval.c).b;
               content.f(c0.z_2.a, position - interval.a, composer, 0);
            } else {
               composer.Z();
            }
            return z_2.a;
         }
         case 4:
            // Index is passed as data here, so the flags are the fixed value 49.
            ScenarioScreensKt.scenarioRows(this.index, (e_2) this.source, (p_2) composerArg, q_2.P(49));
            break;
         case 5:
            PracticeScreens.drawDivider((ThemeColors2) this.source, (p_2) composerArg, q_2.P(this.index | 1));
            break;
         default: {
            // Any mode not handled above ends here, so source must then be a z.f_2.
            z.f_2 pager = (z.f_2) this.source;
            p_2 composer = (p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               h1_2 intervals = pager.b.b;
               int position = this.index;
               j_2 interval = intervals.c(position);
               ((z.d_2) interval.c).c.f(pager.c, position - interval.a, composer, 0);
            } else {
               composer.Z();
            }
            return z_2.a;
         }
      }

      // Modes 1, 2, 4 and 5 break out of the switch and return unit here.
      return z_2.a;
   }
}
