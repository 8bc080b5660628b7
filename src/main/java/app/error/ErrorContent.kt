package app.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.lambda.ErrorDialogContent

/**
 * The error page (a failed shared word book import, plan generation or sentence load). Its column is
 * ErrorDialogContent: the [kind]'s picture, [title] or the kind's, the kind's description, [message] in small text, a
 * retry button that stays busy while [onRetry] runs (app.ui.PracticeActionLambda case 3, which tags the retry with
 * [source]) and a [backLabel] link to [onBack]. Unless [compact], it fills the space it is given and centres.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ErrorContent(
    source: String,
    modifier: Modifier? = null,
    kind: FailureKind,
    title: String? = null,
    message: String? = null,
    onRetry: (suspend () -> Unit)?,
    backLabel: String?,
    onBack: (() -> Unit)? = null,
    compact: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    val retrying = remember { mutableStateOf(false) }
    val column = ErrorDialogContent(
        ErrorOrigin.entries[kind.ordinal], title, kind, message, onRetry as ub.l_2<Any?, Any?>?, source, scope,
        onBack as ub.a_2<Any?>?, backLabel, retrying as app.compose.state.u0_2<Any?>,
    ) as @Composable () -> Unit
    val base = modifier ?: Modifier
    Box(if (compact) base else base.fillMaxSize(), contentAlignment = Alignment.Center) {
        column()
    }
}
