/*
 * Continuation for AppUpdater.checkForUpdate; k stores the resumed value and re-enters
 * checkForUpdate with this object.
 */
package app.service;

public final class CheckForUpdateContinuation extends lb.c_2 {
    public boolean Z$0;
    public long J$0;
    public long J$1;
    public int I$0;
    public Object result;
    public int label;
    public final AppUpdater this$0;

    public CheckForUpdateContinuation(AppUpdater appUpdater, lb.c_2 continuation2) {
        super(continuation2);
        this.this$0 = appUpdater;
    }

    /**
     * OR-ing with Integer.MIN_VALUE sets the top bit of label and keeps its lower bits.
     */
    @Override
    public final Object k(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForUpdate(false, this);
    }
}
