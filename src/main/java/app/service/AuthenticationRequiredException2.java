/*
 * Defines an AppFailure subtype whose shared AUTHENTICATION_REQUIRED instance carries the message
 * "Authentication required" and no cause.
 */
package app.service;

public final class AuthenticationRequiredException2 extends AppFailure {
    public static final AuthenticationRequiredException2 AUTHENTICATION_REQUIRED;

    static {
        AUTHENTICATION_REQUIRED = new AuthenticationRequiredException2("Authentication required", null);
    }

    public AuthenticationRequiredException2(String str, Throwable th) {
        super(str, th);
    }
}
