/*
 * Turns a book-mode choice into a no-argument action. invoke forwards the book, config, text and
 * five state holders to onBookModeSelected and returns kotlin.Unit.INSTANCE; kind only chooses the
 * mode argument.
 */
package app.ui3;

import app.model.WordBook;
import app.service.WordBookMode;

/** Selects the follow or the custom book mode, depending on kind. */
public final class FollowAction implements ub.a_2 {
    public final int kind;
    public final WordBook state;
    public final fc.y_2 config;
    public final y0.u0_2 first;
    public final y0.u0_2 second;
    public final String text;
    public final y0.u0_2 third;
    public final y0.u0_2 fourth;
    public final y0.u0_2 fifth;

    public FollowAction(WordBook state, fc.y_2 config, y0.u0_2 first, y0.u0_2 second,
                        String text, y0.u0_2 third, y0.u0_2 fourth, y0.u0_2 fifth, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        // fifth is read once and passed as the eighth argument, after fourth, in both branches.
        y0.u0_2 mutableState = this.fifth;
        switch (kind) {
            case 0 -> {
                AccountDeletionKt.onBookModeSelected(this.state, this.config, this.first, this.second, this.text, this.third, this.fourth, mutableState, WordBookMode.follow);
            }
            // Any kind other than 0, such as 1 or 7, selects custom; only 0 gives follow.
            default -> {
                AccountDeletionKt.onBookModeSelected(this.state, this.config, this.first, this.second, this.text, this.third, this.fourth, mutableState, WordBookMode.custom);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
