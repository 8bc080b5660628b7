/*
 * Wraps a DialogueSession so that two items are equal when their sessions are equal, while the
 * hash reads only the session's id.
 */
package app.study;

public final class DialogueItem extends DialogueBase {
   public final DialogueSession data;

   public DialogueItem(DialogueSession data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         boolean same;
         if (o instanceof DialogueItem) {
            same = this.data.equals(((DialogueItem)o).data);
         } else {
            same = false;
         }

         return same;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // This keeps the equals and hashCode contract only if equal sessions always carry equal ids.
      return this.data.id.hashCode();
   }

   @Override
   public final String toString() {
      DialogueSession data = this.data;
      StringBuilder builder = new StringBuilder("Dialogue(data=");
      builder.append(data);
      builder.append(")");
      return builder.toString();
   }
}
