package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Outlined.Delete (the wordbook menu's delete entry) vector that WordbookScreenContent2 builds once when no
 * symbol icon is found.
 */
public final class ff {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private ff() {
    }
}
