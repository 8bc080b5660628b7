/*
 * One Function2 class serves three composable call sites, chosen by kind: 0 calls
 * CompletionScreens.statLabelValue, 1 calls CompletionScreenKt.showStatCard, and any other value
 * calls ContentComposables.linkCreatedSection. The two constructors fill data and callback with
 * different types: a String and an n1.r_2 for kinds 0 and 1, or two ub.a_2 actions for the link
 * section. invoke casts them back to match.
 */
package app.study;

import app.onboarding.CompletionScreenKt;
import app.share.ContentComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
   /**
    * Fixed at 2 by the first constructor and taken from the caller by the second; it must match
    * the types held in data and callback, otherwise the casts in invoke throw ClassCastException.
    */
   public final int kind;
   public final String text;
   public final long duration;
   public final long delay;
   public final Object data;
   public final Object callback;

   public DispatchingLambda(final String text, final long duration, final long delay, final ub.a_2 data, final ub.a_2 callback, final int changed) {
      this.kind = 2;
      this.text = text;
      this.duration = duration;
      this.delay = delay;
      this.data = data;
      this.callback = callback;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch (this.kind) {
         case 0:
            String statText = this.text;
            long statDuration = this.duration;
            long statDelay = this.delay;
            String statValue = (String)this.data;
            n1.r_2 statModifier = (n1.r_2)this.callback;
            y0.p_2 statComposer = (y0.p_2)composerArg;
            ((Integer)changedArg).intValue();
            int statChanged = y0.q_2.P(1);
            CompletionScreens.statLabelValue(statText, statValue, statDuration, statDelay, statModifier, statComposer, statChanged);
            break;
         case 1:
            String cardText = this.text;
            long cardDuration = this.duration;
            long cardDelay = this.delay;
            String cardValue = (String)this.data;
            n1.r_2 cardModifier = (n1.r_2)this.callback;
            y0.p_2 cardComposer = (y0.p_2)composerArg;
            ((Integer)changedArg).intValue();
            int cardChanged = y0.q_2.P(1);
            CompletionScreenKt.showStatCard(cardText, cardValue, cardDuration, cardDelay, cardModifier, cardComposer, cardChanged);
            break;
         default:
            String linkText = this.text;
            long linkDuration = this.duration;
            long linkDelay = this.delay;
            ub.a_2 firstAction = (ub.a_2)this.data;
            ub.a_2 secondAction = (ub.a_2)this.callback;
            y0.p_2 linkComposer = (y0.p_2)composerArg;
            ((Integer)changedArg).intValue();
            int linkChanged = y0.q_2.P(1);
            ContentComposables.linkCreatedSection(linkText, linkDuration, linkDelay, firstAction, secondAction, linkComposer, linkChanged);
      }

      return Unit.INSTANCE;
   }

   /**
    * Neither constructor stores its changed parameter.
    */
   public DispatchingLambda(final String text, final String data, final long duration, final long delay, final n1.r_2 modifier, final int changed, final int kind) {
      this.kind = kind;
      this.text = text;
      this.data = data;
      this.duration = duration;
      this.delay = delay;
      this.callback = modifier;
   }
}
