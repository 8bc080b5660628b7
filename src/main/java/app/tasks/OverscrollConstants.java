/*
 * Holds the default index, which is zero, and runs a static initializer that builds a color and a
 * padding modifier.
 */
package app.tasks;

import app.color.Color2;
import app.ui.compose.LayoutModifiers;

public abstract class OverscrollConstants {
    public static final int DefaultIndex;

    static {
        DefaultIndex = 0;
        Color2.fromArgb(4284900966L);
        LayoutModifiers.padding(0.0F, 3);
    }


}
