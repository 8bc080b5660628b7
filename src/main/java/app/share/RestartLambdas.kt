package app.share

import app.study.messageFooter

/** Restart blocks by kind; kind 3: ChatFlow.messageFooter (the offline notice with retry and edit) with the arguments of its last call. */
class RestartLambdas(
    private val label: String,
    private val isVisible: Boolean,
    private val onRetry: ub.a_2<Any?>,
    private val onEdit: ub.a_2<Any?>,
    private val changed: Int,
    private val kind: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        messageFooter(label, isVisible, onRetry, onEdit, composer as y0.p_2, y0.q_2.P(changed or 1))
        return Unit
    }
}
