/*
 * Lets the user pick a built-in system dictionary, first from a category-filtered list and then in
 * a detail view. SystemDictionaryPicker collects the dictionaries and refresh flag from
 * DictionaryRepository and asks it to refresh once on entry. It holds two pieces of local state:
 * the selected category, which filters the list, and the selected dictionary, which swaps the list
 * for SystemDictionaryDetail. CategoryChip and WordbookCard are stateless rows that only report
 * taps back to the picker. WordBookPickerScreen is a separate thin wrapper that delegates to the
 * onboarding setup screen.
 */
@file:JvmName("WordbookOnboardingKt")

package app.dictionary

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import b3.k_2 as FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ScreenHeader
import app.components.SkipButton
import app.service.SystemDictionary
import app.service.DictionaryRepository
import app.nav.LocalRootNavigator as LocalNavigator
import app.theme.CardCornerRadius
import app.theme.EmptyStateIcon
import app.theme.LocalIsDarkTheme
import app.theme.TrailingIcon
import app.ui.backgroundColor
import app.ui.borderColor
import app.ui.iconSize
import app.compat.localized
import app.ui.localizedFormat
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor

/**
 * SystemDictionaryPicker uses this as the whole screen's background in light theme.
 */
val chipBackgroundColor: Color = Color(4293980400L)

/**
 * SystemDictionaryPicker uses this as the whole screen's background in dark theme.
 */
val chipContentColor: Color = Color(4278190080L)

/**
 * Fixes the display order of known categories in the picker's chip row; categories not listed here
 * follow after them, sorted by name.
 */
val categoryKeys: List<String> = listOf(
    "exam_prep",
    "daily_life",
    "professional",
    "business",
    "academic",
)

/**
 * A pill-shaped toggle whose look is driven by one animated value, selection, running from 0 to 1
 * over 200 ms. The font weight switches at once, while the colours fade.
 */
@Composable
fun CategoryChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val selection by animateFloatAsState(
        targetValue = if (selected) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 200),
        label = "categoryChipSelection",
    )
    val selectedBackground = textPrimaryColor()
    val unselectedBorder = borderColor()
    val chipShape = CircleShape
    val textStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.l else FontWeight.j,
    )
    // The text color fades from the primary text color to the background color as the chip gets selected
    val textColor = lerp(textPrimaryColor(), backgroundColor(), selection)
    Text(
        text = label,
        modifier = Modifier
            .clip(chipShape)
            .background(selectedBackground.copy(alpha = selection * selectedBackground.alpha), chipShape)
            .border(1.dp, unselectedBorder.copy(alpha = (1.0f - selection) * unselectedBorder.alpha), chipShape)
            .clickable(enabled = true, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = textColor,
        style = textStyle,
    )
}

/**
 * One tappable row per dictionary, with a text column that takes the leftover width and a small
 * trailing icon.
 */
@Composable
fun WordbookCard(
    dictionary: SystemDictionary,
    onClick: () -> Unit,
) {
    val isDark = LocalIsDarkTheme.current
    val cardShape = RoundedCornerShape(CardCornerRadius)
    // In dark theme the card is a faint translucent white over the screen background rather than
    // solid white.
    val fillColor = if (isDark) Color.White.copy(alpha = 0.06f) else Color.White
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(fillColor, cardShape)
            .border(1.dp, borderColor(), cardShape)
            .clickable(enabled = true, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            val titleWeight = FontWeight.k
            Text(
                text = dictionary.name,
                color = textPrimaryColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 16.sp, fontWeight = titleWeight),
            )
            // The description line is left out entirely when it is empty, so the card shrinks
            // instead of showing a blank line.
            if (dictionary.description.isNotEmpty()) {
                Text(
                    text = dictionary.description,
                    color = textSecondaryColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(fontSize = 13.sp),
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The word count is passed into a localized format string that takes one integer
                // argument.
                Text(
                    text = localizedFormat("onboarding.wordbook.words %lld", dictionary.totalWords),
                    color = textSecondaryColor(),
                    style = TextStyle(fontSize = 12.sp),
                )
                // The difficulty badge is shown only when the level text is non-empty.
                if (dictionary.difficultyLevel.isNotEmpty()) {
                    Text(
                        text = dictionary.difficultyLevel,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(textSecondaryColor().copy(alpha = 0.15f))
                            .padding(horizontal = 6.dp),
                        color = textSecondaryColor(),
                        style = TextStyle(fontSize = 11.sp, fontWeight = titleWeight),
                    )
                }
            }
        }
        Icon(
            imageVector = TrailingIcon,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = textSecondaryColor().copy(alpha = 0.4f),
        )
    }
}

/**
 * Shows the list until a dictionary is chosen, then shows its detail view. Back from the detail
 * clears the choice and returns to the list. Skip calls onSkip, or pops the navigator when no
 * onSkip is given. Finishing the import calls onImported, or falls back to skip when it is null.
 */
@Composable
fun SystemDictionaryPicker(
    initialDictionaryId: String,
    modifier: Modifier = Modifier,
    onImported: (() -> Unit)? = null,
    onSkip: (() -> Unit)? = null,
) {
    val navigator = LocalNavigator.current
    val isDark = LocalIsDarkTheme.current
    val dictionaries by DictionaryRepository.dictionaries.collectAsState()
    val isLoading by DictionaryRepository.isRefreshing.collectAsState()
    val selectedDictionary = remember { mutableStateOf<SystemDictionary?>(null) }
    val selectedCategory = remember { mutableStateOf<String?>(null) }
    val screenBackground = if (isDark) chipContentColor else chipBackgroundColor
    // onSkip?.invoke() yields Unit when onSkip is set, so the elvis branch runs only when onSkip
    // is null.
    val skip: () -> Unit = { onSkip?.invoke() ?: navigator.pop() }

    // Keyed on Unit, so the refresh is requested once each time the picker enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        DictionaryRepository.refreshDictionaries()
    }
    // This re-runs whenever the list changes, so a preselection still lands if the dictionaries
    // arrive after the first frame. It only ever sets the selection and never clears it, so an
    // unknown id leaves the list showing. Once the preselection has landed, later changes to the
    // list leave the selection alone, so going back stays on the list.
    val preselectionApplied = remember(initialDictionaryId) { mutableStateOf(false) }
    LaunchedEffect(initialDictionaryId, dictionaries) {
        if (!preselectionApplied.value) {
            dictionaries.firstOrNull { it.id == initialDictionaryId }?.let {
                selectedDictionary.value = it
                preselectionApplied.value = true
            }
        }
    }

    // Known categories first in their fixed order, then any other categories sorted by name
    val categories = remember(dictionaries) {
        // Blank categories are dropped and duplicates collapse in the set. For example, categories
        // travel, daily_life and academic yield known [daily_life, academic] and others [travel],
        // giving [daily_life, academic, travel].
        val present = dictionaries.mapNotNull { dictionary -> dictionary.category.takeIf { it.isNotEmpty() } }.toSet()
        val known = categoryKeys.filter { present.contains(it) }
        val others = present.sorted().filter { !categoryKeys.contains(it) }
        known + others
    }

    // Recomputed when either the list or the chosen category changes. A null category means the
    // "all" chip is active and the full list is shown.
    val filteredDictionaries = remember(dictionaries, selectedCategory.value) {
        val category = selectedCategory.value
        if (category == null) {
            dictionaries
        } else {
            dictionaries.filter { it.category == category }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(screenBackground)
            .testTag("wordbook.importSystemDictionaryFlow"),
    ) {
        val selected = selectedDictionary.value
        // While a dictionary is selected, the detail view replaces the whole list, header and
        // chips included.
        if (selected != null) {
            SystemDictionaryDetail(
                selected,
                null,
                true,
                { onImported?.invoke() ?: skip() },
                { selectedDictionary.value = null },
                Modifier.fillMaxSize(),
            )
        } else {
            Column(modifier = x.c_2.B(Modifier)) {
                ScreenHeader(
                    title = localized("wordbook.importSystemDictionary"),
                    actions = { SkipButton(onClick = skip) },
                )

                // With zero or one category there is nothing to filter between, so the chip row
                // and its "all" chip are hidden.
                if (categories.size > 1) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 12.dp)
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        CategoryChip(
                            label = localized("onboarding.wordbook.category.all"),
                            selected = selectedCategory.value == null,
                            onClick = { selectedCategory.value = null },
                        )
                        for (category in categories) {
                            val key = "onboarding.wordbook.category." + category
                            var label = localized(key)
                            // The code treats a lookup that returns the key itself as a missing
                            // translation. For example, "exam_prep" has its underscores turned to
                            // spaces and each word capitalised, becoming "Exam Prep".
                            if (label == key) {
                                // No translation for this category: show the key itself as words
                                label = category.replace("_", " ").split(" ").joinToString(" ") { word ->
                                    word.replaceFirstChar { it.uppercase() }
                                }
                            }
                            CategoryChip(
                                label = label,
                                selected = selectedCategory.value == category,
                                onClick = { selectedCategory.value = category },
                            )
                        }
                    }
                }

                // The spinner appears only while a refresh is running and nothing has loaded yet.
                // A refresh over an existing list keeps the list on screen.
                if (isLoading && dictionaries.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = textSecondaryColor(),
                            strokeWidth = 2.dp,
                        )
                        Text(
                            text = localized("systemDictionary.loading"),
                            color = textSecondaryColor(),
                            style = TextStyle(fontSize = 14.sp),
                        )
                    }
                } else if (filteredDictionaries.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            imageVector = EmptyStateIcon,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize(40, EmptyStateIcon)),
                            tint = textSecondaryColor().copy(alpha = 0.5f),
                        )
                        Text(
                            text = localized("systemDictionary.empty"),
                            color = textSecondaryColor(),
                            style = TextStyle(fontSize = 14.sp),
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(24.dp, 4.dp, 24.dp, 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Tapping a card only sets the selection; the Box above then recomposes
                        // into the detail view for that dictionary.
                        items(filteredDictionaries) { dictionary ->
                            WordbookCard(
                                dictionary = dictionary,
                                onClick = { selectedDictionary.value = dictionary },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The onboarding's word-book step (the root's wordBookOnboarding route and the
 * OnboardingWordBookPicker entry): app.onboarding.WordBookSetupScreen over the system dictionaries
 * of the learning language [language]; its confirm or skip ends the step through [onDone]; system
 * back goes to [onBack].
 */
@Composable
fun WordBookPickerScreen(
    language: String,
    onDone: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier?,
) {
    // System back goes to onBack for as long as this screen is in composition.
    BackHandler(onBack = onBack)
    // A null modifier falls back to the empty Modifier before it is passed on.
    app.onboarding.WordBookSetupScreen(language, onDone, modifier ?: Modifier)
}
