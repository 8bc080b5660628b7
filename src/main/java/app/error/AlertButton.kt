package app.error

/**
 * Describes a single button in an alert.
 *
 * @param title The text displayed on the button.
 * @param style The visual style of the button.
 * @param onClick Called when the user taps this button.
 */
data class AlertButton(
    @JvmField val title: String,
    @JvmField val style: ButtonStyle,
    @JvmField val onClick: () -> Unit
) {
  /**
   * Convenience constructor for a button with [ButtonStyle.Default].
   */
  constructor(title: String, onClick: () -> Unit) : this(title, ButtonStyle.Default, onClick)
}
