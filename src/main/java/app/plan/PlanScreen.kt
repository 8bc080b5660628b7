/*
 * Builds a screen where a learner writes or picks a goal for a target language, chooses a plan
 * duration and starts the plan through `onStart`. `PlanScreen` keeps all of its UI state in
 * remembered `MutableState` holders. It passes some of those holders to `applyPreset`, which
 * writes a reference goal into them and plays a haptic tick. `buildPresetGoals` builds the
 * reference goals from localized strings for the target language and the UI language. The goal
 * text decides three things: whether the duration row shows, whether the start button is active,
 * and whether picking a reference goal first asks before replacing the user's own text.
 */
package app.plan

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.emphasisWeight
import app.compat.headlineWeight
import app.compat.LocalizedStrings as StringResources
import app.compat.VibratorHolder
import app.compat.adaptiveColor
import app.compat.bounceClickable
import app.compat.opticalIconSize as iconSize
import app.compat.clickableNoRipple as noRippleClickable
import app.compat.primaryTextColor
import app.compat.pressClickable as scaleClickable
import app.compat.secondaryTextColor
import app.compat.tertiaryTextColor
import app.error.AppAlertDialog as AppDialog
import app.error.AlertButton as DialogButton
import app.error.ButtonStyle as DialogButtonStyle
import app.language.LanguageManager
import com.evvetec.app.model.PlanDuration
import com.evvetec.app.settings.SettingsStore
import app.theme.AppIcons
import app.theme.LocalDarkTheme
import app.theme.MotionTokens
import app.language.LanguageManager.normalizeLanguageTag as normalizeLanguageCode
import kotlinx.coroutines.delay

/** Horizontal padding of the plan screen content. */
val SheetRadius = 28.dp

/**
 * Pill-shaped selectable chip used for reference goals and durations.
 */
@Composable
fun GoalPill(
    text: String,
    selected: Boolean,
    horizontalPadding: Dp,
    selectedColor: Color,
    selectedTextColor: Color,
    onClick: () -> Unit
) {
    // The modifier order matters here. `clip` comes before `background`, so the fill follows the
    // circle. The border is transparent when selected, so only unselected pills show an outline.
    // `bounceClickable` comes before `padding`, so the whole pill, padding included, responds to
    // taps.
    val shape = CircleShape
    // `maxLines = 1` keeps every pill one line tall, so a long label cannot break the row spacing
    // that callers set up with `FlowRow` or `Row`.
    Text(
        text = text,
        modifier = Modifier
            .clip(shape)
            .background(if (selected) selectedColor else Color.Transparent)
            .border(
                1.dp,
                if (selected) Color.Transparent else adaptiveColor(Color(0xFFC6C6C8), Color(0xFF38383A)),
                shape
            )
            .bounceClickable(true, onClick)
            .padding(horizontal = horizontalPadding, vertical = 8.dp),
        color = if (selected) {
            // Selected pills use the caller's contrast color on the accent fill. Unselected pills
            // fall back to a translucent text color that `adaptiveColor` picks per theme.
            selectedTextColor
        } else {
            // The light and dark pair matches the tint of the back arrow in `PlanScreen`, so
            // unselected pills and that icon read as the same muted tone.
            adaptiveColor(Color(0xFF3C3C43).copy(alpha = 0.6f), Color(0xFFEBEBF5).copy(alpha = 0.6f))
        },
        fontSize = 13.5.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1
    )
}

/**
 * Plan screen where the user describes a learning goal for [languageCode],
 * optionally picks one of the reference goals, chooses a duration and starts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlanScreen(
    languageCode: String,
    onStart: (goal: String, duration: PlanDuration) -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    initialGoal: String = "",
    initialDuration: PlanDuration? = null
) {
    // The focus manager is read once here and captured by several click handlers. These are the
    // tap outside the fields, the back button, the keyboard Done action and `applyPreset`, and
    // each of them dismisses the keyboard by clearing focus.
    val focusManager = LocalFocusManager.current

    // Starts empty even when `initialGoal` is set. The `LaunchedEffect(Unit)` below copies the
    // initial values in after the first composition, so the first frame can briefly show the empty
    // placeholder state.
    val goalInput = remember { mutableStateOf("") }
    // Null means no duration has been picked yet. `canStart` stays false until a duration is
    // chosen, even when a goal is present.
    val selectedDuration = remember { mutableStateOf<PlanDuration?>(null) }
    // Text of the reference goal most recently applied to the input.
    val appliedPresetText = remember { mutableStateOf<String?>(null) }
    // False means the reference goal pills are expanded. The screen therefore opens with the list
    // visible, and `applyPreset` forces it back to visible.
    val referencesCollapsed = remember { mutableStateOf(false) }
    // The flag and `pendingPreset` below work as a pair. The pill click sets both, and every
    // dialog button or dismissal clears both, so a stale preset cannot be applied later.
    val showOverwriteConfirm = remember { mutableStateOf(false) }
    // Holds the preset the user tapped while a custom goal was in the input. The preset is applied
    // only if the dialog's confirm button is pressed.
    val pendingPreset = remember { mutableStateOf<PresetGoal?>(null) }
    // Grows by one every three seconds while the input is empty. It is read modulo the placeholder
    // count, so with 8 placeholders an index of 10 shows entry 2.
    val placeholderIndex = remember { mutableIntStateOf(0) }

    // The three flows are collected as Compose state. Any change in the stored UI language, the
    // system language or the language list recomposes the screen and rekeys the remembered values
    // below.
    val rawUiLanguage by SettingsStore.uiLanguage.collectAsState()
    val systemLanguage by LanguageManager.systemLanguage.collectAsState()
    val languages by SettingsStore.languages.collectAsState()

    // An empty setting means the app follows the default language. `systemLanguage` is a key even
    // though the block does not read it, so a system language change reruns `defaultLanguage()`.
    val uiLanguage = remember(rawUiLanguage, systemLanguage) {
        if (rawUiLanguage.isEmpty()) LanguageManager.defaultLanguage() else normalizeLanguageCode(rawUiLanguage)
    }
    // `rawUiLanguage` is a key as well as the normalized value because `buildPresetGoals` chooses
    // the English exam list from the raw setting. Two raw settings that normalize to the same tag
    // can still yield different goals.
    val presets = remember(languageCode, uiLanguage, rawUiLanguage) {
        buildPresetGoals(languageCode, uiLanguage, rawUiLanguage)
    }

    // Accent colors come from helpers outside this function. They are shared by the selected pills
    // and the start button, so both stay visually linked.
    val accentColor = planAccentColor()
    val onAccentColor = planOnAccentColor()
    // The input card color is picked directly from `LocalDarkTheme` rather than through
    // `adaptiveColor`. It still switches when the theme changes, because reading the composition
    // local recomposes this line.
    val inputCardColor = Color(if (LocalDarkTheme.current) 0xFF2C2C2E else 0xFFF9F9F9)

    // `isNotBlank` treats whitespace-only input as no goal. Such input hides the duration row and
    // disables start, even though the placeholder is also hidden because the field is not empty.
    val hasGoal = goalInput.value.isNotBlank()
    // Both conditions are required. Clearing the goal disables start again, even if a duration
    // stays selected.
    val canStart = hasGoal && selectedDuration.value != null

    val placeholders = remember(presets, uiLanguage) {
        // Builds one placeholder per reference goal by inserting each goal's detail into a format
        // string. The `ifEmpty` fallback ensures the list is never empty, so the modulo below
        // never divides by zero. With the current `buildPresetGoals`, every branch returns at
        // least eight goals.
        presets.map { StringResources.formatStringForLocale("plan.goalPlaceholderFmt", uiLanguage, it.detail) }
            .ifEmpty { listOf(StringResources.getStringForLocale("plan.goalPlaceholder", uiLanguage)) }
    }
    // The index is reduced modulo the list size, so it always falls inside the list. The `""`
    // fallback of `getOrElse` is reached only if the index itself were negative.
    val placeholder = placeholders.getOrElse(placeholderIndex.intValue % placeholders.size) { "" }

    // Rotate the placeholder while the input is empty.
    LaunchedEffect(placeholders) {
        // The loop ends only through cancellation. `delay` is the suspension point where that
        // cancellation takes effect.
        while (true) {
            delay(3_000)
            // The counter advances only while the field is empty. Typing therefore freezes the
            // rotation, and when the field is cleared again it resumes from the same index.
            if (goalInput.value.isEmpty()) placeholderIndex.intValue++
        }
    }

    // Runs once per entry into composition. Later changes to `initialGoal` or `initialDuration`
    // from the caller are ignored. `appliedPresetText` stays null, so a non-blank initial goal
    // counts as custom, and tapping a pill then opens the overwrite dialog.
    LaunchedEffect(Unit) {
        goalInput.value = initialGoal
        selectedDuration.value = initialDuration
    }

    // The input counts as custom once it differs from the last applied reference goal.
    val isCustomGoal = hasGoal && goalInput.value != appliedPresetText.value

    // Falls back to the raw code when the language is not in the stored list. A missing entry
    // still shows some label in the top bar.
    val languageName = languages.firstOrNull { it.code == languageCode }?.name ?: languageCode

    // The outer column clears focus on any tap that no child consumes, which dismisses the
    // keyboard. `systemBarsPadding` keeps both the top bar and the pinned start button clear of
    // the status and navigation bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(planBackgroundColor())
            .noRippleClickable { focusManager.clearFocus() }
            .systemBarsPadding()
    ) {
        // The top bar has a fixed 44dp height. The optional back button sits at its start and the
        // target-language label at its end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SheetRadius)
                .padding(top = 4.dp)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back button is drawn only when the caller passes `onBack`. Without one, the
            // spacer still pushes the language label to the end.
            if (onBack != null) {
                // The 44dp touch target is shifted left by 12dp. The arrow therefore sits closer
                // to the screen edge than the content padding, while the tap area stays large.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .offset(x = (-12).dp)
                        .scaleClickable(onClick = {
                            focusManager.clearFocus()
                            onBack()
                        })
                        .testTag("plan.backButton"),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon size comes from `iconSize` with the nominal size 17 and the vector
                    // itself, rather than a fixed dp value.
                    Icon(
                        imageVector = AppIcons.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize(17, AppIcons.ArrowBack)),
                        tint = adaptiveColor(
                            Color(0xFF3C3C43).copy(alpha = 0.6f),
                            Color(0xFFEBEBF5).copy(alpha = 0.6f)
                        )
                    )
                }
            }

            // The weighted spacer takes all remaining width, so the language label row always ends
            // at the right edge of the bar.
            Spacer(Modifier.weight(1f))

            // `spacedBy(5.dp)` separates the localized caption from the language name. Top
            // alignment keeps the two texts on one baseline row despite their different weights.
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The caption is shown in the tertiary tone and the language name in the secondary
                // tone with emphasis, so the language name stands out.
                Text(
                    text = StringResources.get("plan.planLanguageLabel"),
                    color = tertiaryTextColor(),
                    fontSize = 13.sp,
                    maxLines = 1
                )
                // Shows the resolved name from the language list, or the raw code when no entry
                // matches.
                Text(
                    text = languageName,
                    color = secondaryTextColor(),
                    fontSize = 13.sp,
                    fontWeight = emphasisWeight(),
                    maxLines = 1
                )
            }
        }

        // `weight(1f)` gives the scrolling body all height between the top bar and the start
        // button column. That keeps the button pinned at the bottom while the goal list scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SheetRadius)
        ) {
            // The heading comes from the current app locale via `StringResources.get`, while the
            // goals and placeholders are built for `uiLanguage`.
            Text(
                text = StringResources.get("plan.goalQuestion"),
                modifier = Modifier.padding(top = 30.dp),
                color = primaryTextColor(),
                fontSize = 27.sp,
                fontWeight = headlineWeight(),
                letterSpacing = (-0.3).sp,
                lineHeight = 35.4.sp
            )

            // The card has a fixed 150dp height, so long goals scroll inside the text field
            // instead of growing the card. The padding inside sits after the background, so it
            // insets the text from the card edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 22.dp)
                    .height(150.dp)
                    .background(inputCardColor, RoundedCornerShape(16.dp))
                    .padding(horizontal = 18.dp, vertical = 16.dp)
            ) {
                // Every keystroke writes straight into `goalInput`. This drives `hasGoal`,
                // `isCustomGoal` and pill selection on the next recomposition. The Done key only
                // clears focus and does not start the plan.
                BasicTextField(
                    value = goalInput.value,
                    onValueChange = { goalInput.value = it },
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("plan.goalInput"),
                    textStyle = TextStyle(
                        color = primaryTextColor(),
                        fontSize = 15.5.sp,
                        lineHeight = 22.6.sp
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    cursorBrush = SolidColor(primaryTextColor())
                )
                // The placeholder is drawn after the field in the same `Box`, so it overlays the
                // text area. It is shown only for a truly empty value, so a single space hides it.
                if (goalInput.value.isEmpty()) {
                    // Keyed on the placeholder text, so each rotation step cross-fades from the
                    // old text to the new one over 350ms instead of cutting between them.
                    Crossfade(
                        targetState = placeholder,
                        animationSpec = tween(350),
                        label = "goalPlaceholder"
                    ) { text ->
                        Text(
                            text = text,
                            color = tertiaryTextColor(),
                            fontSize = 15.5.sp,
                            lineHeight = 22.6.sp
                        )
                    }
                }
            }

            // Points the chevron at 90 degrees while the list is expanded and at 0 while
            // collapsed, animating between them over 200ms.
            val chevronRotation by animateFloatAsState(
                if (referencesCollapsed.value) 0f else 90f,
                tween(200),
                label = "goalRefChevron"
            )
            // Tapping the header toggles `referencesCollapsed`, which drives the chevron, the
            // header text and the `AnimatedVisibility` below together.
            Row(
                modifier = Modifier
                    .padding(top = 22.dp)
                    .height(20.dp)
                    .scaleClickable(onClick = { referencesCollapsed.value = !referencesCollapsed.value })
                    .testTag("plan.referenceGoalsToggle"),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 10dp size keeps the rotating chevron from shifting the header text as it
                // turns.
                Icon(
                    imageVector = AppIcons.Chevron,
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                        .rotate(chevronRotation),
                    tint = tertiaryTextColor()
                )
                // The hint only helps while the pills are visible. The count replaces it when
                // collapsed so the user still knows how many goals are hidden.
                Text(
                    text = if (referencesCollapsed.value) {
                        // Passes `presets.size` to the format string. For the English target with
                        // a UI setting of "ko", that size is 3 base + 3 exams + 4 trailing = 10.
                        StringResources.formatString("plan.referenceGoalsCountFmt", presets.size)
                    } else {
                        // The hint string is read through `get`, the current-locale lookup, like
                        // the other static labels on this screen.
                        StringResources.get("plan.referenceGoalsHint")
                    },
                    color = tertiaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = emphasisWeight(),
                    letterSpacing = 0.6.sp
                )
            }

            // Expands and fades the pills in or out using the shared motion tokens. The pills stay
            // composed only while visible.
            AnimatedVisibility(
                visible = !referencesCollapsed.value,
                enter = expandVertically(MotionTokens.sizeSpec) + fadeIn(MotionTokens.fadeSpec()),
                exit = shrinkVertically(MotionTokens.sizeSpec) + fadeOut(MotionTokens.fadeSpec())
            ) {
                // `FlowRow` wraps pills onto new lines as needed. This is why the layout API
                // opt-in is required on `PlanScreen`.
                FlowRow(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A pill counts as selected whenever the input text exactly matches its
                    // detail. This holds whether the text got there through a tap or by typing.
                    // Any edit deselects every pill.
                    presets.forEach { preset ->
                        GoalPill(
                            text = preset.label,
                            selected = goalInput.value == preset.detail,
                            horizontalPadding = 14.dp,
                            selectedColor = accentColor,
                            selectedTextColor = onAccentColor,
                            onClick = {
                                // Ask before replacing text the user wrote themselves.
                                if (isCustomGoal) {
                                    // The tapped preset is stored rather than applied, so the
                                    // user's own text survives until the dialog confirms the
                                    // replacement.
                                    pendingPreset.value = preset
                                    showOverwriteConfirm.value = true
                                } else {
                                    // Without custom text there is nothing to lose, so the preset
                                    // is applied at once. This covers an empty input and an input
                                    // that still equals the last applied preset.
                                    applyPreset(focusManager, goalInput, appliedPresetText, referencesCollapsed, preset)
                                }
                            }
                        )
                    }
                }
            }

            // The duration choice appears only once a non-blank goal exists. `selectedDuration` is
            // kept while the row is hidden, so clearing and retyping the goal restores the earlier
            // pick.
            AnimatedVisibility(
                visible = hasGoal,
                enter = expandVertically(MotionTokens.sizeSpec) + fadeIn(MotionTokens.fadeSpec()),
                exit = shrinkVertically(MotionTokens.sizeSpec) + fadeOut(MotionTokens.fadeSpec())
            ) {
                // A plain `Row`, not a `FlowRow`. All duration pills must fit on one line, since
                // nothing here wraps them.
                Row(
                    modifier = Modifier.padding(top = 22.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Builds one pill per enum constant in declaration order. The label is the
                    // constant's `name`, not a localized string.
                    PlanDuration.entries.forEach { option ->
                        GoalPill(
                            text = option.name,
                            selected = selectedDuration.value == option,
                            horizontalPadding = 16.dp,
                            selectedColor = accentColor,
                            selectedTextColor = onAccentColor,
                            onClick = { selectedDuration.value = option }
                        )
                    }
                }
            }

            // The bottom spacer keeps the last row of pills or durations from ending flush against
            // the pinned start button area.
            Spacer(Modifier.height(24.dp))
        }

        // This column sits outside the scrolling body, so the start button stays visible at the
        // bottom whatever the goal list's length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SheetRadius)
                .padding(top = 10.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fades the button to 35% opacity while a goal or duration is missing, over the same
            // 200ms as the chevron.
            val ctaAlpha by animateFloatAsState(
                if (canStart) 1f else 0.35f,
                tween(200),
                label = "goalCtaAlpha"
            )
            // `graphicsLayer` applies the alpha to the whole clipped pill and its label together.
            // `canStart` is passed to `bounceClickable` so the disabled look and the click
            // behavior follow the same condition.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .graphicsLayer { alpha = ctaAlpha }
                    .clip(CircleShape)
                    .background(accentColor)
                    .bounceClickable(canStart) {
                        // The `let` re-checks the duration at click time, so `onStart` is never
                        // called with a null duration. The goal is trimmed, so leading or trailing
                        // spaces never reach the caller.
                        selectedDuration.value?.let { onStart(goalInput.value.trim(), it) }
                    }
                    .testTag("plan.startCustomize"),
                contentAlignment = Alignment.Center
            ) {
                // The label stays at full color. Only the surrounding layer's alpha shows the
                // disabled state.
                Text(
                    text = StringResources.get("plan.startCustomize"),
                    color = onAccentColor,
                    fontSize = 16.5.sp,
                    fontWeight = emphasisWeight()
                )
            }
        }
    }

    // The dialog is declared after the main column so it draws above the screen. Its message
    // embeds the pending preset's label and is null when there is no pending preset.
    AppDialog(
        visible = showOverwriteConfirm.value,
        onDismiss = {
            showOverwriteConfirm.value = false
            pendingPreset.value = null
        },
        title = StringResources.get("plan.overwriteGoalTitle"),
        message = pendingPreset.value?.let { StringResources.formatString("plan.overwriteGoalMessage", it.label) },
        buttons = listOf(
            DialogButton(StringResources.get("common.cancel"), DialogButtonStyle.Cancel) {
                // Cancel and outside dismissal both reset the flag and the pending preset, so a
                // later tap starts fresh.
                showOverwriteConfirm.value = false
                pendingPreset.value = null
            },
            DialogButton(StringResources.get("common.confirm")) {
                // The flag is cleared first. `pendingPreset` is read before it is nulled, so the
                // confirmed preset is the one applied.
                showOverwriteConfirm.value = false
                pendingPreset.value?.let {
                    // Applying through `applyPreset` records the preset's text as the applied
                    // text, so the input is no longer treated as custom after confirmation.
                    applyPreset(focusManager, goalInput, appliedPresetText, referencesCollapsed, it)
                }
                // Cleared after the apply so the dialog's message has no preset to show once it
                // closes.
                pendingPreset.value = null
            }
        )
    )
}

/**
 * Puts the reference goal's text into the input, clears focus and gives a short haptic tick.
 */
@Suppress("DEPRECATION")
fun applyPreset(
    focusManager: FocusManager,
    goalInput: MutableState<String>,
    appliedPresetText: MutableState<String?>,
    referencesCollapsed: MutableState<Boolean>,
    preset: PresetGoal
) {
    // The detail text, not the short label, goes into the input. This is why pill selection and
    // `isCustomGoal` compare against `preset.detail`.
    val text = preset.detail
    // The input and the applied-preset record receive the same text. That makes `isCustomGoal`
    // false at once, so a second pill tap replaces the text without asking.
    goalInput.value = text
    appliedPresetText.value = text
    // Focus is cleared so the keyboard closes and the user sees the filled-in goal and the newly
    // shown duration row.
    focusManager.clearFocus()
    // Keeps the reference list expanded after a pick.
    referencesCollapsed.value = false
    // All state changes happen before this early return, so a missing vibrator skips only the
    // haptic and never the goal update.
    val vibrator = VibratorHolder.vibrator ?: return
    // Any exception from the vibrator is swallowed, so haptics can never interrupt applying the
    // goal.
    try {
        // Branches on API level so each device uses the richest effect it supports. API 29 and up
        // get the predefined tick effect.
        when {
            // Devices on API 29 and up use the system's predefined tick instead of a hand-tuned
            // pulse.
            Build.VERSION.SDK_INT >= 29 ->
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            // On API 26 to 28, a 10ms one-shot at amplitude 80 of the 1 to 255 range stands in for
            // the tick. Older devices fall back to the plain 10ms call, which is the deprecated
            // API the suppression covers.
            Build.VERSION.SDK_INT >= 26 ->
                vibrator.vibrate(VibrationEffect.createOneShot(10L, 80))
            else -> vibrator.vibrate(10L)
        }
    } catch (e: Exception) {
        // Haptic feedback is best-effort.
    }
}

/**
 * Reference goals for learning [languageCode], labelled in [uiLanguage].
 * [uiLanguageSetting] is the raw UI language setting and picks the English exams.
 */
fun buildPresetGoals(
    languageCode: String,
    uiLanguage: String,
    uiLanguageSetting: String
): List<PresetGoal> {
    // The target language's name is localized into `uiLanguage` from the key "lang.<code>". It
    // fills the shared format templates, for example the travel and growth goals.
    val languageName = StringResources.getStringForLocale("lang.$languageCode", uiLanguage)
    // Each target language gets its own ordered list, and its first entries lead the pill row.
    // Shared ids such as "social" and "work" reuse common labels. Language-specific ones carry a
    // prefix such as "de_" or "yue_". Every branch here yields at least eight goals.
    return when (languageCode) {
        "de" -> listOf(
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.de.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "study", StringResources.getStringForLocale("plan.presetStudy", uiLanguage),
                StringResources.getStringForLocale("plan.goal.de.studyDetail", uiLanguage)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.getStringForLocale("plan.goal.de.examDetail", uiLanguage)
            ),
            PresetGoal(
                "de_tech", StringResources.getStringForLocale("plan.goal.de.tech", uiLanguage),
                StringResources.getStringForLocale("plan.goal.de.techDetail", uiLanguage)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        "en" -> {
            // These three English goals always come first, ahead of the exam goals. The work goal
            // uses an English-specific detail string rather than the shared career template.
            val base = listOf(
                PresetGoal(
                    "media", StringResources.getStringForLocale("plan.presetMedia", uiLanguage),
                    StringResources.getStringForLocale("plan.goal.en.mediaDetail", uiLanguage)
                ),
                PresetGoal(
                    "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                    StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
                ),
                PresetGoal(
                    "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                    StringResources.getStringForLocale("plan.goal.en.careerDetail", uiLanguage)
                )
            )
            // English exams depend on the user's own language.
            val exams = when (uiLanguageSetting) {
                "zh" -> listOf("ielts", "toefl", "cet", "kaoyan")
                "ko" -> listOf("toeic", "suneung", "ielts")
                "ja" -> listOf("toeic", "eiken", "ielts")
                else -> listOf("ielts", "toefl")
            }
            // Each exam code builds the goal id and both string keys from one pattern. For
            // example, "toefl" yields the id "exam_toefl", the label key "plan.goal.exam.toefl"
            // and the detail key "plan.goal.exam.toeflDetail".
            val examGoals = exams.map { exam ->
                PresetGoal(
                    "exam_$exam",
                    StringResources.getStringForLocale("plan.goal.exam.$exam", uiLanguage),
                    StringResources.getStringForLocale("plan.goal.exam.${exam}Detail", uiLanguage)
                )
            }
            // The final order is base goals, then exams, then travel, study, abroad and growth.
            // With the "zh" setting this gives 3 + 4 + 4 = 11 goals. An empty or unmatched setting
            // takes the `else` exam list and gives 9.
            base + examGoals + listOf(
                PresetGoal(
                    "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                    StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
                ),
                PresetGoal(
                    "study", StringResources.getStringForLocale("plan.presetStudy", uiLanguage),
                    StringResources.formatStringForLocale("plan.goal.studyFmt", uiLanguage, languageName)
                ),
                PresetGoal(
                    "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                    StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
                ),
                PresetGoal(
                    "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                    StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
                )
            )
        }
        "es" -> listOf(
            PresetGoal(
                "es_media", StringResources.getStringForLocale("plan.goal.es.media", uiLanguage),
                StringResources.getStringForLocale("plan.goal.es.mediaDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.es.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.getStringForLocale("plan.goal.es.examDetail", uiLanguage)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "study", StringResources.getStringForLocale("plan.presetStudy", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.studyFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        "fr" -> listOf(
            PresetGoal(
                "fr_culture", StringResources.getStringForLocale("plan.goal.fr.culture", uiLanguage),
                StringResources.getStringForLocale("plan.goal.fr.cultureDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.fr.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.getStringForLocale("plan.goal.fr.examDetail", uiLanguage)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "study", StringResources.getStringForLocale("plan.presetStudy", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.studyFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        "ja" -> listOf(
            PresetGoal(
                "ja_anime", StringResources.getStringForLocale("plan.goal.ja.anime", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ja.animeDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "ja_jdrama", StringResources.getStringForLocale("plan.goal.ja.jdrama", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ja.jdramaDetail", uiLanguage)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ja.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ja.examDetail", uiLanguage)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        "ko" -> listOf(
            PresetGoal(
                "ko_kdrama", StringResources.getStringForLocale("plan.goal.ko.kdrama", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ko.kdramaDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "ko_kpop", StringResources.getStringForLocale("plan.goal.ko.kpop", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ko.kpopDetail", uiLanguage)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ko.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ko.examDetail", uiLanguage)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        "ru" -> listOf(
            PresetGoal(
                "ru_literature", StringResources.getStringForLocale("plan.goal.ru.literature", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ru.literatureDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ru.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.getStringForLocale("plan.goal.ru.examDetail", uiLanguage)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "study", StringResources.getStringForLocale("plan.presetStudy", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.studyFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        "yue" -> listOf(
            PresetGoal(
                "yue_heritage", StringResources.getStringForLocale("plan.goal.yue.heritage", uiLanguage),
                StringResources.getStringForLocale("plan.goal.yue.heritageDetail", uiLanguage)
            ),
            PresetGoal(
                "yue_media", StringResources.getStringForLocale("plan.goal.yue.media", uiLanguage),
                StringResources.getStringForLocale("plan.goal.yue.mediaDetail", uiLanguage)
            ),
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.getStringForLocale("plan.goal.yue.travelDetail", uiLanguage)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.getStringForLocale("plan.goal.yue.careerDetail", uiLanguage)
            ),
            PresetGoal(
                "yue_food", StringResources.getStringForLocale("plan.goal.yue.food", uiLanguage),
                StringResources.getStringForLocale("plan.goal.yue.foodDetail", uiLanguage)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.getStringForLocale("plan.goal.yue.livingDetail", uiLanguage)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
        else -> listOf(
            PresetGoal(
                "social", StringResources.getStringForLocale("plan.presetSocial", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.socialFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "travel", StringResources.getStringForLocale("plan.presetTravel", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.travelFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "media", StringResources.getStringForLocale("plan.presetMedia", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.mediaFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "work", StringResources.getStringForLocale("plan.presetWork", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.careerFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "exam", StringResources.getStringForLocale("plan.presetExam", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.examFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "study", StringResources.getStringForLocale("plan.presetStudy", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.studyFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "abroad", StringResources.getStringForLocale("plan.presetAbroad", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.abroadFmt", uiLanguage, languageName)
            ),
            PresetGoal(
                "growth", StringResources.getStringForLocale("plan.presetGrowth", uiLanguage),
                StringResources.formatStringForLocale("plan.goal.growthFmt", uiLanguage, languageName)
            )
        )
    }
}
