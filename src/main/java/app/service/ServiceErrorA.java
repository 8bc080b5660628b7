/*
 * ApiException subclass that only passes its message string to the superclass.
 */
package app.service;

public final class ServiceErrorA extends ApiException {
    public ServiceErrorA(final String message) {
        super(message);
    }
}
