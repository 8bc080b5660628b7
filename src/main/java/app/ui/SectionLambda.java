/*
 * Supplies the bodies of five screen sections through one three-argument callback, picked by
 * caseIndex: a search and sort row, a sentence-count header with a translation toggle and offline
 * note, a scenario picker, a conversion screen, a plan-generation view, and a milestone card. Each
 * body reads the three shared states and builds its event handlers from them. Most bodies check
 * the flags with composer.W first and call Z when it returns false.
 */
package app.ui;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.lambda.StateSetterLambda;
import app.model.LearningPlan;
import app.nav.FeedbackAndShuffleTask;
import app.onboarding.OnboardingPages;
import app.plan.MilestoneCardModel;
import app.plan.MilestoneScreenKt;
import app.plan.PlanActionHandler;
import app.plan.PlanComposablesKt;
import app.share.StateUpdateHandler;
import app.study.ScenarioScreensKt;
import app.study.StateSetter;
import app.study.StateUpdateAction;
import java.util.ArrayList;

/**
 * One body per caseIndex from 0 to 4, and any other value takes the default branch. The states
 * hold different types per case. In case 0 they hold a String, a PatternSort and a Boolean. In case 1
 * they hold a Number and two Booleans. In case 2 the first two are Strings. In case 4 the second
 * is a Boolean and the third a LearningPlan. In the default the first is a MilestoneCardModel and
 * the second a Boolean. Each state passed in must hold what its case casts it to.
 */
public final class SectionLambda implements ub.q_2 {
    /**
     * Chosen once in the constructor and never changed, so each instance always runs the same
     * body.
     */
    public final int caseIndex;
    public final y0.u0_2 textState;
    public final y0.u0_2 sortState;
    public final y0.u0_2 enabledState;

    /**
     * The states come first and the case index last; the states are kept in the order they are
     * given.
     */
    public SectionLambda(y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, int i) {
        this.caseIndex = i;
        this.textState = mutableState2;
        this.sortState = mutableState22;
        this.enabledState = mutableState23;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // obj is a LazyItemScope in cases 0 and 1, an x.w_2 in case 2, an AnimatedVisibilityScope
        // in case 4 and an x.r_2 in case 3 and the default; obj2 is always the composer and obj3
        // an Integer.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope a_2Var = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                y0.p_2 composer = (y0.p_2) obj2;
                int iIntValue = (Integer) obj3;
                a_2Var.getClass();
                // Mask 17 covers bits 1 and 16; the second argument is false only when bit 16 is
                // set and bit 1 is clear, and when W returns false the else branch calls Z and
                // nothing is emitted.
                if (composer.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    n1.r_2 modifierA = x.c_2.A(n1.o_2.b, 0.0F, 16, 0.0F, 0.0F, 13);
                    n1.i_2 alignment = n1.c_2.q;
                    // Row children are spaced 10 apart.
                    x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(10), alignment, composer, 54);
                    int iHashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap composerScopeM = composer.m();
                    n1.r_2 modifierC = n1.a_2.c(modifierA, composer);
                    m2.e_2 composeKey = m2.f_2.b;
                    composer.i0();
                    // The choice between l and r0 comes before the policy, locals, hash, hook and
                    // modifier calls, in the same order as in case 1.
                    if (composer.S) {
                        composer.l(composeKey);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                    y0.q_2.M(composerScopeM, m2.f_2.e, composer);
                    y0.q_2.y(composer, Integer.valueOf(iHashCode), m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(modifierC, m2.f_2.d, composer);
                    y0.u0_2 mutableState2 = this.textState;
                    String str = (String) mutableState2.getValue();
                    String string = LocalizedStrings.getString("patterns.search");
                    // When R returns the marker y0.l_2.a, a new handler is built and passed to o0;
                    // any other value is used as it stands, so a handler built on an earlier pass
                    // is reused.
                    Object objR = composer.R();
                    y0.e_2 emptyMarker = y0.l_2.a;
                    if (objR == emptyMarker) {
                        // Code 7 ties this handler to the first state; the later handlers use 8
                        // and 9 on the other two states.
                        objR = new StateUpdateHandler(mutableState2, 7);
                        composer.o0(objR);
                    }
                    ub.l_2 onQueryChange = (ub.l_2) objR;
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The search field gets the query, its label, the change handler and a weight
                    // of 1.0, with the fixed flag values 384 and 16.
                    PatternsUi.showStatusMessage(str, string, onQueryChange, new x.b1_2(1.0F, true), false, composer, 384, 16);
                    y0.u0_2 mutableState22 = this.sortState;
                    // Label keys are built from the enum name, so every PatternSort constant needs a
                    // matching patterns.sort string.
                    String string2 = LocalizedStrings.getString("patterns.sort." + ((PatternSort) mutableState22.getValue()).name());
                    y0.u0_2 mutableState23 = this.enabledState;
                    // Unboxing throws if the second state holds null.
                    boolean zBooleanValue = (Boolean) mutableState23.getValue();
                    Object objR2 = composer.R();
                    if (objR2 == emptyMarker) {
                        objR2 = new StateUpdateHandler(mutableState23, 8);
                        composer.o0(objR2);
                    }
                    ub.l_2 function1 = (ub.l_2) objR2;
                    // One option per PatternSort, paired with whether it is the current sort.
                    // Identity comparison makes exactly one true when the state holds a PatternSort.
                    ArrayList arrayList = new ArrayList(gb.m_2.d(PatternSort.getEntries(), 10));
                    for (PatternSort chatItem : (Iterable<PatternSort>) PatternSort.getEntries()) {
                        String string3 = LocalizedStrings.getString("patterns.sort." + chatItem.name());
                        // Kept as an Object so it is boxed when paired; it becomes true only on an
                        // identity match.
                        Object objValueOf = false;
                        if (chatItem == ((PatternSort) mutableState22.getValue())) {
                            objValueOf = true;
                        }
                        arrayList.add(new fb.j_2(string3, objValueOf));
                    }
                    Object objR3 = composer.R();
                    if (objR3 == emptyMarker) {
                        objR3 = new StateUpdateHandler(mutableState22, 9);
                        composer.o0(objR3);
                    }
                    // The closed label shows the current sort, the second state chooses whether
                    // the section is open, and the list supplies the options with the current one
                    // marked.
                    PatternsUi.showCollapsibleSection(string2, zBooleanValue, function1, arrayList, (ub.l_2) objR3, 0, composer, 24960, 32);
                    // Closes the row opened above.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope a_2Var2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                y0.p_2 composer2 = (y0.p_2) obj2;
                int iIntValue2 = (Integer) obj3;
                // Used as the size for both the sentence count and the translation toggle text.
                Integer fontSize = 13;
                a_2Var2.getClass();
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    float f2 = 8;
                    n1.o_2 modifierX2 = n1.o_2.b;
                    // The same value 8 serves as a padding argument here and as the column spacing
                    // below.
                    n1.r_2 modifierA = x.c_2.A(modifierX2, 0.0F, 22, 0.0F, f2, 5);
                    x.v_2 columnPolicy = x.u_2.a(x.i_2.g(f2), n1.c_2.s, composer2, 6);
                    int iHashCode2 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap composerScopeM2 = composer2.m();
                    n1.r_2 modifierC2 = n1.a_2.c(modifierA, composer2);
                    m2.e_2 composeKey2 = m2.f_2.b;
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(composeKey2);
                    } else {
                        composer2.r0();
                    }
                    // The setters are held in locals so the nested row below applies the same
                    // ones.
                    m2.d_2 setPolicy = m2.f_2.f;
                    y0.q_2.M(columnPolicy, setPolicy, composer2);
                    m2.d_2 setLocals = m2.f_2.e;
                    y0.q_2.M(composerScopeM2, setLocals, composer2);
                    Integer hashKey = iHashCode2;
                    m2.d_2 setHash = m2.f_2.g;
                    y0.q_2.y(composer2, hashKey, setHash);
                    m2.c_2 updateHook = m2.f_2.h;
                    y0.q_2.I(composer2, updateHook);
                    m2.d_2 setModifier = m2.f_2.d;
                    y0.q_2.M(modifierC2, setModifier, composer2);
                    // The row fills the full width; 16 is kept in f3 and reused for the offline
                    // note.
                    n1.r_2 fillWidth = x.u1_2.e(modifierX2, 1.0F);
                    float f3 = 16;
                    n1.r_2 rowModifier = x.c_2.y(fillWidth, f3, 0.0F, 2);
                    n1.i_2 alignment = n1.c_2.q;
                    x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer2, 48);
                    int iHashCode3 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap composerScopeM3 = composer2.m();
                    n1.r_2 modifierC3 = n1.a_2.c(rowModifier, composer2);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(composeKey2);
                    } else {
                        composer2.r0();
                    }
                    y0.q_2.M(rowPolicy, setPolicy, composer2);
                    y0.q_2.M(composerScopeM3, setLocals, composer2);
                    r.o_2.t(iHashCode3, composer2, setHash, composer2, updateHook);
                    y0.q_2.M(modifierC3, setModifier, composer2);
                    // In this case the first state holds a Number; intValue drops any fraction, so
                    // 12.7 shows as 12.
                    String strFormatString = LocalizedStrings.formatString("patterns.sentences %lld", ((Number) this.textState.getValue()).intValue());
                    b3.k_2 fontWeight = b3.k_2.j;
                    x2.o0_2 sentencesStyle = PatternsUi.textStyle(fontSize, fontWeight);
                    long sentencesColor = u1.e0_2.d(4287532691L);
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    v0.k1.a(strFormatString, new x.b1_2(1.0F, true), sentencesColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sentencesStyle, composer2, 0, 0, 131064);
                    String string4 = LocalizedStrings.getString("patterns.translation");
                    x2.o0_2 textStyle = PatternsUi.textStyle(fontSize, b3.k_2.k);
                    y0.u0_2 mutableState24 = this.sortState;
                    long jB;
                    // The Boolean in the second state chooses which color pair goes to
                    // lightOrDark; each branch opens its own group with its own f0 key, and the
                    // single r(false) after the branches closes it.
                    if ((Boolean) mutableState24.getValue()) {
                        composer2.f0(1572363990);
                        jB = AnimationUtils.lightOrDark(u1.u_2.d, u1.u_2.b, composer2);
                    } else {
                        composer2.f0(1572364815);
                        jB = AnimationUtils.lightOrDark(u1.e0_2.d(4279900698L), u1.u_2.d, composer2);
                    }
                    composer2.r(false);
                    n1.r_2 modifierC4 = r1.h_2.c(modifierX2, f0.f_2.a);
                    long backgroundColor;
                    // The same Boolean chooses the background pair, again with a separate group
                    // key per branch.
                    if ((Boolean) mutableState24.getValue()) {
                        composer2.f0(1572371055);
                        backgroundColor = AnimationUtils.lightOrDark(u1.e0_2.d(4279900698L), u1.u_2.d, composer2);
                    } else {
                        composer2.f0(1572371664);
                        backgroundColor = AnimationUtils.lightOrDark(u1.u_2.c(0.05F, u1.u_2.b), u1.u_2.c(0.12F, u1.u_2.d), composer2);
                    }
                    composer2.r(false);
                    n1.r_2 modifierC5 = r.p_2.f(modifierC4, backgroundColor, u1.e0_2.b);
                    Object objR4 = composer2.R();
                    if (objR4 == y0.l_2.a) {
                        // The cast fails unless the second state is an app.compose.state.u0_2;
                        // code 9 selects the handler's action.
                        objR4 = new StateSetterLambda((app.compose.state.u0_2) mutableState24, 9);
                        composer2.o0(objR4);
                    }
                    // The toggle text is pressable with a factor of 0.8, and the padding is
                    // applied outside the background.
                    v0.k1.a(string4, x.c_2.x(BackgroundKt.pressable(modifierC5, 0.8F, false, (ub.a_2) objR4, 2), 10, 5), jB, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131064);
                    // Closes the row; the column stays open for the offline note.
                    composer2.r(true);
                    // The third state holds a Boolean here; both branches open and close a group,
                    // so the group count is the same whether or not the note appears.
                    if ((Boolean) this.enabledState.getValue()) {
                        composer2.f0(1301524088);
                        String offlineText = LocalizedStrings.getString("patterns.offline");
                        x2.o0_2 offlineStyle = PatternsUi.textStyle(12, fontWeight);
                        long offlineColor = AnimationUtils.lightOrDark(u1.e0_2.d(4288716960L), u1.e0_2.d(4287532691L), composer2);
                        v0.k1.a(offlineText, x.c_2.y(modifierX2, f3, 0.0F, 2), offlineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, offlineStyle, composer2, 48, 0, 131064);
                        composer2.r(false);
                    } else {
                        composer2.f0(1301767066);
                        composer2.r(false);
                    }
                    // Closes the column opened at the start of this case.
                    composer2.r(true);
                } else {
                    composer2.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                x.w_2 boxScope = (x.w_2) obj;
                y0.p_2 composer3 = (y0.p_2) obj2;
                int iIntValue3 = (Integer) obj3;
                boxScope.getClass();
                if (composer3.W(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // In this case the first two states hold the two strings shown by the picker.
                    String str2 = (String) this.textState.getValue();
                    String str3 = (String) this.sortState.getValue();
                    Object objR5 = composer3.R();
                    y0.e_2 emptyMarker2 = y0.l_2.a;
                    if (objR5 == emptyMarker2) {
                        // StateSetter with code 1 receives both string states; the third state
                        // goes only to the StateUpdateAction with code 5.
                        objR5 = new StateSetter(this.textState, this.sortState, 1);
                        composer3.o0(objR5);
                    }
                    ub.p_2 function2 = (ub.p_2) objR5;
                    Object objR6 = composer3.R();
                    if (objR6 == emptyMarker2) {
                        objR6 = new StateUpdateAction(this.enabledState, 5);
                        composer3.o0(objR6);
                    }
                    // The flag value 28032 is fixed, whatever obj3 carries.
                    ScenarioScreensKt.scenarioPickerScreen(str2, str3, function2, (ub.a_2) objR6, x.u1_2.b, composer3, 28032);
                } else {
                    composer3.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                x.r_2 scaffoldFunction = (x.r_2) obj;
                y0.p_2 composer4 = (y0.p_2) obj2;
                int iIntValue4 = (Integer) obj3;
                scaffoldFunction.getClass();
                if (composer4.W(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    Object objR7 = composer4.R();
                    if (objR7 == y0.l_2.a) {
                        // All three states go to the task with code 2, in field order.
                        objR7 = new FeedbackAndShuffleTask(this.textState, this.sortState, this.enabledState, 2);
                        composer4.o0(objR7);
                    }
                    // conversionScreen receives 48, a null second argument and the stored task.
                    OnboardingPages.conversionScreen(48, null, (ub.a_2) objR7, composer4);
                } else {
                    composer4.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.animation.AnimatedVisibilityScope a0_2Var = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                y0.p_2 composer5 = (y0.p_2) obj2;
                ((Integer) obj3).getClass();
                a0_2Var.getClass();
                Object objR8 = composer5.R();
                if (objR8 == y0.l_2.a) {
                    // The handler uses only the first state, with code 0.
                    objR8 = new PlanActionHandler(this.textState, 0);
                    composer5.o0(objR8);
                }
                ub.a_2 action = (ub.a_2) objR8;
                boolean zBooleanValue3 = (Boolean) this.sortState.getValue();
                LearningPlan learningPlan = (LearningPlan) this.enabledState.getValue();
                // A null plan gives a null summary; a plan with 3 sorted stages and 120 words
                // passes 3 and 120 to formatReadySummary.
                String strFormatReadySummary = learningPlan != null ? PlanComposablesKt.formatReadySummary(learningPlan.getSortedStages().size(), learningPlan.getTotalWordCount()) : null;
                // The view receives the action, the Boolean from the second state and the summary,
                // with flags 6 and 8.
                PlanComposablesKt.generatingPlanView(action, zBooleanValue3, strFormatReadySummary, null, composer5, 6, 8);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                x.r_2 scaffoldFunction2 = (x.r_2) obj;
                y0.p_2 composer6 = (y0.p_2) obj2;
                int iIntValue5 = (Integer) obj3;
                scaffoldFunction2.getClass();
                if (composer6.W(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    MilestoneCardModel milestoneCardModel = (MilestoneCardModel) this.textState.getValue();
                    // Both branches open a group with f0 under different keys and close it, so a
                    // null card still leaves one empty group.
                    if (milestoneCardModel != null) {
                        composer6.f0(-1795501546);
                        boolean zBooleanValue4 = (Boolean) this.sortState.getValue();
                        Object objR9 = composer6.R();
                        y0.e_2 emptyMarker4 = y0.l_2.a;
                        if (objR9 == emptyMarker4) {
                            // This handler uses the second state with code 1, not the first as in
                            // case 4.
                            objR9 = new PlanActionHandler(this.sortState, 1);
                            composer6.o0(objR9);
                        }
                        ub.a_2 action2 = (ub.a_2) objR9;
                        Object objR10 = composer6.R();
                        if (objR10 == emptyMarker4) {
                            // The states go in a different order from case 3, third, first,
                            // second, with code 4.
                            objR10 = new FeedbackAndShuffleTask(this.enabledState, this.textState, this.sortState, 4);
                            composer6.o0(objR10);
                        }
                        // MilestoneContent gets the card, a null second argument, the Boolean from
                        // the second state and both handlers, with flags 221184 and 6.
                        MilestoneScreenKt.MilestoneContent(milestoneCardModel, null, zBooleanValue4, action2, (ub.a_2) objR10, composer6, 221184, 6);
                        composer6.r(false);
                    } else {
                        composer6.f0(-1795501547);
                        composer6.r(false);
                    }
                } else {
                    composer6.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
