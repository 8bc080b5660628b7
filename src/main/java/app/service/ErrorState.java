/*
 * Envelope variant holding a message, with value semantics: two states are equal exactly when
 * their messages are equal, and the hash is the message's hash.
 */
package app.service;

public final class ErrorState extends Envelope {
   public final String message;

   public ErrorState(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState state = (ErrorState)other;
            // message must be non-null, because both equals and hashCode call methods on it.
            if (this.message.equals(state.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return app.tasks.OverscrollUtils.concat3("Error(message=", this.message, ")");
   }
}
