package app.dictionary;

import app.service.SystemDictionaryWord;

/**
 * The system dictionary screens as their Java callers name them (with the composer passed in; R8 moved the changed
 * flags of some to the front): the dictionary list, a dictionary's words, one word row.
 */
public final class DictionaryScreens {
    private DictionaryScreens() {
    }

    /** The system dictionaries to import from (IndexedInvoker 7, the add-word-book flow). */
    public static void renderSystemDictionaryPage(n1.r_2 modifier, y0.p_2 composer, int changed) {
        WordbookOnboardingKt.SystemDictionaryPicker("", modifier, null, null, composer, 0, modifier == null ? 2 : 0);
    }

    /** One system dictionary's words and its import, opened by its id (the SystemDictionaryWords route). */
    public static void renderSystemWordsSection(int changed, String dictionaryId, n1.r_2 modifier, y0.p_2 composer) {
        WordbookOnboardingKt.SystemDictionaryPicker(dictionaryId, modifier, null, null, composer, 0, modifier == null ? 2 : 0);
    }

    /** A word row of a system dictionary (DeferredActionInvoker 3). */
    public static void renderWordRow(SystemDictionaryWord word, boolean included, boolean enabled, ub.a_2 onToggle, y0.p_2 composer, int changed) {
        SystemDictionaryDetailKt.SystemDictionaryWordRow(word, included, enabled, onToggle, composer, 0);
    }
}
