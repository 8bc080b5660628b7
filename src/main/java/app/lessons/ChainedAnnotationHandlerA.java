/*
 * Singleton d_2 whose static initializer nests five f0_2.s calls over FieldAnnotation.class,
 * seeded with AnnotationMapper(1) and threaded through f0_2.v with 2 to 5, then passes the result
 * to f0_2.z; a never returns, throwing o_2.d(value).
 */
package app.lessons;

import c9.d_2;
import m.f0_2;
import app.tasks.o_2;

public final class ChainedAnnotationHandlerA implements d_2 {
   public static final ChainedAnnotationHandlerA INSTANCE = new ChainedAnnotationHandlerA();
   static {
      Class<FieldAnnotation> annotationType = FieldAnnotation.class;
      f0_2.z(f0_2.s(annotationType, f0_2.v(f0_2.s(annotationType, f0_2.v(f0_2.s(annotationType, f0_2.v(f0_2.s(annotationType, f0_2.v(f0_2.s(annotationType, new AnnotationMapper(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw o_2.d(value);
   }
}
