/*
 * Three constant modes with no fields, methods or constructor arguments.
 */
package app.ui;

public enum WeeklyEntryMode {
    fresh,
    seen,
    empty
}
