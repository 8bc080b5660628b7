/*
 * Builds the Compose login screen. LoginContent turns the session's error and in-progress flows
 * and the resolved language flow into state, starts a startup coroutine and an error effect, and
 * lays out a full-size box holding a centered column with EmailLoginButton, an animated error area
 * and an optional loading indicator, plus an error dialog driven by a local boolean state.
 * EmailLoginButton draws a rounded clickable row with an icon and a translated label whose colors
 * swap with the dark-theme flag. Both composables either emit content or skip, and on exit give
 * the group returned by $composer.v a lambda built from their original arguments.
 */
package app.lessons;

import app.auth.LoginEmailMessages;
import app.auth.ToggleAction;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.IconSizeKt;
import app.compat.TextSizes;
import app.dictionary.UiStateSetter;
import app.error.ComposeCache;
import app.language.LanguageManager;
import app.service.SessionManager;
import app.share.DemoSequence;
import app.theme.ContentColorLocal;
import app.theme.DialogTheme;
import app.ui.AppStartupCoroutine;
import app.ui.IndexedInvoker;
import app.ui.ScreenContent;
import app.ui.ScreenContentLambda;

public abstract class LoginScreenKt {
   /** Renders the email login button. */
   public static final void EmailLoginButton(final boolean isDarkTheme, final ub.a_2 onEmailLoginClick, y0.p_2 $composer, final int $changed) {
      $composer.g0(666830914);
      // Only isDarkTheme adds change bits here: 4 when $composer.h reports it as different, 2
      // otherwise, ORed into the caller's flags.
      int $changed1 = $changed | ($composer.h(isDarkTheme) ? 4 : 2);
      // Worked example with the caller's flag 48: unchanged gives 50, and 50 & 19 is 18, so W gets
      // false as its second argument; changed gives 52, and 52 & 19 is 16, so it gets true.
      if ($composer.W($changed1 & 1, ($changed1 & 19) != 18)) {
         // The two colors are the same pair swapped, so the label always takes whichever color the
         // fill does not.
         final long backgroundColor = isDarkTheme ? u1.u_2.d : u1.u_2.b;
         final long contentColor = isDarkTheme ? u1.u_2.b : u1.u_2.d;
         n1.o_2 companion = n1.o_2.b;
         // The width, the x.u1_2.g step with 50 and the r1.h_2.c step with the f0.f_2.b(10) shape
         // come before the color and click handling, and the login.emailButton string is attached
         // last through n2.g0_2.q.
         n1.r_2 modifier = n2.g0_2.q(BackgroundKt.clickable(r.p_2.f(r1.h_2.c(x.u1_2.g(x.u1_2.e(companion, 1.0F), 50), f0.f_2.b(10)), backgroundColor,
               u1.e0_2.b), onEmailLoginClick, false, 7), "login.emailButton");
         k2.r0_2 maybeCachedBoxMeasurePolicy = x.o_2.d(n1.c_2.k, false);
         int compoundKeyHash = Long.hashCode($composer.T);
         androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.m();
         n1.r_2 modifierMaterialized = n1.a_2.c(modifier, $composer);
         m2.g_2.c.getClass();
         m2.e_2 constructor = m2.f_2.b;
         $composer.i0();
         if ($composer.S) {
            $composer.l(constructor);
         } else {
            $composer.r0();
         }
         m2.d_2 setMeasurePolicy = m2.f_2.f;
         y0.q_2.M(maybeCachedBoxMeasurePolicy, setMeasurePolicy, $composer);
         m2.d_2 setCompositionLocalMap = m2.f_2.e;
         y0.q_2.M(currentCompositionLocalMap, setCompositionLocalMap, $composer);
         m2.d_2 setCompositeKeyHash = m2.f_2.g;
         y0.q_2.y($composer, Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
         m2.c_2 setResolvedCompositionLocals = m2.f_2.h;
         y0.q_2.I($composer, setResolvedCompositionLocals);
         m2.d_2 setModifier = m2.f_2.d;
         y0.q_2.M(modifierMaterialized, setModifier, $composer);
         x.p1_2 maybeCachedRowMeasurePolicy = x.n1_2.a(x.i_2.g(8), n1.c_2.q, $composer, 54);
         int rowCompoundKeyHash = Long.hashCode($composer.T);
         androidx.compose.runtime.CompositionLocalMap rowCompositionLocalMap = $composer.m();
         n1.r_2 rowModifierMaterialized = n1.a_2.c(companion, $composer);
         $composer.i0();
         if ($composer.S) {
            $composer.l(constructor);
         } else {
            $composer.r0();
         }
         y0.q_2.M(maybeCachedRowMeasurePolicy, setMeasurePolicy, $composer);
         y0.q_2.M(rowCompositionLocalMap, setCompositionLocalMap, $composer);
         r.o_2.t(rowCompoundKeyHash, $composer, setCompositeKeyHash, $composer, setResolvedCompositionLocals);
         y0.q_2.M(rowModifierMaterialized, setModifier, $composer);
         v0.k_2.a(48, contentColor, DialogTheme.icon(), null, x.u1_2.m(companion, IconSizeKt.iconSize(18, DialogTheme.icon())), $composer);
         // The label comes from the login.email.button key, so it follows whatever
         // LoginEmailMessages.translate returns for the current language.
         final String translate = LoginEmailMessages.translate("login.email.button");
         Number fontSize = 17;
         v0.k1.a(translate, null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               x2.o0_2.a(new x2.o0_2(0L, TextSizes.textUnit(fontSize.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null, 0,
               0L, null, 0, 16777177), 0L, 0L, b3.k_2.k, 0L, null, 0L, null, 0, 16777211), $composer, 0, 0, 131066);
         $composer.r(true);
         $composer.r(true);
      } else {
         $composer.Z();
      }

      y0.n1_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // The lambda captures the caller's original $changed, not $changed1, together with both
         // arguments.
         endRestartGroup.d = new ScreenContentLambda(isDarkTheme, onEmailLoginClick, $changed, 4);
      }

   }

   /**
    * On the emitting branch the modifier argument is not read and n1.o_2.b goes to the restart
    * lambda instead; the skip branch passes the caller's modifier on.
    */
   public static final void LoginContent(final n1.r_2 modifier, y0.p_2 $composer, final int $changed) {
      $composer.g0(-1702470687);
      // ORing in 6 fixes bits 1 and 2, so ($changed1 & 3) != 2 equals the caller's bit 0: a
      // $changed of 0 gives 6, 6 & 3 is 2, and W receives (0, false).
      int $changed1 = $changed | 6;
      n1.r_2 modifier2;
      if ($composer.W($changed1 & 1, ($changed1 & 3) != 2)) {
         final y0.u0_2 loginError = StateLookup.collect(SessionManager.loginErrorFlow, $composer);
         final androidx.compose.runtime.State isLoginInProgress = StateLookup.collect(SessionManager.loginInProgressFlow, $composer);
         // The dialog flag starts as Boolean.FALSE and is built only while the slot read through R
         // still holds the y0.l_2.a marker; o0 then stores it.
         Object value = $composer.R();
         y0.e_2 empty = y0.l_2.a;
         if (value == empty) {
            value = y0.q_2.E(Boolean.FALSE);
            $composer.o0(value);
         }

         final y0.u0_2 showErrorDialog = (y0.u0_2) value;
         final androidx.compose.runtime.State selectedLanguageCode = StateLookup.collect(LanguageManager.resolvedLanguageFlow, $composer);
         // The unboxing throws if the local's value is null, and the cast fails if it is not a
         // Boolean.
         final boolean isDarkTheme = (Boolean) $composer.k(ContentColorLocal.local);
         Object startupEffect = $composer.R();
         if (startupEffect == empty) {
            startupEffect = new AppStartupCoroutine(2, null, 6);
            $composer.o0(startupEffect);
         }

         ub.p_2 startupBlock = (ub.p_2) startupEffect;
         // The startup block is keyed on kotlin.Unit, which is the same value on every pass.
         y0.q_2.i(kotlin.Unit.INSTANCE, startupBlock, $composer);
         String currentError = (String) loginError.getValue();
         boolean errorChanged = $composer.g(loginError);
         Object errorEffect = $composer.R();
         // The error effect is rebuilt when $composer.g reports loginError as changed, and it is
         // keyed on the current error string, so each different value, null included, gives a new
         // key.
         if (errorChanged || errorEffect == empty) {
            errorEffect = new DemoSequence(loginError, null, 5);
            $composer.o0(errorEffect);
         }

         y0.q_2.i(currentError, (ub.p_2) errorEffect, $composer);
         x.b0_2 fillMaxSize = x.u1_2.c;
         final n1.r_2 backgroundColor = r.p_2.f(fillMaxSize, AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), $composer), u1.e0_2.b);
         k2.r0_2 maybeCachedBoxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
         int compoundKeyHash = Long.hashCode($composer.T);
         androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.m();
         n1.r_2 modifierMaterialized = n1.a_2.c(backgroundColor, $composer);
         m2.g_2.c.getClass();
         m2.e_2 constructor = m2.f_2.b;
         $composer.i0();
         // Each layout node repeats the EmailLoginButton pattern: S selects l(constructor) or r0,
         // then the same setters run in the same order.
         if ($composer.S) {
            $composer.l(constructor);
         } else {
            $composer.r0();
         }
         m2.d_2 setMeasurePolicy = m2.f_2.f;
         y0.q_2.M(maybeCachedBoxMeasurePolicy, setMeasurePolicy, $composer);
         m2.d_2 setCompositionLocalMap = m2.f_2.e;
         y0.q_2.M(currentCompositionLocalMap, setCompositionLocalMap, $composer);
         m2.d_2 setCompositeKeyHash = m2.f_2.g;
         y0.q_2.y($composer, Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
         m2.c_2 setResolvedCompositionLocals = m2.f_2.h;
         y0.q_2.I($composer, setResolvedCompositionLocals);
         m2.d_2 setModifier = m2.f_2.d;
         y0.q_2.M(modifierMaterialized, setModifier, $composer);
         n1.r_2 columnModifier = x.c_2.B(fillMaxSize);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = x.i_2.e;
         n1.h_2 horizontalAlignment = n1.c_2.t;
         x.v_2 columnMeasurePolicy = x.u_2.a(verticalArrangement, horizontalAlignment, $composer, 54);
         int compoundKeyHash2 = Long.hashCode($composer.T);
         androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = $composer.m();
         n1.r_2 modifierMaterialized2 = n1.a_2.c(columnModifier, $composer);
         $composer.i0();
         if ($composer.S) {
            $composer.l(constructor);
         } else {
            $composer.r0();
         }
         y0.q_2.M(columnMeasurePolicy, setMeasurePolicy, $composer);
         y0.q_2.M(currentCompositionLocalMap2, setCompositionLocalMap, $composer);
         r.o_2.t(compoundKeyHash2, $composer, setCompositeKeyHash, $composer, setResolvedCompositionLocals);
         y0.q_2.M(modifierMaterialized2, setModifier, $composer);
         n1.o_2 companion = n1.o_2.b;
         n1.r_2 fillMaxWidth = x.u1_2.e(companion, 1.0F);
         float spacing = 24;
         n1.r_2 paddedModifier = x.c_2.y(fillMaxWidth, spacing, 0.0F, 2);
         x.v_2 contentMeasurePolicy = x.u_2.a(x.i_2.g(16), horizontalAlignment, $composer, 54);
         int compoundKeyHash3 = Long.hashCode($composer.T);
         androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = $composer.m();
         n1.r_2 modifierMaterialized3 = n1.a_2.c(paddedModifier, $composer);
         $composer.i0();
         if ($composer.S) {
            $composer.l(constructor);
         } else {
            $composer.r0();
         }
         y0.q_2.M(contentMeasurePolicy, setMeasurePolicy, $composer);
         y0.q_2.M(currentCompositionLocalMap3, setCompositionLocalMap, $composer);
         r.o_2.t(compoundKeyHash3, $composer, setCompositeKeyHash, $composer, setResolvedCompositionLocals);
         y0.q_2.M(modifierMaterialized3, setModifier, $composer);
         // the button is keyed on the selected language so it recomposes when it changes
         $composer.d0(-77919460, (String) selectedLanguageCode.getValue());
         // The click handler is created once around showErrorDialog with 29; EmailLoginButton is
         // then called with flag 48.
         Object onEmailLoginClick = $composer.R();
         if (onEmailLoginClick == empty) {
            onEmailLoginClick = new UiStateSetter(showErrorDialog, 29);
            $composer.o0(onEmailLoginClick);
         }

         LoginScreenKt.EmailLoginButton(isDarkTheme, (ub.a_2) onEmailLoginClick, $composer, 48);
         $composer.r(false);
         // The error area is shown while loginError holds a non-null value; both transitions
         // combine four p.d_2.p(250, 0, null, 6) specs in pairs through .a, around
         // ScreenContent(loginError, 13).
         o.z_2.c((String) loginError.getValue() != null, null,
               o.q0_2.b(p.d_2.p(250, 0, null, 6), 2).a(o.q0_2.d(p.d_2.p(250, 0, null, 6), 0.95F, 4)),
               o.q0_2.c(p.d_2.p(250, 0, null, 6), 2).a(o.q0_2.e(p.d_2.p(250, 0, null, 6), 0.95F, 4)), null,
               g1.k_2.d(1488817367, new ScreenContent(loginError, 13), $composer), $composer, 1572870);
         if ((Boolean) isLoginInProgress.getValue()) {
            // Each branch opens its own key with f0 and closes it with r(false), so the indicator
            // and the empty branch keep separate groups.
            $composer.f0(1880992121);
            v0.a0_2.a(n2.g0_2.q(r1.h_2.k(x.u1_2.m(companion, spacing), 0.9F, 0.9F), "login.loadingIndicator"),
                  AnimationUtils.lightOrDark(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), $composer),
                  2, 0L, 0, 0.0F, $composer, 390, 56);
            $composer.r(false);
         } else {
            $composer.f0(1881355379);
            $composer.r(false);
         }

         // These close the inner and outer columns; the dialog below sits inside the box next to
         // the column, and r(true) after it closes the box.
         $composer.r(true);
         $composer.r(true);
         boolean showDialog = (Boolean) showErrorDialog.getValue();
         Object onDismiss = $composer.R();
         if (onDismiss == empty) {
            onDismiss = new ToggleAction(showErrorDialog, 0);
            $composer.o0(onDismiss);
         }

         ComposeCache.cachedVisibility(showDialog, (ub.a_2) onDismiss, null, g1.k_2.d(-1119794588, new ScreenContent(showErrorDialog, 14), $composer), $composer, 3120);
         $composer.r(true);
         modifier2 = companion;
      } else {
         $composer.Z();
         modifier2 = modifier;
      }

      y0.n1_2 endRestartGroup = $composer.v();
      if (endRestartGroup != null) {
         // IndexedInvoker receives the modifier chosen above, the caller's $changed and 9.
         endRestartGroup.d = new IndexedInvoker(modifier2, $changed, 9);
      }

   }
}
