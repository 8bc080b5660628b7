/*
 * Failure with a fixed message that carries a detail text and a retryAfter value, which may be
 * null.
 */
package app.service;

public final class RateLimitException extends AppFailure {
   public final Integer retryAfter;
   public final String detail;

   public RateLimitException(Integer retryAfter, String detail) {
      super("Too many requests, please try again later", null);
      this.retryAfter = retryAfter;
      this.detail = detail;
   }
}
