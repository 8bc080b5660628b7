package app.service

/**
 * R8's merged offset lambdas, chosen by [kind]. Kind 20: an entering step's horizontal slide
 * starts a full width away (app.common.ActionLambda kind 14, the onboarding steps' transition).
 */
class ServiceLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(width: Int): Int = when (kind) {
        20 -> width
        else -> width
    }
}
