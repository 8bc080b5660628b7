package r0;

import android.view.textclassifier.TextClassificationContext;

/** R8's API outlines for text classification (no library counterpart), with the members the project calls. */
public final class p_2 {
    private p_2() {}

    /** The outlined step before the builder; it has nothing to pass on. */
    public static void t() {}

    /** new TextClassificationContext.Builder(packageName, widgetType). */
    public static TextClassificationContext.Builder e(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
