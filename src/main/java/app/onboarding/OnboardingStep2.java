/*
 * Lists two onboarding steps: the tutorial and email sign-in.
 */
package app.onboarding;

public enum OnboardingStep2 {
    Tutorial,
    EmailSignIn
}
