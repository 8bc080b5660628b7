/*
 * An AppFailure subtype whose shared SUBSCRIPTION_REQUIRED instance carries the message
 * "Subscription required" and a null cause.
 */
package app.service;

public final class SubscriptionRequiredException2 extends AppFailure {
    public static final SubscriptionRequiredException2 SUBSCRIPTION_REQUIRED;

    static {
        SUBSCRIPTION_REQUIRED = new SubscriptionRequiredException2("Subscription required", null);
    }

    public SubscriptionRequiredException2(String str, Throwable th) {
        super(str, th);
    }
}
