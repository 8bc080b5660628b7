/*
 * Nine distinct PrimitiveKind instances with no fields, one for each of boolean, byte, char,
 * short, int, long, float, double and string. Callers tell them apart only by which constant they
 * hold.
 */
package app.schema;

import app.lessons.we;

public final class PrimitiveKind extends we {
    public static final PrimitiveKind booleanKind = new PrimitiveKind();
    public static final PrimitiveKind byteKind = new PrimitiveKind();
    public static final PrimitiveKind charKind = new PrimitiveKind();
    public static final PrimitiveKind shortKind = new PrimitiveKind();
    public static final PrimitiveKind intKind = new PrimitiveKind();
    public static final PrimitiveKind longKind = new PrimitiveKind();
    public static final PrimitiveKind floatKind = new PrimitiveKind();
    public static final PrimitiveKind doubleKind = new PrimitiveKind();
    public static final PrimitiveKind stringKind = new PrimitiveKind();
}
