/*
 * Handles the prep screen's start tap. It sends one analytics event, then flips prepping off and
 * started on.
 */
package app.battle;

import java.util.LinkedHashMap;

import app.service.AnalyticsTracker;
import app.service.BattlePrepDTO;

public final class PrepStartAction implements ub.a_2 {
    public final String challengeId;
    public final BattlePrepDTO layout;
    public final y0.u0_2 prepping;
    public final y0.u0_2 started;
    public final long startTime;
    public final y0.u0_2 difficultyState;

    public PrepStartAction(String str, long j, BattlePrepDTO battlePrepDTO, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23) {
        this.challengeId = str;
        this.startTime = j;
        this.layout = battlePrepDTO;
        this.difficultyState = mutableState2;
        this.prepping = mutableState22;
        this.started = mutableState23;
    }

    @Override
    public final Object invoke() {
        // LinkedHashMap keeps the analytics keys in insertion order: challenge_id, difficulty,
        // seconds_shown, then layout.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("challenge_id", this.challengeId);
        linkedHashMap.put("difficulty", ((DifficultyLevel) this.difficultyState.getValue()).value);
        okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
        // Elapsed milliseconds are divided by 1000 and truncated; a tap 12,750 ms after startTime
        // reports 12.
        linkedHashMap.put("seconds_shown", Integer.valueOf((int) ((System.currentTimeMillis() - this.startTime) / 1000)));
        BattlePrepDTO battlePrepDTO = this.layout;
        if (battlePrepDTO != null) {
            SpeechRepository.Companion.getClass();
            // The layout key is added only when a layout exists: "legacy" if findGrade resolves
            // its best grade, otherwise "new".
            linkedHashMap.put("layout", SpeechRepository.findGrade(battlePrepDTO.getBestGrade()) != null ? "legacy" : "new");
        }
        AnalyticsTracker.track("battle_prep_start_tapped", linkedHashMap);
        // State changes come after tracking, so the event always reflects the difficulty read
        // before the screen switches.
        this.prepping.setValue(Boolean.FALSE);
        this.started.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
