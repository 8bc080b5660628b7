/*
 * Fills an x.w_2 receiver with five ProfileScreenKt.InfoRow entries followed by VerticalSpace(20).
 * The rows come in a fixed order: an untitled row, learning pace, sentence settings, new word
 * group and review settings. Each row's content lambda is passed through g1.k_2.d with its own
 * integer constant, and is built on the shared NavStack or on values captured here.
 */
package app.ui3;

import app.compat.LocalizedStrings;
import app.nav.NavScreenContent;
import app.nav.NavStack;
import app.task.ReviewSettingsLambda;
import app.ui.TitledScreenContent;

public final class PreferencesContent implements ub.q_2 {
    public final NavStack navigator;
    public final y0.u0_2 learningPaceState;
    public final String sentenceTitle;
    public final String sentenceFooter;
    public final boolean reviewEnabled;

    public PreferencesContent(NavStack navigator, y0.u0_2 learningPaceState, String sentenceTitle2, String sentenceFooter2, boolean reviewEnabled) {
        super();
        this.navigator = navigator;
        this.learningPaceState = learningPaceState;
        this.sentenceTitle = sentenceTitle2;
        this.sentenceFooter = sentenceFooter2;
        this.reviewEnabled = reviewEnabled;
    }

    @Override
    public final Object b(Object receiver$0, Object composer, Object changedVal) {
        x.w_2 $this$LazyColumn = (x.w_2) receiver$0;
        var $composer = (y0.p_2) composer;
        int $changed = (Integer) changedVal;
        $this$LazyColumn.getClass();
        // Rows are emitted only when $composer.W returns true; W gets bit 0 of $changed and
        // whether ($changed & 0x11) differs from 16, so 0x10 gives (0, false). Otherwise only Z()
        // runs.
        if ($composer.W($changed & 1, ($changed & 0x11) != 16)) {
            NavStack navigator = this.navigator;
            // Across these calls the last argument is 1, plus 2 if the title is null, plus 4 if
            // the footer is null: 7 here, 5 for a title alone, and 1 for a title with a footer.
            ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(-200097425, new NavScreenContent(navigator, 13), $composer), $composer, 3072, 7);
            y0.u0_2 learningPaceState = this.learningPaceState;
            // learningPaceState is shared with the review row's ReviewSettingsLambda below.
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.learningPace"), LocalizedStrings.getString("profile.learningPace.footer"),
                    g1.k_2.d(1144889062, new ProfileSections(navigator, learningPaceState, 3), $composer), $composer, 3072, 1);
            // sentenceTitle and sentenceFooter go into TitledScreenContent (id 11); the row's own
            // title and footer come from LocalizedStrings.
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.sentenceSettings"), LocalizedStrings.getString("profile.sentenceSettings.footer"),
                    g1.k_2.d(442293223, new TitledScreenContent(this.sentenceTitle, this.sentenceFooter, navigator, 11), $composer), $composer, 3072, 1);
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.newWordGroup"), null,
                    g1.k_2.d(-260302616, new NavScreenContent(navigator, 14), $composer), $composer, 3072, 5);
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.reviewSettings"), LocalizedStrings.getString("profile.reviewMultiTarget.footer"),
                    g1.k_2.d(-962898455, new ReviewSettingsLambda(learningPaceState, this.reviewEnabled), $composer), $composer, 3072, 1);
            ProfileScreenKt.VerticalSpace(20, $composer, 6);
        } else {
            $composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
