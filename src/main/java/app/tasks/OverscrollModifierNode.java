/*
 * An abstract modifier node that can be traversed in the node tree, with one shared
 * OverscrollNodeDefaults instance created when the class loads.
 */
package app.tasks;

import app.modifier.ModifierNode;
import androidx.compose.ui.node.TraversableNode;

public abstract class OverscrollModifierNode extends ModifierNode implements TraversableNode {


    public static final OverscrollNodeDefaults instance;

    static {
        instance = new OverscrollNodeDefaults();
    }
}
