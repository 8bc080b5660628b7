package app.study


/** ChatFlow.messageBubble's restart block: recomposes the round button with the arguments of its last call. */
class MessageBubbleRestart(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val isStatus: Boolean,
    private val onClick: ub.a_2<Any?>,
    private val changed: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        messageBubble(icon, isStatus, onClick, composer as y0.p_2, y0.q_2.P(changed or 1))
        return Unit
    }
}
