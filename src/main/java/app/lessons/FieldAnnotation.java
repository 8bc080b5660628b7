/*
 * Annotation with a required int tag and an Encoding element that defaults to DEFAULT.
 */
package app.lessons;

public @interface FieldAnnotation {
   int tag();

   Encoding encoding() default Encoding.DEFAULT;
}
