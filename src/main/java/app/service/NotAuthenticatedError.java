/*
 * Service exception with a shared instance, notAuthenticated, whose message is the text
 * notAuthenticated.
 */
package app.service;

public final class NotAuthenticatedError extends ServiceException {
   public static final NotAuthenticatedError notAuthenticated = new NotAuthenticatedError("notAuthenticated");

   public NotAuthenticatedError(String message) {
      super(message);
   }
}
