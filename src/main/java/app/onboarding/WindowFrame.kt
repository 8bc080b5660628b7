package app.onboarding

/**
 * Layout values for one frame under a `FormFactor` style. Only `focusX` may be null.
 */
data class WindowFrame(
    val style: FormFactor,
    val scale: Float,
    val columnX: Float,
    val wordRight: Float,
    val wordMaxWidth: Float,
    val textWidth: Float,
    val regionTop: Float,
    val regionBottom: Float,
    val maxWordSize: Float,
    val focusX: Float?,
)
