package app.navigation

/** The root navigator as the study screen reads it (app.nav.LocalRootNavigator). */
val LocalAppNavigator get() = app.nav.LocalRootNavigator
