/*
 * State holder for NewWordUploadQueue.flushGuarded: k saves its argument in result, sets the sign
 * bit of state and calls queue.flushGuarded with itself. The two Mutex fields and value and other
 * are not assigned in this class.
 */
package app.service;

public final class MergeContinuation extends lb.c_2 {
    public kotlinx.coroutines.sync.Mutex flowState;
    public Object value;
    public Object other;
    public kotlinx.coroutines.sync.Mutex otherState;
    public Object result;
    public int state;
    public final NewWordUploadQueue queue;

    public MergeContinuation(NewWordUploadQueue newWordUploadQueue, lb.c_2 continuation) {
        super(continuation);
        this.queue = newWordUploadQueue;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.queue.flushGuarded(this);
    }
}
