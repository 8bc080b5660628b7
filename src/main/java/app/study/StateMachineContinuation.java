package app.study;

// Continuation of DataSource.load; the top bit of label marks a resumed call.
public final class StateMachineContinuation extends lb.c_2 {
    public final DataSource owner;
    public int label;
    public Object result;

    public StateMachineContinuation(DataSource dataSource, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = dataSource;
    }

    @Override
    public final Object k(Object obj) {
        // The result is stored before load is re-entered, so load can read it together with the
        // flagged label.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataSource.load(this.owner, null, this);
    }
}
