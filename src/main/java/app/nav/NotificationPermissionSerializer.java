/*
 * A singleton navigation route with no fields, made serializable through a lazily held serializer.
 * The serializer is requested once through fb.a_2.c in PUBLICATION mode with
 * SerializerProvider(25), and serializer() returns that held value. serializerFactory builds a new
 * ObjectSerializer by name on each call. Any instance of this type counts as equal.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.lang.annotation.Annotation;
import qc.KSerializer;
import qc.Serializable;
import uc.ObjectSerializer;

@Serializable
public final class NotificationPermissionSerializer implements x4.i_2 {
   public static final int $stable = 0;
   /**
    * The only instance; the private constructor keeps others from being made.
    */
   public static final NotificationPermissionSerializer INSTANCE = new NotificationPermissionSerializer();
   private static final Lazy serializerLazy;

   static {
      SerializerProvider provider = new SerializerProvider(25);
      serializerLazy = fb.a_2.c(LazyThreadSafetyMode.PUBLICATION, provider);
   }

   private NotificationPermissionSerializer() {
   }

   public static KSerializer serializerFactory() {
      return createSerializer();
   }

   private static final KSerializer createSerializer() {
      return new ObjectSerializer("com.evvetec.app.nav.NotificationPermission", INSTANCE, new Annotation[0]);
   }

   private final KSerializer getCachedSerializer() {
      return (KSerializer) serializerLazy.getValue();
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else {
         return obj instanceof NotificationPermissionSerializer?true:false;
      }
   }

   public int hashCode() {
      return -867261133;
   }

   public final KSerializer serializer() {
      return this.getCachedSerializer();
   }

   public String toString() {
      return "NotificationPermission";
   }
}
