package fallbackicons;

/** ChromeInstallPage's fallback for a missing "highlighter" symbol: the registry's default icon. */
public final class HighlighterIcon {
    private HighlighterIcon() {
    }

    public static vector.ImageVector get() {
        return (vector.ImageVector) (Object) app.theme.AppIcons.named(null);
    }
}
