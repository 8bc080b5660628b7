/*
 * Lists five states for a permission request, from asking to granted.
 */
package app.onboarding;

public enum PermissionState {
    ask,
    requesting,
    denied,
    retrying,
    granted
}
