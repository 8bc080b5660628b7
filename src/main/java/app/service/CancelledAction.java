/*
 * One shared CancelledAction instance, a SubscriptionException subtype that adds no fields.
 */
package app.service;

public final class CancelledAction extends SubscriptionException {
    public static final CancelledAction instance = new CancelledAction();
}
