/*
 * Handles a tap on a pattern. It first reports the tap to AnalyticsTracker with the locked flag
 * and the pattern id. Then it either records a locked tap from the wordbook tab or hands the
 * pattern to the edit callback.
 */
package app.dictionary;

import app.service.AnalyticsTracker;
import app.service.PatternBookItem;
import app.service.PatternRepository;

public final class PatternTapAction implements ub.a_2 {
    public final boolean locked;
    public final PatternBookItem pattern;
    public final ub.l_2 onEdit;

    public PatternTapAction(boolean locked, PatternBookItem pattern, ub.l_2 onEdit) {
        this.locked = locked;
        this.pattern = pattern;
        this.onEdit = onEdit;
    }

    @Override // ub.a_2
    public final Object invoke() {
        okhttp3.MediaType keys = AnalyticsTracker.jsonMediaType;
        fb.j_2[] params = new fb.j_2[2];
        boolean locked = this.locked;
        Boolean lockedValue = locked;
        params[0] = new fb.j_2("locked", lockedValue);
        PatternBookItem item = this.pattern;
        String patternId = item.id;
        params[1] = new fb.j_2("pattern_id", patternId);
        // Tracking runs before the branch, so both locked and unlocked taps are reported.
        AnalyticsTracker.track("wordbook_pattern_tapped", gb.v_2.c(params));
        // A locked pattern never reaches onEdit.
        if (locked) {
            PatternRepository repository = PatternRepository.INSTANCE;
            PatternRepository.trackPatternLockedTap("wordbook_tab");
        } else {
            this.onEdit.invoke(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
