package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Filled.Assignment (the wordbook menu's manage-words entry) vector that WordbookScreenContent2 builds once when no
 * symbol icon is found.
 */
public final class AssignmentIconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private AssignmentIconCache() {
    }
}
