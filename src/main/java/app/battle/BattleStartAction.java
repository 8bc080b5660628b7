/*
 * Wraps the start-battle tap as a no-argument callback over three captured states. When invoked,
 * it first sends a battle_scene_start_tapped event with the chosen difficulty and how many whole
 * seconds the scene was on screen. It then stores the difficulty, clears the hidden flag and sets
 * the started flag.
 */
package app.battle;

import fb.Pair;
import kotlin.Unit;
import app.service.AnalyticsTracker;
import app.service.BattleFreeSceneDTO;
import ub.Function0;
import app.compose.state.MutableState;

public final class BattleStartAction implements Function0 {
    public final BattleFreeSceneDTO $difficulty;
    public final MutableState $difficultyState$delegate;
    public final MutableState $isBattleStarted$delegate;
    public final MutableState $isHidden$delegate;
    public final long $startTime;

    public BattleStartAction(BattleFreeSceneDTO difficulty, long startTime, MutableState difficultyState, MutableState isHidden, MutableState isBattleStarted) {
        this.$difficulty = difficulty;
        this.$startTime = startTime;
        this.$difficultyState$delegate = difficultyState;
        this.$isHidden$delegate = isHidden;
        this.$isBattleStarted$delegate = isBattleStarted;
    }

    @Override
    public final Object invoke() {
        final okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
        // Seconds come from whole-millisecond integer division: if startTime was 12,700 ms ago,
        // 12,700 / 1000 gives 12. Fractions are dropped, not rounded.
        AnalyticsTracker.track("battle_scene_start_tapped", gb.v_2.c(new Pair[]{new Pair("difficulty", this.$difficulty.diff), new Pair("seconds_shown", Integer.valueOf((int)((System.currentTimeMillis() - this.$startTime) / 1000)))}));
        // The difficulty is stored before the started flag turns true, so anything reacting to the
        // started state sees the new difficulty.
        this.$difficultyState$delegate.setValue(this.$difficulty);
        this.$isHidden$delegate.setValue(Boolean.FALSE);
        this.$isBattleStarted$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
