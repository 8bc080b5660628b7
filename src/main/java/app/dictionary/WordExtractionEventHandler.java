/*
 * Collects streamed extraction results into the screen state. For each WordEvent the word is
 * appended to the list, and its term is added to the word set when the level is not advanced and
 * the term is not known. Done sets loadingState to true, logs counts and caches sentences for the
 * whole list. ErrorResult with no words yet cancels the stored job, resets the flags and records
 * the message. Every ErrorResult sets loadingState to true. Any other event type reaches oc.a_2.m
 * and returns null.
 */
package app.dictionary;

import java.util.Collections;
import java.util.Set;

import com.evvetec.app.model.CEFRLevel;

import app.compat.SetUtils;
import app.service.AnalyticsTracker;
import app.service.Done;
import app.service.ErrorResult;
import app.service.ExtractedWord;
import app.service.Result;
import app.service.SentenceGenerator;
import app.service.WordEvent;

/**
 * 語句抽出イベントを受け取り、抽出結果・画面状態・分析ログを更新する。
 */
public final class WordExtractionEventHandler implements ic.f_2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList words;
    public final String sourceText;
    public final y0.u0_2 errorState;
    public final y0.u0_2 knownWords;
    public final y0.u0_2 wordSetState;
    public final y0.u0_2 loadingState;
    public final y0.u0_2 inputTextState;
    public final y0.u0_2 phrasesEnabledState;
    public final y0.u0_2 configState;
    public final y0.u0_2 hasError;
    public final y0.u0_2 errorMessage;
    public final y0.u0_2 hasRetry;

    public WordExtractionEventHandler(androidx.compose.runtime.snapshots.SnapshotStateList words, String sourceText, y0.u0_2 errorState,
                                      y0.u0_2 knownWords, y0.u0_2 wordSetState,
                                      y0.u0_2 loadingState, y0.u0_2 inputTextState,
                                      y0.u0_2 phrasesEnabledState, y0.u0_2 configState,
                                      y0.u0_2 hasError, y0.u0_2 errorMessage,
                                      y0.u0_2 hasRetry) {
        this.words = words;
        this.sourceText = sourceText;
        this.errorState = errorState;
        this.knownWords = knownWords;
        this.wordSetState = wordSetState;
        this.loadingState = loadingState;
        this.inputTextState = inputTextState;
        this.phrasesEnabledState = phrasesEnabledState;
        this.configState = configState;
        this.hasError = hasError;
        this.errorMessage = errorMessage;
        this.hasRetry = hasRetry;
    }

    @Override
    public final Object c(Object o, jb.c_2 continuation) {
        Result event = (Result) o;
        if (event instanceof WordEvent) {
            ExtractedWord word = ((WordEvent) event).word;
            // The word is added before the filter, so the list and the logged extracted_count also
            // include advanced and known words.
            words.add(word);
            String cefr = word.getCefrLevel();
            String term = word.getWord();

            CEFRLevel rawLevel = CEFRLevel.Companion.fromCode(cefr);
            // A null level from fromCode is treated as B1 by the filter below.
            if (rawLevel == null) rawLevel = CEFRLevel.B1;

            // 上級レベルではなく既知でもない語だけを集合へ追加する
            if (!rawLevel.isAdvanced() && !AddWordsContentKt.isKnownWord(term, knownWords)) {
                wordSetState.setValue(SetUtils.withElement((Set) wordSetState.getValue(), term));
            }
        } else {
            boolean isDone = event instanceof Done;
            y0.u0_2 loadingState = this.loadingState;
            if (isDone) {
                loadingState.setValue(Boolean.TRUE);
                // Three analytics pairs are logged: the list size at completion, the character
                // length of the current input text and the phrases flag. For example, 12 words
                // from a 340-character text with phrases on logs 12, 340 and true.
                fb.j_2[] pairs = new fb.j_2[3];
                pairs[0] = new fb.j_2("extracted_count", Integer.valueOf(words.size()));
                pairs[1] = new fb.j_2("input_length", Integer.valueOf(((String) this.inputTextState.getValue()).length()));
                pairs[2] = new fb.j_2("include_phrases", (Boolean) this.phrasesEnabledState.getValue());
                AnalyticsTracker.track("words_extracted", gb.v_2.c(pairs));
                // Caching uses the same input text and phrase flag that were just logged, plus the
                // sourceText given at construction.
                SentenceGenerator.INSTANCE.cacheSentences(
                        words,
                        (String) this.inputTextState.getValue(),
                        this.sourceText,
                        (Boolean) this.phrasesEnabledState.getValue()
                );
            } else if (event instanceof ErrorResult) {
                // An error after some words have arrived keeps those words and skips the failure
                // log and the state reset. Only an empty list is treated as a failed extraction.
                if (words.isEmpty()) {
                    AnalyticsTracker.track("words_extract_failed",
                            Collections.singletonMap("reason", "stream_error"));
                    y0.u0_2 errorState = this.errorState;
                    // errorState holds an fc.c1_2 or null. The null check guards the call, and the
                    // state is set to null afterwards in either case.
                    fc.c1_2 job = (fc.c1_2) errorState.getValue();
                    if (job != null) {
                        job.d(null);
                    }
                    errorState.setValue(null);
                    AddWordsContentKt.setFailed(this.configState, false);
                    this.hasError.setValue(Boolean.FALSE);
                    this.errorMessage.setValue(((ErrorResult) event).message);
                    this.hasRetry.setValue(Boolean.FALSE);
                }
                // This runs after the empty-list branch, so every ErrorResult sets loadingState to
                // true whether or not words exist.
                loadingState.setValue(Boolean.TRUE);
            } else {
                // Result types other than WordEvent, Done and ErrorResult end here and return null
                // instead of Unit.
                oc.a_2.m();
                return null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
