/*
 * Five plain step constants, welcome through realContext, with no data.
 */
package app.onboarding;

public enum OnboardingStep {
    welcome,
    languagePicker,
    experience,
    completion,
    realContext
}
