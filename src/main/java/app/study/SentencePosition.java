/*
 * Where a sentence sits within a phrase, or that it sits in none.
 */
package app.study;

public enum SentencePosition {
    Single,
    First,
    Middle,
    Last,
    NotInPhrase
}
