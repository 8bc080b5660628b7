package app.nav;

/**
 * Resumption state for TimedRetryTask.runTask. The result is stored before re-entering so the task
 * can read it.
 */
public final class TaskContinuation extends lb.c_2 {
    public int label;
    public Object result;
    public final TimedRetryTask this$0;

    public TaskContinuation(TimedRetryTask $receiver, jb.c_2 completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended task.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTask(this);
    }
}
