/*
 * Envelope variant carrying a piece of text and compared by value: two DeltaText objects are equal
 * when their text strings are equal, and both the hash code and the printed form are derived from
 * text.
 */
package app.service;

import app.tasks.OverscrollUtils;

public final class DeltaText extends Envelope {

    public final String text;

    public DeltaText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaText)) {
            return false;
        }

        boolean equals = this.text.equals(((DeltaText) other).text);
        return equals;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        String info = OverscrollUtils.concat3("Delta(text=", this.text, ")");
        return info;
    }
}
