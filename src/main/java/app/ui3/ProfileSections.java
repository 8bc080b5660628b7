/*
 * Emits one of four profile sections depending on kind. Kind 0 gives the tutorial, help,
 * acknowledgements and version rows. Kind 1 gives a padded layout node holding an info row whose
 * content is a new ProfileSections of kind 0. Kind 2 gives the language, theme and
 * conversation-style rows, and any other kind gives the daily-goal and words-per-session rows.
 * Click actions are read back with R and stored with o0, and a new one is made only when R returns
 * empty or, for scope-based actions, when i(scope) is true.
 */
package app.ui3;

import app.battle.NavigationAction;
import app.compat.LocalizedStrings;
import app.demo.UserPrefs;
import app.language.AppLanguage;
import app.language.LanguageManager;
import app.model.UserSettings;
import app.nav.NavStack;
import app.plan.PlanActionHandler;

/** Profile screen sections; kind selects which section is emitted. */
public final class ProfileSections implements ub.q_2 {
    /**
     * This holder is shared by the row actions and is cast to UserSettings wherever its value is
     * read.
     */
    public final y0.u0_2 state;
    /**
     * Passed to every NavigationAction and ProfileNavAction; composer.i(scope) decides whether
     * those actions are rebuilt.
     */
    public final NavStack scope;
    public final int kind;

    /**
     * The parameter order differs from the field order: navStack comes first, then the state
     * holder, then kind.
     */
    public ProfileSections(NavStack navStack, y0.u0_2 mutableState, int kind) {
        this.kind = kind;
        this.scope = navStack;
        this.state = mutableState;
    }

    /**
     * Dispatches on kind. Each branch reads obj2 as the composer and obj3 as the int flags, and
     * never reads obj. Every branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Only case 2 uses this value; it stays null unless a non-empty saved theme is read.
        String bubbleTheme = null;
        // Each value R returns is compared with this one, and equality means a new action must be
        // made and stored with o0.
        y0.e_2 empty = y0.l_2.a;
        y0.u0_2 state = this.state;
        NavStack scope = this.scope;
        // Any kind outside 0, 1 and 2, such as 3 or -1, reaches default.
        switch (kind) {
            case 0:
                {
                    y0.p_2 composer = (y0.p_2) obj2;
                    int flags = (Integer) obj3;
                    // All four cases use the same gate: flags 16 gives W 0 and false, and flags 17
                    // gives 1 and true. On a false result only Z runs.
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        String strTut = LocalizedStrings.getString("profile.tutorial");
                        Object tutAction = composer.R();
                        // The tutorial action depends only on state, and this check looks only at
                        // the slot. i is never asked about state, so an action already held is
                        // reused as it is.
                        if (tutAction == empty) {
                            tutAction = new PlanActionHandler(state, 15);
                            composer.o0(tutAction);
                        }
                        ProfileScreenKt.PromoCard("play.circle", strTut, null, null, false, false, (ub.a_2) tutAction,
                                composer, 100663302, 252);
                        ProfileScreenKt.Divider(null, composer, 0);

                        String strHelp = LocalizedStrings.getString("profile.helpAndFeedback");
                        boolean changedHelp = composer.i(scope);
                        Object helpAction = composer.R();
                        // A new action is made when i(scope) returns true or R gives empty;
                        // otherwise the held one is reused. Every NavigationAction and
                        // ProfileNavAction row below follows this pattern.
                        if (changedHelp || helpAction == empty) {
                            helpAction = new NavigationAction(scope, 11);
                            composer.o0(helpAction);
                        }
                        ProfileScreenKt.PromoCard("questionmark.circle", strHelp, null, null, false, false,
                                (ub.a_2) helpAction, composer, 6, 252);
                        ProfileScreenKt.Divider(null, composer, 0);

                        String strAbout = LocalizedStrings.getString("profile.acknowledgements");
                        boolean changedAbout = composer.i(scope);
                        Object aboutAction = composer.R();
                        if (changedAbout || aboutAction == empty) {
                            aboutAction = new NavigationAction(scope, 12);
                            composer.o0(aboutAction);
                        }
                        ProfileScreenKt.PromoCard("heart.text.square", strAbout, null, null, false, false,
                                (ub.a_2) aboutAction, composer, 6, 252);
                        ProfileScreenKt.Divider(null, composer, 0);
                        // The version row has a fixed literal value and a null action, so nothing
                        // is stored in a slot for it.
                        ProfileScreenKt.PromoCard("info.circle", LocalizedStrings.getString("profile.version"), null,
                                "5.0.4", false, false, null, composer, 27654, 484);
                    } else {
                        composer.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    y0.p_2 composer = (y0.p_2) obj2;
                    int flags = (Integer) obj3;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        // Kind 1 wraps kind 0: this modifier starts the node, and the InfoRow
                        // inside it renders a new ProfileSections of kind 0 with the same scope
                        // and state.
                        n1.r_2 padded = x.c_2.A(n1.o_2.b, 0.0F, 0.0F, 0.0F, 20, 7);
                        k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
                        int hashCode = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                        n1.r_2 materialized = n1.a_2.c(padded, composer);
                        m2.g_2.c.getClass();
                        m2.e_2 factory = m2.f_2.b;
                        // Emits the layout node that holds the info rows.
                        composer.i0();
                        // S chooses between l with the factory and r0. The InfoRow call sits
                        // between the i0 above and the r(true) below.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                        y0.q_2.M(locals, m2.f_2.e, composer);
                        y0.q_2.y(composer, hashCode, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(materialized, m2.f_2.d, composer);
                        ProfileScreenKt.InfoRow(null, null, null,
                                g1.k_2.d(-846290503, new ProfileSections(scope, state, 0), composer), composer, 3072, 7);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    y0.p_2 composer = (y0.p_2) obj2;
                    int flags = (Integer) obj3;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        String strLanguage = LocalizedStrings.getString("profile.language");
                        // The language is read through LanguageManager on every pass and is not
                        // stored in a slot.
                        AppLanguage language = LanguageManager.current();
                        // System shows the localized followSystem text; every other language shows
                        // its own display name.
                        String languageName = language == AppLanguage.System
                                ? LocalizedStrings.getString("language.followSystem")
                                : language.getDisplayName();
                        boolean changedLanguage = composer.i(scope);
                        Object languageAction = composer.R();
                        if (changedLanguage || languageAction == empty) {
                            languageAction = new NavigationAction(scope, 19);
                            composer.o0(languageAction);
                        }
                        ProfileScreenKt.PromoCard("character.bubble", strLanguage, null, languageName, false, false,
                                (ub.a_2) languageAction, composer, 6, 244);
                        ProfileScreenKt.Divider(null, composer, 0);

                        // This line and the theme name below both cast state.getValue() to
                        // UserSettings. getThemePreferenceValue() falls back to system, so neither is null.
                        String themeIcon = ((UserSettings) state.getValue()).getThemePreferenceValue().iconName();
                        String strTheme = LocalizedStrings.getString("profile.theme");
                        String themeName = ((UserSettings) state.getValue()).getThemePreferenceValue().label();
                        // The same rebuild rule applies here, with NavigationAction 20. The theme
                        // icon and label are read fresh on each pass.
                        boolean changedTheme = composer.i(scope);
                        Object themeAction = composer.R();
                        if (changedTheme || themeAction == empty) {
                            themeAction = new NavigationAction(scope, 20);
                            composer.o0(themeAction);
                        }
                        ProfileScreenKt.PromoCard(themeIcon, strTheme, null, themeName, false, false,
                                (ub.a_2) themeAction, composer, 0, 244);
                        // Dividers separate rows, but none follows the last row of a case.
                        ProfileScreenKt.Divider(null, composer, 0);

                        String strStyle = LocalizedStrings.getString("conversationStyle.title");
                        vc.s_2 store = UserPrefs.codec;
                        // readString may return null or an empty string, and both leave
                        // bubbleTheme null.
                        String savedTheme = UserPrefs.readString("conversation_bubble_theme");
                        if (savedTheme != null && savedTheme.length() != 0) {
                            bubbleTheme = savedTheme;
                        }
                        // The key is the prefix plus the theme: a saved "ocean" gives
                        // conversationStyle.theme.ocean, and a null or empty value gives
                        // conversationStyle.theme.classicBlue.
                        String styleName = LocalizedStrings.getString(
                                "conversationStyle.theme.".concat(bubbleTheme == null ? "classicBlue" : bubbleTheme));
                        boolean changedStyle = composer.i(scope);
                        Object styleAction = composer.R();
                        if (changedStyle || styleAction == empty) {
                            styleAction = new NavigationAction(scope, 21);
                            composer.o0(styleAction);
                        }
                        ProfileScreenKt.PromoCard("bubble.left.and.bubble.right", strStyle, null, styleName, false,
                                false, (ub.a_2) styleAction, composer, 6, 244);
                    } else {
                        composer.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    y0.p_2 composer = (y0.p_2) obj2;
                    int flags = (Integer) obj3;
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        String strGoal = LocalizedStrings.getString("profile.dailyGoal");
                        // The format string is passed as it is, and dailyGoal from the
                        // UserSettings value fills it.
                        String goalText = LocalizedStrings.formatString("unit.words %lld",
                                ((UserSettings) state.getValue()).dailyGoal);
                        boolean changedGoal = composer.i(scope);
                        Object goalAction = composer.R();
                        if (changedGoal || goalAction == empty) {
                            // In this case the two rows are backed by ProfileNavAction rather than
                            // NavigationAction, with 4 for the goal row and 5 for the session row.
                            goalAction = new ProfileNavAction(scope, 4);
                            composer.o0(goalAction);
                        }
                        ProfileScreenKt.PromoCard("target", strGoal, null, goalText, false, false,
                                (ub.a_2) goalAction, composer, 6, 244);
                        ProfileScreenKt.Divider(null, composer, 0);

                        String strSession = LocalizedStrings.getString("profile.wordsPerSession");
                        String sessionText = LocalizedStrings.formatString("unit.words %lld",
                                ((UserSettings) state.getValue()).wordsPerSession);
                        boolean changedSession = composer.i(scope);
                        Object sessionAction = composer.R();
                        if (changedSession || sessionAction == empty) {
                            sessionAction = new ProfileNavAction(scope, 5);
                            composer.o0(sessionAction);
                        }
                        ProfileScreenKt.PromoCard("rectangle.stack", strSession, null, sessionText, false, false,
                                (ub.a_2) sessionAction, composer, 6, 244);
                    } else {
                        composer.Z();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
