package app.service

import kotlinx.coroutines.flow.MutableStateFlow

/** Set when the backend answers 403 subscription_required: the free quota is used up. */
object QuotaStatus {
    val exceeded = MutableStateFlow(false)

    fun markExceeded() {
        exceeded.value = true
    }
}
