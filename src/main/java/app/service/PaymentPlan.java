package app.service;

/**
 * Payment plan kinds. name() returns these constant names exactly.
 */
public enum PaymentPlan {
    freeTrial,
    payAsYouGo,
    payUpFront
}
