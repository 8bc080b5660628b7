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
 * The error page (the shared word book import's failure, among others). Its column is ErrorDialogContent: the
 * [origin]'s picture (the [kind]'s own when none is given), [title] or the kind's, the kind's description, [detail],
 * a retry button that stays busy while [onRetry] runs (app.ui.PracticeActionLambda case 3, which tags the retry with
 * [source]) and a [retryText] link to [onRetryText]. Unless [compact], it fills the space it is given and centres.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ErrorContent(
    source: String,
    title: String? = null,
    kind: FailureKind,
    origin: ErrorOrigin? = null,
    detail: String?,
    onRetry: (suspend () -> Unit)?,
    retryText: String?,
    onRetryText: (() -> Unit)? = null,
    compact: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    val retrying = remember { mutableStateOf(false) }
    val column = ErrorDialogContent(
        origin ?: ErrorOrigin.entries[kind.ordinal], title, kind, detail, onRetry as ub.l_2<Any?, Any?>?, source, scope,
        onRetryText as ub.a_2<Any?>?, retryText, retrying as app.compose.state.u0_2<Any?>,
    ) as @Composable () -> Unit
    Box(if (compact) Modifier else Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        column()
    }
}
