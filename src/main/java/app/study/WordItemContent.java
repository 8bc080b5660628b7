/*
 * Per-index item bodies for two kinds of list, chosen by mode: mode 0 reads CompletionUniqueWord
 * entries from words, and any other mode reads CompletionAddedWord entries. Each case works out a
 * word text, gets its definition from CompletionScreens.resolveDefinition, and draws it with
 * CompletionScreens.statCard. The lookup states and details are shared by both paths.
 */
package app.study;

import app.model.Word;
import java.util.List;
import java.util.Map;

public final class WordItemContent implements ub.q_2 {

    public final y0.u0_2 words;

    public final y0.u0_2 lookupA;

    public final y0.u0_2 details;

    public final y0.u0_2 lookupB;

    public final y0.u0_2 lookupC;

    public final y0.u0_2 lookupD;

    public final long startTime;

    public final long endTime;

    public WordItemContent(long startTime, long endTime, y0.u0_2 words, y0.u0_2 details, y0.u0_2 lookupA, y0.u0_2 lookupB, y0.u0_2 lookupC, y0.u0_2 lookupD, int mode) {
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.words = words;
        this.details = details;
        this.lookupA = lookupA;
        this.lookupB = lookupB;
        this.lookupC = lookupC;
        this.lookupD = lookupD;
    }

    public final int mode;

    @Override
    public final Object b(Object indexObj, Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                int index = (Integer) indexObj;
                y0.p_2 composer = (y0.p_2) composerObj;
                int changed = (Integer) changedObj;
                // These are the changed bits for index. When the mask 6 pair is unset, the
                // composer compares index and records 4 if it changed or 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.e(index) ? 4 : 2;
                }
                // The value 18 means index is known to be unchanged with bit 1 clear, so the item
                // may be skipped with Z.
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    List wordList = (List) this.words.getValue();
                    // get(index) throws if index is past the current size of the list held in
                    // words.
                    CompletionUniqueWord item = (CompletionUniqueWord) wordList.get(index);
                    String wordText = item.mockWord;
                    // A non-empty mockWord is used as is. Otherwise the text comes from the
                    // details map by wordId, and both a missing entry and a null text give
                    // "Unknown". For example, an empty mockWord whose wordId is absent from the
                    // map shows "Unknown".
                    if (wordText.length() == 0) {
                        Object detailsMap = this.details.getValue();
                        Word word = (Word) ((Map) detailsMap).get(item.wordId);
                        if (word != null) {
                            wordText = word.text;
                            if (wordText == null) {
                                wordText = "Unknown";
                            }
                        } else {
                            wordText = "Unknown";
                        }
                    }
                    // In this case details is passed after the four lookups, together with wordId.
                    // The card colour comes from the item's memoryState.
                    String definition = CompletionScreens.resolveDefinition(this.lookupA, this.lookupB, this.lookupC, this.lookupD, this.details, wordText, item.wordId);
                    CompletionScreens.statCard(wordText, definition, CompletionScreens.colorForState(item.memoryState), this.startTime, this.endTime, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int index = (Integer) indexObj;
                y0.p_2 composer = (y0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if ((changed & 6) == 0) {
                    changed |= composer.e(index) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    List wordList = (List) this.words.getValue();
                    // The list is cast to CompletionAddedWord here, so this mode only works when
                    // words holds entries of that type.
                    CompletionAddedWord item = (CompletionAddedWord) wordList.get(index);
                    String wordText = item.text;
                    // Added words supply no id, so null takes the id position, and details is
                    // passed first.
                    String definition = CompletionScreens.resolveDefinition(this.details, this.lookupA, this.lookupB, this.lookupC, this.lookupD, wordText, null);
                    CompletionScreens.statCard(wordText, definition, this.startTime, this.startTime, this.endTime, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
