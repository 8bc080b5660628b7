/*
 * Applies a language choice made in settings. When invoked it first records an analytics event
 * holding the previous and the chosen language code. It then hands the chosen code to
 * LanguageRepository.updateLanguagePreference. Mode 0 handles the learning language and any other
 * mode handles the native language.
 */
package app.ui3;

import app.model.SupportedLanguage;
import app.service.AnalyticsTracker;
import app.service.LanguageRepository;

public final class LanguageChangeAction implements ub.a_2 {
    public final androidx.compose.runtime.State previousLanguage;

    public final int mode;
    public final SupportedLanguage languageSelection;

    public LanguageChangeAction(SupportedLanguage supportedLanguage, androidx.compose.runtime.State state, int i) {
        this.mode = i;
        this.languageSelection = supportedLanguage;
        this.previousLanguage = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.State state = this.previousLanguage;
        SupportedLanguage supportedLanguage = this.languageSelection;
        // Mode 0 passes the code as the third argument with 1 first. Every other mode passes it as
        // the second argument with 2 first, so an unexpected mode is treated as a native-language
        // change.
        switch (this.mode) {
            case 0:
                AnalyticsTracker.track("learning_language_changed", gb.v_2.c(new fb.j_2("from", (String) state.getValue()), new fb.j_2("to", supportedLanguage.code), new fb.j_2("source", "settings")));
                LanguageRepository.updateLanguagePreference(1, null, supportedLanguage.code);
                return unit;
            default:
                AnalyticsTracker.track("native_language_changed", gb.v_2.c(new fb.j_2("from", (String) state.getValue()), new fb.j_2("to", supportedLanguage.code), new fb.j_2("source", "settings")));
                LanguageRepository.updateLanguagePreference(2, supportedLanguage.code, null);
                return unit;
        }
    }
}
