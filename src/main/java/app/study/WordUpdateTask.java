/*
 * Replays one of two composable calls, chosen by branch: branch 0 shows StudyScreen with a word
 * list, two strings and a Modifier, and branch 1 shows OnboardingComposables.welcomeContent with
 * an OnboardingStep2 and three click callbacks. The two constructors reuse the words, first,
 * second and third fields for different types. invoke casts them back by branch, and the default
 * case serves branch 1.
 */
package app.study;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import java.util.List;
import app.onboarding.OnboardingComposables;
import app.onboarding.OnboardingStep2;
import runtime.Composer;
import app.compose.state.ComposerUtils;
import ui.Modifier;

public final class WordUpdateTask implements Function2 {
    public final Object words;
    public final String name;
    public final Object first;
    public final Object second;
    public final boolean flagA;
    public final boolean flagB;
    public final Object third;
    public final int count;
    public final int branch;

    /**
     * count takes i2 here, and case 0 passes it as StudyScreen's final argument. The changed flags
     * for this case come from the constant 1, not from count.
     */
    public WordUpdateTask(List words, String str, String str2, String str3, boolean z, boolean z2, Modifier modifier, int i, int i2) {
        this.branch = 0;
        this.words = words;
        this.name = str;
        this.first = str2;
        this.second = str3;
        this.flagA = z;
        this.flagB = z2;
        this.third = modifier;
        this.count = i2;
    }

    /**
     * Here count holds the changed flags, which case 1 passes on with the low bit set, so a count
     * of 0 enters updateChangedFlags as 1.
     */
    public WordUpdateTask(boolean z, OnboardingStep2 onboardingStep2, Function0 function0, Function0 function02, Function0 function03, String str, boolean z2, int i) {
        this.branch = 1;
        this.flagA = z;
        this.words = onboardingStep2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.name = str;
        this.flagB = z2;
        this.count = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                List words = (List) this.words;
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                ((Number) obj2).intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
                StudyScreenKt.StudyScreen(words, this.name, str, str2, this.flagA, this.flagB, modifier, (Composer) obj, updateChangedFlags, this.count);
                break;
            default:
                OnboardingStep2 words2 = (OnboardingStep2) this.words;
                Function0<Unit> onPracticeClick = (Function0) this.first;
                Function0<Unit> onQuickWordsClick = (Function0) this.second;
                Function0<Unit> onLearnMoreClick = (Function0) this.third;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.count | 1);
                OnboardingComposables.welcomeContent(this.flagA, words2, onPracticeClick, onQuickWordsClick, onLearnMoreClick, this.name, this.flagB, (Composer) obj, updateChangedFlags2);
                break;
        }
        return unit;
    }
}
