package fallbackicons;

/** The cache of ChromeInstallPage's Filled.Autorenew fallback icon, built on first use. */
public final class AutorenewIcon {
    public static vector.ImageVector cached;

    private AutorenewIcon() {
    }
}
