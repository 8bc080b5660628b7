/*
 * Lays out three parts: a header with a back action, a scrolling list of the passage's sentences
 * with their translations, and a finish button. The passage is looked up by the learning-language
 * code. An unknown code gives an empty list, and the header and finish button still show.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton
import app.compat.adaptiveColor
import app.components.ScreenHeader
import app.model.OnboardingPassage
import androidx.compose.material3.TextButton

/**
 * The tutorial's real-context step (OnboardingScreens.articleScreen): the learning language's onboarding passage
 * ([targetCode], OnboardingPassage.passagesByTarget), each sentence with its word in bold and its translation in
 * [nativeCode]; back goes to [onBack], finish to [onNext].
 */
@Composable
fun RealContextScreen(targetCode: String, nativeCode: String, onBack: () -> Unit, onNext: () -> Unit, modifier: Modifier?) {
    val primary = adaptiveColor(Color.Black, Color.White)
    val items = OnboardingPassage.passagesByTarget.value[targetCode]?.items.orEmpty()
    Column((modifier ?: Modifier).fillMaxSize().background(adaptiveColor(Color.White, Color.Black)).testTag("onboarding.article")) {
        ScreenHeader(LocalizedStrings.getString("onboarding.realContext.title"), actions = {
            TextButton(onClick = onBack) { Text(LocalizedStrings.getString("common.back"), color = primary.copy(alpha = 0.6f)) }
        })
        // Weight 1 lets the list take the height between the header and the finish button.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            items(items) { item ->
                val start = item.sentence.indexOf(item.targetWord)
                // Only the first occurrence of the word is bold, and the match is case-sensitive.
                // For "Le chat dort" with the word "chat", start is 3, so "Le " is plain, "chat"
                // is bold and " dort" is plain.
                Text(buildAnnotatedString {
                    // When the word isn't found, indexOf gives -1 and the whole sentence is shown
                    // without styling instead of being split.
                    if (start < 0) append(item.sentence) else {
                        append(item.sentence.substring(0, start))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(item.targetWord) }
                        append(item.sentence.substring(start + item.targetWord.length))
                    }
                }, color = primary, fontSize = 18.sp)
                // The item supplies the translation for the native code, drawn smaller and at 60%
                // opacity under its sentence.
                Text(item.translationFor(nativeCode), color = primary.copy(alpha = 0.6f), fontSize = 14.sp)
            }
        }
        // Finish only calls onNext; the screen keeps no state of its own.
        PrimaryButton(LocalizedStrings.getString("onboarding.guide.finish"), Modifier.padding(24.dp).testTag("onboarding.article.finish"), onClick = onNext)
    }
}
