/*
 * Holds the resume state for checkAudioBytes. k saves the result, sets label's sign bit so that 1
 * becomes 0x80000001, and calls checkAudioBytes with null, null and this object.
 */
package app.ui3;

/** Coroutine resume-state for LoadAudio.checkAudioBytes. */
public final class ResumeState extends lb.c_2 {
    public y0.u0_2 flow;
    public Object result;
    public int label;

    public ResumeState(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LoadAudioCoroutine.checkAudioBytes(null, null, this);
    }
}
