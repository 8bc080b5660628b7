/*
 * Calls BattleVoicePlayer.stopAndReset each time a() runs.
 */
package app.battle;

public final class ReloadTrigger implements y0.e0_2 {
    @Override
    public final void a() {
        BattleVoicePlayer.stopAndReset();
    }
}
