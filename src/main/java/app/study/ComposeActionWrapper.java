/*
 * Stores the arguments for one of five composable calls and replays them in invoke with the
 * composer p0. Each constructor fixes kind and fills the four generic slots and action. invoke
 * casts the slots back by kind, so the slot a constructor writes must match the cast order in that
 * branch. Kinds 0, 2, 3 and 4 forward to a single function with a fixed constant through y0.q_2.P.
 * Kind 1 builds a layout node itself and draws two stored children inside it.
 */
package app.study;

import java.util.List;

import app.ui3.AccountDeletionKt;
import app.battle.BattleAnimations;
import app.dictionary.StateSetter;
import app.onboarding.StudyGuideComposables;
import app.service.BattleSessionDTO;

public final class ComposeActionWrapper implements ub.p_2 {
    /**
     * Set by each constructor; any value other than 0 to 3 takes the default branch, which serves
     * kind 4.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * The only slot with a fixed type; its place among the forwarded arguments varies, for example
     * second for kind 2 and last for kind 4.
     */
    public final ub.a_2 action;

    public ComposeActionWrapper(String str, String str2, ub.p_2 function2, ub.a_2 action, n1.r_2 modifier, int i) {
        this.kind = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = function2;
        this.action = action;
        this.fourthArg = modifier;
    }

    public ComposeActionWrapper(String str, String str2, ub.a_2 action, ub.l_2 function1, n1.r_2 modifier, int i) {
        this.kind = 3;
        this.firstArg = str;
        this.secondArg = str2;
        this.action = action;
        this.thirdArg = function1;
        this.fourthArg = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                ((Integer) p1).getClass();
                ScenarioScreensKt.scenarioPickerScreen((String) this.firstArg, (String) this.secondArg, (ub.p_2) this.thirdArg, this.action, (n1.r_2) this.fourthArg, (y0.p_2) p0, y0.q_2.P(28033));
                break;
            case 1:
                y0.p_2 composer = (y0.p_2) p0;
                final int intValue = ((Integer) p1).intValue();
                if (!composer.W(intValue & 1, (intValue & 3) != 2)) {
                    composer.Z();
                } else {
                    // Kind 1 reads firstArg, secondArg and thirdArg as the state, the entry holder
                    // and the content slot, in the order the five-argument constructor stores
                    // them.
                    final y0.u0_2 mutableState = (y0.u0_2) this.firstArg;
                    final g1.e_2 entryHolder = (g1.e_2) this.secondArg;
                    final n0.c_2 column = (n0.c_2) this.thirdArg;
                    // A StateSetter over the state, with 20, is created and stored through o0 only
                    // when R returns the y0.l_2.a sentinel; later calls reuse the remembered one.
                    Object rememberedValue = composer.R();
                    if (rememberedValue == y0.l_2.a) {
                        rememberedValue = new StateSetter(mutableState, 20);
                        composer.o0(rememberedValue);
                    }
                    // The stored modifier is combined with the remembered setter through k2.z_2.l
                    // before it becomes the node's modifier.
                    final n1.r_2 positioned = k2.z_2.l((n1.r_2) this.fourthArg, (ub.l_2) rememberedValue);
                    final k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, true);
                    int hashCode = Long.hashCode(composer.T);
                    final androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.m();
                    final n1.r_2 materialized = n1.a_2.c(positioned, composer);
                    m2.g_2.c.getClass();
                    final m2.e_2 nodeFactory = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(currentCompositionLocalMap, m2.f_2.e, composer);
                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    // The entry holder draws first, then the content slot with action and 6, both
                    // inside the node before r(true).
                    entryHolder.invoke(composer, 0);
                    column.b(this.action, composer, 6);
                    composer.r(true);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) p1).getClass();
                BattleAnimations.SessionContent((BattleSessionDTO) this.firstArg, this.action, (ub.a_2) this.secondArg, (ub.a_2) this.thirdArg, (n1.r_2) this.fourthArg, (y0.p_2) p0, y0.q_2.P(1));
                break;
            case 3:
                ((Integer) p1).getClass();
                StudyGuideComposables.drawStudyScreen((String) this.firstArg, (String) this.secondArg, this.action, (ub.l_2) this.thirdArg, (n1.r_2) this.fourthArg, (y0.p_2) p0, y0.q_2.P(3457));
                break;
            default:
                ((Integer) p1).getClass();
                // Kind 4 is the only kind whose fourthArg is a function rather than a modifier,
                // and whose action comes last.
                AccountDeletionKt.showOfferOptions((String) this.firstArg, (String) this.secondArg, (List) this.thirdArg, (ub.l_2) this.fourthArg, this.action, (y0.p_2) p0, y0.q_2.P(24577));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
    public ComposeActionWrapper(BattleSessionDTO battleSessionDTO, ub.a_2 action, ub.a_2 action2, ub.a_2 action3, n1.r_2 modifier, int i) {
        this.kind = 2;
        this.firstArg = battleSessionDTO;
        this.action = action;
        this.secondArg = action2;
        this.thirdArg = action3;
        this.fourthArg = modifier;
    }

    public ComposeActionWrapper(String str, String str2, List list, ub.l_2 function1, ub.a_2 action, int i) {
        this.kind = 4;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = list;
        this.fourthArg = function1;
        this.action = action;
    }

    public ComposeActionWrapper(n1.r_2 modifier, y0.u0_2 mutableState2, g1.e_2 entryHolder, n0.c_2 contentSlot, ub.a_2 action) {
        this.kind = 1;
        this.fourthArg = modifier;
        this.firstArg = mutableState2;
        this.secondArg = entryHolder;
        this.thirdArg = contentSlot;
        this.action = action;
    }
}
