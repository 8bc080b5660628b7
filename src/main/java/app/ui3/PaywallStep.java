/*
 * Declares five constants, reason through confirm; their declaration order fixes their ordinals.
 */
package app.ui3;

public enum PaywallStep {
    reason,
    reasonDetail,
    offer,
    subscriptionWarning,
    confirm;

    PaywallStep() {}
}
