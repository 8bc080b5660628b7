package app.service;

/**
 * Service exception that carries only a message string.
 */
public final class MessageException extends ServiceException2 {
    public MessageException(String str) {
        super(str);
    }
}
