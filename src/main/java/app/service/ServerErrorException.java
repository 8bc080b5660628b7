/*
 * Failure whose message includes the code and the detail. Code 503 with a null detail reads Server
 * error (503): Unknown.
 */
package app.service;

public final class ServerErrorException extends AppFailure {
   public final int code;
   public final String detail;

   public ServerErrorException(int code, String detail) {
      super("Server error (" + code + "): " + (detail != null ? detail : "Unknown"), null);
      this.code = code;
      this.detail = detail;
   }
}
