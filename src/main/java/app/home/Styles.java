/*
 * Holds one shared g1.e_2, built once at class load from a fixed key, false and a Tracker made
 * with 15.
 */
package app.home;

import app.common.Tracker;

public abstract class Styles {
    public static final g1.e_2 defaultStyle;

    static {
        Tracker tracker = new Tracker(15);
        g1.e_2 chatMessageList = new g1.e_2(-1642237099, false, tracker);
        defaultStyle = chatMessageList;
    }
}
