/*
 * Runs one of two state updates picked by kind: kind 0 sets primaryState to false and logs a
 * practice-cancelled event for the pattern when secondaryState holds false. Any other kind puts
 * the same PatternStat into both states.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.util.HashUtils;
import app.service.PatternStat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateLambda implements Function0 {
    public final int kind;
    public final PatternStat patternStat;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public StateUpdateLambda(PatternStat patternStat, MutableState primaryState, MutableState secondaryState, int kind) {
        this.kind = kind;
        this.patternStat = patternStat;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.secondaryState;
        MutableState mutableState22 = this.primaryState;
        PatternStat patternStat = this.patternStat;
        switch (this.kind) {
            case 0:
                mutableState22.setValue(Boolean.FALSE);
                // The cancel event is sent only when secondaryState holds false; that state's
                // value must be a Boolean for this cast to succeed.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    HashUtils.trackEvent("pattern_id", patternStat.id, "pattern_practice_cancelled");
                }
                return unit;
            default:
                mutableState22.setValue(patternStat);
                mutableState2.setValue(patternStat);
                return unit;
        }
    }
}
