package app.dictionary;

import app.auth.ToggleAction;
import com.evvetec.app.model.PlanDuration;
import app.compat.PaywallUiKt;
import app.compat.SetUtils;
import functions.Action;
import functions.Function2;
import geometry.IntRect;
import graphics.Color2;
import graphics.ColorValue;
import java.util.Set;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.EmptyMarker;
import runtime.MutableState;
import app.service.AnalyticsEvent;
import app.service.PaywallManager;
import app.service.PlanRepository;
import stdlib.Pair;
import stdlib.Unit;

/**
 * Callback whose behaviour depends on the kind passed to the constructor. Any value above 6 takes
 * the default branch. Despite its name, the second invoke argument is a Boolean, an Integer, an
 * IntRect or a PlanDuration depending on the kind.
 */
public final class PlanStateLambda implements Function2 {
    public final int $kind;
    public final MutableState $selectedStage$delegate;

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
                // Kinds 0 and 1 behave identically: true adds every element of the given set to
                // the stored set, and false removes them.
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
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.INSTANCE;
                    // The ToggleAction is built once, on first composition, and is reused on every
                    // later pass.
                    if (rememberedValue == empty) {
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
                    // Kinds 4 and 5 report the same analytics event and differ only in the number
                    // given to ToggleAction.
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
            case 6: {
                IntRect source = (IntRect) first;
                IntRect other = (IntRect) $composer;
                // Centre of the overlap, as a fraction of the other rect's size
                float fractionY = 1.0F;
                float fractionX;
                // This rule applies on each axis. If other lies wholly before source (left of it
                // or above it), the fraction is 1. If it lies wholly after, the fraction is 0. A
                // zero-size other also gives 0.
                if (other.left < source.right) {
                    if (other.right <= source.left) {
                        fractionX = 1.0F;
                    } else if (other.getWidth() != 0) {
                        int max = Math.max(source.left, other.left);
                        // The centre is found with integer division, then divided as a float.
                        // Example: source 0..100 and other 50..150 overlap on 50..100, the centre
                        // is 75, and (75 - 50) / 100 = 0.25. An odd sum truncates, so an overlap
                        // of 50..101 also gives 75. The overlap lies inside other, so the result
                        // stays within 0..1.
                        fractionX = (float) ((Math.min(source.right, other.right) + max) / 2 - other.left) / other.getWidth();
                    } else {
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }
                if (other.top < source.bottom) {
                    if (other.bottom > source.top) {
                        if (other.getHeight() != 0) {
                            int max = Math.max(source.top, other.top);
                            fractionY = (float) ((Math.min(source.bottom, other.bottom) + max) / 2 - other.top) / other.getHeight();
                        } else {
                            fractionY = 0.0F;
                        }
                    }
                } else {
                    fractionY = 0.0F;
                }
                // Both fractions are packed into one long and stored as a ColorValue.
                long packed = Color2.fromFloats(fractionX, fractionY);
                this.$selectedStage$delegate.setValue(new ColorValue(packed));
                break;
            }
            default: {
                String poem = (String) first;
                PlanDuration length = (PlanDuration) $composer;
                // When no plan is available the paywall opens and the state keeps its old value.
                // Otherwise the state receives the name and duration as a Pair.
                if (!PlanRepository.isAvailable()) {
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
