package fallbackicons;

/** The cache of ChromeInstallPage's Filled.AddCircleOutline fallback icon, built on first use. */
public final class AddCircleOutlineIcon {
    public static vector.ImageVector cached;

    private AddCircleOutlineIcon() {
    }
}
