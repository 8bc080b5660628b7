/*
 * Service exception with a shared instance whose message is networkError.
 */
package app.service;

public final class NetworkError extends ServiceException {
   public static final NetworkError networkError = new NetworkError("networkError");

   public NetworkError(String message) {
      super(message);
   }
}
