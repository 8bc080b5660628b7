/*
 * Modifier node tied to an optional ListenerList. In H0 it calls k and then b on that list's items
 * with itself, and in I0 it calls only k. Both callbacks do nothing while delegate is null.
 */
package app.ui.node;

import androidx.compose.ui.Modifier;

public final class LayoutNodeDelegate extends Modifier.Node {
    public ListenerList delegate;

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final void H0() {
        // Re-register this node so it is held only once.
        ListenerList listenerList = this.delegate;
        if (listenerList != null) {
            listenerList.items.k(this);
        }
        if (listenerList != null) {
            listenerList.items.b(this);
        }
        // The field is written back with the same reference it held on entry.
        this.delegate = listenerList;
    }

    @Override
    public final void I0() {
        ListenerList listenerList = this.delegate;
        if (listenerList != null) {
            listenerList.items.k(this);
        }
    }
}
