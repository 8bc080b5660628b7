/*
 * Lists the steps of a verification flow; VerifyResetAction puts its step holder back to Input.
 */
package app.auth;

public enum VerifyStep {
    Input,
    Checking,
    Confirm,
    Sending,
    Code,
    Submitting
}
