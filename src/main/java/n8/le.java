package n8;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Filled.Undo vector that ScreenLambda
 * scene 4 (the battle message menu's recall entry) builds once when no symbol icon is found.
 */
public final class le {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private le() {
    }
}
