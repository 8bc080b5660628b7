/*
 * ApiException subclass that only passes its message string to the superclass.
 */
package app.service;

public final class ServiceErrorB extends ApiException {
    public ServiceErrorB(final String message) {
        super(message);
    }
}
