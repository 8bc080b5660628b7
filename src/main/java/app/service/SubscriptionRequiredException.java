/*
 * An AppException for calls that need a subscription, with one prebuilt shared instance that
 * carries a fixed message.
 */
package app.service;

public final class SubscriptionRequiredException extends AppException {
    public static final SubscriptionRequiredException SUBSCRIPTION_REQUIRED = new SubscriptionRequiredException("Subscription required");

    public SubscriptionRequiredException(String str) {
        super(str);
    }
}
