/*
 * Immutable result of an email code request with the fields sent, expiresMinutes and retryAfter.
 * It has value equality over all three fields and a readable toString. The constructor gives any
 * field whose bit is missing from seen its default value.
 */
package app.service;

@qc.f_2
public final class EmailCodeResponse {
   public static final EmailCodeResponseCompanion Companion = new EmailCodeResponseCompanion();
   public final boolean sent;
   public final int expiresMinutes;
   public final int retryAfter;

   // Bits in seen mark which fields were present; missing ones take their defaults.
   public EmailCodeResponse(int seen, int expiresMinutes, int retryAfter, boolean sent) {
      // Defaults apply bit by bit. For seen 5, bits 1 and 4 are set, so sent and retryAfter come
      // from the arguments and expiresMinutes becomes 10.
      if ((seen & 1) == 0) {
         this.sent = false;
      } else {
         this.sent = sent;
      }

      if ((seen & 2) == 0) {
         this.expiresMinutes = 10;
      } else {
         this.expiresMinutes = expiresMinutes;
      }

      if ((seen & 4) == 0) {
         this.retryAfter = 60;
      } else {
         this.retryAfter = retryAfter;
      }
   }

   @Override
   public final String toString() {
      return "EmailCodeResponse(sent=" + this.sent + ", expiresMinutes=" + this.expiresMinutes + ", retryAfter=" + this.retryAfter + ")";
   }

   @Override
   public final int hashCode() {
      // Mixes sent, then expiresMinutes, then retryAfter, so instances that are equal under equals
      // get the same hash.
      int hash = Boolean.hashCode(this.sent) * 31;
      int combined = m.f0_2.b(this.expiresMinutes, hash, 31);
      return Integer.hashCode(this.retryAfter) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the other object must be an
      // EmailCodeResponse with all three fields equal.
      if (this != other) {
         if (other instanceof EmailCodeResponse) {
            EmailCodeResponse response = (EmailCodeResponse) other;
            if (this.sent != response.sent) {
               return false;
            } else if (this.expiresMinutes != response.expiresMinutes) {
               return false;
            } else {
               return this.retryAfter == response.retryAfter;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
