/*
 * Segment carrying plain text, compared and hashed by that string alone.
 */
package app.model;

public final class TextSegment extends SegmentBase {
    public final String text;

    public TextSegment(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        // True for the same instance or for another TextSegment with equal text. A SlotSegment
        // holding the same string is never equal.
        if (this != obj) {
            if (obj instanceof TextSegment) {
                if (!this.text.equals(((TextSegment)obj).text)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return r.o_2.h("Text(text=", this.text, ")");
    }
}
