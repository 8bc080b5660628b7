package app.dictionary;

/**
 * Resumption object for extractWords; it holds the saved label and the last result between
 * suspensions.
 */
public final class ExtractWordsContinuation extends lb.c_2 {
    public Object result;

    public int label;

    public ExtractWordsContinuation(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(final Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters extractWords with this object, which carries the saved label and result.
        return AddWordsContent.extractWords(null, null, this);
    }
}
