package app.ui;

import androidx.lifecycle.t_2;
import app.battle.BattleAmbienceContext;
import app.battle.BattleBubblePair;
import app.battle.BattleCards;
import app.battle.BattleTranscriptEntry;
import app.error.StatusBadgeStyles;
import app.error.WordStatus;
import app.onboarding.OnboardingScreens;
import app.service.PatternLibrarySnapshot;
import app.service.PatternStat;
import app.study.StudyScreens;
import app.ui3.ProfileScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Routes to one of twelve composable calls chosen by label. arg1 to arg4 mean something different
 * for each label, so the constructor, the stored slots and the matching case must agree on which
 * slot holds which value.
 */
public final class ComposableLambda implements ub.p_2 {

    /**
     * Always sets label 9. Case 9 reads arg1 as the text, arg4 and arg2 as the two actions, and
     * arg3 as the modifier.
     */
    public ComposableLambda(String arg1, Function0 arg4, Function0 arg2, n1.r_2 arg3, int flags) {
        this.label = 9;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    public ComposableLambda(Object arg2, Object arg3, Object arg1, Object arg4, int flags, int label) {
        this.label = label;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * The changed argument is not stored; invoke sees only flags.
     */
    public ComposableLambda(Object arg2, String arg1, String arg3, Object arg4, int changed, int flags, int label) {
        this.label = label;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    public ComposableLambda(int flags, int label, Object arg2, Object arg3, Object arg4, String arg1) {
        this.label = label;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Always sets label 0. changed is dropped here too.
     */
    public ComposableLambda(PatternStat arg2, PatternLibrarySnapshot arg3, String arg1, Function0 arg4, int changed, int flags) {
        this.label = 0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.flags = flags;
    }

    public final int label;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any label outside 0 to 10 falls through to the InfoRow call in default.
        switch (this.label) {
            case 0:
                // Cases 0 and 2 and default pass a fixed value to P and forward flags as a
                // separate last argument. The other cases OR 0x1 into flags before calling P.
                PatternsUi.showPatternDetail((PatternStat) this.arg2, (PatternLibrarySnapshot) this.arg3, (String) this.arg1, (Function0) this.arg4, (y0.p_2) obj, y0.q_2.P(3073), this.flags);
                break;
            case 1:
                PatternsUi.showMetricRow((String) this.arg1, (String) this.arg2, (String) this.arg3, (ColorScheme) this.arg4, (y0.p_2) obj, y0.q_2.P(this.flags | 0x1));
                break;
            case 2:
                // No caller builds this case; the restart of AppTheme.showThemedCard (colour
                // scheme, two texts, modifier) left no other trace.
                break;
            case 3:
                // No caller builds this case; the restart of StudyScreens.listSection (items, row,
                // modifier, content) left no other trace.
                break;
            case 4:
                ((g1.e_2) this.arg2).e(this.arg3, this.arg1, this.arg4, (y0.p_2) obj, y0.q_2.P(this.flags) | 0x1);
                break;
            case 5:
                // No caller builds this case; the restart of a foundation text composable
                // (r0.y0_2.c over r0.x_2) left no other trace.
                break;
            case 6:
                // No caller builds this case; the restart of SentenceTombstone.showTombstone left
                // no other trace.
                break;
            case 7:
                // No caller builds this case; the restart of BattleCards.BattleResultContent left
                // no other trace.
                break;
            case 8:
                StatusBadgeStyles.StatusBadge((String) this.arg1, (WordStatus) this.arg2, (app.ui.compose.Modifier) this.arg3, (app.functions.Action) this.arg4, (app.compose.state.Composer) obj, y0.q_2.P(this.flags | 0x1));
                break;
            case 9:
                // No caller builds this case; the restart of OnboardingScreens.wordbookPicker left
                // no other trace.
                break;
            case 10:
                // No caller builds this case; the restart of SelectionComposables.showSelection
                // left no other trace.
                break;
            default:
                ProfileScreenKt.InfoRow((n1.r_2) this.arg2, (String) this.arg1, (String) this.arg3, (g1.e_2) this.arg4, (y0.p_2) obj, y0.q_2.P(3073), this.flags);
                break;
        }
        // Returns Unit for every label.
        return Unit.INSTANCE;
    }
}
