/*
 * Creates one static shared value from ic.t_2.a(8, 5, null) when the class loads, then wraps it in
 * a WindowInsetsHelper with code 9. The field initializer runs before the static block because
 * static code runs in textual order.
 */
package app.battle;

import app.insets.WindowInsetsHelper;

public abstract class BadgeChannels {
    public static final WindowInsetsHelper flowAdapter;
    public static final ic.s_2 sharedFlow = ic.t_2.a(8, 5, null);

    static {
        ic.s_2 mutableSharedFlow = sharedFlow;
        flowAdapter = new WindowInsetsHelper(9, mutableSharedFlow);
    }
}
