package util;

/** R8's outlined group ends: closeGroups(composer, a, b, c) ends three groups in turn (true: a layout node's). */
public final class HashUtils {
    private HashUtils() {
    }

    public static void closeGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        app.shims.ComposeShims.end(composer, first);
        app.shims.ComposeShims.end(composer, second);
        app.shims.ComposeShims.end(composer, third);
    }
}
