/*
 * Draws one navigation destination per instance: invoke switches on the index fixed at
 * construction and renders either a routed screen or a profile settings entry. Cases 0 to 12 cast
 * the first argument to a route type and, for most, pass its fields to a screen function. Cases 13
 * to 15 and the default branch ignore that argument and draw settings cards or a custom row. In
 * every branch the flags go to W; when it returns true, callbacks wrapping the shared navStack are
 * built or reused and the content is drawn, and when it returns false, Z is called instead.
 */
package app.nav;

import java.util.Iterator;
import java.util.List;

import app.compat.AdaptiveColors;
import app.compat.LocalizedStrings;
import app.compat.PaywallUiKt;
import app.compat.PressableModifiers;
import app.compat.TextSizes;
import app.dictionary.EventDispatchLambda;
import app.dictionary.WordbookOnboardingKt;
import app.lessons.QrLoginKt;
import app.model.WordBook;
import app.onboarding.NotifPrimeScreenKt;
import app.onboarding.LanguageChoiceScreenKt;
import app.onboarding.OnboardingPages;
import app.onboarding.OnboardingScreens;
import app.plan.PlanComposablesKt;
import app.practice.FreePracticeScreenKt;
import app.screens.NavActionLambda;
import app.service.AnalyticsEvent;
import app.service.AppHelper;
import app.service.BattleFreeQuotaDto;
import app.service.LanguageRepository;
import app.service.WordBookMode;
import app.share.ImportComposables;
import app.study.ChatFlowKt;
import app.ui.PatternsUi;
import app.ui3.ProfileNavLambda;
import app.ui3.ProfileScreenKt;
import app.whatsnew.WhatsNewScreenKt;
import kotlin.Unit;
import ub.Function0;
import ub.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Called as a three-argument function whose arguments are, by their casts, the route or scope, the
 * composer and the integer change flags, in that order.
 */
public final class NavScreenContent implements Function3 {
   /**
    * Picks the branch of invoke: 0 to 15 select a named case, and any other value falls through to
    * the custom profile row.
    */
   public final int index;
   /**
    * Shared by every callback built in invoke; each callback receives this stack plus its own
    * integer selector, so one lambda class serves many destinations.
    */
   public final NavStack navStack;

   public NavScreenContent(NavStack navStack, int index) {
      this.index = index;
      this.navStack = navStack;
   }

   /**
    * Casts the three arguments inside each branch and returns Unit from every branch, whether the
    * content was drawn or Z was called.
    */
   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      int index = this.index;
      // Only case 13 reads this, as the summary text when either language code is missing.
      String emptyText = "";
      // Written only by the search in case 1; every other branch leaves it null.
      Object found = null;
      Unit unit = Unit.INSTANCE;
      // Each branch compares what R returns against this marker by identity; a match, or a true
      // result from i(navStack), causes a new callback to be built and handed to o0.
      y0.e_2 emptyMarker = y0.l_2.a;
      // Never assigned, so each condition of the form x ? true : alwaysFalse behaves exactly like
      // x alone.
      boolean alwaysFalse = false;
      NavStack navStack = this.navStack;
      switch (index) {
      case 0: {
         QRLoginConfirm route = (QRLoginConfirm) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         // When bits 1 and 2 of changed are both clear, the route's state is added from g: 4 when
         // g returns true, 2 when false. For example, changed 0 with g false becomes 2.
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         // The test passed to W is false only when the bits under 0x13 equal 18. With an incoming
         // 16 and g false, changed becomes 18 and the test is false; with g true it becomes 20 and
         // the test is true.
         if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            String token = route.getSessionId();
            // The callback is remembered and only rebuilt when the nav stack changes
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               // Selector 17 ties this callback to the QR login screen; the same lambda class
               // built with other selectors serves the other routes below.
               action = new NavActionLambda(navStack, 17);
               composer.o0(action);
            }
            QrLoginKt.QrLoginPanel(token, (Function0) action, null, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 1: {
         Paywall route = (Paywall) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
            // Linear search over all AnalyticsEvent entries for the first whose value equals the
            // route's source; it stops at the first match, so if two entries shared a value the
            // earlier one would win.
            Iterator iterator = AnalyticsEvent.getEntries().iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (((AnalyticsEvent) candidate).getValue().equals(route.getSource())) {
                  found = candidate;
                  break;
               }
            }
            AnalyticsEvent matched = (AnalyticsEvent) found;
            // Unknown sources fall back to the generic paywall
            AnalyticsEvent source = matched == null ? AnalyticsEvent.generic : matched;
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 10);
               composer.o0(action);
            }
            // The resolved event goes in with the selector-10 callback; a source string matching
            // no entry's value arrives here as AnalyticsEvent.generic.
            PaywallUiKt.PaywallScreen(source, (Function0) action, null, composer, 0, 4);
            return unit;
         }
         composer.Z();
         return unit;
      }
      case 2: {
         WhatsNew route = (WhatsNew) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         // This route is cast but none of its fields are read, so no g check runs and the mask is
         // 0x11: the test is false only when bit 4 is set and bit 0 is clear.
         if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 9);
               composer.o0(action);
            }
            WhatsNewScreenKt.WhatsNewScreen(0, null, (Function0) action, composer, false);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 3: {
         GenerationSamplePreview route = (GenerationSamplePreview) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
            String title = route.getKind();
            // The route's words string goes through parseCommaList, and the resulting list is
            // passed as the preview's items, with the kind as its title.
            List items = RootScreensKt.parseCommaList(route.getWords());
            String subtitle = route.getScenarioName();
            // A null scenario name is replaced by "" so the preview does not receive null for its
            // subtitle.
            String subtitleText = subtitle == null ? "" : subtitle;
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 14);
               composer.o0(action);
            }
            ChatFlowKt.GenerationSamplePreview(title, null, items, subtitleText, (Function0) action, composer, 0, 2);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 4: {
         PatternLibrary route = (PatternLibrary) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // The route's source field is what showPatternLibrary receives as the pattern id.
            String patternId = route.getSource();
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 16);
               composer.o0(action);
            }
            PatternsUi.showPatternLibrary(patternId, (Function0) action, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 5: {
         FreePractice route = (FreePractice) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Rebuilds the quota object from the route's four fields on each run of the body;
            // isMember is boxed into a Boolean for the DTO's constructor.
            BattleFreeQuotaDto options = new BattleFreeQuotaDto(route.getUsed(), route.getLimit(), route.getNextUnlockLeft(), Boolean.valueOf(route.isMember()));
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 15);
               composer.o0(action);
            }
            FreePracticeScreenKt.FreePracticeScreen(null, options, (Function0) action, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 6: {
         PlanCreationFlow route = (PlanCreationFlow) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
            // The route's language code is what planCreationScreen receives as its first argument.
            String planId = route.getLanguageCode();
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 12);
               composer.o0(action);
            }
            // This screen needs two callbacks: a no-argument one from NavActionLambda with
            // selector 12 and a one-argument one from EventDispatchLambda with selector 1. Each
            // has its own i, R and o0 sequence, run in this fixed order on every pass.
            Function0 firstAction = (Function0) action;
            boolean stackChangedAgain = composer.i(navStack);
            Object secondAction = composer.R();
            if (stackChangedAgain || secondAction == emptyMarker) {
               secondAction = new EventDispatchLambda(navStack, 1);
               composer.o0(secondAction);
            }
            PlanComposablesKt.planCreationScreen(planId, firstAction, (Function1) secondAction, null, null, composer, 0, 24);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 7: {
         OnboardingContainer route = (OnboardingContainer) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
            // The tutorial flag is passed last, as the restart argument of welcomeScreen.
            boolean restart = route.isTutorialMode();
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 20);
               composer.o0(action);
            }
            OnboardingScreens.welcomeScreen(0, 4, null, (Function0) action, composer, restart);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 8: {
         LanguageOnboardingSerializer route = (LanguageOnboardingSerializer) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         // As in case 2, the route is cast but not read, so no g check runs before W.
         if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 11);
               composer.o0(action);
            }
            LanguageChoiceScreenKt.languageChoiceScreen(n1.o_2.b, (Function0) action, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 9: {
         OnboardingWordBookPicker route = (OnboardingWordBookPicker) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
            // The learning language code is the picker's first argument; the two callbacks below
            // wrap the same stack with selectors 21 and 22 and are passed in that order.
            String language = route.getLearningLanguageCode();
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 21);
               composer.o0(action);
            }
            Function0 firstAction = (Function0) action;
            boolean stackChangedAgain = composer.i(navStack);
            Object secondAction = composer.R();
            if (stackChangedAgain || secondAction == emptyMarker) {
               secondAction = new NavActionLambda(navStack, 22);
               composer.o0(secondAction);
            }
            WordbookOnboardingKt.WordBookPickerScreen(language, firstAction, (Function0) secondAction, null, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 10: {
         AcquisitionIntake route = (AcquisitionIntake) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         // No route field is read; only the selector-13 callback and fixed arguments reach
         // AcquisitionIntakeScreen.
         if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 13);
               composer.o0(action);
            }
            OnboardingPages.AcquisitionIntakeScreen(0, null, (Function0) action, composer, false);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 11: {
         NotificationPermissionSerializer route = (NotificationPermissionSerializer) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         // Same shape as case 10, with selector 18 and the callback as NotifPrimeContent's first
         // argument.
         if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 18);
               composer.o0(action);
            }
            NotifPrimeScreenKt.NotifPrimeContent((Function0) action, null, null, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 12: {
         ImportSharedWordbook route = (ImportSharedWordbook) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if ((changed & 6) == 0) {
            changed |= composer.g(route) ? 4 : 2;
         }
         if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // The share code from the route is passed unchanged to the import screen along with
            // the selector-19 callback.
            String shareCode = route.getShareCode();
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new NavActionLambda(navStack, 19);
               composer.o0(action);
            }
            ImportComposables.ImportSharedWordbookScreen(shareCode, (Function0) action, null, composer, 0);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 13: {
         // In this and the remaining branches the first argument is cast to x.w_2 but never read;
         // only the flags feed W.
         x.w_2 scope = (x.w_2) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
            // The card title is looked up by key each time the body runs, as are the language
            // codes used for the summary.
            String title = LocalizedStrings.getString("profile.learningLanguages");
            LanguageRepository repository = LanguageRepository.INSTANCE;
            // Shows "native → target" only when both languages are set
            String summary = LanguageRepository.getNativeLanguageCode().length() != 0 && LanguageRepository.getTargetLanguageCode().length() != 0 ? m.f0_2.l(LanguageRepository.getNativeLanguageCode(), " \u2192 ", LanguageRepository.getTargetLanguageCode())
                  : emptyText;
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new ProfileNavLambda(navStack, 6);
               composer.o0(action);
            }
            // Profile cards use ProfileNavLambda rather than NavActionLambda; this one carries
            // selector 6 and the computed language summary.
            ProfileScreenKt.PromoCard("globe.americas", title, null, summary, false, false, (Function0) action, composer, 6, 244);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 14: {
         x.w_2 scope = (x.w_2) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
            String title = LocalizedStrings.getString("profile.newWordSettings");
            String destination;
            // The card shows the active custom book's name only when the mode is custom and
            // getOrCreateActiveCustomBook returns a book for the target language. A null book, or
            // any other mode, falls back to the localized follow label.
            if (AppHelper.INSTANCE.getWordBookMode() == WordBookMode.custom) {
               LanguageRepository repository = LanguageRepository.INSTANCE;
               WordBook wordBook = AppHelper.INSTANCE.getOrCreateActiveCustomBook(LanguageRepository.getTargetLanguageCode());
               if (wordBook != null) {
                  destination = wordBook.name;
               } else {
                  destination = LocalizedStrings.getString("newWord.destination.follow");
               }
            } else {
               destination = LocalizedStrings.getString("newWord.destination.follow");
            }
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new ProfileNavLambda(navStack, 2);
               composer.o0(action);
            }
            ProfileScreenKt.PromoCard("character.book.closed", title, null, destination, false, false, (Function0) action, composer, 6, 244);
         } else {
            composer.Z();
         }
         return unit;
      }
      case 15: {
         x.w_2 scope = (x.w_2) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Three cards are drawn in order, learning group, display and voice, with a Divider
            // between each pair; their callbacks use selectors 15, 16 and 17.
            String learningGroupTitle = LocalizedStrings.getString("profile.learningGroup");
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new ProfileNavLambda(navStack, 15);
               composer.o0(action);
            }
            ProfileScreenKt.PromoCard("graduationcap", learningGroupTitle, null, null, false, false, (Function0) action, composer, 6, 252);
            ProfileScreenKt.Divider(null, composer, 0);
            String displayTitle = LocalizedStrings.getString("profile.displayAndInteraction");
            // Each callback is looked up only after the previous card is drawn, so a new card
            // needs its own i, R and o0 group placed between the draws in the same way.
            boolean stackChangedAgain = composer.i(navStack);
            Object secondAction = composer.R();
            if (stackChangedAgain || secondAction == emptyMarker) {
               secondAction = new ProfileNavLambda(navStack, 16);
               composer.o0(secondAction);
            }
            ProfileScreenKt.PromoCard("paintbrush", displayTitle, null, null, false, false, (Function0) secondAction, composer, 6, 252);
            // The voice page (the TTSSpeedSetting route) opens from this card: nothing else pushes it.
            ProfileScreenKt.Divider(null, composer, 0);
            boolean stackChangedVoice = composer.i(navStack);
            Object voiceAction = composer.R();
            if (stackChangedVoice || voiceAction == emptyMarker) {
               voiceAction = new ProfileNavLambda(navStack, 17);
               composer.o0(voiceAction);
            }
            ProfileScreenKt.PromoCard("speaker.wave.2", LocalizedStrings.getString("profile.voiceSettings"), null, null, false, false, (Function0) voiceAction, composer, 6, 252);
         } else {
            composer.Z();
         }
         return unit;
      }
      default: {
         // Any index above 15, and any negative index, lands here and draws a pressable row
         // instead of a PromoCard.
         x.w_2 scope = (x.w_2) arg;
         y0.p_2 composer = (y0.p_2) composerArg;
         int changed = (Integer) changedArg;
         if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // fillModifier comes from n1.o_2.b with 1.0 and is the base that the press handling
            // and x.c_2.x wrap.
            n1.r_2 fillModifier = x.u1_2.e(n1.o_2.b, 1.0F);
            boolean stackChanged = composer.i(navStack);
            Object action = composer.R();
            if (stackChanged || action == emptyMarker) {
               action = new ProfileNavLambda(navStack, 19);
               composer.o0(action);
            }
            // The row is made pressable with 0.6 and the selector-19 callback, then wrapped by
            // x.c_2.x with 16 and 14.
            n1.r_2 rowModifier = x.c_2.x(PressableModifiers.pressable(fillModifier, 0.6F, false, (Function0) action, 2), 16, 14);
            // The measure policy is built from x.i_2.g(12) and n1.c_2.q before the node is
            // emitted, because the M calls below pass it on.
            x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(12), n1.c_2.q, composer, 54);
            // The composer's long T value is reduced to an int hash for the y call below.
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            // Emit the row node, creating it when inserting or reusing it otherwise
            composer.i0();
            if (composer.S) {
               composer.l(factory);
            } else {
               composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // Children are emitted in order: icon, title text, beta label, the weighted x.b1_2
            // element, then the chevron.
            ProfileScreenKt.NamedIcon(6, 6, "puzzlepiece.extension", null, composer);
            String title = LocalizedStrings.getString("chrome.title");
            long fontSize = TextSizes.sp(17);
            // The title is drawn at 17 sp, with its color chosen by AdaptiveColors.pick from two
            // fixed colors.
            v0.k1.a(title, null, AdaptiveColors.pick(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), fontSize, null, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            ProfileScreenKt.BetaLabel(null, composer, 0);
            if (!(1.0F > 0.0)) {
               y.a_2.a("invalid weight; must be greater than zero");
            }
            // x.b1_2 takes weight 1.0 and true; the check above requires that weight to be above
            // zero.
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            ProfileScreenKt.Chevron(0, composer);
            // r(true) follows the chevron, so every child call above falls between i0 and it.
            composer.r(true);
         } else {
            composer.Z();
         }
         return unit;
      }
      }
   }
}
