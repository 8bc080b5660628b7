/*
 * Holds six size specs, each from its own call to ic.t_2.a(8, 5, null), and five
 * WindowInsetsHelper keys, each built with 9 and one of those specs. defaultSizeSpec is the only
 * spec without a key.
 */
package app.nav;

import app.insets.WindowInsetsHelper;

public abstract class FlowSpecs {

    public static final ic.s_2 pageSizeSpec = ic.t_2.a(8, 5, null);

    public static final ic.s_2 tabSizeSpec = ic.t_2.a(8, 5, null);

    public static final ic.s_2 sessionSizeSpec = ic.t_2.a(8, 5, null);

    public static final ic.s_2 patternSizeSpec = ic.t_2.a(8, 5, null);

    public static final ic.s_2 settingSizeSpec = ic.t_2.a(8, 5, null);

    public static final ic.s_2 defaultSizeSpec = ic.t_2.a(8, 5, null);

    /**
     * Static fields initialize in source order, so each key must stay below its spec; moving it
     * above would pass null.
     */
    public static final WindowInsetsHelper pageSpecKey = new WindowInsetsHelper(9, FlowSpecs.pageSizeSpec);

    public static final WindowInsetsHelper tabSpecKey = new WindowInsetsHelper(9, FlowSpecs.tabSizeSpec);

    public static final WindowInsetsHelper sessionSpecKey = new WindowInsetsHelper(9, FlowSpecs.sessionSizeSpec);

    public static final WindowInsetsHelper patternSpecKey = new WindowInsetsHelper(9, FlowSpecs.patternSizeSpec);

    public static final WindowInsetsHelper settingSpecKey = new WindowInsetsHelper(9, FlowSpecs.settingSizeSpec);
}
