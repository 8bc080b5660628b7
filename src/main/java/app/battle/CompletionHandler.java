/*
 * Media-player completion listener with two behaviours, chosen by variant: 0 hands a pending
 * speech session to a fade-out job, and any other value resets the shared voice playback state.
 */
package app.battle;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
    public final int variant;


    public CompletionHandler(int i) {
        this.variant = i;
    }


    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                Function0 objectFactory = SoundPlayer.speechSession;
                // speechSession is cleared before the new job starts, so a second completion finds
                // null and does nothing; job.d(null) is called on any earlier playbackJob first,
                // and the new job replaces it.
                if (objectFactory != null) {
                    SoundPlayer.speechSession = null;
                    fc.t1_2 job = SoundPlayer.playbackJob;
                    if (job != null) {
                        job.d(null);
                    }
                    SoundPlayer.playbackJob = fc.a0_2.u(SoundPlayer.scope, null, new VolumeFadeOut(objectFactory, null), 3);
                    break;
                }
                break;
            default:
                // Resets playing to false, currentVoice to null and progress to 0.0, then stops
                // the progress timer.
                ic.c0_2 mutableStateFlow = BattleVoicePlayer.playingFlow;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.i(null, bool);
                BattleVoicePlayer.currentVoice.h(null);
                ic.c0_2 mutableStateFlow3 = BattleVoicePlayer.progressFlow;
                Float valueOf = Float.valueOf(0.0f);
                mutableStateFlow3.getClass();
                mutableStateFlow3.i(null, valueOf);
                BattleVoicePlayer.cancelProgressTimer();
                break;
        }
    }
}
