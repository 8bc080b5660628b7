package app.lessons;

/**
 * R8's holder of a lazily built icon: {@code a} caches the Outlined.Delete (the wordbook menu's delete entry) vector that WordbookScreenContent2 builds once when no
 * symbol icon is found.
 */
public final class ff {
    public static a2.g_2 a;

    private ff() {
    }
}
