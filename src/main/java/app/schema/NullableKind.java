/*
 * One shared NullableKind instance with no fields.
 */
package app.schema;

import app.lessons.we;

public final class NullableKind extends we {
    public static final NullableKind instance = new NullableKind();
}
