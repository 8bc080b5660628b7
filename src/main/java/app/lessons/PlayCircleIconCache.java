package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Filled.PlayCircle vector that the voice
 * section's try-listen button (SpeedTryListenSectionLambda) builds once when no symbol icon is found.
 */
public final class PlayCircleIconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private PlayCircleIconCache() {
    }
}
