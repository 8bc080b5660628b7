package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Chrome extension page's feature list pieces in the argument order ChromeInstallPage calls them. */
public final class FeatureRows {
    private FeatureRows() {
    }

    public static void featureRow(ImageVector icon, String title, String description, long accent, Composer composer, int changed) {
        ChromeFeatureRowsKt.chromeFeatureRow(icon, title, description, accent, composer, 0);
    }

    public static void separator(int changed, Composer composer) {
        ChromeFeatureRowsKt.chromeFeatureSeparator(composer, 0);
    }
}
