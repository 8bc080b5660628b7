/*
 * Draws either the onboarding's native-language chips or one of two favourites-list items, picked
 * by kind, from its three-argument b method. The six-argument constructor sets kind 0 and fills
 * the language fields; the four-argument one fills first, second and third and leaves the language
 * fields null. For kind 0 each option becomes a chip whose tap runs a Choose bound to that
 * option's code. Kinds 8 and 9 go to favoritesItem, which builds its handlers only when
 * composer.R() returns y0.l_2.a, passes them to composer.o0, and otherwise reuses what R returned.
 */
package app.ui;

import java.util.List;

import app.compat.LocalizedStrings;
import app.dictionary.StateUpdateFunction;
import app.favorites.ui.FavoritesScreenKt;
import app.onboarding.LanguageOnboardingKt;
import app.onboarding.OnboardingLanguageOption;
import app.practice.FavoritesPracticeAction;
import app.practice.PracticeEntryState;
import app.practice.ThemeColors;

/**
 * The native-language chips of LanguageOnboardingKt.LanguageOnboardingStep (its FlowRow content): one
 * option per language, the current one selected. Choosing the language that is also the one to learn
 * moves the one to learn to the first other learnable language, so the two never match. Kinds 8 and 9
 * are the favourites list's practice entry and search bar (PracticeListBuilder's items).
 */
public final class ContentLambda implements ub.q_2 {
    /**
     * 0 for the language chips; 8 or 9 only through the four-argument constructor, since the chip
     * constructor always writes 0.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final List options;
    public final String nativeLanguage;
    public final ub.l_2 onNativeLanguageChange;
    public final String targetLanguage;
    public final List targetOptions;
    public final ub.l_2 onTargetLanguageChange;

    /**
     * Leaves first, second and third null, so this form is only usable as kind 0.
     */
    public ContentLambda(List options, String nativeLanguage, ub.l_2 onNativeLanguageChange, String targetLanguage, List targetOptions,
            ub.l_2 onTargetLanguageChange) {
        this.kind = 0;
        this.first = null;
        this.second = null;
        this.third = null;
        this.options = options;
        this.nativeLanguage = nativeLanguage;
        this.onNativeLanguageChange = onNativeLanguageChange;
        this.targetLanguage = targetLanguage;
        this.targetOptions = targetOptions;
        this.onTargetLanguageChange = onTargetLanguageChange;
    }

    /** Kind 8: (entry state, the favourites, the practicing flag); kind 9: (palette, search text, search-used flag). */
    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.options = null;
        this.nativeLanguage = null;
        this.onNativeLanguageChange = null;
        this.targetLanguage = null;
        this.targetOptions = null;
        this.onTargetLanguageChange = null;
    }

    /** A tap on one option. */
    static final class Choose implements ub.a_2 {
        final ContentLambda content;
        final String code;

        /**
         * Each chip gets its own instance, so the code it reports is fixed when the chip is drawn.
         */
        Choose(ContentLambda content, String code) {
            this.content = content;
            this.code = code;
        }

        @Override
        public final Object invoke() {
            // The native change is reported before the target is checked, so the target change
            // always comes after it.
            this.content.onNativeLanguageChange.invoke(this.code);
            // targetLanguage is the value stored when this ContentLambda was built, not one read
            // back after the native change. For example, with target "en", target options en, de,
            // fr and "en" chosen, the native language becomes en and the target moves to de.
            if (this.code.equals(this.content.targetLanguage)) {
                for (Object target : this.content.targetOptions) {
                    String other = ((OnboardingLanguageOption) target).getCode();
                    if (!other.equals(this.code)) {
                        this.content.onTargetLanguageChange.invoke(other);
                        // Only the first differing option is reported; if every target option has
                        // the chosen code, the target is left unchanged.
                        break;
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Checked before the chip loop, because the four-argument constructor leaves options null.
        if (this.kind == 8 || this.kind == 9) {
            return favoritesItem(composer, changed);
        }
        // The second argument is false only when bits 0x11 of changed equal 16; for changed = 16
        // it is false, for changed = 17 it is true.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : this.options) {
                OnboardingLanguageOption option = (OnboardingLanguageOption) item;
                String code = option.getCode();
                // The test tag joins the prefix with the code, so each chip's tag is unique while
                // codes are; a chip shows as selected only when its code equals nativeLanguage.
                LanguageOnboardingKt.drawLanguageOption(0, option.getLabel(), "onboarding.native." + code, new Choose(this, code), composer,
                        code.equals(this.nativeLanguage));
            }
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 8: the practice entry, whose tap (FavoritesPracticeAction 1) opens the practice of the
     * favourites; kind 9: the search bar (FavoritesScreenKt.SearchBar), whose typing goes through
     * StateUpdateFunction 4 (the first search tracked once).
     */
    private Object favoritesItem(y0.p_2 composer, int changed) {
        if (!composer.W(changed & 1, (changed & 0x11) != 16)) {
            composer.Z();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 8) {
            PracticeEntryState entryState = (PracticeEntryState) this.first;
            Object onClick = composer.R();
            if (onClick == y0.l_2.a) {
                onClick = new FavoritesPracticeAction((androidx.compose.runtime.snapshots.SnapshotStateList) this.second, (app.compose.state.MutableState2) this.third, 1);
                composer.o0(onClick);
            }
            // The clickable part of the entry runs the practice action held in onClick.
            androidx.compose.ui.Modifier entry = x.c_2.x(app.compat.y8_2.a(x.u1_2.e(n1.o_2.b, 1.0f), true, (ub.a_2) onClick), 20, 12);
            v0.k1.a(LocalizedStrings.getString("favorites.practice.entry"), n2.g0_2.q(entry, "favorites.practice"), entryState.colors.primaryColor(),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, PatternsUi.textStyle(17, b3.k_2.j), composer, 0, 0, 131064);
        } else {
            // For kind 9, first holds the ThemeColors, second the search text state and third the
            // flag passed to the update function.
            y0.u0_2 searchText = (y0.u0_2) this.second;
            Object onValueChange = composer.R();
            if (onValueChange == y0.l_2.a) {
                onValueChange = new StateUpdateFunction(searchText, (y0.u0_2) this.third, 4);
                composer.o0(onValueChange);
            }
            Object onClear = composer.R();
            if (onClear == y0.l_2.a) {
                onClear = new app.favorites.ui.ClearSearch(searchText);
                composer.o0(onClear);
            }
            // The text is read from searchText at this call, so each new value reaches SearchBar
            // on the next run of this item.
            FavoritesScreenKt.SearchBar((ThemeColors) this.first, (c3.x_2) searchText.getValue(), (ub.l_2) onValueChange, (ub.a_2) onClear, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
