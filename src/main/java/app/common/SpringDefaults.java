/*
 * Spring constants created once when the class loads.
 */
package app.common;

import app.service.DispatchFunction;

public abstract class SpringDefaults {
    public static final y0.z_2 springSpec;
    public static final LengthComparator defaultSpring;

    static {
        // springSpec wraps a DispatchFunction built with 26.
        DispatchFunction dispatchFunction = new DispatchFunction(26);
        springSpec = new y0.z_2(dispatchFunction);
        defaultSpring = new LengthComparator();
    }
}
