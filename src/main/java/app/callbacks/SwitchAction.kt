package app.callbacks

/** R8 merged click lambdas; kind 18: the QR login header's close button runs the sheet's onLoginSuccess. */
class SwitchAction(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
