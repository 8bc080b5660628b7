/*
 * Keeps process-wide playback state as static fields: a music player, an effects player, the
 * running playback job, a playing flag, volume, duration and a coroutine scope built once in the
 * static block. stopAll tears everything down: it cancels the job, stops and releases each player,
 * and resets the fields. onSpeechDone hands the current effects player to CompletionHandler kind
 * 0.
 */
package app.battle;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public abstract class SoundPlayer {

    public static MediaPlayer musicPlayer = null;
    public static MediaPlayer sfxPlayer = null;
    public static fc.t1_2 playbackJob = null;
    /**
     * Volatile so a write from a background thread is seen by readers on other threads without
     * extra locking.
     */
    public static volatile boolean isPlaying = false;
    public static volatile double volume;

    public static Function0 speechSession = null;

    /** Length of the bot's voice in seconds (BattleVoicePlayer reads it); the ambience plays under it. */
    public static volatile double targetDuration;
    public static final kc.d_2 scope;

    static {
        fc.v1_2 job = fc.a0_2.c();
        mc.e_2 dispatcher = fc.k0_2.a;
        scope = fc.a0_2.b(m8.b8_2.c(job, kc.n_2.a.l));
    }

    public SoundPlayer() {
    }

    /**
     * Stop and release run in separate try blocks, so a player that throws on stop is still
     * released. Every Throwable is ignored, and the fields are nulled at the end either way.
     */
    public static void stopAll() {
        fc.t1_2 job = playbackJob;
        if (job != null) {
            job.d(null);
        }
        // The job reference is cleared right after cancelling, so a second stopAll finds null and
        // skips the cancel.
        playbackJob = null;
        if (musicPlayer != null) {
            try {
                musicPlayer.stop();
            } catch (Throwable ignored) {
            }
        }
        if (musicPlayer != null) {
            try {
                musicPlayer.release();
            } catch (Throwable ignored) {
            }
        }
        if (sfxPlayer != null) {
            try {
                sfxPlayer.stop();
            } catch (Throwable ignored) {
            }
        }
        if (sfxPlayer != null) {
            try {
                sfxPlayer.release();
            } catch (Throwable ignored) {
            }
        }
        musicPlayer = null;
        sfxPlayer = null;
        isPlaying = false;
    }

    /** The voice on [channel] finished: the session fades the voice out, stops both players and ends (CompletionHandler 0). */
    public static void onSpeechDone(String channel) {
        // The channel argument is not used. Whatever sfxPlayer holds at call time, possibly null,
        // is what the handler receives.
        new CompletionHandler(0).onCompletion(sfxPlayer);
    }
}
