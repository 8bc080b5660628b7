package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Filled.FormatListNumbered (the wordbook menu's default-order entry) vector that WordbookScreenContent2 builds once when no
 * symbol icon is found.
 */
public final class FormatListNumberedIconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private FormatListNumberedIconCache() {
    }
}
