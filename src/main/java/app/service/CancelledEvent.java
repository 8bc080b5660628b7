/*
 * One shared CancelledEvent instance, a SubscriptionException subtype that adds no state.
 */
package app.service;

public final class CancelledEvent extends SubscriptionException {
    public static final CancelledEvent instance = new CancelledEvent();
}
