/*
 * Base for error types whose known instances map to localized qrLogin.error messages.
 */
package app.service;

import app.check.AssertionLogger;
import app.compat.LocalizedStrings;

public abstract class ServiceException extends Exception {
    /**
     * Holds the same string given to the Exception constructor.
     */
    public final String message;

    public ServiceException(final String message) {
        super(message);
        this.message = message;
    }

    /**
     * Compares this against six shared error instances with equals and returns the localized
     * qrLogin.error string of the first match; for any other instance AssertionLogger.unreachable
     * is called, and null comes back if that call returns.
     */
    public final String getMessageText() {
        if (this.equals(SessionNotFoundError.sessionNotFound)) {
            return LocalizedStrings.getString("qrLogin.error.notFound");
        }
        if (this.equals(SessionExpiredError.sessionExpired)) {
            return LocalizedStrings.getString("qrLogin.error.expired");
        }
        if (this.equals(SessionAlreadyConfirmedException.SESSION_ALREADY_CONFIRMED)) {
            return LocalizedStrings.getString("qrLogin.error.alreadyConfirmed");
        }
        if (this.equals(NotAuthenticatedError.notAuthenticated)) {
            return LocalizedStrings.getString("qrLogin.error.notAuthenticated");
        }
        if (this.equals(NetworkError.networkError)) {
            return LocalizedStrings.getString("qrLogin.error.network");
        }
        if (this.equals(UnknownError.unknown)) {
            return LocalizedStrings.getString("qrLogin.error.unknown");
        }
        AssertionLogger.unreachable();
        return null;
    }
}
