/*
 * Abstract checked Exception that carries just a message, so only its subclasses can be thrown.
 */
package app.service;

public abstract class ServiceException2 extends Exception {

    public ServiceException2(String message) {
        super(message);
    }
}
