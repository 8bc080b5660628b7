package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Filled.People vector (the intake's referral option) that
 * IntakeChannels builds once when no symbol icon is found.
 */
public final class PeopleIconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector a;

    private PeopleIconCache() {
    }
}
