/*
 * Content lambda run with an AnimatedVisibilityScope that builds the callbacks for
 * StudyScreens.introOverlay and passes them along with the phrase count, showNav and enabled. A
 * Thunk over the session and scope is always remembered as the start action. A StudySessionAction
 * built with 7 is remembered as the navigation action only when showNav is true; otherwise null is
 * passed.
 */
package app.study;

import app.lambda.Thunk;

import java.util.List;

public final class PhraseListContent implements ub.q_2 {
   public final StudySession2 state;
   public final fc.y_2 scope;
   public final boolean showNav;
   public final List phrases;
   public final boolean enabled;

   public PhraseListContent(StudySession2 state, fc.y_2 scope, boolean showNav, List phrases, boolean enabled) {
      this.state = state;
      this.scope = scope;
      this.showNav = showNav;
      this.phrases = phrases;
      this.enabled = enabled;
   }

   @Override
   public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.animation.AnimatedVisibilityScope contentScope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
      y0.p_2 composer = (y0.p_2) composerArg;
      ((Integer) changedArg).intValue();
      // getClass only forces a null check on the scope, which is otherwise unused.
      contentScope.getClass();
      StudySession2 session = this.state;
      boolean sessionChanged = composer.i(session);
      fc.y_2 launchScope = this.scope;
      boolean invalid = sessionChanged | composer.i(launchScope);
      Object start = composer.R();
      y0.e_2 empty = y0.l_2.a;
      // Rebuilt only when either check on session or scope returns true or the slot holds the
      // empty marker; otherwise the stored thunk is reused.
      if (invalid || start == empty) {
         start = new Thunk(16, session, launchScope);
         composer.o0(start);
      }

      ub.a_2 startAction = (ub.a_2) start;
      boolean showNav = this.showNav;
      ub.a_2 navAction;
      if (showNav) {
         composer.f0(-1771078142);
         boolean navChanged = composer.i(session);
         Object remembered = composer.R();
         if (navChanged || remembered == empty) {
            remembered = new StudySessionAction(session, 7);
            composer.o0(remembered);
         }

         navAction = (ub.a_2) remembered;
         composer.r(false);
      } else {
         composer.f0(-1771000673);
         composer.r(false);
         navAction = null;
      }

      // phrases is sized on every call, so it must be non-null.
      StudyScreens.introOverlay(startAction, null, navAction, showNav, this.phrases.size(), this.enabled, composer, 0);
      return kotlin.Unit.INSTANCE;
   }
}
