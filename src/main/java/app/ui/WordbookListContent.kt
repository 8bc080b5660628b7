/*
 * Builds one callable object with two behaviours, chosen by kind at construction. One constructor
 * stores pattern-list UI state, and invoke then fills a LazyListScope. The other stores wordbook
 * state, and invoke then flips one tapped word's freeze state. Both constructors write into the
 * same fields, so a field's meaning depends on kind, and invoke casts it back to the type its
 * constructor received. The toggle path reads the word before and after the update, then keeps the
 * frozen and due counters, both word lists, the filter result and the changed flag in step with
 * the stored word.
 */
package app.ui

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.compat.VibratorHolder
import app.demo.findWord
import app.demo.updateWord
import app.demo.updateWordBook
import app.dictionary.CounterAdjuster
import app.dictionary.DictionaryScreens
import app.dictionary.StatusComponents
import app.dictionary.WordDisplayData
import app.service.AnalyticsTracker
import app.service.PatternLibrarySnapshot
import app.study.MappingFunction
import androidx.compose.ui.focus.FocusManager

/**
 * Either fills the wordbook's lazy list ([KIND_LIST]) or toggles the freeze state of a tapped
 * word ([KIND_TOGGLE_FREEZE]). Both variants share the same captured slots.
 */
@Suppress("UNCHECKED_CAST")
class WordbookListContent : (Any?) -> Unit {
    /**
     * Set only by the constructors. KIND_LIST selects the list branch, and any other value falls
     * to the toggle branch.
     */
    val kind: Int
    /**
     * Holds the chip List for KIND_LIST but the wordbook id String for KIND_TOGGLE_FREEZE. In the
     * toggle variant, groups and groupContext likewise hold the filterResult and changed states.
     */
    val chips: Any?
    val groups: Any?
    val searchText: MutableState<Any?>
    val searchActive: MutableState<Any?>
    val searchFocus: MutableState<Any?>
    val selectedChip: MutableState<Any?>
    val loaded: MutableState<Any?>
    val library: MutableState<Any?>
    val groupContext: Any?
    val expandedGroup: MutableState<Any?>
    val activeWord: MutableState<Any?>

    /**
     * List variant. invoke then needs arg to be a LazyListScope, and groups must contain only
     * PatternGroup items, or the casts fail.
     */
    constructor(
        chips: List<*>,
        groups: List<*>,
        searchText: MutableState<Any?>,
        searchActive: MutableState<Any?>,
        searchFocus: MutableState<Any?>,
        selectedChip: MutableState<Any?>,
        loaded: MutableState<Any?>,
        library: MutableState<Any?>,
        groupContext: FocusManager,
        expandedGroup: MutableState<Any?>,
        activeWord: MutableState<Any?>
    ) {
        kind = KIND_LIST
        this.chips = chips
        this.groups = groups
        this.searchText = searchText
        this.searchActive = searchActive
        this.searchFocus = searchFocus
        this.selectedChip = selectedChip
        this.loaded = loaded
        this.library = library
        this.groupContext = groupContext
        this.expandedGroup = expandedGroup
        this.activeWord = activeWord
    }

    /**
     * Toggle variant. Arguments land in fields named for the list variant: selectionMode in
     * searchText, busy in searchActive, frozenCount in searchFocus, dueCount in selectedChip,
     * allWords in loaded, shownWords in library, filterText in expandedGroup and filterMode in
     * activeWord. invoke restores these names as locals.
     */
    constructor(
        selectionMode: MutableState<Any?>,
        wordbookId: String,
        busy: MutableState<Any?>,
        frozenCount: MutableState<Any?>,
        dueCount: MutableState<Any?>,
        allWords: MutableState<Any?>,
        shownWords: MutableState<Any?>,
        filterText: MutableState<Any?>,
        filterMode: MutableState<Any?>,
        filterResult: MutableState<Any?>,
        changed: MutableState<Any?>
    ) {
        kind = KIND_TOGGLE_FREEZE
        searchText = selectionMode
        chips = wordbookId
        searchActive = busy
        searchFocus = frozenCount
        selectedChip = dueCount
        loaded = allWords
        library = shownWords
        expandedGroup = filterText
        activeWord = filterMode
        groups = filterResult
        groupContext = changed
    }

    @Suppress("DEPRECATION")
    override fun invoke(arg: Any?) {
        // Items are emitted in the order title, search, optional chips, then exactly one of empty,
        // noMatch or the group rows.
        when (kind) {
            KIND_LIST -> {
                val chips = chips as List<*>
                val groups = groups as List<PatternGroup>
                val groupContext = groupContext as FocusManager
                val scope = arg as LazyListScope
                scope.item(key = "title", content = PatternsUi.fadeInSpec)
                scope.item(key = "search") {
                    SearchItemContent(searchText, searchActive, searchFocus)
                }
                if (chips.isNotEmpty()) {
                    scope.item(key = "chips") {
                        ChipsItemContent(chips, selectedChip)
                    }
                }
                // The empty item is shown only after loading finishes with no patterns at all.
                // noMatch needs loading finished, patterns present and no groups. Before loading,
                // the groups are listed, which adds nothing when the list is empty.
                if (loaded.value as Boolean && (library.value as PatternLibrarySnapshot).patterns.isEmpty()) {
                    scope.item(key = "empty", content = PatternsUi.fadeOutSpec)
                } else if (loaded.value as Boolean && groups.isEmpty()) {
                    scope.item(key = "noMatch", content = PatternsUi.slideInSpec)
                } else {
                    for (group in groups) {
                        // Lazy list keys must be unique, so each group's function must produce a
                        // distinct key.
                        scope.item(key = "group-" + group.function) {
                            GroupItemContent(group, groupContext, expandedGroup, activeWord)
                        }
                    }
                }
            }
            else -> {
                val wordbookId = chips as String
                val filterResult = groups as MutableState<Any?>
                val changed = groupContext as MutableState<Any?>
                val selectionMode = searchText
                val busy = searchActive
                val frozenCount = searchFocus
                val dueCount = selectedChip
                val allWords = loaded
                val shownWords = library
                val word = arg as WordDisplayData
                // A tap changes nothing while selection mode is on or busy is true.
                if (!DictionaryScreens.isSelectionMode(selectionMode)) {
                    val wordId = word.id
                    if (!(busy.value as Boolean)) {
                        val before = findWord(wordId)
                        if (before != null) {
                            // These values are captured before the update because the counters
                            // below are adjusted from the old active flag and review count, not
                            // the new ones.
                            val wasCounted = before.isCounted()
                            val wasActive = before.isActive
                            val reviewCount = before.reviewCount
                            updateWord(wordId, MappingFunction(22))
                            // Short click haptic; failures are ignored.
                            val vibrator = VibratorHolder.vibrator
                            if (vibrator != null) {
                                try {
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                                    } else if (Build.VERSION.SDK_INT >= 26) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(20L, 160))
                                    } else {
                                        vibrator.vibrate(20L)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            // The word is read again so the analytics flag, the counted state and
                            // the display data reflect the update. If it is no longer found, no
                            // counters, lists or flags change.
                            val after = findWord(wordId)
                            if (after != null) {
                                AnalyticsTracker.logEvent(
                                    "word_freeze_toggled",
                                    mapOf("frozen" to !after.isActive, "source" to "wordbook_detail")
                                )
                                val isCounted = after.isCounted()
                                // Example: with frozenCount 3, dueCount 5 and an active word whose
                                // reviewCount is 2, the tap gives frozenCount 4 and dueCount 4. A
                                // previously frozen word reverses both steps, and a reviewCount of
                                // zero leaves dueCount alone.
                                if (wasActive) {
                                    frozenCount.value = DictionaryScreens.frozenCountOf(frozenCount) + 1
                                    if (reviewCount > 0) {
                                        dueCount.value = DictionaryScreens.dueCountOf(dueCount) - 1
                                    }
                                } else {
                                    frozenCount.value = DictionaryScreens.frozenCountOf(frozenCount) - 1
                                    if (reviewCount > 0) {
                                        dueCount.value = DictionaryScreens.dueCountOf(dueCount) + 1
                                    }
                                }
                                // CounterAdjuster receives the new counted state first and the old
                                // one second.
                                updateWordBook(wordbookId, CounterAdjuster(isCounted, wasCounted))
                                val display = StatusComponents.toDisplayData(after)
                                // Both lists are rebuilt by id, so every entry for this word gets
                                // the same new display data while other entries keep their
                                // instances.
                                allWords.value = (allWords.value as List<WordDisplayData>).map {
                                    if (it.id == wordId) display else it
                                }
                                shownWords.value = (shownWords.value as List<WordDisplayData>).map {
                                    if (it.id == wordId) display else it
                                }
                                // The filter is rerun over the updated shownWords using the
                                // filterText and filterMode states, writing into filterResult.
                                DictionaryScreens.applyFilter(
                                    expandedGroup,
                                    activeWord,
                                    filterResult,
                                    shownWords.value as List<WordDisplayData>
                                )
                                changed.value = true
                                updateWordBook(wordbookId, MappingFunction(23))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val KIND_LIST = 0
        const val KIND_TOGGLE_FREEZE = 1
    }
}
