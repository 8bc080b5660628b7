/*
 * Three encoding choices, DEFAULT, SIGNED and FIXED, selectable through FieldAnnotation's encoding
 * element.
 */
package app.lessons;

public enum Encoding {
   DEFAULT,
   SIGNED,
   FIXED;
}
