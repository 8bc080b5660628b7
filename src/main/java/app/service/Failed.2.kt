/*
 * A screen event that carries a text detail of a failure.
 */
package app.service

data class FailedEvent(val detail: String) : ScreenEvent()
