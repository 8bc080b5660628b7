/*
 * Appends a NodeFactory built around the given ListenerList to the modifier through g.
 */
package app.ui.node;

import n1.r_2;

public abstract class ModifierChain {
    public static final r_2 chainModifier(r_2 modifier, ListenerList focusListener) {
        return modifier.g(new NodeFactory(focusListener));
    }
}
