/*
 * Three possible outcomes of a practice answer: right, wrong or hint.
 */
package app.practice;

public enum AnswerResult {
    right,
    wrong,
    hint;

    AnswerResult() {}
}
