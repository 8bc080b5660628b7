/*
 * k stores its argument in result, sets the top bit of label and calls
 * UnlockCountdown.loadWeekStudyTime with this object. That method is left to fill and read the
 * string, mutex, record and int fields.
 */
package app.ui;

import service.StudyRecord;

public final class SuspendContinuation2 extends lb.c_2 {
    public String L$0;
    public String L$1;
    public kotlinx.coroutines.sync.Mutex L$2;
    public StudyRecord L$3;
    public int I$0;
    public Object result;
    public int label;

    public final UnlockCountdown continuation2;

    public SuspendContinuation2(UnlockCountdown continuation2, lb.c_2 completion) {
        super(completion);
        this.continuation2 = continuation2;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.continuation2.loadWeekStudyTime(this);
    }
}
