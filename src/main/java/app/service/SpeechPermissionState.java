/*
 * Three permission states, declared in the order granted, micDenied, speechDenied.
 */
package app.service;

public enum SpeechPermissionState {
    granted,
    micDenied,
    speechDenied
}
