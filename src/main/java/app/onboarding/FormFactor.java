/*
 * Frame kinds OnboardingContent builds: Phone for the phone layout, Wide for the others.
 */
package app.onboarding;

public enum FormFactor {
    Phone,
    Wide;
}
