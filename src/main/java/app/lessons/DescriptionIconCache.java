package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Filled.Description vector (the intake's media option) that
 * IntakeChannels builds once when no symbol icon is found.
 */
public final class DescriptionIconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private DescriptionIconCache() {
    }
}
