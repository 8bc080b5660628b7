/*
 * One shared ListKind instance with no fields.
 */
package app.schema;

import app.lessons.we;

public final class ListKind extends we {
    public static final ListKind shared = new ListKind();
}
