/*
 * Dispatches on $kind over one shared MutableState. Kinds 0 and 1 apply a set of items to the
 * state's Set, adding or removing them. Kinds 2 to 5 render a paywall screen whose action is a
 * remembered ToggleAction built around the same state. The default branch stores a chosen text and
 * PlanDuration as a Pair, but only when plan creation is allowed. The state's content type
 * therefore differs by kind, and the caller must pass a holder of the matching type.
 */
package app.dictionary;

import app.auth.ToggleAction;
import com.evvetec.app.model.PlanDuration;
import app.compat.PaywallUiKt;
import app.compat.SetUtils;
import functions.Action;
import functions.Function2;
import java.util.Set;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.EmptyMarker;
import runtime.MutableState;
import app.service.AnalyticsEvent;
import app.service.PaywallManager;
import app.service.PlanRepository;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Callback whose behaviour depends on the kind passed to the constructor. Any value above 5 takes
 * the default branch. Despite its name, the second invoke argument is a Boolean, an Integer or a
 * PlanDuration depending on the kind.
 */
public final class PlanStateLambda implements Function2 {
    public final int $kind;
    /**
     * Holds a Set for kinds 0 and 1 and a Pair for the default branch, and is handed to
     * ToggleAction in kinds 2 to 5.
     */
    public final MutableState $selectedStage$delegate;

    /**
     * The kind is not range-checked, so negative values also reach the default branch.
     */
    public PlanStateLambda(MutableState selectedStage, int kind) {
        this.$kind = kind;
        this.$selectedStage$delegate = selectedStage;
    }

    @Override
    public final Object invoke(Object first, Object $composer) {
        switch (this.$kind) {
            case 0: {
                Set set = (Set) first;
                MutableState mutableState = this.$selectedStage$delegate;
                // The Boolean chooses between SetUtils.plus and SetUtils.minus with the given
                // items, and the result replaces the state's Set.
                if (((Boolean) $composer).booleanValue()) {
                    mutableState.setValue(SetUtils.plus((Set) mutableState.getValue(), (Iterable) set));
                } else {
                    mutableState.setValue(SetUtils.minus((Set) mutableState.getValue(), (Iterable) set));
                }
                break;
            }
            case 1: {
                Set set = (Set) first;
                MutableState mutableState = this.$selectedStage$delegate;
                // Kind 1 repeats kind 0 step for step, so both kinds behave the same for the same
                // arguments.
                if (((Boolean) $composer).booleanValue()) {
                    mutableState.setValue(SetUtils.plus((Set) mutableState.getValue(), (Iterable) set));
                } else {
                    mutableState.setValue(SetUtils.minus((Set) mutableState.getValue(), (Iterable) set));
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) $composer;
                // When shouldExecute declines, skipToGroupEnd skips the body. Otherwise the
                // ToggleAction is created on the first composition of this slot and reused from
                // the remembered value afterwards.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.INSTANCE;
                    if (rememberedValue == empty) {
                        // The remembered value has no keys and is never rebuilt; this works
                        // because $selectedStage$delegate is final and cannot change for this
                        // instance.
                        rememberedValue = new ToggleAction(this.$selectedStage$delegate, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PaywallUiKt.PaywallScreen(AnalyticsEvent.challengeReplayLocked, (Action) rememberedValue, null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) $composer;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.INSTANCE;
                    if (rememberedValue == empty) {
                        rememberedValue = new ToggleAction(this.$selectedStage$delegate, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PaywallUiKt.PaywallScreen(AnalyticsEvent.challengeDailyLimit, (Action) rememberedValue, null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) $composer;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.INSTANCE;
                    if (rememberedValue == empty) {
                        rememberedValue = new ToggleAction(this.$selectedStage$delegate, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Kinds 2 and 3 pass different analytics events. Kinds 4 and 5 both pass
                    // battleQuota and differ only in the ToggleAction argument.
                    PaywallUiKt.PaywallScreen(AnalyticsEvent.battleQuota, (Action) rememberedValue, null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) $composer;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.INSTANCE;
                    if (rememberedValue == empty) {
                        rememberedValue = new ToggleAction(this.$selectedStage$delegate, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    PaywallUiKt.PaywallScreen(AnalyticsEvent.battleQuota, (Action) rememberedValue, null, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                String poem = (String) first;
                PlanDuration length = (PlanDuration) $composer;
                // If a plan cannot be created, the paywall is shown and the state is left
                // unchanged. Otherwise the text and duration replace the state's value as one
                // Pair.
                if (!PlanRepository.canCreatePlan()) {
                    PaywallManager.showPaywall(AnalyticsEvent.createMorePlans, true);
                } else {
                    this.$selectedStage$delegate.setValue(new Pair(poem, length));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
