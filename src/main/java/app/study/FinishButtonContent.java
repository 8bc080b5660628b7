/*
 * Composable content for an animated-visibility scope that draws a finish button area. It lays out
 * a column filled with colorValue, a themed separator box, and a padded, rounded, dark clickable
 * box holding a text label. The enabled flag decides both the label key and the click handler, an
 * ActionDispatcher built from modifier, enabled and onClick. The column and the button box are
 * each emitted with the same sequence of composer calls and node setters, and the two
 * composer.r(true) calls at the end close them.
 */
package app.study;

import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import kotlin.Unit;

public final class FinishButtonContent implements ub.q_2 {
   public final long colorValue;
   public final boolean enabled;
   public final ub.a_2 onClick;
   public final androidx.compose.runtime.snapshots.SnapshotStateList modifier;

   public FinishButtonContent(final long colorValue, final boolean enabled, final ub.a_2 onClick, final androidx.compose.runtime.snapshots.SnapshotStateList modifier) {
      this.colorValue = colorValue;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object b(final Object scopeArg, final Object composerArg, final Object changedArg) {
      // Both getClass calls only force a NullPointerException when the scope or changed argument
      // is null; neither value is used further.
      androidx.compose.animation.AnimatedVisibilityScope contentScope = (androidx.compose.animation.AnimatedVisibilityScope)scopeArg;
      y0.p_2 composer = (y0.p_2)composerArg;
      ((Integer)changedArg).getClass();
      contentScope.getClass();
      n1.o_2 baseModifier = n1.o_2.b;
      long color = this.colorValue;
      androidx.compose.ui.graphics.Shape shape = u1.e0_2.b;
      n1.r_2 background = r.p_2.f(baseModifier, color, shape);
      x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
      int keyHash = Long.hashCode(composer.T);
      androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
      n1.r_2 columnModifier = n1.a_2.c(background, composer);
      m2.g_2.c.getClass();
      m2.e_2 nodeFactory = m2.f_2.b;
      composer.i0();
      if (composer.S) {
         composer.l(nodeFactory);
      } else {
         composer.r0();
      }

      m2.d_2 setPolicy = m2.f_2.f;
      // Setters run in a fixed order: policy, locals, key hash, the applyKeyHash step, then
      // modifier. The button box below repeats exactly this order.
      y0.q_2.M(columnPolicy, setPolicy, composer);
      m2.d_2 setLocals = m2.f_2.e;
      y0.q_2.M(localMap, setLocals, composer);
      Integer keyHashValue = keyHash;
      m2.d_2 setKeyHash = m2.f_2.g;
      y0.q_2.y(composer, keyHashValue, setKeyHash);
      m2.c_2 applyKeyHash = m2.f_2.h;
      y0.q_2.I(composer, applyKeyHash);
      m2.d_2 setModifier = m2.f_2.d;
      y0.q_2.M(columnModifier, setModifier, composer);
      x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(baseModifier, 1.0F), (float)0.5), AnimationUtils.themed(u1.u_2.c(0.29F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4283716696L)), composer), shape), composer, 0);
      n1.r_2 padded = x.c_2.A(x.c_2.y(x.u1_2.e(baseModifier, 1.0F), 18, 0.0F, 2), 0.0F, 12, 0.0F, 20, 5);
      float cornerRadius = 16;
      // cornerRadius of 16 rounds the clip shape here and is passed again to x.c_2.y when the
      // clickable modifier is built.
      n1.r_2 button = r.p_2.f(r1.h_2.c(padded, f0.f_2.b(cornerRadius)), AnimationUtils.solid("18181B"), shape);
      boolean enabled = this.enabled;
      boolean enabledChanged = composer.h(enabled);
      ub.a_2 onClick = this.onClick;
      boolean invalid = enabledChanged | composer.g(onClick);
      Object handler = composer.R();
      // The ActionDispatcher kept in the composer is reused unless composer.h(enabled) or
      // composer.g(onClick) returned true or composer.R() gave back y0.l_2.a. In those cases a new
      // one is built and passed to composer.o0.
      if (invalid || handler == y0.l_2.a) {
         handler = new ActionDispatcher(this.modifier, enabled, onClick);
         composer.o0(handler);
      }

      n1.r_2 clickableButton = x.c_2.y(ClickModifiers.clickable(button, true, (ub.a_2)handler), 0.0F, cornerRadius, 1);
      k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
      int boxKeyHash = Long.hashCode(composer.T);
      androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.m();
      n1.r_2 boxModifier = n1.a_2.c(clickableButton, composer);
      composer.i0();
      if (composer.S) {
         composer.l(nodeFactory);
      } else {
         composer.r0();
      }

      y0.q_2.M(boxPolicy, setPolicy, composer);
      y0.q_2.M(boxLocalMap, setLocals, composer);
      y0.q_2.y(composer, boxKeyHash, setKeyHash);
      y0.q_2.I(composer, applyKeyHash);
      y0.q_2.M(boxModifier, setModifier, composer);
      String label;
      // The same enabled flag that went into the ActionDispatcher also picks the label key, so the
      // label and the click behaviour change together.
      if (enabled) {
         label = LocalizedStrings.getString("consolidation.settle");
      } else {
         label = LocalizedStrings.getString("conversation.finish");
      }

      long fontSize = TextSizes.sp(16);
      v0.k1.a(label, null, u1.u_2.d, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
      // One call for each of the two nodes opened above, the button box and then the column.
      composer.r(true);
      composer.r(true);
      return Unit.INSTANCE;
   }
}
