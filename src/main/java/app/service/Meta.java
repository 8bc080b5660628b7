/*
 * Immutable Envelope pairing a user sequence number with a voice-reply flag; it is compared and
 * hashed on both fields.
 */
package app.service;

public final class Meta extends Envelope {
    public final boolean replyIsVoice;
    public final int userSeq;

    /**
     * Arguments come as userSeq then replyIsVoice, the reverse of the field declarations.
     */
    public Meta(int userSeq, boolean replyIsVoice) {
        this.replyIsVoice = replyIsVoice;
        this.userSeq = userSeq;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Meta)) return false;
        Meta other = (Meta) obj;
        if (this.replyIsVoice != other.replyIsVoice) return false;
        return this.userSeq == other.userSeq;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so userSeq 5 with replyIsVoice true
     * hashes to 1231 * 31 + 5 = 38166.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.replyIsVoice);
        return hash * 31 + Integer.hashCode(this.userSeq);
    }

    public final String toString() {
        return "Meta(replyIsVoice=" + this.replyIsVoice + ", userSeq=" + this.userSeq + ")";
    }
}
