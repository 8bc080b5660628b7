/*
 * Declares two constants, amber and red, with no fields or behavior.
 */
package app.study;

public enum ColorTone {
    amber,
    red;

    ColorTone() {
    }
}
