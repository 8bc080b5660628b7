package app.shims;

import androidx.browser.customtabs.CustomTabsIntent;

/** androidx.browser members in R8's shapes (REAL types). */
public final class BrowserShims {
    private BrowserShims() {}

    /** new b0.l1_2(3): R8 merged classes by kind; 3 is CustomTabsIntent.Builder (UrlLoader, its one caller). */
    public static CustomTabsIntent.Builder customTabsBuilder(int kind) {
        return new CustomTabsIntent.Builder();
    }
}
