/*
 * A ServiceException subtype with a shared SESSION_ALREADY_CONFIRMED instance whose message is
 * "sessionAlreadyConfirmed"; the constructor also accepts any other message.
 */
package app.service;

public final class SessionAlreadyConfirmedException extends ServiceException {
    public static final SessionAlreadyConfirmedException SESSION_ALREADY_CONFIRMED;

    static {
        SESSION_ALREADY_CONFIRMED = new SessionAlreadyConfirmedException("sessionAlreadyConfirmed");
    }

    public SessionAlreadyConfirmedException(String str) {
        super(str);
    }
}
