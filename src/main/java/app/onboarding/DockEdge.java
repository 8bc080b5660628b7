/*
 * Four edge constants, Top, Bottom, Leading and Trailing, carrying no data.
 */
package app.onboarding;

public enum DockEdge {
    Top,
    Bottom,
    Leading,
    Trailing
}
