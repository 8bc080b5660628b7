package app.study;

import app.lessons.IdGenerator;
import java.util.List;

public final class StatusItem {
   public final boolean isActive;
   public final List items;
   public final String title;
   public final String subtitle;
   public final String createdAt;

   /**
    * title must be non-null: getClass throws NullPointerException before any field is set.
    * createdAt is never passed in; each instance takes a fresh IdGenerator.newId().
    */
   public StatusItem(final boolean isActive, final List items, final String title, final String subtitle) {
      title.getClass();
      this.isActive = isActive;
      this.items = items;
      this.title = title;
      this.subtitle = subtitle;
      this.createdAt = IdGenerator.newId();
   }
}
