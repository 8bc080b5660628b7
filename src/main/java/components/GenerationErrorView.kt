/*
 * Draws a centred column for a failed generation. The failure kind picks an ErrorOrigin by
 * ordinal, which gives both the illustration and the string key for the default title and
 * description. The retry button turns on a remembered busy flag, runs the suspend onRetry in the
 * composition's coroutine scope and clears the flag when it ends.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.error.ErrorIllustration
import app.error.ErrorOrigin
import app.error.FailureKind
import app.error.RetryButton
import app.ui.textPrimaryColor
import app.ui.textSecondaryColor
import kotlinx.coroutines.launch

/**
 * The page a failed generation shows: the kind's picture, the title (the kind's own when none is
 * given), the message and a retry button that stays busy while onRetry runs. source tags the page.
 */
@Composable
fun GenerationErrorView(
    source: String,
    kind: FailureKind,
    title: String? = null,
    message: String? = null,
    onRetry: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    var retrying by remember { mutableStateOf(false) }
    // This maps by position, so FailureKind and ErrorOrigin must list their entries in the same
    // order. A FailureKind whose ordinal is past the end of ErrorOrigin's entries throws here.
    val key = ErrorOrigin.entries[kind.ordinal].artKey
    Column(
        modifier.fillMaxSize().padding(horizontal = 32.dp).testTag("${source}_error"),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorIllustration(ErrorOrigin.entries[kind.ordinal], Modifier.size(212.dp, 150.dp), 0L)
        // When title is null, the text comes from the string key "error.<artKey>.title". A title
        // from the caller, even an empty one, is shown as given.
        Text(title ?: LocalizedStrings.getString("error.$key.title"), color = textPrimaryColor(), fontSize = 20.sp, textAlign = TextAlign.Center)
        Text(message ?: LocalizedStrings.getString("error.$key.desc"), color = textSecondaryColor(), fontSize = 14.sp, textAlign = TextAlign.Center)
        RetryButton(Modifier.padding(top = 12.dp), retrying) {
            retrying = true
            scope.launch {
                try {
                    onRetry()
                } finally {
                    // finally clears the busy flag even when onRetry throws or the scope is
                    // cancelled, so the button cannot stay busy.
                    retrying = false
                }
            }
        }
    }
}
