/*
 * SubscriptionException subtype that holds a required, non-null message string.
 */
package app.service;

import java.util.Objects;

public final class MessageFailure extends SubscriptionException {
    public final String message;

    public MessageFailure(String str) {
        Objects.requireNonNull(str);
        this.message = str;
    }
}
