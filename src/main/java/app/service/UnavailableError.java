/*
 * ApiException whose message is always "unavailable" and which holds no other state.
 */
package app.service;

public final class UnavailableError extends ApiException {
    public UnavailableError() {
        super("unavailable");
    }
}
