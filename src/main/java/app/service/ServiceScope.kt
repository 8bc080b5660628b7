package app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Scope for fire-and-forget service work (endpoint switch reports) that outlives its caller. */
object ServiceScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
