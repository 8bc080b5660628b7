/*
 * Two alignment choices for a word: leading or centered.
 */
package app.study;

public enum WordAlignment {
    Leading,
    Center
}
