/*
 * Abstract base for subscription errors whose userMessage picks a localized string according to
 * which subclass the exception is.
 */
package app.service;

import app.compat.LocalizedStrings;

public abstract class SubscriptionException extends Exception {
    public final String userMessage() {
        // The instanceof checks run in this order, and the first one that matches decides the
        // message.
        if (this instanceof CancelledEvent) {
            return LocalizedStrings.getString("subscription.error.productNotFound");
        }
        if (this instanceof MessageFailure) {
            // The purchase-failed text is followed by ": " and the MessageFailure's own message.
            return m.f0_2.l(LocalizedStrings.getString("subscription.error.purchaseFailed"), ": ", ((MessageFailure) this).message);
        }
        if (this instanceof BaseServiceError) {
            return LocalizedStrings.getString("subscription.error.userCancelled");
        }
        if (this instanceof CancelledAction) {
            return LocalizedStrings.getString("subscription.error.pending");
        }
        oc.a_2.m();
        return null;
    }
}
