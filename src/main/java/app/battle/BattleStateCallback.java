package app.battle;

import app.compat.LocalizedStrings;
import app.service.AnalyticsTracker;
import app.util.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Which behaviour runs is fixed by classId. 0 takes a permission result, 2 copies the mic flag, and any
 * other value describes a label (kind 1, a keyboard action over a BattleViewModel.resetSession that exists
 * nowhere and that nothing built, had its lines dropped).
 */
public final class BattleStateCallback implements Function1 {
    public final int classId;
    public final BattleViewModel viewModel;

    public BattleStateCallback(BattleViewModel battleViewModel, int i) {
        this.classId = i;
        this.viewModel = battleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        BattleViewModel battleViewModel = this.viewModel;
        switch (i) {
            case 0:
                // True logs the input-mode switch and enables voice input. False only shows the
                // mic-denied error and leaves voiceInputEnabled as it was.
                if (((Boolean) obj).booleanValue()) {
                    okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                    HashUtils.trackEvent("mode", "voice", "battle_input_mode_switched");
                    battleViewModel.voiceInputEnabled.setValue(Boolean.TRUE);
                } else {
                    battleViewModel.showError(LocalizedStrings.getString("battle.voice.micDenied"));
                }
                return unit;
            case 2:
                s1.w_2 event = (s1.w_2) obj;
                event.getClass();
                boolean enabled = event.b();
                battleViewModel.micEnabled.setValue(Boolean.valueOf(enabled));
                return unit;
            default:
                // The Integer indexes getLabelSources(), and an index outside the list throws.
                return battleViewModel.items().get(((Integer) obj).intValue()).describe();
        }
    }
}
