/*
 * Predicate over AnswerInput that is true when the input's questionId equals the captured target's
 * questionId. Both kind values test the same thing.
 */
package app.plan;

import app.service.AnswerInput;
import functions.Function1;

public final class StatusMatchPredicate implements Function1 {
    public final int kind;
    public final AnswerInput target;

    public StatusMatchPredicate(AnswerInput target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AnswerInput answerInput = (AnswerInput) obj;
        switch (kind) {
            case 0:
                {
                    // A null input fails here with NullPointerException before any comparison.
                    answerInput.getClass();
                    return answerInput.questionId == target.questionId;
                }
            default:
                {
                    answerInput.getClass();
                    return answerInput.questionId == target.questionId;
                }
        }
    }
}
