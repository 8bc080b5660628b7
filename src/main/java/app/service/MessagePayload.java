/*
 * Immutable state value that pairs a DialogueMsgPayload with the Speaker who goes next.
 */
package app.service;

// State carrying a message payload and the next speaker.
public final class MessagePayload extends BaseState {
    public final DialogueMsgPayload payload;
    public final Speaker next;

    public MessagePayload(final DialogueMsgPayload payload, final Speaker next) {
        this.payload = payload;
        this.next = next;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagePayload)) {
            return false;
        }
        final MessagePayload state = (MessagePayload) obj;
        // The payload is compared with equals but next by reference, so both fields must be
        // non-null and the Speakers must be the same instance.
        return this.payload.equals(state.payload) && this.next == state.next;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the payload hash plus the next hash, consistent with equals because
        // the same Speaker instance gives the same hash.
        return this.next.hashCode() + this.payload.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Message(payload=" + this.payload + ", next=" + this.next + ")";
    }
}
