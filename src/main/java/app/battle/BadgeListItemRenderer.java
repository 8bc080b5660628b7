/*
 * Draws one row of the battle chat list. For a given index it looks the item up in the view
 * model's items(), gives it a top gap and routes it by kind to a renderer in BattleAnimations. The
 * six kinds handled are Scenario, Message, SystemNotice, RecallNotice, SettleCard and FailCard;
 * any other kind throws. The view model's seenLabels set is shared across rows and yields a
 * per-item first-seen flag, which every renderer except the scenario text receives. The bubble
 * pair, the session and the two actions from the constructor go only to the message and card
 * renderers.
 */
package app.battle;

import app.compose.lambda.DispatchingLambda;
import app.lambda.ComposeLambda;
import app.service.BattleSessionDTO;
import app.share.ComposeLambda3;
import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BadgeListItemRenderer implements ub.r_2 {
    public final BattleViewModel $viewModel;
    public final Function0 $primaryAction;
    public final BattleBubblePair $bubblePair;
    public final Function0 $secondaryAction;
    public final BattleSessionDTO $session;

    public BadgeListItemRenderer(BattleViewModel battleViewModel, BattleBubblePair battleBubblePair, BattleSessionDTO battleSessionDTO, Function0 action, Function0 action2) {
        this.$viewModel = battleViewModel;
        this.$bubblePair = battleBubblePair;
        this.$session = battleSessionDTO;
        this.$primaryAction = action;
        this.$secondaryAction = action2;
    }

    /**
     * Arguments arrive as item scope, index, composer and changed mask, in that order, and the
     * method always returns Unit.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Integer) obj2).intValue();
        y0.p_2 composer = (y0.p_2) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        itemScope.getClass();
        // When bits 48 of the mask are clear, the caller did not say whether the index changed, so
        // the composer is asked: 32 means changed and 16 means unchanged.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.e(iIntValue) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 144. For example, mask 144
        // has bit 1 clear and bits 16 and 128 set. composer.W then decides between running the
        // body and calling Z.
        if (composer.W(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            BattleViewModel battleViewModel = this.$viewModel;
            // The index must fall inside items(), or the list get throws.
            BattleLabelSource battleLabelSource = battleViewModel.items().get(iIntValue);
            boolean z = false;
            // Consecutive messages from the same side are spaced more tightly.
            if (battleLabelSource instanceof Message) {
                // Records which side this message belongs to, for comparison with the previous
                // row.
                boolean z2 = ((Message) battleLabelSource).isMine;
                if (iIntValue > 0) {
                    // The previous item is read through gb.l_2.C. Anything that is not a Message
                    // leaves z false, so only a same-side message right above tightens the gap.
                    Object orNull = gb.l_2.C(iIntValue - 1, battleViewModel.items());
                    Message message = orNull instanceof Message ? (Message) orNull : null;
                    if (message != null && message.isMine == z2) {
                        z = true;
                    }
                }
            }
            // The top gap is 0 for the first row, 6 after a same-side message and 11 otherwise.
            // For example, a message at index 3 that follows a message from the other side gets
            // 11.
            float f = iIntValue == 0 ? (float) 0 : z ? (float) 6 : (float) 11;
            // The first-seen flag is cached under the item's describe() text. It is recomputed
            // only when that text changes or nothing has been stored yet.
            boolean zChanged = composer.g(battleLabelSource.describe());
            Object objRememberedValue = composer.R();
            if (zChanged || objRememberedValue == y0.l_2.a) {
                String strDescribe = battleLabelSource.describe();
                strDescribe.getClass();
                // add returns true only the first time a text enters seenLabels. A later item with
                // the same text, or a fresh composition of a row already seen, therefore gets
                // false.
                objRememberedValue = Boolean.valueOf(battleViewModel.seenLabels.add(strDescribe));
                composer.o0(objRememberedValue);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue).booleanValue();
            // The gap f goes into the outer modifier that wraps every kind of row.
            n1.r_2 modifier = x.c_2.A(n1.o_2.b, 0.0f, f, 0.0f, 0.0f, 13);
            k2.r0_2 columnLayoutColumnMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int iHashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap composerScopeCurrentScope = composer.m();
            n1.r_2 modifierBox = n1.a_2.c(modifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 composeKey = m2.f_2.b;
            // A node is opened here, created when the composer's S flag is set and reused
            // otherwise. The r(true) call after the kind branches is its matching close.
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            // Writes the measure policy, the composition locals, the hash key and the modifier
            // into the node, in that order.
            y0.q_2.M(columnLayoutColumnMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(composerScopeCurrentScope, m2.f_2.e, composer);
            y0.q_2.y(composer, iHashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(modifierBox, m2.f_2.d, composer);
            // Each kind is wrapped in its own f0 group key with a closing r(false), so rows of
            // different kinds keep separate remembered state.
            if (battleLabelSource instanceof Scenario) {
                composer.f0(-1238564974);
                BattleAnimations.ExpandableScenarioText(((Scenario) battleLabelSource).text, composer, 0);
                composer.r(false);
            } else if (battleLabelSource instanceof Message) {
                composer.f0(-1238562429);
                BattleAnimations.SessionDifficultyBadge((Message) battleLabelSource, battleViewModel, this.$bubblePair, this.$session, zBooleanValue, composer, 0);
                composer.r(false);
            } else if (battleLabelSource instanceof SystemNotice) {
                composer.f0(-1238554254);
                // System and recall notices share an appear spec built from 250 and pass 0 as the
                // fourth argument; the wrapped lambda draws the notice itself.
                BattleAnimations.battleAppear(p.d_2.p(250, 0, p.x_2.a, 2), null, null, 0.0f, zBooleanValue, g1.k_2.d(638468083, new DispatchingLambda(23, battleLabelSource), composer), composer, 196608, 14);
                composer.r(false);
            } else if (battleLabelSource instanceof RecallNotice) {
                composer.f0(-1238546599);
                BattleAnimations.battleAppear(p.d_2.p(250, 0, p.x_2.a, 2), null, null, 0.0f, zBooleanValue, g1.k_2.d(166470674, new ComposeLambda(23, battleLabelSource, battleViewModel), composer), composer, 196608, 14);
                composer.r(false);
            } else if (battleLabelSource instanceof SettleCard) {
                composer.f0(-1238538591);
                // Settle and fail cards use a spec built from 0.85 and 246.7 and pass 0.97 as the
                // fourth argument, with different trailing masks from the notices.
                BattleAnimations.battleAppear(p.d_2.o(0.85f, 246.7f, null, 4), null, null, 0.97f, zBooleanValue, g1.k_2.d(-305526735, new ComposeLambda3(battleLabelSource, battleViewModel, this.$primaryAction), composer), composer, 199686, 6);
                composer.r(false);
            } else {
                // Any item outside the five checked kinds ends here with the exception from
                // HashUtils.illegalState.
                if (!(battleLabelSource instanceof FailCard)) {
                    throw HashUtils.illegalState(composer, -1238565598, false);
                }
                composer.f0(-1238524471);
                BattleAnimations.battleAppear(p.d_2.o(0.85f, 246.7f, null, 4), null, null, 0.97f, zBooleanValue, g1.k_2.d(-777524144, new BubbleLambda(battleViewModel, this.$secondaryAction, this.$primaryAction), composer), composer, 199686, 6);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
