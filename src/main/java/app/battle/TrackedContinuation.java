/*
 * Holds state for SpeechRepository.lookupWord: k stores the value it receives, marks label and
 * calls lookupWord again, returning that call's result.
 */
package app.battle;

public final class TrackedContinuation extends lb.c_2 {
    public String lastTag;
    public Object result;
    public int label;
    public final SpeechRepository repo;

    public TrackedContinuation(SpeechRepository repo, lb.c_2 continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the lower bits, so 1 becomes 0x80000001; lookupWord then
        // gets three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repo.lookupWord(null, null, null, this);
    }
}
