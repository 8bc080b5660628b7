package app.pager

/**
 * R8's lambda class for the pager saver's page count: kind 0 reads the count saved third in the
 * restored list (DispatchFunction kind 16, DefaultPagerState.Saver).
 */
class PageCountLambda(val kind: Int, val list: List<*>) : () -> Int {
    override fun invoke(): Int = list[2] as Int
}
