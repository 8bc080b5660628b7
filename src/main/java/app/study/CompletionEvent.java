/*
 * Wraps one LessonSession as an event whose equality, hash code and text all defer to that
 * session.
 */
package app.study;

public final class CompletionEvent extends BaseEvent {
   public final LessonSession payload;

   public CompletionEvent(LessonSession payload) {
      this.payload = payload;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise only a CompletionEvent with an equal payload
      // matches, and a null payload here throws NullPointerException.
      if (this != other) {
         if (other instanceof CompletionEvent) {
            if (this.payload.equals(((CompletionEvent)other).payload)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.payload.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Completion(payload=");
      builder.append(this.payload);
      builder.append(')');
      return builder.toString();
   }
}
