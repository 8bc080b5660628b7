/*
 * Callback that compares the current offset with a density-scaled limit and launches coroutines in
 * the given scope. Below the negative limit it tracks study_intro_started with the review and
 * tutorial flags, then launches IntroOffsetRunner and a DelayedRunner for onSkip. Otherwise it
 * launches only IntroSkipRunner.
 */
package app.study;

import app.service.AnalyticsTracker;

public final class StudyIntroLauncher implements ub.a_2 {
   public final androidx.compose.ui.input.pointer.PointerInputScope density;
   public final boolean isReview;
   public final boolean isTutorial;
   public final fc.y_2 scope;
   public final y0.a1_2 offsetState;
   public final p.c_2 onIntroShown;
   public final float threshold;
   public final ub.a_2 onSkip;

   public StudyIntroLauncher(androidx.compose.ui.input.pointer.PointerInputScope density, boolean isReview, boolean isTutorial, fc.y_2 scope, y0.a1_2 offsetState, p.c_2 onIntroShown, float threshold, ub.a_2 onSkip) {
      this.density = density;
      this.isReview = isReview;
      this.isTutorial = isTutorial;
      this.scope = scope;
      this.offsetState = offsetState;
      this.onIntroShown = onIntroShown;
      this.threshold = threshold;
      this.onSkip = onSkip;
   }

   @Override
   public Object invoke() {
      // The limit is 80 times b() of the density cast to h2.k0_2. If b() gives 2.5 the limit is
      // 200, so only offsets below -200 start the intro, and exactly -200 takes the else branch.
      float limit = ((h2.k0_2) this.density).b() * 80;
      float offset = this.offsetState.g();
      fc.y_2 launchScope = this.scope;
      p.c_2 animation = this.onIntroShown;
      if (offset < -limit) {
         okhttp3.MediaType client = AnalyticsTracker.client;
         fb.j_2[] pairs = new fb.j_2[2];
         pairs[0] = new fb.j_2("is_review", this.isReview);
         pairs[1] = new fb.j_2("is_tutorial", this.isTutorial);
         // The event is tracked before either coroutine is launched.
         AnalyticsTracker.track("study_intro_started", gb.v_2.c(pairs));
         fc.a0_2.u(launchScope, null, new IntroOffsetRunner(this.threshold, 0, null, animation), 3);
         fc.a0_2.u(launchScope, null, new DelayedRunner(this.onSkip, null, 0), 3);
      } else {
         fc.a0_2.u(launchScope, null, new IntroSkipRunner(0, null, animation), 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
