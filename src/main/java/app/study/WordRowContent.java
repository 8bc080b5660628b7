/*
 * Two-argument item body, taking page and index, that forwards to StudyScreenKt.WordCard with the
 * captured state, listener and label.
 */
package app.study;

public final class WordRowContent implements ub.r_2 {

    public final StudySession2 state;

    public final CardGeometry listener;

    public final String label;

    public WordRowContent(StudySession2 state, CardGeometry listener, String label) {
        this.state = state;
        this.listener = listener;
        this.label = label;
    }

    @Override
    public final Object f(Object pageObj, Object indexObj, Object composerObj, Object changedObj) {
        int page = (Integer) pageObj;
        int index = ((Integer) indexObj).intValue();
        y0.p_2 composer = (y0.p_2) composerObj;
        int changed = (Integer) changedObj;
        // Each argument has its own pair of changed bits. page uses mask 6 (4 means changed, 2
        // means the same) and index uses mask 48 (32 or 16).
        if ((changed & 6) == 0) {
            changed |= composer.e(page) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // The value 146 (128 + 16 + 2) means both arguments are unchanged with bit 1 clear, so the
        // card may be skipped with Z.
        if (composer.W(changed & 1, (changed & 147) != 146)) {
            // The bits are moved into WordCard's parameter slots. page's bits shift by 3 into mask
            // 112 (second argument) and index's bits shift by 9 into mask 57344 (fifth argument).
            StudyScreenKt.WordCard(this.state, page, this.listener, this.label, index, composer, (changed << 3 & 112) | (changed << 9 & 57344), 0);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
