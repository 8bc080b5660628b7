/*
 * Singleton d_2 whose static initializer passes f0_2.s(FieldAnnotation.class, new
 * AnnotationMapper(1)) to f0_2.z; a always throws o_2.d(value).
 */
package app.lessons;

import c9.d_2;
import m.f0_2;
import app.tasks.o_2;

public final class ChainedAnnotationHandlerD implements d_2 {
   public static final ChainedAnnotationHandlerD INSTANCE = new ChainedAnnotationHandlerD();
   static {
      f0_2.z(f0_2.s(FieldAnnotation.class, new AnnotationMapper(1)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw o_2.d(value);
   }
}
