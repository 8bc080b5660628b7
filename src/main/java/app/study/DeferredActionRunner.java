package app.study;

import app.lessons.IdGenerator;
import app.model.Word;
import app.nav.FlowSpecs;
import app.nav.NavStack;
import app.nav.StudyCompletion;
import app.service.PhaseWordPreview;
import app.service.TextToSpeechManager;

/**
 * kind decides what target is cast to. A target of another type throws ClassCastException when
 * invoked.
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
        fb.z_2 unit = fb.z_2.a;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                NavStack stack = (NavStack) target;
                if (enabled) {
                    String sessionId = IdGenerator.newId();
                    // The key is stored under sessionId before StudyCompletion is pushed, so the
                    // entry exists when the new screen starts.
                    WordFilterKey key = new WordFilterKey(sessionId, gb.q_2.g, null, StudyScreens.defaultGeometry, null, gb.r_2.g, gb.s_2.g, false, null);
                    CacheRegistry.entries.put(sessionId, key);
                    stack.push(new StudyCompletion(sessionId, false, false, 6, null));
                } else {
                    FlowSpecs.tabSizeSpec.p(unit);
                }
                return unit;
            case 1:
                y0.b1_2 mutableIntState = (y0.b1_2) target;
                // Enabled always yields 10. Otherwise the current g() value is returned.
                return enabled ? 10 : mutableIntState.g();
            case 2:
                p0.b_2 holder = (p0.b_2) target;
                if (enabled) {
                    ic.n_2 job = holder.i();
                    // A null job makes this a no-op, and a non-null one must be an ic.s_2.
                    if (job != null) {
                        ((ic.s_2) job).p(unit);
                    }
                    return unit;
                }
                return unit;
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
