/*
 * A Function2 object that builds a SemaphoreSegment from the Long p1 and segment p2, always
 * passing 0 as the third argument.
 */
package app.check

object SegmentFactory : kotlin.jvm.functions.Function2<Long, kotlinx.coroutines.sync.SemaphoreSegment, kotlinx.coroutines.sync.SemaphoreSegment> {
    override fun invoke(p1: Long, p2: kotlinx.coroutines.sync.SemaphoreSegment): kotlinx.coroutines.sync.SemaphoreSegment {
        return kotlinx.coroutines.sync.SemaphoreSegment(p1, p2, 0)
    }
}
