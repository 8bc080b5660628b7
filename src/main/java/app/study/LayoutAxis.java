/*
 * Two constants, vertical then horizontal, with ordinals 0 and 1.
 */
package app.study;

public enum LayoutAxis {
   vertical,
   horizontal
}
