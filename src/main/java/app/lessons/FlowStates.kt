package app.lessons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The paywall's reading of a state flow: its current value as Compose state, updated while composed. */
@Composable
fun <T> rememberFlowState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/** rememberFlowState as the study screen names it. */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = rememberFlowState(flow)
