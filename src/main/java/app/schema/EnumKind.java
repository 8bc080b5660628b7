/*
 * Two distinct EnumKind instances, primary and secondary, with no fields.
 */
package app.schema;

import app.lessons.we;

public final class EnumKind extends we {
    public static final EnumKind primary = new EnumKind();
    public static final EnumKind secondary = new EnumKind();
}
