/*
 * Forwards each value passed to a on to its LauncherOwner's launcher, and calls oc.a_2.p with a
 * not-initialized message while that launcher is still null.
 */
package app.ui.backnav;

import app.compat.o6_2;

public final class LauncherHolder extends o6_2 {
    public final LauncherOwner owner;

    public LauncherHolder(LauncherOwner owner) {
        this.owner = owner;
    }

    public final void a(Object obj) {
        // The launcher is read on each call, so one assigned after this holder was built is still
        // used.
        g.f_2 launcher = this.owner.launcher;
        if (launcher != null) {
            launcher.a(obj);
        } else {
            oc.a_2.p("Launcher has not been initialized");
        }
    }
}
