package app.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.nav.LocalRootNavigator
import app.study.StudyCardPattern
import com.evvetec.app.model.TargetWordStyle
import la.LocalDarkTheme

/**
 * A favourite sentence's card (WordCardBinder2), a page wide, drawn by the first commit's content
 * (app.practice.WordCard): the sentence with its word in [style] and a tapped word looked up
 * ([lookedUp] with its meaning and reading take the sense panel's place), the heart, the panel
 * (definition, usage or pattern: [showsUsage], [showsPattern]) shown while [detailsVisible], and the
 * close, which leaves the page. A tap on the card shows or hides the panel ([onTap]); a long press
 * reads the sentence aloud ([onLongPress]). Called as Java calls a composable, composer last.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun WordCard(sentence: String, targetWord: String, headword: String, translation: String, definition: String?, usage: String?, phonetic: String?,
        explanation: String, showsPattern: Boolean, showsUsage: Boolean, pattern: StudyCardPattern?, onPatternClick: () -> Unit, detailsVisible: Boolean,
        tokens: List<*>, style: TargetWordStyle, useLocalTts: Boolean, lookedUp: String?, lookedUpMeaning: String, lookedUpPhonetic: String?,
        deadlineMillis: Long, durationMillis: Long, isFavorite: Boolean, onWordClick: (String) -> Unit, onTap: () -> Unit, onLongPress: () -> Unit,
        onSpeak: () -> Unit, onToggleFavorite: () -> Unit, onPanelClick: () -> Unit, composer: Composer, changed: Int) =
    composableLambdaInstance(-1179063221, false, @Composable {
        val navigator = LocalRootNavigator.current
        val dark = LocalDarkTheme.current
        val content = app.practice.WordCard(LocalDensity.current as j3.c_2, sentence, lookedUp, headword, usage, pattern, showsPattern, showsUsage,
            onLongPress as ub.a_2<*>, onTap as ub.a_2<*>, { navigator.pop() } as ub.a_2<*>, rememberTextMeasurer() as x2.m0_2, detailsVisible, 48f,
            targetWord, tokens, style, true, color(if (dark) 0xFFFFFFFF else 0xFF000000), color(0xFF007AFF), onWordClick as ub.l_2<*, *>,
            onToggleFavorite as ub.a_2<*>, isFavorite, color(0xFF8E8E93), translation, color(if (dark) 0xFFD1D1D6 else 0xFF3C3C43),
            color(if (dark) 0xFF1C1C1E else 0xFFF2F2F7), onPanelClick as ub.a_2<*>,
            lookedUpPhonetic, phonetic, onPatternClick as ub.a_2<*>, lookedUpMeaning, explanation, definition)
        BoxWithConstraints(Modifier.fillMaxHeight().width(LocalConfiguration.current.screenWidthDp.dp).testTag("favorites.card")) {
            (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }).invoke(composer, 0)

/** An ARGB colour as the card's content takes colours (Compose's packed Color value). */
private fun color(argb: Long): Long = Color(argb).value.toLong()
