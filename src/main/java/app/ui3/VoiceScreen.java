/*
 * Builds the voice settings column as a sequence of sections separated by VerticalSpace gaps. The
 * first section depends on loadState: a VoiceLoadFailedContent row when it is Failed, a row with
 * UnderlineContent when it is Loading, an option list when optionsState holds more than one entry,
 * and otherwise nothing. Four rows always follow: an ItemListContent2 over items under a
 * ScreenContent2 header, a SettingsContent row for thirdState, and a SpeedTryListenSectionLambda
 * row. The stored states are passed down to these rows under different parameter roles.
 */
package app.ui3;

import app.study.ScreenContent2;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VoiceScreen implements ub.q_2 {

    public final y0.u0_2 loadState;
    public final fc.y_2 scope;
    public final boolean enabled;
    public final String voiceId;
    public final y0.u0_2 optionsState;
    public final y0.u0_2 selectedState;
    public final y0.u0_2 speedState;
    public final String languageTag;
    public final Set selectedKeys;
    public final TtsSpeedOption navController;
    public final Map labels;
    public final boolean allowSwipe;
    public final y0.u0_2 volumeState;
    public final y0.u0_2 pitchState;
    public final y0.u0_2 rateState;
    public final y0.u0_2 toneState;
    public final List items;
    public final y0.u0_2 firstState;
    public final y0.u0_2 secondState;
    public final y0.u0_2 thirdState;

    public VoiceScreen(
        y0.u0_2 loadState,
        fc.y_2 scope,
        boolean enabled,
        String voiceId,
        y0.u0_2 optionsState,
        y0.u0_2 selectedState,
        y0.u0_2 speedState,
        String languageTag,
        Set selectedKeys,
        TtsSpeedOption navController,
        Map labels,
        boolean allowSwipe,
        y0.u0_2 volumeState,
        y0.u0_2 pitchState,
        y0.u0_2 rateState,
        y0.u0_2 toneState,
        List items,
        y0.u0_2 firstState,
        y0.u0_2 secondState,
        y0.u0_2 thirdState
    ) {
        this.loadState = loadState;
        this.scope = scope;
        this.enabled = enabled;
        this.voiceId = voiceId;
        this.optionsState = optionsState;
        this.selectedState = selectedState;
        this.speedState = speedState;
        this.languageTag = languageTag;
        this.selectedKeys = selectedKeys;
        this.navController = navController;
        this.labels = labels;
        this.allowSwipe = allowSwipe;
        this.volumeState = volumeState;
        this.pitchState = pitchState;
        this.rateState = rateState;
        this.toneState = toneState;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 receiver = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        int i = intValue;
        receiver.getClass();
        // When W returns false, only Z runs and no section is emitted.
        if (!composer.W(i & 1, (i & 17) != 16)) {
            composer.Z();
        } else {
            ProfileScreenKt.VerticalSpace(8, composer, 6);
            y0.u0_2 loadStateRef = this.loadState;
            LoadState currentState = (LoadState) loadStateRef.getValue();
            LoadState failed = LoadState.Failed;
            fc.y_2 coroutineScope = this.scope;
            boolean enabled = this.enabled;
            String voiceId = this.voiceId;
            y0.u0_2 options = this.optionsState;
            y0.u0_2 speed = this.speedState;
            TtsSpeedOption speedOption = this.navController;
            Map labels = this.labels;
            boolean allowSwipe = this.allowSwipe;
            y0.u0_2 volume = this.volumeState;
            y0.u0_2 pitch = this.pitchState;
            y0.u0_2 rate = this.rateState;
            y0.u0_2 tone = this.toneState;
            // Branches are tested in order, so Failed wins over everything else. loadState is read
            // a second time for the Loading test, and optionsState's size is consulted only when
            // neither state matches.
            if (currentState == failed) {
                composer.f0(-720185547);
                // VoiceLoadFailedContent receives loadStateRef as its statusState, optionsState as
                // stateA, selectedState as stateB and speedState as stateC. Only enabled becomes
                // its clickable flag.
                AccountDeletionKt.showOptionalRow(null, AccountDeletionKt.sectionContent, null, (kotlin.jvm.functions.Function3) g1.k_2.d(1919285665, new VoiceLoadFailedContent(coroutineScope, voiceId, loadStateRef, options, this.selectedState, speed, enabled), composer), composer, 3120, 5);
                ProfileScreenKt.VerticalSpace(20, composer, 6);
                composer.r(false);
            } else if (((LoadState) loadStateRef.getValue()) == LoadState.Loading) {
                composer.f0(-718854283);
                AccountDeletionKt.showOptionalRow(null, AccountDeletionKt.goalContent, null, AccountDeletionKt.UnderlineContent, composer, 3120, 5);
                ProfileScreenKt.VerticalSpace(20, composer, 6);
                composer.r(false);
            } else if (((List) options.getValue()).size() > 1) {
                composer.f0(-718149467);
                AccountDeletionKt.showOptionalRow(null, AccountDeletionKt.iconContent, null, (kotlin.jvm.functions.Function3) g1.k_2.d(-1850497687, new ItemListContent2(options, this.languageTag, enabled, this.selectedKeys, speedOption, coroutineScope, labels, allowSwipe, volume, voiceId, pitch, rate, tone, speed), composer), composer, 3120, 5);
                ProfileScreenKt.VerticalSpace(20, composer, 6);
                composer.r(false);
            } else {
                composer.f0(-717026709);
                composer.r(false);
            }
            // This row is always shown, whatever the load state. Its ItemListContent2 takes items
            // in place of optionsState, together with firstState and secondState.
            AccountDeletionKt.showOptionalRow(null, (kotlin.jvm.functions.Function3) g1.k_2.d(-1063054273, new ScreenContent2(4, enabled), composer), null, (kotlin.jvm.functions.Function3) g1.k_2.d(1337546537, new ItemListContent2(enabled, volume, speedOption, this.items, this.languageTag, coroutineScope, labels, allowSwipe, this.firstState, this.secondState, pitch, rate, voiceId, tone), composer), composer, 3120, 5);
            float f = 20;
            ProfileScreenKt.VerticalSpace(f, composer, 6);
            // These last two rows pass their content lambda in the third argument rather than the
            // second, with different numeric arguments.
            AccountDeletionKt.showOptionalRow(null, null, AccountDeletionKt.lambdaCacheKey11, (kotlin.jvm.functions.Function3) g1.k_2.d(-1412818272, new SettingsContent(this.thirdState, 5), composer), composer, 3456, 3);
            ProfileScreenKt.VerticalSpace(f, composer, 6);
            // The try-listen section receives tone, pitch, rate, the speed option and the labels
            // map, but not volume.
            AccountDeletionKt.showOptionalRow(null, null, AccountDeletionKt.ButtonContent, (kotlin.jvm.functions.Function3) g1.k_2.d(1920523809, new SpeedTryListenSectionLambda(coroutineScope, voiceId, this.languageTag, labels, tone, pitch, rate, speedOption, allowSwipe), composer), composer, 3456, 3);
            ProfileScreenKt.VerticalSpace(24, composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
