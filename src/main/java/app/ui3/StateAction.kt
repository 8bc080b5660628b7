package app.ui3

/** R8's merged state-setting click lambdas; kinds 1 (OK) and 2 (dismiss) close newWordSettingsScreen's failure alert by clearing its flag; 9 closes
 * ScreenLambda's practice result sheet; 8 is the plan generation's "view my plan" (PlanContentLambda), which starts the burst
 * that continues once the screen is white. */
class StateAction(private val state: y0.u0_2<*>, private val kind: Int) : ub.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            1, 2, 9 -> (state as y0.u0_2<Any?>).value = false
            8 -> (state as y0.u0_2<Any?>).value = true
            else -> throw IllegalStateException("StateAction kind $kind")
        }
        return Unit
    }
}
