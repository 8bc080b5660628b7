package app.study

/** Kind 15: a tab button's click, handed on to its onClick. */
class TabClickAction(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
