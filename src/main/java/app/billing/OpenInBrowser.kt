package app.billing

import app.ui.UrlLoader

/** Opens url in a custom tab from the activity in front, else in the browser (web checkout); false when nothing opens it. UrlLoader kind 1 does it. */
fun openInBrowser(url: String): Boolean = UrlLoader(url, null, 1).k(Unit) as Boolean
