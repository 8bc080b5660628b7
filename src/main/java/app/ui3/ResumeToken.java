/*
 * k stores the result in value, sets the top bit of label while keeping its low bits, and calls
 * checkVoicesBadRequest with null and this object.
 */
package app.ui3;

/** Coroutine resume-state for AccountDeletion.checkVoicesBadRequest. */
public final class ResumeToken extends lb.c_2 {
    public Object value;
    public int label;

    public ResumeToken(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return AccountDeletionKt.checkVoicesBadRequest(null, this);
    }
}
