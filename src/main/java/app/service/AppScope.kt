package app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** App-wide scope for fire-and-forget sync work (language preference, uploads) that outlives screens. */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
