/*
 * Three recall grades declared as know, fuzzy, forget, so their ordinals run 0 to 2 in that order.
 */
package app.study;

public enum RecallLevel {
    know,
    fuzzy,
    forget
}
