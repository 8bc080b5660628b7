/*
 * Draws five unrelated composable bodies from one class: the root screen picked by a MainTab, a
 * practice session, one sentence shown as tappable words, an assessment "previous question"
 * button, and a picker for where new words go. Each of the five constructors fixes kind and fills
 * the same ten fields in a different order. The single entry point b switches on kind, casts the
 * fields back to that kind's types and emits UI through the composer passed in. Every branch that
 * builds a callback reads it back with composer.R(), compares it with the sentinel held in empty,
 * and only on a match or a changed key builds a new one and stores it with o0.
 */
package app.nav;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.error.AnalyticsAction;
import app.plan.AssessmentContent;
import app.plan.PlanComposablesKt;
import app.model.WordBook;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

import app.lessons.LoginScreenKt;

import app.onboarding.NotifPrimeScreenKt;
import app.onboarding.LanguageChoiceScreenKt;
import app.onboarding.OnboardingPages;
import app.onboarding.OnboardingScreens;
import app.practice.ForwardingAction;
import app.practice.PracticeSessionConfig;
import app.practice.SelectBookAction;
import app.practice2.PracticeScreens;
import app.ui3.AccountDeletionKt;
import app.profile.DestinationSelectAction;
import app.ui3.ProfileScreenKt;
import app.reading.WordClickAction;

import app.service.ArticleSentencePair;
import app.service.WordBookMode;
import app.service.GeneratedArticle;
import app.service.LanguageRepository;
import app.service.PracticeScope;

import app.study.StudyExitAction;
import app.theme.ButtonColorsKt;
import app.theme.Dimens;

import app.dictionary.PreviousQuestionAction;
import app.dictionary.UiStateSetter;
import app.dictionary.WordbookOnboardingKt;

/**
 * The fields are untyped slots whose meaning depends on kind, so a slot must always be cast to the
 * type its own kind's constructor stored there. Moving a value to a different slot means changing
 * both that constructor and the matching branch of b.
 */
public final class OnboardingScreenLambda implements ub.q_2 {
    /**
     * Set to 0 through 4 by the constructors; b treats every value other than 0 to 3 as the
     * destination-picker branch.
     */
    public final int kind;
    /**
     * Kind 0 first text state, kind 1 session id, kind 2 article, kind 3 question list, kind 4
     * new-words string.
     */
    public final Object first;
    /**
     * Kind 0 second text state, kind 1 dispatch action, kind 2 map of custom sources by id, kind 3
     * first SnapshotStateList, kind 4 selected WordBook, which may be null.
     */
    public final Object second;
    /**
     * Coroutine scope in kinds 0, 2 and 4, PracticeScope in kind 1 (may be null), the second
     * SnapshotStateList in kind 3.
     */
    public final Object third;
    /**
     * A y0.b1_2 index holder in kinds 0, 1 and 3, a plain String in kind 2, a NavStack in kind 4.
     */
    public final Object fourth;
    /**
     * Kind 0 reads this only for MainTab ordinal 3; kind 1 reads the item list from it, kind 3 the
     * locked flag, and kind 4 the chosen WordBookMode.
     */
    public final y0.u0_2 primaryState;
    /**
     * Kind 0 reads this only for MainTab ordinal 8; kinds 1, 2 and 3 pass it into their cached
     * actions, and kind 4 also reads it as a Boolean.
     */
    public final y0.u0_2 secondaryState;
    /**
     * Kind 0 review state, kind 1 progress state, kind 2 the ArticleSentencePair, kind 3 progress
     * state, kind 4 word state.
     */
    public final Object fifth;
    /**
     * Kind 0 study state, kind 1 stats state, kind 2 the learned-word set, kind 3 result state,
     * kind 4 source state.
     */
    public final Object sixth;
    /**
     * Kind 0 source-id list state, kind 1 PracticeSessionConfig (null makes kind 1 draw nothing),
     * kind 2 new-words string, kind 3 history state, kind 4 done state.
     */
    public final Object seventh;

    /**
     * Builds kind 4, the word destination picker. destinationState is read as a WordBookMode
     * and enabledState as a Boolean.
     */
    public OnboardingScreenLambda(String newWords, WordBook selectedBook, fc.y_2 coroutineScope, NavStack navigator,
            y0.u0_2 destinationState, y0.u0_2 enabledState, y0.u0_2 wordState, y0.u0_2 sourceState,
            y0.u0_2 doneState) {
        // Three of the nine states (word, source, done) go only into the two
        // DestinationSelectAction callbacks; the branch itself reads just the destination and
        // enabled states.
        kind = 4;
        this.first = newWords;
        second = selectedBook;
        third = coroutineScope;
        this.fourth = navigator;
        this.primaryState = destinationState;
        this.secondaryState = enabledState;
        fifth = wordState;
        sixth = sourceState;
        this.seventh = doneState;
    }

    /**
     * Called with a receiver, the composer and an Integer of change flags, and always returns
     * Unit. Only kind 0 reads the receiver, and kind 3 ignores the flags. Each call runs one whole
     * body, so the composer sees the same order of group and cache calls every time the same kind
     * and inputs come back.
     */
    @Override
    public final Object b(Object receiver, Object composerObject, Object flags) {
        // The fields are copied to locals once here, so every branch casts from these locals
        // rather than reading fields again.
        int kind = this.kind;
        // The plain base modifier, which kinds 2 and 3 build their word and button modifiers on.
        n1.o_2 modifierCompanion = n1.o_2.b;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Sentinel for the cache checks: a composer.R() result equal to this means nothing is
        // stored yet, so the callback is built and handed to o0.
        y0.e_2 empty = y0.l_2.a;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 slots. Three of them keep their declared type y0.u0_2 even though the
                    // locals are typed as the Compose State interface.
                    fc.y_2 coroutineScope = (fc.y_2) third;
                    y0.b1_2 tabIndex = (y0.b1_2) fourth;
                    y0.u0_2 reviewState = (y0.u0_2) fifth;
                    y0.u0_2 studyState = (y0.u0_2) sixth;
                    y0.u0_2 sourceIdsState = (y0.u0_2) seventh;
                    androidx.compose.runtime.State firstTextState = (y0.u0_2) first;
                    androidx.compose.runtime.State secondTextState = (y0.u0_2) second;
                    // Only this branch uses the receiver, and it must be a MainTab; its ordinal
                    // picks the screen below.
                    MainTab tab = (MainTab) receiver;
                    y0.p_2 composer = (y0.p_2) composerObject;
                    int changed = (Integer) flags;
                    // One alignment shared by every boxed branch through x.o_2.d(contentAlignment,
                    // false).
                    n1.j_2 contentAlignment = n1.c_2.g;
                    // When the low bits 6 are clear, the tab ordinal is checked with composer.e
                    // and the result folded in. For example, changed 0 with e returning true
                    // becomes 4, and with false becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.e(tab.ordinal()) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 is exactly 18.
                    // Example: changed 4 gives 4 & 0x13 = 0, not 18, so true; changed 18 gives
                    // false. When W returns false, composer.Z() runs instead and nothing is
                    // emitted.
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        // Each root screen is wrapped in its own full-size box, except the loading states.
                        switch (tab.ordinal()) {
                            // Every case opens with f0 and its own integer key. Boxed cases close
                            // with r(true) then r(false); cases 0, 3 and 9 close with r(false)
                            // alone. A new case should copy the call shape of a sibling of the
                            // same kind.
                            case 0:
                                composer.f0(-2114360942);
                                RootScreens.showVerifyingLogin(0, composer);
                                composer.r(false);
                                break;
                            case 1:
                                {
                                    composer.f0(-2114358794);
                                    // The screen tag string goes to n2.g0_2.q together with
                                    // x.u1_2.c. Each boxed branch except case 5 uses its own
                                    // "root." string here.
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.onboarding");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    // A hash of composer.T, later passed to y0.q_2.y along with
                                    // m2.f_2.g.
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    // composer.S chooses between l(nodeFactory) and r0(); every
                                    // boxed branch repeats this same test.
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    // These five y0.q_2 calls run in the same order, with the same
                                    // m2.f_2 fields, in every boxed branch. Copy the block
                                    // unchanged when adding a tab.
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // The welcome screen gets only the composer plus constant
                                    // arguments, so no state from this lambda reaches it.
                                    OnboardingScreens.welcomeScreen(0, 7, null, null, composer, false);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 2:
                                {
                                    composer.f0(-2114351773);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.login");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    LoginScreenKt.LoginContent(null, composer, 0);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 3:
                                {
                                    composer.f0(-2114344976);
                                    // Built once from primaryState with tag 25. There is no key
                                    // check, so a later change to the primaryState field would not
                                    // rebuild it.
                                    Object cached = composer.R();
                                    if (cached == empty) {
                                        y0.u0_2 primaryState = this.primaryState;
                                        cached = new UiStateSetter(primaryState, 25);
                                        composer.o0(cached);
                                    }
                                    RootScreens.showUserDataLoading((ub.a_2) cached, composer, 6);
                                    composer.r(false);
                                    break;
                                }
                            case 4:
                                {
                                    composer.f0(-2114336590);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.acquisitionIntake");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    Object cached = composer.R();
                                    if (cached == empty) {
                                        // A SerializerProvider with tag 29, created once and kept;
                                        // it is the only callback the intake screen receives.
                                        cached = new SerializerProvider(29);
                                        composer.o0(cached);
                                    }
                                    OnboardingPages.AcquisitionIntakeScreen(6, null, (ub.a_2) cached, composer, false);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 5:
                                {
                                    composer.f0(-2114324362);
                                    // Unlike the other boxed branches, x.u1_2.c goes to n1.a_2.c
                                    // directly, without a n2.g0_2.q tag string.
                                    x.b0_2 arrangement = x.u1_2.c;
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(arrangement, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // Created once with tag 22, with no key, and passed to the
                                    // language choice screen along with the bare n1.o_2.b
                                    // modifier.
                                    Object cached = composer.R();
                                    if (cached == empty) {
                                        cached = new a0.p0_2(22);
                                        composer.o0(cached);
                                    }
                                    LanguageChoiceScreenKt.languageChoiceScreen(n1.o_2.b, (ub.a_2) cached, composer, 6);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 6:
                                {
                                    composer.f0(-2114318229);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.wordBookOnboarding");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // Read again on every pass rather than cached, so the picker
                                    // always gets the current target language code.
                                    String targetLanguageCode = LanguageRepository.INSTANCE.getTargetLanguageCode();
                                    // The done callback is rebuilt whenever composer.i reports a
                                    // different coroutine scope, so it never launches on a stale
                                    // scope.
                                    boolean scopeChanged = composer.i(coroutineScope);
                                    Object cached = composer.R();
                                    if (scopeChanged || cached == empty) {
                                        cached = new p.WordBookOnboardingDone(coroutineScope, 1);
                                        composer.o0(cached);
                                    }
                                    ub.a_2 action = (ub.a_2) cached;
                                    // Has no key and is built once; case 7 builds the same class
                                    // with argument 1 instead of 0.
                                    Object cachedStartup = composer.R();
                                    if (cachedStartup == empty) {
                                        cachedStartup = new StartupTaskInvoker(0);
                                        composer.o0(cachedStartup);
                                    }
                                    // Flags 384 are passed as they stand; the fourth argument is
                                    // left null.
                                    WordbookOnboardingKt.WordBookPickerScreen(targetLanguageCode, action, (ub.a_2) cachedStartup, null, composer, 384);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 7:
                                {
                                    composer.f0(-2114288756);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.planOnboarding");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // As in case 6, the language code is fetched fresh on each
                                    // pass.
                                    String targetLanguageCode = LanguageRepository.INSTANCE.getTargetLanguageCode();
                                    Object cachedStartup = composer.R();
                                    if (cachedStartup == empty) {
                                        cachedStartup = new StartupTaskInvoker(1);
                                        composer.o0(cachedStartup);
                                    }
                                    ub.a_2 action = (ub.a_2) cachedStartup;
                                    // Each cached callback does its own composer.i(coroutineScope)
                                    // check, because each one has its own R() read. The continue
                                    // and skip callbacks also capture tabIndex, but only the scope
                                    // is a key.
                                    boolean scopeChanged = composer.i(coroutineScope);
                                    Object cachedContinue = composer.R();
                                    if (scopeChanged || cachedContinue == empty) {
                                        cachedContinue = new p.t1_2(7, coroutineScope, tabIndex);
                                        composer.o0(cachedContinue);
                                    }
                                    ub.l_2 onContinue = (ub.l_2) cachedContinue;
                                    boolean scopeChangedAgain = composer.i(coroutineScope);
                                    Object cachedSkip = composer.R();
                                    if (scopeChangedAgain || cachedSkip == empty) {
                                        cachedSkip = new g0.u1_2(10, coroutineScope, tabIndex);
                                        composer.o0(cachedSkip);
                                    }
                                    // Start, continue and skip callbacks go in that order, with
                                    // flags 48 and 16.
                                    PlanComposablesKt.actionButton(targetLanguageCode, action, onContinue, (ub.a_2) cachedSkip, null, composer, 48, 16);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 8:
                                {
                                    composer.f0(-2114229802);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.notificationPermission");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // Built once from secondaryState with tag 22; this is the only
                                    // MainTab branch that reads secondaryState.
                                    Object cached = composer.R();
                                    if (cached == empty) {
                                        y0.u0_2 secondaryState = this.secondaryState;
                                        cached = new UiStateSetter(secondaryState, 22);
                                        composer.o0(cached);
                                    }
                                    NotifPrimeScreenKt.NotifPrimeContent((ub.a_2) cached, null, null, composer, 6);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 9:
                                {
                                    composer.f0(-2114219158);
                                    // Both callbacks are built once and both capture reviewState,
                                    // so the check action and the dismiss action (UiStateSetter
                                    // tag 26) act on the same holder.
                                    Object cached = composer.R();
                                    if (cached == empty) {
                                        cached = new FeedbackAndShuffleTask(reviewState, studyState, sourceIdsState, 0);
                                        composer.o0(cached);
                                    }
                                    ub.a_2 action = (ub.a_2) cached;
                                    Object cachedDismiss = composer.R();
                                    if (cachedDismiss == empty) {
                                        cachedDismiss = new UiStateSetter(reviewState, 26);
                                        composer.o0(cachedDismiss);
                                    }
                                    RootScreens.showReviewChecking(action, (ub.a_2) cachedDismiss, composer, 54);
                                    composer.r(false);
                                    break;
                                }
                            case 10:
                                {
                                    composer.f0(-2114195810);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.study");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // An empty list gives joinedIds null. Otherwise the ids go to
                                    // gb.l_2.G with a comma separator.
                                    List sourceIds = (List) sourceIdsState.getValue();
                                    String joinedIds = sourceIds.isEmpty() ? null : gb.l_2.G(sourceIds, ",", null, null, null, 62);
                                    String firstText = (String) firstTextState.getValue();
                                    String secondText = (String) secondTextState.getValue();
                                    // The two texts are read from their states on this pass, so a
                                    // change to either rebuilds Study on the next recomposition.
                                    // The constant arguments true, false, 34 and null are passed
                                    // unchanged.
                                    Study studyParams = new Study(joinedIds, null, firstText, secondText, true, false, 34, null);
                                    Object cached = composer.R();
                                    if (cached == empty) {
                                        // Captures the same study and source-id holders that feed
                                        // this branch, and is created once with tag 5.
                                        cached = new StudyExitAction(studyState, sourceIdsState, 5);
                                        composer.o0(cached);
                                    }
                                    RootScreens.showStudy(studyParams, (ub.a_2) cached, composer, 48);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            case 11:
                                {
                                    composer.f0(-2114155715);
                                    n1.r_2 modifier = n2.g0_2.q(x.u1_2.c, "root.mainTab");
                                    k2.r0_2 measurePolicy = x.o_2.d(contentAlignment, false);
                                    int hashCode = Long.hashCode(composer.T);
                                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                                    m2.g_2.c.getClass();
                                    m2.e_2 nodeFactory = m2.f_2.b;
                                    composer.i0();
                                    if (composer.S) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.r0();
                                    }
                                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                                    y0.q_2.M(localMap, m2.f_2.e, composer);
                                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                                    y0.q_2.I(composer, m2.f_2.h);
                                    y0.q_2.M(materialized, m2.f_2.d, composer);
                                    // tabIndex.g() is read on each pass, so the root content
                                    // follows the current index.
                                    RootScreens.showRootContent(tabIndex.g(), composer, 0);
                                    composer.r(true);
                                    composer.r(false);
                                    break;
                                }
                            default:
                                // Any ordinal above 11 ends here and throws the value m.f0_2.i
                                // returns, called with the composer and this key.
                                throw m.f0_2.i(composer, -2114356209, false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Kind 1: the practice session. The session is drawn only when a PracticeSessionConfig
            // was given.
            case 1:
                {
                    PracticeSessionConfig practiceSessionConfig = (PracticeSessionConfig) seventh;
                    String sessionId = (String) first;
                    ub.a_2 dispatchAction = (ub.a_2) second;
                    PracticeScope practiceScope = (PracticeScope) third;
                    y0.u0_2 progressState = (y0.u0_2) fifth;
                    y0.u0_2 statsState = (y0.u0_2) sixth;
                    y0.b1_2 stepIndex = (y0.b1_2) fourth;
                    y0.p_2 composer = (y0.p_2) composerObject;
                    int changed = (Integer) flags;
                    // Here the mask is 0x11 against 16, with no receiver bit folded in first.
                    // Example: changed 16 gives false, so only composer.Z() runs.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // With a null config the branch still opens and closes its own group (key
                        // 1166046217) but draws nothing.
                        if (practiceSessionConfig != null) {
                            composer.f0(1165693530);
                            y0.u0_2 primaryState = this.primaryState;
                            // primaryState holds the List of session items and is read again on
                            // every pass.
                            List items = (List) primaryState.getValue();
                            // The analytics wrapper (tag 13) is rebuilt only when composer.g
                            // reports a different dispatch action.
                            boolean actionChanged = composer.g(dispatchAction);
                            Object cached = composer.R();
                            if (actionChanged || cached == empty) {
                                cached = new AnalyticsAction(dispatchAction, 13);
                                composer.o0(cached);
                            }
                            ub.a_2 trackedAction = (ub.a_2) cached;
                            // The non-short-circuit | makes both key checks run on every pass. A
                            // null practiceScope is keyed as -1 so it never matches an ordinal;
                            // for example, a switch from null to ordinal 0 compares -1 with 0 and
                            // triggers a rebuild.
                            boolean keysChanged = composer.g(sessionId) | composer.e(practiceScope == null ? -1 : practiceScope.ordinal());
                            Object cachedFinish = composer.R();
                            if (keysChanged || cachedFinish == empty) {
                                y0.u0_2 secondaryState = this.secondaryState;
                                // Captures sessionId, practiceScope and all five state holders
                                // with tag 1. Only sessionId and practiceScope are keys, so the
                                // holders are the ones present when it was last built.
                                ForwardingAction finishAction = new ForwardingAction(secondaryState, sessionId, practiceScope, progressState, statsState, stepIndex, primaryState, 1);
                                composer.o0(finishAction);
                                cachedFinish = finishAction;
                            }
                            // The item list, config and session id are passed straight through
                            // with the two cached callbacks, flags 0 and 32.
                            PracticeScreens.renderPracticeSession(items, practiceSessionConfig, sessionId, trackedAction, (ub.a_2) cachedFinish, null, composer, 0, 32);
                            composer.r(false);
                        } else {
                            composer.f0(1166046217);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Kind 2: one sentence shown as a run of separate text pieces, one per element of the
            // split sentence, each tappable when it contains a word.
            case 2:
                {
                    ArticleSentencePair sentencePair = (ArticleSentencePair) fifth;
                    Set learnedWordSet = (Set) sixth;
                    String newWords = (String) seventh;
                    GeneratedArticle article = (GeneratedArticle) first;
                    Map customSourceById = (Map) second;
                    fc.y_2 coroutineScope = (fc.y_2) third;
                    String secondaryText = (String) fourth;
                    y0.p_2 composer = (y0.p_2) composerObject;
                    int changed = (Integer) flags;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // The sentence and a single-space delimiter go to cc.j_2.P. Each element
                        // of the returned list is later cast to String and shown as its own text
                        // piece.
                        List words = cc.j_2.P(sentencePair.getSentence(), new String[]{" "});
                        Iterator iterator = words.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after the counter wraps past
                            // Integer.MAX_VALUE; that path calls gb.m_2.n() and then throws.
                            if (index < 0) {
                                gb.m_2.n();
                                throw null;
                            }
                            String word = (String) next;
                            // Strip surrounding punctuation; letters, digits, apostrophes and hyphens are kept.
                            int start = 0;
                            // Trace for "(hello),": start moves past '(' to 1, 'h' sets
                            // startFound, then end moves from 7 past ',' and ')' to 5 and stops at
                            // 'o', giving "hello".
                            int end = word.length() - 1;
                            boolean startFound = false;
                            // The loop first walks start forward until a kept character. Then it
                            // walks end back until a kept character, so each end is trimmed
                            // independently.
                            while (start <= end) {
                                int position = startFound ? end : start;
                                char charAt = word.charAt(position);
                                boolean trimmable = !Character.isLetterOrDigit(charAt) && charAt != '\'' && charAt != '-';
                                if (!startFound) {
                                    if (!trimmable) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else {
                                    if (!trimmable) {
                                        break;
                                    }
                                    end--;
                                }
                            }
                            // An all-punctuation word such as "!!" moves start past end, and an
                            // empty element from a double space never enters the loop; both give
                            // "". A word like "-" stays, since hyphens are kept.
                            String cleanWord = word.subSequence(start, end + 1).toString();
                            boolean learned;
                            if (cleanWord.length() > 0) {
                                // Lowercasing with Locale.ROOT keeps the lookup independent of the
                                // device locale, so the learned set must hold root-lowercased
                                // forms. For example, "Hello" is looked up as "hello".
                                String lowerCase = cleanWord.toLowerCase(Locale.ROOT);
                                learned = learnedWordSet.contains(lowerCase);
                            } else {
                                learned = false;
                            }
                            // The text shown is the original piece, punctuation included, not
                            // cleanWord. A space is added to every piece but the last. For
                            // example, "Hi, there." shows as "Hi, " then "there.".
                            if (index != words.size() - 1) {
                                word = word.concat(" ");
                            }
                            // Size 19 and line height 30 are built with TextSizes.sp. Learned
                            // words use weight b3.k_2.m and the rest b3.k_2.j.
                            long fontSize = TextSizes.sp(19);
                            long lineHeight = TextSizes.sp(30);
                            b3.k_2 fontWeight = learned ? b3.k_2.m : b3.k_2.j;
                            // Chosen by AnimationUtils.lightOrDark from the two fixed colour
                            // values, using the composer.
                            long textColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                            // Pieces that clean to "" get the clickable modifier disabled, so
                            // punctuation-only pieces do nothing when tapped.
                            boolean clickable = cleanWord.length() > 0;
                            // The non-short-circuit | runs all six key checks on every word. A
                            // change to any key rebuilds that word's WordClickAction.
                            boolean keysChanged = composer.g(cleanWord) | composer.g(newWords) | composer.i(article) | composer.i(customSourceById) | composer.i(coroutineScope) | composer.g(secondaryText);
                            Object cached = composer.R();
                            if (keysChanged || cached == empty) {
                                y0.u0_2 primaryState = this.primaryState;
                                y0.u0_2 secondaryState = this.secondaryState;
                                // The action gets the cleaned word, not the shown piece, together
                                // with both state holders and the secondary text.
                                cached = new WordClickAction(cleanWord, newWords, article, customSourceById, coroutineScope, primaryState, secondaryState, secondaryText);
                                composer.o0(cached);
                            }
                            // One text call per piece, using the clickable modifier built above;
                            // the trailing flag values are passed unchanged.
                            v0.k1.a(word, BackgroundKt.clickable(modifierCompanion, clickable, (ub.a_2) cached), textColor, fontSize, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0,
                                    0, null, null, composer, 24576, 48, 260008);
                            index = nextIndex;
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Kind 3: the "previous question" button. It never reads flags and has no skip branch,
            // so it emits on every call.
            case 3:
                {
                    List questions = (List) first;
                    y0.b1_2 questionIndex = (y0.b1_2) fourth;
                    androidx.compose.runtime.snapshots.SnapshotStateList focusRequester = (androidx.compose.runtime.snapshots.SnapshotStateList) second;
                    androidx.compose.runtime.snapshots.SnapshotStateList nextFocusRequester = (androidx.compose.runtime.snapshots.SnapshotStateList) third;
                    y0.u0_2 progressState = (y0.u0_2) fifth;
                    y0.u0_2 resultState = (y0.u0_2) sixth;
                    y0.u0_2 historyState = (y0.u0_2) seventh;
                    y0.p_2 composer = (y0.p_2) composerObject;
                    String label = LocalizedStrings.getString("assessment.previousQuestion");
                    x2.o0_2 style = ButtonColorsKt.labelTextStyle();
                    // Text colour comes from lightOrDark over two fixed colours, each given alpha
                    // 0.6 by u1.u_2.c.
                    long textColor = AnimationUtils.lightOrDark(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer);
                    n1.r_2 fullWidth = x.u1_2.e(modifierCompanion, 1.0F);
                    y0.u0_2 primaryState = this.primaryState;
                    // The button is enabled only while readFlag returns false for primaryState,
                    // which is cast to app.compose.state.MutableState2 for that call.
                    boolean enabled = !AssessmentContent.readFlag((app.compose.state.MutableState2) primaryState);
                    boolean questionsChanged = composer.i(questions);
                    Object cached = composer.R();
                    // Only the question list is a key. Both SnapshotStateLists, all five state
                    // holders and questionIndex are captured when the action is built.
                    if (questionsChanged || cached == empty) {
                        y0.u0_2 secondaryState = this.secondaryState;
                        cached = new PreviousQuestionAction(questions, focusRequester, nextFocusRequester, primaryState, secondaryState, progressState, resultState, historyState, questionIndex);
                        composer.o0(cached);
                    }
                    // The modifier is built inside out: full width, then pressable with the
                    // enabled flag and cached action, then x.c_2.y with Dimens.smallSpacing, then
                    // the tag "assessment.previousButton".
                    v0.k1.a(label,
                            n2.g0_2.q(x.c_2.y(BackgroundKt.pressable(fullWidth, 0.0F, enabled, (ub.a_2) cached, 1), 0.0F, Dimens.smallSpacing, 1),
                            "assessment.previousButton"), textColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0,
                            0, null, style, composer, 0, 0, 130040);
                    return unit;
                }
            // Kind 4, and any kind value without its own case: two selectable destination rows,
            // plus a book row shown only when the custom destination is chosen.
            default:
                {
                    String newWords = (String) first;
                    WordBook selectedBook = (WordBook) second;
                    fc.y_2 coroutineScope = (fc.y_2) third;
                    NavStack navigator = (NavStack) fourth;
                    y0.u0_2 wordState = (y0.u0_2) fifth;
                    y0.u0_2 sourceState = (y0.u0_2) sixth;
                    y0.u0_2 doneState = (y0.u0_2) seventh;
                    y0.p_2 composer = (y0.p_2) composerObject;
                    int changed = (Integer) flags;
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        // Rows are labelled from the localized keys "newWord.destination.follow"
                        // and "newWord.destination.custom".
                        String followLabel = LocalizedStrings.getString("newWord.destination.follow");
                        y0.u0_2 primaryState = this.primaryState;
                        // primaryState holds the chosen WordBookMode. secondaryState is read
                        // below as a Boolean and passed only to the custom row.
                        boolean followSelected = (WordBookMode) primaryState.getValue() == WordBookMode.follow;
                        // newWords, selectedBook and coroutineScope are checked with
                        // non-short-circuit | so all three run on each pass; the custom row
                        // repeats the same three keys.
                        boolean followKeysChanged = composer.g(newWords) | composer.i(selectedBook) | composer.i(coroutineScope);
                        Object cachedFollow = composer.R();
                        // Starts true and is cleared below when the destination is anything but
                        // custom, so it ends up equal to destination == WordBookMode.custom.
                        boolean customSelected = true;
                        y0.u0_2 secondaryState = this.secondaryState;
                        if (followKeysChanged || cachedFollow == empty) {
                            // The follow and custom callbacks capture identical values and differ
                            // only in the final argument, 0 for follow and 1 for custom.
                            cachedFollow = new DestinationSelectAction(selectedBook, coroutineScope, primaryState, secondaryState, newWords, wordState, sourceState, doneState, 0);
                            composer.o0(cachedFollow);
                        }
                        // The follow row always gets false as its third argument, with flags 384;
                        // only the custom row gets the value read from secondaryState.
                        AccountDeletionKt.SettingsRow(followLabel, followSelected, false, (ub.a_2) cachedFollow, composer, 384);
                        ProfileScreenKt.Divider(null, composer, 0);
                        String customLabel = LocalizedStrings.getString("newWord.destination.custom");
                        WordBookMode destination = (WordBookMode) primaryState.getValue();
                        WordBookMode custom = WordBookMode.custom;
                        if (destination != custom) {
                            customSelected = false;
                        }
                        // Unboxing needs secondaryState to hold a non-null Boolean; a null value
                        // throws NullPointerException here.
                        boolean booleanValue = (Boolean) secondaryState.getValue();
                        boolean customKeysChanged = composer.g(newWords) | composer.i(selectedBook) | composer.i(coroutineScope);
                        Object cachedCustom = composer.R();
                        if (customKeysChanged || cachedCustom == empty) {
                            cachedCustom = new DestinationSelectAction(selectedBook, coroutineScope, primaryState, secondaryState, newWords, wordState, sourceState, doneState, 1);
                            composer.o0(cachedCustom);
                        }
                        AccountDeletionKt.SettingsRow(customLabel, customSelected, booleanValue, (ub.a_2) cachedCustom, composer, 0);
                        // primaryState is read once more here, so the book row appears on the same
                        // pass on which custom is chosen.
                        if ((WordBookMode) primaryState.getValue() == custom) {
                            composer.f0(170684887);
                            ProfileScreenKt.Divider(null, composer, 0);
                            String selectBookLabel = LocalizedStrings.getString("newWord.selectBook");
                            String bookName;
                            // An absent book or a book with a null name both show an empty name.
                            if (selectedBook == null || (bookName = selectedBook.name) == null) {
                                bookName = "";
                            }
                            // Only navigator and newWords are keys, because SelectBookAction (tag
                            // 18) captures only those two.
                            boolean selectKeysChanged = composer.i(navigator) | composer.g(newWords);
                            Object cachedSelect = composer.R();
                            if (selectKeysChanged || cachedSelect == empty) {
                                cachedSelect = new SelectBookAction(18, navigator, newWords);
                                composer.o0(cachedSelect);
                            }
                            // The icon name "books.vertical", the label and the book name go to
                            // PromoCard with flags 6 and 244.
                            ProfileScreenKt.PromoCard("books.vertical", selectBookLabel, null, bookName, false, false, (ub.a_2) cachedSelect, composer, 6, 244);
                            composer.r(false);
                        } else {
                            // With any destination but custom, an empty group with its own key is
                            // still opened and closed.
                            composer.f0(171039496);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 3; the eight state arguments and the index holder land in slots read back by the
     * case 3 branch of b.
     */
    public OnboardingScreenLambda(List questions, androidx.compose.runtime.snapshots.SnapshotStateList focusRequester, androidx.compose.runtime.snapshots.SnapshotStateList nextFocusRequester, y0.u0_2 lockedState,
            y0.u0_2 answerState, y0.u0_2 progressState, y0.u0_2 resultState, y0.u0_2 historyState,
            y0.b1_2 questionIndex) {
        // lockedState goes to primaryState and answerState to secondaryState; b reads the lock
        // flag and passes both holders to PreviousQuestionAction.
        kind = 3;
        this.first = questions;
        this.primaryState = lockedState;
        this.fourth = questionIndex;
        this.secondaryState = answerState;
        second = focusRequester;
        third = nextFocusRequester;
        fifth = progressState;
        sixth = resultState;
        this.seventh = historyState;
    }

    /**
     * Builds kind 2 for one sentence: the sentence pair, the learned set and the new-words string
     * go to fifth, sixth and seventh, and the two state holders go to primaryState and
     * secondaryState for WordClickAction.
     */
    public OnboardingScreenLambda(ArticleSentencePair sentencePair, Set learnedWordSet, String newWords,
            GeneratedArticle article, Map customSourceById, fc.y_2 coroutineScope, String secondaryText,
            y0.u0_2 selectedWordState, y0.u0_2 sheetState) {
        kind = 2;
        fifth = sentencePair;
        sixth = learnedWordSet;
        this.seventh = newWords;
        this.first = article;
        second = customSourceById;
        third = coroutineScope;
        this.fourth = secondaryText;
        this.primaryState = selectedWordState;
        this.secondaryState = sheetState;
    }

    /**
     * Builds kind 1. practiceSessionConfig may be null, in which case b draws nothing for this
     * lambda.
     */
    public OnboardingScreenLambda(PracticeSessionConfig practiceSessionConfig, String sessionId, ub.a_2 dispatchAction,
            PracticeScope practiceScope, y0.u0_2 itemsState, y0.u0_2 resultState, y0.u0_2 progressState,
            y0.u0_2 statsState, y0.b1_2 stepIndex) {
        kind = 1;
        this.seventh = practiceSessionConfig;
        this.first = sessionId;
        second = dispatchAction;
        third = practiceScope;
        // itemsState must hold the List of session items that b reads from primaryState on every
        // pass.
        this.primaryState = itemsState;
        this.secondaryState = resultState;
        fifth = progressState;
        sixth = statsState;
        this.fourth = stepIndex;
    }

    /**
     * Builds kind 0. The eleven-case MainTab switch in b reads loadingState only for ordinal 3 and
     * notificationState only for ordinal 8.
     */
    public OnboardingScreenLambda(y0.u0_2 loadingState, fc.y_2 coroutineScope, y0.b1_2 tabIndex,
            y0.u0_2 notificationState, y0.u0_2 reviewState, y0.u0_2 studyState, y0.u0_2 sourceIdsState,
            y0.u0_2 firstTextState, y0.u0_2 secondTextState) {
        kind = 0;
        this.primaryState = loadingState;
        third = coroutineScope;
        this.fourth = tabIndex;
        this.secondaryState = notificationState;
        // The review, study and source-id holders feed ordinals 9 and 10, and the two text states
        // feed the Study built for ordinal 10.
        fifth = reviewState;
        sixth = studyState;
        this.seventh = sourceIdsState;
        this.first = firstTextState;
        second = secondTextState;
    }
}
