/*
 * Holds six chat-bubble themes and turns the one saved under conversation_bubble_theme into a
 * BattleBubblePair of two BattleBubbleSkin objects. pickTheme scans the list for an id equal to
 * the saved value, which defaults to classicBlue. It then parses two hex colour strings per skin
 * with AnimationUtils.parseColor, taking them from either the dark set or the light set.
 */
package app.battle;

import app.compat.AnimationUtils;
import app.demo.UserPrefs;
import fb.j_2;
import java.util.Iterator;
import java.util.List;

public abstract class BubbleThemes {
    /**
     * Order matters here: the first entry is the fallback when no id matches.
     */
    public static final List themes = gb.m_2.i(new ThemeEntry[]{new ThemeEntry("classicBlue", new j_2("E9E9EB", "1C1C1E"), new j_2("0A84FF", "FFFFFF"), true, new j_2("262629", "F2F2F4"), true, new j_2("0A84FF", "FFFFFF"), true), new ThemeEntry("skyBlue", new j_2("EAEFF4", "1C2026"), new j_2("54A9EB", "FFFFFF"), true, new j_2("1F262E", "EAEFF4"), true, new j_2("2B5278", "EAF2FB"), true), new ThemeEntry("freshGreen", new j_2("EFEFF1", "1A1A1A"), new j_2("95EC69", "15301A"), false, new j_2("2A2A2C", "ECECEE"), true, new j_2("95EC69", "15301A"), false), new ThemeEntry("deepGreen", new j_2("F0F1ED", "1C2421"), new j_2("1F6E5E", "F2F8F4"), true, new j_2("202C33", "E9EDEF"), true, new j_2("005C4B", "E9F5EF"), true), new ThemeEntry("ink", new j_2("EFEFF0", "1E1E20"), new j_2("2A2A2E", "F4F4F5"), true, new j_2("1E1E22", "F1F1F3"), true, new j_2("E8E8EA", "1B1B1E"), false), new ThemeEntry("paperLight", new j_2("F1F1EF", "1C1C1E"), new j_2("E9F0F8", "14304F"), false, new j_2("EAEAE8", "1C1C1E"), false, new j_2("DFE9F4", "14304F"), false)});

    public static BattleBubblePair pickTheme(boolean isDark) {
        List list = themes;
        ThemeEntry themeEntry = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ThemeEntry candidate = (ThemeEntry) iterator.next();
            // Saved theme id, falling back to the default when missing or empty.
            String saved = UserPrefs.readString("conversation_bubble_theme");
            String selected = (saved != null && saved.length() > 0) ? saved : "classicBlue";
            // Ids are compared case-sensitively with equals.
            if (candidate.themeId.equals(selected)) {
                themeEntry = candidate;
                break;
            }
        }
        // A saved id that matches no entry ends with the first theme, classicBlue.
        if (themeEntry == null) {
            themeEntry = (ThemeEntry) list.get(0);
        }

        // In dark mode both skins take their third argument from the entry's flags. In light mode
        // the first skin always gets false, and only the second skin uses lightMineDark.
        if (isDark) {
            j_2 pair2 = themeEntry.darkMine;
            return new BattleBubblePair(new BattleBubbleSkin(AnimationUtils.parseColor((String) themeEntry.darkOther.g), AnimationUtils.parseColor((String) themeEntry.darkOther.h), themeEntry.darkOtherDark), new BattleBubbleSkin(AnimationUtils.parseColor((String) pair2.g), AnimationUtils.parseColor((String) pair2.h), themeEntry.darkMineDark));
        } else {
            j_2 pair = themeEntry.lightMine;
            return new BattleBubblePair(new BattleBubbleSkin(AnimationUtils.parseColor((String) themeEntry.lightOther.g), AnimationUtils.parseColor((String) themeEntry.lightOther.h), false), new BattleBubbleSkin(AnimationUtils.parseColor((String) pair.g), AnimationUtils.parseColor((String) pair.h), themeEntry.lightMineDark));
        }
    }
}
