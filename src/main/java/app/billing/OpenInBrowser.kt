package app.billing

import app.ui.UrlLoader

/**
 * Opens url in a custom tab from the activity in front, else in the browser (web checkout); false when nothing opens it.
 * UrlLoader kind 1 does it: invoke runs its body on a fresh copy (a Kotlin call to R8's name for the body, k, can miss
 * the build's rename after an incremental compile).
 */
fun openInBrowser(url: String): Boolean = UrlLoader(url, null, 1).invoke(null, null) as Boolean
