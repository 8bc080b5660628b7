/*
 * Wraps a NetworkException in source and passes the fixed message "network" to ServiceException2.
 */
package app.service;

public final class NetworkFailure extends ServiceException2 {
    public final NetworkException source;

    public NetworkFailure(NetworkException networkException) {
        super("network");
        this.source = networkException;
    }
}
