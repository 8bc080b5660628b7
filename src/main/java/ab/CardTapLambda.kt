package ab

/**
 * R8's merged remembered click lambdas: kinds 27, 28 and 29 (the study card's favourite, speaker and definition
 * taps) call the action they wrap.
 */
class CardTapLambda(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27, 28, 29 -> action()
            else -> throw IllegalStateException("CardTapLambda kind $kind")
        }
    }
}
