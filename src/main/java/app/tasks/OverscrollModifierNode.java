package app.tasks;

import app.modifier.ModifierNode;
import app.node.WordToken;

public abstract class OverscrollModifierNode extends ModifierNode implements WordToken {


    /**
     * One shared defaults object, created once at class initialisation.
     */
    public static final OverscrollNodeDefaults instance;

    static {
        instance = new OverscrollNodeDefaults();
    }
}
