/*
 * Handles a tap on a word book's delete control. It logs the tap with whether the book is planned,
 * then sets one of two boolean states to true: the planned state for a planned book and the
 * unplanned state otherwise. Every kind value runs the same steps, and neither state is reset
 * here.
 */
package app.dictionary;

import app.model.WordBook;
import app.service.AnalyticsTracker;
import java.util.Collections;
import java.util.Map;

public final class WordbookDeleteAction implements ub.a_2 {
    public final int kind;
    public final WordBook word;
    public final y0.u0_2 plannedState;
    public final y0.u0_2 unplannedState;

    public WordbookDeleteAction(WordBook word, y0.u0_2 plannedState, y0.u0_2 unplannedState, int i) {
        this.kind = i;
        this.word = word;
        this.plannedState = plannedState;
        this.unplannedState = unplannedState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 unplanned = this.unplannedState;
        y0.u0_2 planned = this.plannedState;
        WordBook wordBook = this.word;
        switch (this.kind) {
            case 0: {
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                // isPlanned() is called again for the branch below. The logged value and the state
                // that gets set agree only if both calls return the same value.
                Map properties = Collections.singletonMap("is_planned", Boolean.valueOf(wordBook.isPlanned()));
                AnalyticsTracker.track("wordbook_delete_tapped", properties);
                if (wordBook.isPlanned()) {
                    planned.setValue(Boolean.TRUE);
                } else {
                    unplanned.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                Map properties = Collections.singletonMap("is_planned", Boolean.valueOf(wordBook.isPlanned()));
                AnalyticsTracker.track("wordbook_delete_tapped", properties);
                if (wordBook.isPlanned()) {
                    planned.setValue(Boolean.TRUE);
                } else {
                    unplanned.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
