/*
 * Renders profile settings as a three-argument callback in two modes, fixed by which constructor
 * was used. Mode 0 emits an interface info row, then a study card info row with a footer, then a
 * spacer. The study card's body is a new instance of this class in mode 1, carrying the same
 * stack, flags and settings holder. Mode 1 emits the card's rows: word style and font size
 * navigation rows, a horizontal swipe toggle, a pattern mode toggle shown only when patternMode is
 * set, and a swipe direction row shown only when horizontalSwipe is off.
 */
package app.ui3;

import app.battle.NavigationAction;
import app.compat.LocalizedStrings;
import app.style.FontScales;
import app.model.UserSettings;
import app.nav.NavStack;
import app.prefs.SettingToggleHandler;

public final class ProfileSettingsContent implements ub.q_2 {

  public final int mode;
    public final boolean showInfo;
    public final boolean patternMode;
    public final NavStack profile;
    public final boolean horizontalSwipe;
    public final y0.u0_2 settings;

    /**
     * Sets mode 1. The two constructors take their arguments in different orders, so the stack,
     * flags and settings holder sit in different positions in each.
     */
    public ProfileSettingsContent(NavStack profile, boolean horizontalSwipe, boolean patternMode, boolean showInfo, y0.u0_2 settings) {
        mode = 1;
        this.profile = profile;
        this.horizontalSwipe = horizontalSwipe;
        this.patternMode = patternMode;
        this.showInfo = showInfo;
        this.settings = settings;
    }

  /**
   * Sets mode 0, with the settings holder as the second argument. Mode 0 later passes that holder
   * on as the fifth argument of the mode 1 constructor.
   */
  public ProfileSettingsContent(NavStack navStack, y0.u0_2 mutableState2, boolean horizontalSwipe, boolean patternMode, boolean showInfo) {
    mode = 0;
        this.horizontalSwipe = horizontalSwipe;
        this.patternMode = patternMode;
        this.profile = navStack;
        this.showInfo = showInfo;
        this.settings = mutableState2;
  }

  @Override 
    public final Object b(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (mode) {

            case 0: {
                y0.p_2 composer = (y0.p_2)obj2;
                int changedInt = (Integer)obj3;

                int i = changedInt & 1;

                if (composer.W(i, (changedInt & 0x11) != 16)) {
                    NavStack nav = this.profile;
                    // The interface row's body is a ProfileSections built with 2 over the same
                    // stack and settings holder.
                    ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.interface"), null, g1.k_2.d(209670829, new ProfileSections(nav, this.settings, 2), composer), composer, 3072, 5);
                    // Only this row gets a footer string. Its nested body receives the stack
                    // first, then horizontalSwipe, patternMode, showInfo and settings, matching
                    // the mode 1 constructor's order.
                    ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.studyCard"), LocalizedStrings.getString("profile.horizontalSwipeExamples.footer"), g1.k_2.d(769728996, new app.ui3.ProfileSettingsContent(nav, this.horizontalSwipe, this.patternMode, this.showInfo, this.settings), composer), composer, 3072, 1);
                    ProfileScreenKt.VerticalSpace(20, composer, 6);
                } else {
                    composer.Z();
                }
                break;
            }

            default: {
                y0.p_2 rowComposer = (y0.p_2)obj2;
                int changed = (Integer)obj3;
                if (rowComposer.W(changed & 1, (changed & 0x11) != 16)) {
                    String wordStyleTitle = LocalizedStrings.getString("profile.wordStyle");
                    // The word style label is read from the held UserSettings on every call.
                    String wordStyle = ((UserSettings) this.settings.getValue()).getTargetWordStyleValue().label();
                    NavStack value = this.profile;
                    // All three navigation rows check i(value) on the same stack before reading R.
                    // Each builds a NavigationAction with a different number: 22, 23 and 24.
                    boolean changedProfile = rowComposer.i(value);
                    Object wordStyleAction = rowComposer.R();
                    y0.e_2 empty = y0.l_2.a;
                    // Remembered click handlers are rebuilt only when the navigation target changes
                    if (changedProfile || wordStyleAction == empty) {
                        wordStyleAction = new NavigationAction(value, 22);
                        rowComposer.o0(wordStyleAction);
                    }

                    // The three navigation rows share the trailing 6 and 244 and differ only in
                    // icon name, title, value label and action.
                    ProfileScreenKt.PromoCard("textformat", wordStyleTitle, null, wordStyle, false, false, (ub.a_2) wordStyleAction, rowComposer, 6, 244);
                    ProfileScreenKt.Divider(null, rowComposer, 0);
                    // The font size label follows FontScales.defaultScale() rather than any value
                    // held in settings.
                    String fontSizeTitle = LocalizedStrings.getString("profile.fontSize");
                    x2.o0_2 sampleStyle = FontSizeSettings.SampleTextStyle;
                    // The four labels must follow FontScales' order, and indexOf has to yield 0 to
                    // 3. For example, index 2 shows the large label.
                    String fontSizeLabel = gb.m_2.i(new String[] {LocalizedStrings.getString("fontSize.small"), LocalizedStrings.getString("fontSize.standard"), LocalizedStrings.getString("fontSize.large"), LocalizedStrings.getString("fontSize.xlarge")})
                            .get(FontScales.scaleIndex(FontScales.defaultScale()));
                    boolean changedProfile2 = rowComposer.i(value);
                    Object fontSizeAction = rowComposer.R();
                    if (changedProfile2 || fontSizeAction == empty) {
                        fontSizeAction = new NavigationAction(value, 23);
                        rowComposer.o0(fontSizeAction);
                    }

                    ProfileScreenKt.PromoCard("textformat.size", fontSizeTitle, null, fontSizeLabel, false, false, (ub.a_2) fontSizeAction, rowComposer, 6, 244);
                    ProfileScreenKt.Divider(null, rowComposer, 0);
                    String swipeExamplesTitle = LocalizedStrings.getString("profile.horizontalSwipeExamples");
                    // This toggle handler, built with 18, depends on no field, so it is made only
                    // when R returns the empty marker.
                    Object swipeExamplesToggle = rowComposer.R();
                    if (swipeExamplesToggle == empty) {
                        swipeExamplesToggle = new SettingToggleHandler(18);
                        rowComposer.o0(swipeExamplesToggle);
                    }

                    // Kept in a local because it also decides, further down, whether the swipe
                    // direction row appears.
                    boolean horizontalSwipe = this.horizontalSwipe;
                    ProfileScreenKt.SettingsToggleRow("rectangle.stack", swipeExamplesTitle, horizontalSwipe, (ub.l_2) swipeExamplesToggle, null, null, rowComposer, 3078, 48);
                    // Each branch opens a group with its own fixed f0 key and closes it with
                    // r(false), so both leave the same group nesting.
                    if (this.patternMode) {
                        rowComposer.f0(167538854);
                        ProfileScreenKt.Divider(null, rowComposer, 0);
                        String patternTitle = LocalizedStrings.getString("settings.patternMode");
                        Object patternToggle = rowComposer.R();
                        if (patternToggle == empty) {
                            patternToggle = new SettingToggleHandler(19);
                            rowComposer.o0(patternToggle);
                        }

                        String patternInfo = LocalizedStrings.getString("settings.patternMode.info");
                        // The toggle's checked value is showInfo, not patternMode, and it carries
                        // patternInfo as extra text.
                        ProfileScreenKt.SettingsToggleRow("text.quote", patternTitle, this.showInfo, (ub.l_2) patternToggle, null, patternInfo, rowComposer, 3078, 16);
                        rowComposer.r(false);
                    } else {
                        rowComposer.f0(167900190);
                        rowComposer.r(false);
                    }

                    // The swipe direction row appears only when horizontalSwipe is false. For
                    // example, with horizontal swipe examples on, the card ends at the toggles.
                    if (!horizontalSwipe) {
                        rowComposer.f0(167997065);
                        ProfileScreenKt.Divider(null, rowComposer, 0);
                        String swipeTitle = LocalizedStrings.getString("profile.swipeDirection");
                        // The label comes from ProfileScreenKt.swipeLabel applied to the swipe
                        // preference held in settings.
                        String swipeLabel = ProfileScreenKt.swipeLabel(((UserSettings) this.settings.getValue()).getSwipePreferenceValue());

                        boolean changedProfile3 = rowComposer.i(value);
                        Object swipeAction = rowComposer.R();
                        if (changedProfile3 || swipeAction == empty) {
                            swipeAction = new NavigationAction(value, 24);
                            rowComposer.o0(swipeAction);
                        }

                        ProfileScreenKt.PromoCard("hand.draw", swipeTitle, null, swipeLabel, false, false, (ub.a_2) swipeAction, rowComposer, 6, 244);
                        rowComposer.r(false);
                    } else {
                        rowComposer.f0(168324766);
                        rowComposer.r(false);
                    }
                } else {
                    // When W returns false, only Z is called and no row is emitted.
                    rowComposer.Z();
                }
                break;
            }

        }
      // Both modes return Unit.
      return unit;
  }
}
