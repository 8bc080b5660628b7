package app.study

import app.compat.AnimationUtils
import app.compat.ClickModifiers
import app.compat.ColorSchemesKt
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.compat.hexColor
import app.nav.NavDefaults
import app.nav.NavStack
import app.ui.theme.ContentColorLocal
import app.ui.theme.DialogTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.jvm.internal.Ref

// Composables of the conversation screen: the conversation content, the
// summary entry, the word chips and the word definition card. Used here but
// declared with the rest of the file:
//   fun renderPanel(Modifier?, Float, Float, @Composable () -> Unit)
//   fun splitLeadingChars(String): Pair<String, String>
//   fun messageBubble(ImageVector, Boolean, () -> Unit)
//   val examplePairs: List<Pair<String, String>>
//   val defaultItems: List<String>

val accentColor = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)

// Moves the buffered text into the list as a word token and clears the buffer.
fun flushSegment(buffer: Ref.ObjectRef<StringBuilder>, list: ArrayList<WordToken>) {
    // An empty buffer adds no token, so repeated flushes at separators never produce empty words.
    if (buffer.element.length == 0) {
        return
    }
    val parts = splitLeadingChars(buffer.element.toString())
    val leading = parts.first
    val rest = parts.second
    // With no leading characters the whole text becomes the token and the suffix stays empty.
    // Otherwise the leading part is the token and everything after it is the suffix.
    val text = if (leading.length == 0) rest else leading
    val suffix = if (leading.length == 0) "" else rest
    list.add(WordToken(text, suffix, null, false))
    // The buffer is replaced through the Ref rather than cleared, so the caller's next append goes
    // into a fresh builder.
    buffer.element = StringBuilder()
}

@Composable
fun ConversationContent(dark: Boolean, action: () -> Unit, modifier: Modifier = Modifier) {
    val navState: NavStack = NavDefaults.navState.current
    val contentFlag: Boolean = ContentColorLocal.local.current
    val onDone: () -> Unit = remember(action, navState) { ChainedAction(action, navState, 0) }
    val showTranslation = remember { mutableStateOf(false) }
    val selectedWord = remember { mutableStateOf<String?>(null) }
    val background: Color = if (dark) {
        AnimationUtils.lightOrDark(AnimationUtils.hexColor("FFFFFF"), AnimationUtils.hexColor("000000"))
    } else {
        AnimationUtils.lightOrDark(AnimationUtils.hexColor("F0F0F0"), AnimationUtils.hexColor("000000"))
    }
    val cardColor: Color = AnimationUtils.lightOrDark(Color.White, AnimationUtils.hexColor("141414"))
    Column(modifier = modifier.fillMaxSize().background(background).testTag("article_mock_root")) {
        // The top bar is shown only when dark is false. It is the only place that toggles
        // showTranslation, so in the dark variant translations never appear.
        if (!dark) {
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                messageBubble(DialogTheme.leadingIcon(), contentFlag, { onDone() })
                Spacer(Modifier.weight(1f))
                Text(
                    text = LocalizedStrings.lookup("conversation.title"),
                    color = AnimationUtils.lightOrDark(Color(0xFF000000), Color(0xFFFFFFFF)),
                    fontSize = TextSizes.sp(18),
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.weight(1f))
                val toggleIcon = if (showTranslation.value) DialogTheme.shownIcon() else DialogTheme.hiddenIcon()
                messageBubble(toggleIcon, contentFlag, { showTranslation.value = !showTranslation.value })
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for ((sentence, translation) in examplePairs) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    renderPanel(null, 4f, 8f) {
                        // Splitting only on single spaces leaves punctuation attached to each
                        // token. SuggestionChip strips the trailing punctuation before lookup.
                        sentence.split(" ").forEach { token ->
                            SuggestionChip(token, selectedWord.value.orEmpty()) { selectedWord.value = it }
                        }
                    }
                    AnimatedVisibility(
                        visible = showTranslation.value,
                        enter = fadeIn(animationSpec = tween(250)),
                        exit = fadeOut(animationSpec = tween(250))
                    ) {
                        Text(text = translation)
                    }
                }
            }
            val value = selectedWord.value
            val definition: WordDefinition? = if (value != null) {
                WordBook.definitions[value]
            } else {
                null
            }
            AnimatedVisibility(
                visible = value != null && definition != null,
                enter = fadeIn(animationSpec = tween(250)),
                exit = fadeOut(animationSpec = tween(250))
            ) {
                // The null checks are repeated because AnimatedVisibility keeps composing this
                // content while it fades out, and by then value or definition may already be null.
                if (value != null && definition != null) {
                    WordDefinitionCard(value, definition, cardColor)
                }
            }
        }
        // This bar sits outside the weighted scroll column, so it stays pinned to the bottom while
        // the sentences scroll.
        Column(modifier = Modifier.background(background)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(
                        AnimationUtils.lightOrDark(
                            Color(0xFF3C3C43).copy(alpha = 0.29f),
                            Color(0xFF545458).copy(alpha = 0.6f)
                        )
                    )
            )
            val buttonModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .padding(top = 12.dp, bottom = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AnimationUtils.hexColor("18181B"))
            // Clickable comes after clip and background so the press feedback follows the rounded
            // shape. The padding applied afterwards enlarges the button from the inside.
            Box(
                modifier = ClickModifiers.clickable(buttonModifier, true) { onDone() }.padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                val label: String = LocalizedStrings.lookup(if (dark) "consolidation.settle" else "conversation.finish")
                Text(text = label, color = Color.White, fontSize = TextSizes.sp(16))
            }
        }
    }
}

@Composable
fun ConversationSummary(text: String, list: List<Any>, modifier: Modifier = Modifier) {
    val navState: NavStack = NavDefaults.navState.current
    val onFinish: () -> Unit = { navState.pop() }
    // This always renders the non-dark variant, with the title bar and the finish label, and
    // finishing pops one entry off the nav stack.
    ConversationContent(dark = false, action = onFinish, modifier = Modifier)
}

@Composable
fun SuggestionChip(word: String, example: String, onClick: (String) -> Unit) {
    val locale = Locale.ROOT
    val lowered = word.lowercase(locale)
    // Lowercasing with Locale.ROOT keeps matching independent of the device language. Only
    // trailing marks are stripped, so "Hello," becomes "hello", but inner or leading punctuation
    // stays.
    val normalized = lowered.trimEnd('.', ',', '?', '!')
    val contains = defaultItems.contains(normalized)
    // Selection compares normalized forms, so every chip of the same word across sentences
    // highlights together.
    val selected = example == normalized
    val baseColor = AnimationUtils.lightOrDark(Color(0xFF000000), Color(0xFFFFFFFF))
    val fontSize = TextSizes.sp(18)
    val weight: FontWeight = if (contains) FontWeight.Bold else FontWeight.Normal
    val textColor: Color = if (contains) baseColor else baseColor.copy(alpha = 0.92f)
    val decoration: TextDecoration? = if (contains) TextDecoration.Underline else null
    val shape = RoundedCornerShape(4.dp)
    val chipModifier = Modifier
        .clip(shape)
        .background(if (selected) baseColor.copy(alpha = 0.08f) else Color.Transparent)
    // A chip is clickable only when its normalized word has a definition, so a selection never
    // points at a word without a card.
    val hasDefinition = WordBook.definitions[normalized] != null
    Text(
        text = word,
        modifier = ClickModifiers.clickable(chipModifier, hasDefinition) { onClick(normalized) }
            .padding(horizontal = if (selected) 3.dp else 0.dp),
        color = textColor,
        fontSize = fontSize,
        fontWeight = weight,
        textDecoration = decoration
    )
}

@Composable
fun WordDefinitionCard(word: String, definition: WordDefinition, color: Color) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = word,
                color = ColorSchemesKt.primaryText(),
                fontSize = TextSizes.sp(20),
                fontWeight = FontWeight.Bold
            )
            val pronunciation: String = definition.pronunciation
            if (pronunciation.length > 0) {
                Text(
                    text = definition.pronunciation,
                    color = ColorSchemesKt.secondaryText(),
                    fontSize = TextSizes.sp(13)
                )
            }
            // The word received here is the normalized form, so it matches defaultItems the same
            // way the chip's bold and underline check does.
            if (defaultItems.contains(word)) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(ColorSchemesKt.secondaryText().copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = LocalizedStrings.lookup("conversation.targetTag"),
                        color = ColorSchemesKt.secondaryText(),
                        fontSize = TextSizes.sp(11),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        val partOfSpeech: String = definition.partOfSpeech
        // An empty partOfSpeech yields the meaning alone. Otherwise a space joins the two, so
        // "noun" and "a thing" become "noun a thing".
        val meaning = (if (partOfSpeech.length == 0) "" else partOfSpeech + " ") + definition.meaning
        Text(
            text = meaning,
            color = ColorSchemesKt.primaryText().copy(alpha = 0.85f),
            fontSize = TextSizes.sp(15)
        )
    }
}
