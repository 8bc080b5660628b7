/*
 * Click action for an upgrade entry point that logs battle_upgrade_entry_tapped with the quota's
 * nextUnlockLeft and a source, then sets the given flag to true. Mode 0 reports the source as
 * result; any other mode reports setup.
 */
package app.battle;

import fb.Pair;
import gb.MapBuilder;
import app.service.AnalyticsTracker;
import app.service.BattleFreeQuotaDto;
import ub.Action;
import app.compose.state.MutableState2;
import okhttp3.MediaType;

public final class UpgradeEntryLambda implements Action {
    public final int mode;
    public final BattleFreeQuotaDto quota;
    public final MutableState2 flag;

    public UpgradeEntryLambda(BattleFreeQuotaDto battleFreeQuotaDto, MutableState2 flag, int mode) {
        this.mode = mode;
        this.quota = battleFreeQuotaDto;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState2 flagState = this.flag;
        BattleFreeQuotaDto quotaDto = this.quota;
        switch (i) {
            case 0:
                MediaType mediaType = AnalyticsTracker.jsonMediaType;
                // The branches differ only in the source value, and in both the flag is set after
                // tracking.
                AnalyticsTracker.track("battle_upgrade_entry_tapped", MapBuilder.mapOf(new Pair("source", "result"), new Pair("next_unlock_left", quotaDto.nextUnlockLeft)));
                flagState.setValue(Boolean.TRUE);
                return unit;
            default:
                MediaType setupMediaType = AnalyticsTracker.jsonMediaType;
                // The quota's nextUnlockLeft is read when the tap happens, not when this action is
                // built.
                AnalyticsTracker.track("battle_upgrade_entry_tapped", MapBuilder.mapOf(new Pair("source", "setup"), new Pair("next_unlock_left", quotaDto.nextUnlockLeft)));
                flagState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
