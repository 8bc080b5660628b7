/*
 * Three permission outcomes, in ordinal order: granted, micDenied and speechDenied.
 */
package app.battle;

public enum PermissionState {
    granted, micDenied, speechDenied;
}
