package app.lambda;

import kotlin.Unit;
import g1.e_2;
import app.share.ContentComposables;
import app.share.ShareCardStyle;
import app.study.ScenarioScreensKt;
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
         case 0:
            // The lazy grid item provider's Item: the interval holding index draws its item (index less the
            // interval's start) in the grid item scope. The provider (app.lambda.o_2), its private interval content
            // and the scope (s_2) are R8 names that left no other trace; nothing constructs this class.
            return Unit.INSTANCE;
         case 1:
            // Here index carries the changed flags, and OR with 1 forces bit 0 on, so 4 becomes 5.
            ContentComposables.ShareDivider((ShareCardStyle) this.source, (p_2) composerArg, q_2.P(this.index | 1));
            break;
         case 2:
            // ForecastRepository.render(source as ColorScheme2, composer, P(index | 1)): that member left no other
            // trace; nothing constructs this class.
            break;
         case 3:
            // The staggered grid item provider's Item, as mode 0 (c0.v_2, c0.o_2, androidx.compose.foundation.pager.PagerScope: R8 names that left no
            // other trace); nothing constructs this class.
            return Unit.INSTANCE;
         case 4:
            // Index is passed as data here, so the flags are the fixed value 49.
            ScenarioScreensKt.scenarioRows(this.index, (e_2) this.source, (p_2) composerArg, q_2.P(49));
            break;
         case 5:
            // The restart of PracticeScreens.drawDivider(colors, composer, changed): a composable that exists
            // nowhere; nothing constructs this class.
            break;
         default:
            // Any mode not handled above: the lazy list item provider's Item, as mode 0 (z.f_2, z.d_2: R8 names that
            // left no other trace); nothing constructs this class.
            return Unit.INSTANCE;
      }

      // Modes 1, 2, 4 and 5 break out of the switch and return unit here.
      return Unit.INSTANCE;
   }
}
