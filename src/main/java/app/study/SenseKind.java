/*
 * Chooses which sense a card shows from the current one and two flags, falling back to definition
 * when the flag for usage or pattern is false.
 */
package app.study;

import app.check.CoroutineErrors;

public enum SenseKind {
    definition,
    usage,
    pattern;

    /**
     * definition always stays definition. usage stays usage only when hasMeaningAdditional is
     * true, and pattern stays pattern only when isDialogue is true. Any other ordinal calls
     * CoroutineErrors.onUnexpectedBranch and returns null.
     */
    public SenseKind transition(boolean hasMeaningAdditional, boolean isDialogue) {
        int ord = this.ordinal();
        if (ord == 0) return SenseKind.definition;
        if (ord != 1) {
            if (ord == 2) {
                return (isDialogue) ? SenseKind.pattern : SenseKind.definition;
            }
            CoroutineErrors.onUnexpectedBranch();
            return null;
        }
        return (hasMeaningAdditional) ? SenseKind.usage : SenseKind.definition;
    }
    /** transition under the name the card's face tap (WordActionTask) calls it. */
    public SenseKind normalize(boolean hasUsage, boolean hasPattern) {
        // hasUsage is passed as hasMeaningAdditional and hasPattern as isDialogue.
        return transition(hasUsage, hasPattern);
    }

    public static final DataPoint Companion = new DataPoint();
}
