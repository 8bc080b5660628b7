package app.onboarding

/** R8's merged onValueChange lambdas that store the new value in a state; kinds 8/9 are ScenarioEditScreen's name and description drafts. */
class StateSetterLambdas(private val state: y0.u0_2<*>, private val kind: Int) : ub.l_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            8, 9 -> (state as y0.u0_2<Any?>).value = value
            else -> throw IllegalStateException("StateSetterLambdas kind $kind")
        }
        return Unit
    }
}
