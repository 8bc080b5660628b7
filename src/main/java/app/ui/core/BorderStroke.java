/*
 * Holds a border's width, colour and bounded flag. Each createOutline call builds a new Roster
 * from the given MutableBox, the flag, the width and a kind-1 Dialect that refers back to this
 * stroke. equals and hashCode use the same three fields.
 */
package app.ui.core;

import app.tasks.OutlineFactory;

import dimension.FloatUtils;

import graphics.AlphaKt;

import hashing.HashUtils;

import interaction.MutableBox;

import node.Outline;

public final class BorderStroke implements OutlineFactory {
    public final boolean bounded;
    public final float width;
    public final long color;

    public BorderStroke(float width, long color, boolean bounded) {
      this.bounded = bounded;
      this.width = width;
      this.color = color;
    }

    @Override
    public final Outline createOutline(MutableBox interactionSource) {
        Dialect cacheOnRequest = new Dialect(1, this);
        return new Roster(interactionSource, this.bounded, this.width, cacheOnRequest);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BorderStroke) || this.bounded != ((BorderStroke)other).bounded) {
            return false;
        }
        // Width is compared first with FloatUtils.areEqual, and the colour is compared with
        // AlphaKt.areEqual only when the widths match.
        return FloatUtils.areEqual(this.width, ((BorderStroke)other).width) ? AlphaKt.areEqual(this.color, ((BorderStroke)other).color) : false;
    }

    @Override
    public final int hashCode() {
        int stable = AlphaKt.stable;
        return Long.hashCode(this.color) + HashUtils.combineFloat(Boolean.hashCode(this.bounded) * 0x1F, this.width, 961);
    }
}
