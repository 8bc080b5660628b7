/*
 * Holds the fixed list of conversation themes and looks one up by its key string. findTheme only
 * reads the list, so the list's order and contents fully decide each result.
 */
package app.study;

import collections.CollectionUtils;
import java.util.Iterator;
import java.util.List;

public abstract class ThemeCatalog {
    /**
     * Order matters because findTheme falls back to the first entry, classicBlue. Keys must be
     * unique, since only the first match is returned. Each entry holds an id, a localization key
     * and two BubblePalette.
     */
    public static final List themes = CollectionUtils.listOf(new ItemKey[]{new ItemKey("classicBlue", "conversationStyle.theme.classicBlue", new BubblePalette(new HexColor("E9E9EB", "1C1C1E", false), new HexColor("0A84FF", "FFFFFF", true)), new BubblePalette(new HexColor("262629", "F2F2F4", true), new HexColor("0A84FF", "FFFFFF", true))), new ItemKey("skyBlue", "conversationStyle.theme.skyBlue", new BubblePalette(new HexColor("EAEFF4", "1C2026", false), new HexColor("54A9EB", "FFFFFF", true)), new BubblePalette(new HexColor("1F262E", "EAEFF4", true), new HexColor("2B5278", "EAF2FB", true))), new ItemKey("freshGreen", "conversationStyle.theme.freshGreen", new BubblePalette(new HexColor("EFEFF1", "1A1A1A", false), new HexColor("95EC69", "15301A", false)), new BubblePalette(new HexColor("2A2A2C", "ECECEE", true), new HexColor("95EC69", "15301A", false))), new ItemKey("deepGreen", "conversationStyle.theme.deepGreen", new BubblePalette(new HexColor("F0F1ED", "1C2421", false), new HexColor("1F6E5E", "F2F8F4", true)), new BubblePalette(new HexColor("202C33", "E9EDEF", true), new HexColor("005C4B", "E9F5EF", true))), new ItemKey("ink", "conversationStyle.theme.ink", new BubblePalette(new HexColor("EFEFF0", "1E1E20", false), new HexColor("2A2A2E", "F4F4F5", true)), new BubblePalette(new HexColor("1E1E22", "F1F1F3", true), new HexColor("E8E8EA", "1B1B1E", false))), new ItemKey("paperLight", "conversationStyle.theme.paperLight", new BubblePalette(new HexColor("F1F1EF", "1C1C1E", false), new HexColor("E9F0F8", "14304F", false)), new BubblePalette(new HexColor("EAEAE8", "1C1C1E", false), new HexColor("DFE9F4", "14304F", false)))});

    // Falls back to the first theme when the key is unknown.
    public static ItemKey findTheme(String key) {
        Object obj;
        Iterator it = themes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Matching uses equals on each entry's key, and the loop stops at the first match. obj
            // is left null only when the list runs out without a match.
            if (((ItemKey) obj).key.equals(key)) {
                break;
            }
        }
        ItemKey data = (ItemKey) obj;
        // get(0) needs themes to be non-empty, which the six entries above ensure.
        return data == null ? (ItemKey) themes.get(0) : data;
    }
}
