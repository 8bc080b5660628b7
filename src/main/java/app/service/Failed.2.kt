package app.service

/**
 * A screen event carrying the failure text in detail.
 */
data class Failed(val detail: String) : ScreenEvent()
