/*
 * Serves two roles, chosen by the constructor used. With tag 0, invoke fills its z.e_2 argument in
 * a fixed order: a header, then filters when the $isRunning state is true, then a sentences
 * header, then either an empty-state item or one row per sentence plus an optional loading item,
 * and finally a related item when that list has entries. With tag 1, invoke handles a tap: after a
 * 300 ms gap it closes the filters, and it either hides a shown header or looks up, selects and
 * speaks the word at the current index, then vibrates.
 */
package app.ui;

import app.lambda.ActionDispatcher;
import app.network.ItemProvider;
import app.service.PatternStat;
import app.service.SyncMode;
import app.service.TextToSpeechManager;
import app.service.VibrationHelper;
import app.share.ComposeLambda;
import app.share.ListIndexLambda;
import app.study.ArticleKt;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ResultsBuilder implements ub.l_2 {
    /**
     * 0 for the list-content constructor and 1 for the tap handler. invoke treats any non-zero
     * value as the tap handler.
     */
    public final int $tag;
    /**
     * Tag 0: the SnapshotStateList of sentences whose size sets the row count. Tag 1: a y0.b1_2
     * whose g() gives the index used for every word lookup.
     */
    public final Object $query;
    /**
     * Tag 0: a SnapshotStateList handed to each sentence row. Tag 1: the Set of words searched by
     * findMatchingWord and findFallbackWord.
     */
    public final Collection $screen;
    public final y0.u0_2 $showFilters;
    /**
     * Tag 1 passes it as the language of every speakRemote call, and tag 0 hands it to
     * SentenceItemContent.
     */
    public final String $sentences;
    /**
     * Tag 0 reads a Boolean from it that decides whether the filters item is added. Tag 1 reads a
     * Long time, or null, that the 300 ms gap is measured from.
     */
    public final y0.u0_2 $isRunning;
    public final y0.u0_2 $showHeader;
    public final y0.u0_2 $sourceFilter;
    public final y0.u0_2 $targetFilter;
    public final y0.u0_2 $searchText;
    public final y0.u0_2 $lookupState;
    public final y0.u0_2 $pageState;
    public final y0.u0_2 $queryState;
    /**
     * Read as a Boolean in both branches. In tag 0 it chooses between the empty-state item and the
     * rows, and when true it adds the loading item; tag 1 hands it to onWordSelected.
     */
    public final y0.u0_2 $sentencesEmptyFlag;
    /**
     * Tag 1 reads a Map from it. When no word is found, the header is shown only if this Map has
     * an entry for the current index.
     */
    public final y0.u0_2 $cache;
    /**
     * Tag 1 skips every speakRemote call while this holds true. Tag 0 casts it to y0.u0_2 for the
     * related item.
     */
    public final androidx.compose.runtime.State $isAuto;
    public final Object $autoPlayEnabled;
    public final Object $headers;
    public final Object $items;
    public final Object $scope;
    /**
     * Tag 0 gives it to the related item, and tag 1 casts it to y0.b1_2 for findFallbackWord.
     */
    public final y0.u0_2 $timestamp;

    public ResultsBuilder(androidx.compose.runtime.snapshots.SnapshotStateList query, List items, PatternStat scope, y0.u0_2 isRunning, y0.u0_2 showFilters, List headers, y0.u0_2 showHeader, y0.u0_2 sourceFilter, y0.u0_2 targetFilter, y0.u0_2 searchText, y0.u0_2 lookupState, y0.u0_2 pageState, y0.u0_2 queryState, y0.u0_2 sentencesEmptyFlag, String sentences, androidx.compose.runtime.snapshots.SnapshotStateList screen, y0.u0_2 cache, y0.u0_2 autoPlayEnabled, y0.u0_2 isAuto, y0.u0_2 timestamp) {
        this.$tag = 0;
        this.$query = query;
        this.$items = items;
        this.$scope = scope;
        this.$isRunning = isRunning;
        this.$showFilters = showFilters;
        this.$headers = headers;
        this.$showHeader = showHeader;
        this.$sourceFilter = sourceFilter;
        this.$targetFilter = targetFilter;
        this.$searchText = searchText;
        this.$lookupState = lookupState;
        this.$pageState = pageState;
        this.$queryState = queryState;
        this.$sentencesEmptyFlag = sentencesEmptyFlag;
        this.$sentences = sentences;
        this.$screen = screen;
        this.$cache = cache;
        this.$autoPlayEnabled = autoPlayEnabled;
        this.$isAuto = isAuto;
        this.$timestamp = timestamp;
    }

    /**
     * Builds the tap handler. isRunning must hold a Long or null, and cache must hold a Map, or
     * the casts in invoke fail.
     */
    public ResultsBuilder(fc.y_2 scope, String sentences, Set screen, l1.v_2 items, l1.v_2 headers, l1.v_2 autoPlayEnabled, y0.u0_2 isRunning, y0.u0_2 showFilters, y0.u0_2 showHeader, y0.u0_2 sourceFilter, y0.u0_2 targetFilter, y0.u0_2 searchText, y0.u0_2 lookupState, y0.u0_2 pageState, y0.u0_2 queryState, y0.u0_2 sentencesEmptyFlag, y0.u0_2 cache, y0.b1_2 query, y0.b1_2 timestamp, androidx.compose.runtime.State isAuto) {
        this.$tag = 1;
        this.$sentences = sentences;
        this.$isRunning = isRunning;
        this.$showFilters = showFilters;
        this.$showHeader = showHeader;
        this.$query = query;
        this.$screen = screen;
        this.$sourceFilter = sourceFilter;
        this.$targetFilter = targetFilter;
        this.$items = items;
        this.$headers = headers;
        this.$scope = scope;
        this.$searchText = searchText;
        this.$lookupState = lookupState;
        this.$pageState = pageState;
        this.$queryState = queryState;
        this.$sentencesEmptyFlag = sentencesEmptyFlag;
        this.$autoPlayEnabled = autoPlayEnabled;
        this.$isAuto = isAuto;
        this.$timestamp = timestamp;
        this.$cache = cache;
    }

    @Override
    public final Object invoke(Object argument) {
        // The shared fields are copied to locals once, then each branch casts them to the types
        // its own constructor stored.
        int tag = this.$tag;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 timestamp = this.$timestamp;
        androidx.compose.runtime.State isAuto = this.$isAuto;
        Object autoPlayEnabled = this.$autoPlayEnabled;
        Object scope = this.$scope;
        Object headers = this.$headers;
        Object items = this.$items;
        Collection screen = this.$screen;
        Object query = this.$query;
        androidx.compose.runtime.State isRunning = this.$isRunning;
        switch (tag) {
            case 0: {
                androidx.compose.runtime.snapshots.SnapshotStateList sentenceList = (androidx.compose.runtime.snapshots.SnapshotStateList) query;
                Collection relatedItems = (List) items;
                PatternStat pattern = (PatternStat) scope;
                List filterList = (List) headers;
                androidx.compose.runtime.snapshots.SnapshotStateList screenList = (androidx.compose.runtime.snapshots.SnapshotStateList) screen;
                y0.u0_2 autoPlayState = (y0.u0_2) autoPlayEnabled;
                y0.u0_2 isAutoState = (y0.u0_2) isAuto;
                z.e_2 listScope = (z.e_2) argument;
                ComposeLambda headerContent = new ComposeLambda(2, pattern);
                // The header is always added first, before any filter or sentence content.
                z.e_2.p(listScope, "header", new g1.e_2(-2037090725, true, headerContent));
                boolean filtersVisible = (Boolean) isRunning.getValue();
                y0.u0_2 showHeader = this.$showHeader;
                y0.u0_2 targetFilter = this.$targetFilter;
                if (filtersVisible) {
                    FiltersItem filtersContent = new FiltersItem(this.$showFilters, filterList, showHeader, this.$sourceFilter, targetFilter, this.$searchText);
                    z.e_2.p(listScope, "filters", new g1.e_2(1416527670, true, filtersContent));
                }
                y0.u0_2 lookupState = this.$lookupState;
                y0.u0_2 pageState = this.$pageState;
                y0.u0_2 queryState = this.$queryState;
                HeaderContent sentencesHeader = new HeaderContent(lookupState, pageState, queryState, 1);
                z.e_2.p(listScope, "sentencesHeader", new g1.e_2(-1895990510, true, sentencesHeader));
                boolean empty = sentenceList.isEmpty();
                y0.u0_2 loading = this.$sentencesEmptyFlag;
                // Example: an empty list with the flag false gives only the sentencesEmpty item.
                // An empty list with the flag true takes the else branch, adding zero rows
                // followed by the loading item. Three sentences with the flag false give three
                // rows and no loading item.
                if (empty && !(Boolean) loading.getValue()) {
                    z.e_2.p(listScope, "sentencesEmpty", ResultsComposables.sentencesEmpty);
                } else {
                    // For three sentences, lastIndex is 2 and size is 3; for an empty list they
                    // are -1 and 0.
                    int lastIndex = sentenceList.size() - 1;
                    ActionDispatcher keySelector = new ActionDispatcher(10);
                    int size = sentenceList.size();
                    ItemProvider keyProvider = new ItemProvider(1, keySelector, sentenceList);
                    ListIndexLambda contentType = new ListIndexLambda(1, sentenceList);
                    // The row content receives lastIndex, the sentence list in two argument
                    // positions, and most of the shared states.
                    SentenceItemContent itemContent = new SentenceItemContent(sentenceList, lastIndex, pattern, this.$sentences, loading, screenList, pageState, this.$cache, sentenceList, queryState, autoPlayState, showHeader, targetFilter, lookupState);
                    // Rows are keyed by keyProvider, which is built from ActionDispatcher(10) and
                    // the list, and typed by ListIndexLambda over the same list.
                    listScope.q(size, keyProvider, contentType, new g1.e_2(2039820996, true, itemContent));
                    if ((Boolean) loading.getValue()) {
                        ComposeLambda loadingContent = new ComposeLambda(3, sentenceList);
                        z.e_2.p(listScope, "loading", new g1.e_2(-1411680815, true, loadingContent));
                    }
                }
                // The related item comes last and only when the related list has entries.
                if (!relatedItems.isEmpty()) {
                    RelatedItemsContent relatedContent = new RelatedItemsContent((Object) relatedItems, (Object) isAutoState, (Object) timestamp, 0);
                    z.e_2.p(listScope, "related", new g1.e_2(1950833582, true, relatedContent));
                }
                break;
            }
            default: {
                y0.b1_2 queryIndex = (y0.b1_2) query;
                Set wordSet = (Set) screen;
                l1.v_2 itemsMap = (l1.v_2) items;
                l1.v_2 headersMap = (l1.v_2) headers;
                fc.y_2 coroutineScope = (fc.y_2) scope;
                l1.v_2 autoPlayMap = (l1.v_2) autoPlayEnabled;
                y0.b1_2 timestampIndex = (y0.b1_2) timestamp;
                // Example: a stored 10000 and a clock of 10250 give 250, which is under 300, so
                // the tap does nothing. At 10300 the difference is 300, and the tap goes ahead.
                Long lastTime = (Long) isRunning.getValue();
                // Ignored while less than 300 ms have passed since the stored time
                if (lastTime == null || System.currentTimeMillis() - lastTime >= 300L) {
                    y0.u0_2 showFilters = this.$showFilters;
                    // Open filters are closed on every accepted tap, whichever branch runs next.
                    if ((Boolean) showFilters.getValue()) {
                        showFilters.setValue(Boolean.FALSE);
                    }
                    y0.u0_2 showHeader = this.$showHeader;
                    // While the header is showing, a tap only hides it; no lookup, speech or
                    // vibration follows.
                    if ((Boolean) showHeader.getValue()) {
                        showHeader.setValue(Boolean.FALSE);
                    } else {
                        int index = queryIndex.g();
                        y0.u0_2 sourceFilter = this.$sourceFilter;
                        y0.u0_2 targetFilter = this.$targetFilter;
                        fb.j_2 match = ArticleKt.findMatchingWord(wordSet, sourceFilter, targetFilter, index);
                        // Every speech request below uses SyncMode.auto and the language from
                        // $sentences.
                        SyncMode mode = SyncMode.auto;
                        String language = this.$sentences;
                        y0.u0_2 searchText = this.$searchText;
                        y0.u0_2 lookupState = this.$lookupState;
                        y0.u0_2 pageState = this.$pageState;
                        y0.u0_2 queryState = this.$queryState;
                        y0.u0_2 loading = this.$sentencesEmptyFlag;
                        if (match != null) {
                            // match.g is the word that is spoken and passed to onWordSelected, and
                            // match.h follows it as the last argument.
                            String word = (String) match.g;
                            ArticleKt.onWordSelected(itemsMap, headersMap, coroutineScope, searchText, lookupState, pageState, queryState, loading, showHeader, false, null, null, autoPlayMap, word, (String) match.h);
                            if (!(Boolean) isAuto.getValue()) {
                                TextToSpeechManager.speakRemote(word, language, mode);
                            }
                        } else if ((String) searchText.getValue() != null) {
                            showHeader.setValue(Boolean.TRUE);
                            if (!(Boolean) isAuto.getValue()) {
                                String text = (String) searchText.getValue();
                                // A null or empty text falls back first to the word at the same
                                // index, then to findFallbackWord, and speaks whichever is found
                                // first.
                                if (text != null && text.length() != 0) {
                                    TextToSpeechManager.speakRemote(text, language, mode);
                                } else {
                                    fb.j_2 fallbackMatch = ArticleKt.findMatchingWord(wordSet, sourceFilter, targetFilter, queryIndex.g());
                                    String fallbackWord;
                                    if (fallbackMatch == null || (fallbackWord = (String) fallbackMatch.g) == null) {
                                        fallbackWord = ArticleKt.findFallbackWord(wordSet, queryIndex, sourceFilter, targetFilter, timestampIndex);
                                    }
                                    if (fallbackWord != null) {
                                        TextToSpeechManager.speakRemote(fallbackWord, language, mode);
                                    }
                                }
                            }
                        } else {
                            // With no match and no search text, the fallback word, if any, is
                            // selected with its lowercase form as the last argument.
                            String word = ArticleKt.findFallbackWord(wordSet, queryIndex, sourceFilter, targetFilter, timestampIndex);
                            if (word != null) {
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // language, so "Haus" always becomes "haus".
                                String normalized = word.toLowerCase(Locale.ROOT);
                                normalized.getClass();
                                ArticleKt.onWordSelected(itemsMap, headersMap, coroutineScope, searchText, lookupState, pageState, queryState, loading, showHeader, false, null, null, autoPlayMap, word, normalized);
                                if (!(Boolean) isAuto.getValue()) {
                                    TextToSpeechManager.speakRemote(word, language, mode);
                                }
                            } else {
                                // The int index is boxed to an Integer key. With no entry, the
                                // handler returns without showing the header or vibrating.
                                if (((Map) this.$cache.getValue()).get(queryIndex.g()) == null) {
                                    return unit;
                                }
                                showHeader.setValue(Boolean.TRUE);
                            }
                        }
                        // Every path through this branch vibrates once, except the early return
                        // above.
                        VibrationHelper.vibrateTick();
                    }
                }
                break;
            }
        }
        return unit;
    }
}
