package app.battle

/**
 * Invokes [block] once with `false`.
 */
private class BooleanBlockRunner(
    private val block: suspend (Any?) -> Unit,
) {
    /**
     * The argument is always false, received by block as Any?.
     */
    suspend fun run() {
        block(false)
    }
}
