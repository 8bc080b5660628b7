/*
 * Shared singleton for the loading state, which carries no data.
 */
package app.battle;

public final class Loading extends OnboardingWordBookPickerData {

    public static final Loading INSTANCE = new Loading();
}
