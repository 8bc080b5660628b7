/*
 * State holder for the static NewWordUploadQueue.drainQueue: k stores its argument in response,
 * not in the FlushResult field named result, sets the sign bit of state and calls drainQueue with
 * itself.
 */
package app.service;

public final class ReviewContinuation extends lb.c_2 {
    public FlushResult result;
    public int phase;
    public int attempt;
    public long timestamp;
    public Object response;
    public int state;

    public final Object k(Object obj) {
        this.response = obj;
        this.state |= Integer.MIN_VALUE;
        return NewWordUploadQueue.drainQueue(this);
    }

    public ReviewContinuation(jb.c_2 continuation) {
        super(continuation);
    }
}
