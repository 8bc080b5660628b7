package app.nav;

/**
 * What MainTabs hands each tab page: tabHandler, the page's switch for its hide-the-tab-bar requests
 * (a key and whether it now hides the bar), and bottomPadding, the room the tab bar takes below it.
 */
public final class MainTabLocals {
    public static final y0.z_2 tabHandler = new y0.z_2(() -> null);
    public static final y0.z_2 bottomPadding = new y0.z_2(() -> new j3.f_2(0));
}
