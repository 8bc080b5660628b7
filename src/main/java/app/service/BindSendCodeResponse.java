/*
 * Immutable response saying whether a bind code was sent, how many minutes it stays valid and a
 * retry delay, with value-based equals, hashCode and toString.
 */
package app.service;

import kotlinx.serialization.Serializable;

@Serializable
public final class BindSendCodeResponse {
    public static final BindSendCodeResponseCompanion Companion = new BindSendCodeResponseCompanion();
    public final boolean sent;
    public final int expiresMinutes;
    public final int retryAfter;

    /**
     * seen is a bit mask of the fields present in the input: 1 for sent, 2 for expiresMinutes, 4
     * for retryAfter. When a field's bit is clear, its argument is ignored and the field takes its
     * default of false or 0. For example, seen = 5 keeps sent and retryAfter but sets
     * expiresMinutes to 0.
     */
    public BindSendCodeResponse(int seen, int expiresMinutes, int retryAfter, boolean sent) {
        if ((seen & 1) == 0) {
            this.sent = false;
        } else {
            this.sent = sent;
        }
        if ((seen & 2) == 0) {
            this.expiresMinutes = 0;
        } else {
            this.expiresMinutes = expiresMinutes;
        }
        if ((seen & 4) == 0) {
            this.retryAfter = 0;
        } else {
            this.retryAfter = retryAfter;
        }
    }

    /**
     * Two responses are equal only when sent, expiresMinutes and retryAfter all match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindSendCodeResponse)) {
            return false;
        }
        BindSendCodeResponse bindSendCodeResponse = (BindSendCodeResponse) obj;
        if (this.sent != bindSendCodeResponse.sent) {
            return false;
        }
        if (this.expiresMinutes != bindSendCodeResponse.expiresMinutes) {
            return false;
        }
        return this.retryAfter == bindSendCodeResponse.retryAfter;
    }

    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so equal responses hash alike.
        return Integer.hashCode(this.retryAfter) + m.f0_2.b(this.expiresMinutes, Boolean.hashCode(this.sent) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BindSendCodeResponse(sent=");
        sb.append(this.sent);
        sb.append(", expiresMinutes=");
        sb.append(this.expiresMinutes);
        sb.append(", retryAfter=");
        return r.o_2.i(sb, this.retryAfter, ")");
    }
}
