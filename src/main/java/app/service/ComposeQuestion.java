/*
 * A question kind that holds a bank list and an ordered list of answer tokens. Equality, the hash
 * and the text form all use both fields.
 */
package app.service;

import java.util.ArrayList;
import java.util.List;

public final class ComposeQuestion extends FavoritePracticeQuestionKind {
    public final List bank;
    public final ArrayList answerTokens;

    /**
     * The arguments come in reverse order to the fields: the answer tokens first, then the bank.
     */
    public ComposeQuestion(ArrayList arrayList, List list) {
        this.bank = list;
        this.answerTokens = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComposeQuestion) && this.bank.equals(((ComposeQuestion) obj).bank) && this.answerTokens.equals(((ComposeQuestion) obj).answerTokens);
        }
        return true;
    }

    /**
     * Computes bank hash times 31 plus the tokens hash, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return (this.bank.hashCode() * 31) + this.answerTokens.hashCode();
    }

    public final String toString() {
        return "Compose(bank=" + this.bank + ", answerTokens=" + this.answerTokens + ")";
    }
}
