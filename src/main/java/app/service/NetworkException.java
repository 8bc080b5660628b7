/*
 * AppException for an IOException. Its message is built from the prefix "Network error: " and the
 * cause's message, so cause must be non-null.
 */
package app.service;

import java.io.IOException;
import m.TextFormatter;

public final class NetworkException extends AppException {
   public NetworkException(IOException cause) {
      super(TextFormatter.concat("Network error: ", cause.getMessage()));
   }
}
