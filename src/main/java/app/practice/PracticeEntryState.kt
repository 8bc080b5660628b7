package app.practice

/** The favourites list's practice entry (app.ui.ContentLambda kind 8): the palette it is drawn in. */
class PracticeEntryState(@JvmField val colors: ThemeColors)
