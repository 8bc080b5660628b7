/*
 * Abstract type with no members that places service errors under SubscriptionException.
 */
package app.service;

public abstract class BaseServiceError extends SubscriptionException {
}
