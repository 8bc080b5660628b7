/*
 * Final AppException subclass with a public shared instance, AUTH_REQUIRED, built once with the
 * message "Authentication required".
 */
package app.service;

public final class AuthenticationRequiredException extends AppException {
    public static final AuthenticationRequiredException AUTH_REQUIRED = new AuthenticationRequiredException("Authentication required");

    public AuthenticationRequiredException(String message) {
        super(message);
    }
}
