/*
 * Holds the suspended state of BattleVoiceRecorder.awaitTranscript. On resume it stores the
 * result, sets the top bit of state and calls awaitTranscript again with 0L and itself as the
 * continuation.
 */
package app.battle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public Object result;
    public final BattleVoiceRecorder recorder;
    public int state;

    public TimerContinuation(BattleVoiceRecorder battleVoiceRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.recorder = battleVoiceRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.recorder.awaitTranscript(0L, this);
    }
}
