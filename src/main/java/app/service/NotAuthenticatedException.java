/*
 * TtsException subtype carrying a message. NOT_AUTHENTICATED is a shared instance with the fixed
 * text Not authenticated.
 */
package app.service;

public final class NotAuthenticatedException extends d4.TtsException {
   public static final NotAuthenticatedException NOT_AUTHENTICATED = new NotAuthenticatedException("Not authenticated");

   public NotAuthenticatedException(String message) {
      super(message);
   }
}
