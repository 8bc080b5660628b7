/*
 * Holds the arguments for a word row. When invoked with a composer, it calls
 * CompletionScreenKt.WordRow again with the same word, definition, three colors and saved flags,
 * then returns Unit.
 */
package app.study;

import app.onboarding.CompletionScreenKt;

/** Restart lambda of CompletionScreenKt.WordRow (kind 1 of an R8 lambda): composes the row again with the same arguments. */
public final class TripleColorLambda implements ub.p_2 {
    public final String word;
    public final String definition;
    public final long dotColor;
    public final long wordColor;
    public final long definitionColor;
    public final int changed;

    public TripleColorLambda(String word, String definition, long dotColor, long wordColor, long definitionColor, int changed, int kind) {
        this.word = word;
        this.definition = definition;
        this.dotColor = dotColor;
        this.wordColor = wordColor;
        this.definitionColor = definitionColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // changed | 1 sets the lowest bit before y0.q_2.P receives it, so a saved 4 is passed on
        // as 5.
        CompletionScreenKt.WordRow(this.word, this.definition, this.dotColor, this.wordColor, this.definitionColor, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
