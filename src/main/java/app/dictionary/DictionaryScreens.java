package app.dictionary;

import app.service.SystemDictionaryWord;
import app.ui.PatternScreenContentDispatcher;

/**
 * The system dictionary screens as their Java callers name them (with the composer passed in; R8 moved the changed
 * flags of some to the front): the dictionary list, a dictionary's words, one word row.
 */
public final class DictionaryScreens {
    private DictionaryScreens() {
    }

    /** The add-words sheet's streaming row, under its extracted words until the stream ends (ContentLambda kind 0). */
    public static final g1.e_2 streamingItem = new g1.e_2(-1622187338, false, new PatternScreenContentDispatcher(5));

    /** The message of a failed system dictionary import (importWordbookTask). */
    public static String errorMessageOf(Throwable error) {
        return SystemDictionaryScreensKt.errorMessage(error);
    }

    /** The system dictionaries to import from (IndexedInvoker 7, the add-word-book flow). */
    public static void renderSystemDictionaryPage(n1.r_2 modifier, y0.p_2 composer, int changed) {
        WordbookOnboardingKt.SystemDictionaryPicker("", modifier, null, null, composer, 0, modifier == null ? 2 : 0);
    }

    /** One system dictionary's words and its import, opened by its id (the SystemDictionaryWords route). */
    public static void renderSystemWordsSection(int changed, String dictionaryId, n1.r_2 modifier, y0.p_2 composer) {
        WordbookOnboardingKt.SystemDictionaryPicker(dictionaryId, modifier, null, null, composer, 0, modifier == null ? 2 : 0);
    }

    /**
     * A word row of a system dictionary (WordBookItemLambda mode 1, DeferredActionInvoker 3): a word the book already
     * holds shows unticked and can't be ticked; the others are ticked unless left out.
     */
    public static void renderWordRow(SystemDictionaryWord word, boolean inBook, boolean excluded, ub.a_2 onToggle, y0.p_2 composer, int changed) {
        SystemDictionaryDetailKt.SystemDictionaryWordRow(word, !inBook && !excluded, !inBook, onToggle, composer, 0);
    }
}
