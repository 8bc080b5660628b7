/*
 * Writes new values into four shared states in one call, choosing between two fixed actions by
 * mode. Mode 1 sets statusState to null, derives labelState from the cards list and sets flagState
 * to true. Other modes set statusState to false, cardsState to null, and fill labelState and
 * flagState from LanguageRepository.
 */
package app.study;

import app.error.WordStatus;
import app.service.LanguageRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Which action runs depends on mode: 1 sets up the label from the cards, and any other value
 * resets all four states.
 */
public final class StudyRefresher implements ub.a_2 {
    /**
     * Only 1 is tested; every other value, including 0 and negatives, takes the default branch.
     */
    public final int mode;
    public final y0.u0_2 statusState;
    public final y0.u0_2 cardsState;
    public final y0.u0_2 labelState;
    /**
     * Receives Boolean.TRUE in mode 1 but a language code from getTargetLanguageCode otherwise, so
     * readers cannot assume a single type.
     */
    public final y0.u0_2 flagState;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 flagState = this.flagState;
        y0.u0_2 labelState = this.labelState;
        y0.u0_2 cardsState = this.cardsState;
        y0.u0_2 statusState = this.statusState;
        switch (mode) {
            case 1:
                statusState.setValue((Object) null);
                // cardsState is read as a List and passed to gb.l_2.B, and the result is cast to
                // String; the cast throws ClassCastException if that result has another type.
                labelState.setValue((String) gb.l_2.B((List) cardsState.getValue()));
                flagState.setValue(Boolean.TRUE);
                return unit;
            default:
                statusState.setValue(Boolean.FALSE);
                cardsState.setValue((Object) null);
                LanguageRepository languageRepository = LanguageRepository.INSTANCE;
                // Both language codes are read from LanguageRepository.INSTANCE at the moment of
                // the call.
                labelState.setValue(languageRepository.getNativeLanguageCode());
                flagState.setValue(languageRepository.getTargetLanguageCode());
                return unit;
        }
    }

    /**
     * As in ProgressClamp, mode is the last parameter, though it is the first field assigned.
     */
    public StudyRefresher(
            y0.u0_2 statusState,
            y0.u0_2 cardsState,
            y0.u0_2 labelState,
            y0.u0_2 flagState,
            int mode
    ) {
        this.mode = mode;
        this.statusState = statusState;
        this.cardsState = cardsState;
        this.labelState = labelState;
        this.flagState = flagState;
    }
}
