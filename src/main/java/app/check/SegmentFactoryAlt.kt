/*
 * A second Function2 object that builds a SemaphoreSegment from p1 and p2 with 0 as the third
 * argument, just as SegmentFactory does.
 */
package app.check

import kotlinx.coroutines.sync.SemaphoreSegment

object SegmentFactoryAlt :
    Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment): SemaphoreSegment {
        return SemaphoreSegment(p1, p2, 0)
    }
}
