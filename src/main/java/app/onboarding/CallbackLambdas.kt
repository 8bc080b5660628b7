package app.onboarding

/** R8's merged click lambdas that forward to a callback; kind 15 is ScenarioEditScreen's Cancel (its close action). */
class CallbackLambdas(private val callback: ub.a_2<*>, private val kind: Int) : ub.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            15 -> callback.invoke()
            else -> throw IllegalStateException("CallbackLambdas kind $kind")
        }
    }
}
