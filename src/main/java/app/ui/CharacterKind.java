/*
 * Two kinds of character: letter or number.
 */
package app.ui;

public enum CharacterKind {
    letter,
    number;

    private CharacterKind() {
    }
}
