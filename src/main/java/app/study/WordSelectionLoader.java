/*
 * Coroutine body run when the word selection view appears for a wordbook. It records a
 * word_selection_viewed analytics event. When the wordbook matches and the phase is planPreview or
 * wordBookDetail, it moves the first-study onboarding phase to wordSelection. Unless isFinished
 * holds true, it then replaces the job kept on host with a new ConfigCoroutine launched in scope.
 * The many state holders are not read here; they are handed over unchanged to ConfigCoroutine, and
 * create copies them all into a fresh instance. The body has no suspension point, so invokeSuspend
 * always finishes in one step with Unit.
 */
package app.study;

import java.util.Collections;
import java.util.Map;

import app.service.AnalyticsTracker;
import app.service.FirstStudyOnboardingPhase;
import app.service.FirstStudyOnboardingState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lb.SuspendLambda;
import ub.Function2;

public final class WordSelectionLoader extends SuspendLambda implements Function2 {
   /**
    * May be null: analytics then receives an empty string, while isWordBookMatch and
    * ConfigCoroutine get the null itself.
    */
   public final String wordbookId;
   /**
    * host.job holds the coroutine launched by the last run that found isFinished false; each such
    * run replaces it.
    */
   public final ViewHost host;
   public final fc.y_2 scope;
   /**
    * Read as a Boolean on every run. A true value skips the launch, though the analytics event and
    * the phase update still happen.
    */
   public final y0.u0_2 isFinished;
   public final y0.u0_2 selectedIndex;
   public final y0.u0_2 pageNumber;
   public final y0.b1_2 scrollOffset;
   public final y0.b1_2 scrollIndex;
   public final y0.b1_2 focusedItem;
   public final y0.b1_2 dragOffset;
   public final y0.b1_2 dragging;
   public final y0.b1_2 pressed;
   public final y0.b1_2 expanded;
   public final y0.u0_2 titleText;
   public final y0.u0_2 subtitleText;
   public final y0.u0_2 iconRes;
   public final y0.u0_2 badgeText;
   public final y0.u0_2 hintText;
   public final y0.u0_2 errorText;
   public final y0.u0_2 placeholderText;
   public final y0.u0_2 labelText;
   public final y0.u0_2 actionText;
   public final y0.u0_2 tooltipText;
   public final y0.u0_2 helperText;
   public final y0.u0_2 captionText;
   public final boolean isDismissible;
   public final androidx.compose.runtime.State startSpacing;
   public final androidx.compose.runtime.State endSpacing;
   public final y0.u0_2 footerText;
   public final androidx.compose.runtime.State trailingSpacing;
   public final boolean isHighlighted;
   public final y0.u0_2 headerText;
   public final y0.b1_2 hovered;
   public final y0.b1_2 activeIndex;
   public final y0.u0_2 leadingText;
   public final y0.u0_2 trailingText;
   public final y0.u0_2 suffixText;
   public final y0.b1_2 isRevealed;

   public WordSelectionLoader(final ViewHost host, final fc.y_2 scope, final String wordbookId, final Continuation completion, final y0.u0_2 isFinished, final y0.u0_2 selectedIndex, final y0.u0_2 pageNumber, final y0.u0_2 titleText, final y0.u0_2 subtitleText, final y0.u0_2 iconRes, final y0.u0_2 badgeText, final y0.u0_2 hintText, final y0.u0_2 errorText, final y0.u0_2 placeholderText, final y0.u0_2 labelText, final y0.u0_2 actionText, final y0.u0_2 tooltipText, final y0.u0_2 helperText, final y0.u0_2 captionText, final y0.u0_2 footerText, final y0.u0_2 headerText, final y0.u0_2 leadingText, final y0.u0_2 trailingText, final y0.u0_2 suffixText, final y0.b1_2 scrollOffset, final y0.b1_2 scrollIndex, final y0.b1_2 focusedItem, final y0.b1_2 dragOffset, final y0.b1_2 dragging, final y0.b1_2 pressed, final y0.b1_2 expanded, final y0.b1_2 hovered, final y0.b1_2 activeIndex, final y0.b1_2 isRevealed, final androidx.compose.runtime.State startSpacing, final androidx.compose.runtime.State endSpacing, final androidx.compose.runtime.State trailingSpacing, final boolean isDismissible, final boolean isHighlighted) {
      super(2, completion);
      this.host = host;
      this.scope = scope;
      this.wordbookId = wordbookId;
      this.isFinished = isFinished;
      this.selectedIndex = selectedIndex;
      this.pageNumber = pageNumber;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconRes = iconRes;
      this.badgeText = badgeText;
      this.hintText = hintText;
      this.errorText = errorText;
      this.placeholderText = placeholderText;
      this.labelText = labelText;
      this.actionText = actionText;
      this.tooltipText = tooltipText;
      this.helperText = helperText;
      this.captionText = captionText;
      this.footerText = footerText;
      this.headerText = headerText;
      this.leadingText = leadingText;
      this.trailingText = trailingText;
      this.suffixText = suffixText;
      this.scrollOffset = scrollOffset;
      this.scrollIndex = scrollIndex;
      this.focusedItem = focusedItem;
      this.dragOffset = dragOffset;
      this.dragging = dragging;
      this.pressed = pressed;
      this.expanded = expanded;
      this.hovered = hovered;
      this.activeIndex = activeIndex;
      this.isRevealed = isRevealed;
      this.startSpacing = startSpacing;
      this.endSpacing = endSpacing;
      this.trailingSpacing = trailingSpacing;
      this.isDismissible = isDismissible;
      this.isHighlighted = isHighlighted;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      y0.u0_2 suffixText = this.suffixText;
      y0.b1_2 isRevealed = this.isRevealed;
      return new WordSelectionLoader(this.host, this.scope, this.wordbookId, completion, this.isFinished, this.selectedIndex, this.pageNumber, this.titleText, this.subtitleText, this.iconRes, this.badgeText, this.hintText, this.errorText, this.placeholderText, this.labelText, this.actionText, this.tooltipText, this.helperText, this.captionText, this.footerText, this.headerText, this.leadingText, this.trailingText, suffixText, this.scrollOffset, this.scrollIndex, this.focusedItem, this.dragOffset, this.dragging, this.pressed, this.expanded, this.hovered, this.activeIndex, isRevealed, this.startSpacing, this.endSpacing, this.trailingSpacing, this.isDismissible, this.isHighlighted);
   }

   @Override
   public final Object invoke(final Object receiver, final Object completion) {
      // The receiver is cast to fc.y_2, so any other type throws ClassCastException even though
      // create ignores it. invokeSuspend then runs at once with Unit; its return value is dropped
      // and Unit is returned instead.
      WordSelectionLoader loader = (WordSelectionLoader)this.create((fc.y_2)receiver, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      // Rethrows if result carries a failure; when reached through invoke it is always Unit, so
      // this check passes.
      ResultKt.throwOnFailure(result);
      okhttp3.MediaType keys = AnalyticsTracker.jsonMediaType;
      String wordbookId = this.wordbookId;
      String idParam = wordbookId;
      // Example: a null wordbookId sends wordbook_id mapped to an empty string, while a non-null
      // id is sent as is.
      if (wordbookId == null) {
         idParam = "";
      }

      // Collections.singletonMap gives an immutable one-entry map, so any attempt by track to
      // change it throws UnsupportedOperationException.
      Map params = Collections.singletonMap("wordbook_id", idParam);
      params.getClass();
      AnalyticsTracker.track("word_selection_viewed", params);
      if (FirstStudyOnboardingState.isWordBookMatch(wordbookId)) {
         ic.c0_2 phase = FirstStudyOnboardingState._phase;
         // The phase only moves forward from these two steps. Any other phase, including
         // wordSelection itself, is left alone, so a repeat run leaves it unchanged.
         if (phase.getValue() == FirstStudyOnboardingPhase.planPreview || phase.getValue() == FirstStudyOnboardingPhase.wordBookDetail) {
            FirstStudyOnboardingState.setPhase(FirstStudyOnboardingPhase.wordSelection);
         }
      }

      if (!((Boolean)this.isFinished.getValue()).booleanValue()) {
         fc.n1_2 job = (fc.n1_2) this.host.job;
         // The previous job, if any, receives d(null) before host.job is overwritten, so host
         // keeps a reference only to the newest job.
         if (job != null) {
            job.d(null);
         }

         // The arguments here are not in this class's constructor order: isFinished sits after
         // errorText. Since most holders share the type y0.u0_2, a holder moved to the wrong place
         // in either list still compiles and silently hands ConfigCoroutine the wrong state.
         this.host.job = fc.a0_2.u(this.scope, null, new ConfigCoroutine(this.host, this.scope, this.wordbookId, (Continuation)null, this.selectedIndex, this.pageNumber, this.titleText, this.subtitleText, this.iconRes, this.badgeText, this.hintText, this.errorText, this.isFinished, this.placeholderText, this.labelText, this.actionText, this.tooltipText, this.helperText, this.captionText, this.footerText, this.headerText, this.leadingText, this.trailingText, this.suffixText, this.scrollOffset, this.scrollIndex, this.focusedItem, this.dragOffset, this.dragging, this.pressed, this.expanded, this.hovered, this.activeIndex, this.isRevealed, this.startSpacing, this.endSpacing, this.trailingSpacing, this.isDismissible, this.isHighlighted), 3);
      }

      return Unit.INSTANCE;
   }
}
