package app.lambda

import app.nav.NavStack
import app.study.PlanRegistry
import app.study.StudySession

/** Scenario callbacks by kind; 12 ends a study session's conversation (a missing session does nothing). */
class ScenarioActions(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (first as StudySession?)?.let { PlanRegistry.seedConversation(it, second as NavStack) }
        }
    }
}
