package app.lessons;

/** R8's outline of the icon that a symbol missing from the registry falls back to (AssessmentContent's pencil): the registry's default. */
public final class DictionaryEntry {
    private DictionaryEntry() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector fallbackIcon() {
        return (androidx.compose.ui.graphics.vector.ImageVector) (Object) app.theme.AppIcons.named(null);
    }
}
