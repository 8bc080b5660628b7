/*
 * AppException carrying a message, with NO_DATA as a shared instance for the no-data case.
 */
package app.service;

public final class NoDataException extends AppException {
   public static final NoDataException NO_DATA = new NoDataException("No data received");

   public NoDataException(String message) {
      super(message);
   }
}
