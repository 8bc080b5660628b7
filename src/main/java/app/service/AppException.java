/*
 * Abstract checked exception base; its only constructor hands the message to Exception.
 */
package app.service;

public abstract class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
