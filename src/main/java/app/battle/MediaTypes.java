/*
 * Holds one shared okhttp MediaType for UTF-8 JSON, parsed once when the class is loaded.
 */
package app.battle;

import okhttp3.MediaType;

public abstract class MediaTypes {
    public static final MediaType jsonMediaType;

    static {
        MediaType.Companion companion = MediaType.Companion;
        jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    }
}
