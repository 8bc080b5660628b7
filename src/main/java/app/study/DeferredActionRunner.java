package app.study;

import app.model.Word;
import app.service.PhaseWordPreview;
import app.service.TextToSpeechManager;

/**
 * kind decides what target is cast to. A target of another type throws ClassCastException when
 * invoked. (Kinds 0 and 2, an empty session's completion over StudyScreens.defaultGeometry and a
 * p0.b_2 holder's event, which exist nowhere, had their lines dropped: README, Left out.)
 */
public final class DeferredActionRunner implements ub.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public DeferredActionRunner(boolean enabled, Object target, int i) {
        this.kind = i;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 1:
                y0.b1_2 mutableIntState = (y0.b1_2) target;
                // Enabled always yields 10. Otherwise the current g() value is returned.
                return enabled ? 10 : mutableIntState.g();
            case 3:
                PhaseWordPreview phaseWordPreview = (PhaseWordPreview) target;
                if (enabled) {
                    TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                    // Nothing is spoken when enabled is false. The same holds for the word branch
                    // below.
                    TextToSpeechManager.speakRemoteWithDefaults(phaseWordPreview.word, null, null, 6);
                    return unit;
                }
                return unit;
            default:
                Word word = (Word) target;
                if (enabled) {
                    TextToSpeechManager textToSpeechManager2 = TextToSpeechManager.INSTANCE;
                    TextToSpeechManager.speakRemoteWithDefaults(word.text, null, null, 6);
                    return unit;
                }
                return unit;
        }
    }
}
