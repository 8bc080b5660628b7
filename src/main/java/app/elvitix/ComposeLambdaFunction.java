package app.elvitix;

import app.compat.LocalizedIconRenderer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import ub.Function2;
import app.compose.state.Composer;

/**
 * One function class for two composables' restarts. kind 0 renders an avatar state; kind 1, the
 * restart of BattleCards.drawProgressBars (a composable that exists nowhere; no caller builds it),
 * had its lines dropped.
 */
public final class ComposeLambdaFunction implements Function2 {
   public final int kind;
   public final Object subject;
   public final float size;
   public final long color;
   public final n1.r_2 modifier;
   public final int changedFlags;

   public ComposeLambdaFunction(ElvitixAvatarState subject, float size, n1.r_2 modifier, long color, int changedFlags) {
      this.kind = 0;
      this.subject = subject;
      this.size = size;
      this.modifier = modifier;
      this.color = color;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0:
            ElvitixAvatarState state = (ElvitixAvatarState)this.subject;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The lowest bit of the changed flags is always set before they are passed on.
            // changedArg must be an Integer, otherwise the cast throws.
            LocalizedIconRenderer.renderLocalizedIcon(state, this.size, this.modifier, this.color, composer, y0.q_2.P(this.changedFlags | 1));
            break;
      }

      return Unit.INSTANCE;
   }
}
