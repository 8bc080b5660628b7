/*
 * Turns a tap on a new-word destination row into a single call of
 * AccountDeletionKt.onBookModeSelected, passing every captured value through unchanged. The
 * constructor sets the nine fields once and only invoke reads them, so each instance stands for
 * one row as it was when built. Only kind changes the call, by choosing the WordBookMode it passes
 * last.
 */
package app.profile;

import app.model.WordBook;
import app.service.WordBookMode;
import app.ui3.AccountDeletionKt;

/**
 * The new-word destination rows' clicks (OnboardingScreenLambda kind 4): kind 0 picks the
 * followed book, kind 1 a custom book, through AccountDeletionKt.onBookModeSelected with the
 * states of the settings page.
 */
public final class DestinationSelectAction implements kotlin.jvm.functions.Function0 {
    public final WordBook selectedBook;
    public final fc.y_2 scope;
    public final y0.u0_2 bookMode;
    public final y0.u0_2 creatingBook;
    public final String groupId;
    public final y0.u0_2 customBooks;
    public final y0.u0_2 customBookId;
    public final y0.u0_2 createFailed;
    public final int kind;

    public DestinationSelectAction(WordBook selectedBook, fc.y_2 scope, y0.u0_2 bookMode, y0.u0_2 creatingBook, String groupId,
            y0.u0_2 customBooks, y0.u0_2 customBookId, y0.u0_2 createFailed, int kind) {
        this.selectedBook = selectedBook;
        this.scope = scope;
        this.bookMode = bookMode;
        this.creatingBook = creatingBook;
        this.groupId = groupId;
        this.customBooks = customBooks;
        this.customBookId = customBookId;
        this.createFailed = createFailed;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 passes WordBookMode.custom. Kind 0 sends follow, and kind 1 or any
        // other value sends custom.
        AccountDeletionKt.onBookModeSelected(this.selectedBook, this.scope, this.bookMode, this.creatingBook, this.groupId, this.customBooks,
                this.customBookId, this.createFailed, this.kind == 0 ? WordBookMode.follow : WordBookMode.custom);
        return kotlin.Unit.INSTANCE;
    }
}
