/*
 * Suspend block whose behaviour depends on the constructor used: (state, count) sets mode 1 and
 * (count, state) sets mode 0. invoke copies the block through h and runs the copy's k with Unit.
 * Mode 0 clears the boolean state when count is nonzero and state is true. Mode 1 calls
 * MainTabsKt.toggleTab(1, state, count) only while FirstStudyOnboardingState.isActivePhaseScreen()
 * is true.
 */
package app.study;

import app.nav.MainTabsKt;
import app.service.FirstStudyOnboardingState;

public final class PhraseStateEffect extends lb.i_2 implements ub.p_2 {
   public final int mode;
   public final y0.b1_2 count;
   public final y0.u0_2 state;

   public PhraseStateEffect(y0.u0_2 state, y0.b1_2 count, jb.c_2 continuation) {
      super(2, continuation);
      this.mode = 1;
      this.state = state;
      this.count = count;
   }

   @Override
   public final jb.c_2 h(Object value, jb.c_2 continuation) {
      switch (this.mode) {
         case 0:
            return new PhraseStateEffect(this.count, this.state, continuation);
         default:
            return new PhraseStateEffect(this.state, this.count, continuation);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      fc.y_2 scope = (fc.y_2) scopeArg;
      jb.c_2 continuation = (jb.c_2) continuationArg;
      switch (this.mode) {
         case 0: {
            PhraseStateEffect effect = (PhraseStateEffect) this.h(scope, continuation);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            effect.k(unit);
            return unit;
         }
         default: {
            PhraseStateEffect effect = (PhraseStateEffect) this.h(scope, continuation);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            effect.k(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object k(Object result) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            fb.a_2.e(result);
            p.s_2 spec = StudyMotion.spec;
            // count is read first, so state is only read when count is nonzero, and it is written
            // only when it is currently true.
            if (this.count.g() != 0 && (Boolean) this.state.getValue()) {
               this.state.setValue(Boolean.FALSE);
            }

            return unit;
         }
         default:
            fb.a_2.e(result);
            if (FirstStudyOnboardingState.isActivePhaseScreen()) {
               MainTabsKt.toggleTab(1, this.state, this.count);
            }

            return unit;
      }
   }

   public PhraseStateEffect(y0.b1_2 count, y0.u0_2 state, jb.c_2 continuation) {
      super(2, continuation);
      this.mode = 0;
      this.count = count;
      this.state = state;
   }
}
