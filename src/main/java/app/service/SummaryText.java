/*
 * Immutable state value that pairs a summary text with the Speaker who goes next.
 */
package app.service;

// State carrying a summary text and the next speaker.
public final class SummaryText extends BaseState {
    public final String text;
    public final Speaker next;

    public SummaryText(final String text, final Speaker next) {
        this.text = text;
        this.next = next;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryText)) {
            return false;
        }
        final SummaryText state = (SummaryText) obj;
        // Text is compared by value and next by reference, so both must be non-null and the
        // Speakers must be the same instance.
        return this.text.equals(state.text) && this.next == state.next;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the text hash plus the next hash, which keeps it consistent with
        // equals.
        return this.next.hashCode() + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Summary(text=" + this.text + ", next=" + this.next + ")";
    }
}
