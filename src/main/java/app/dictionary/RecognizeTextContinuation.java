package app.dictionary;

/**
 * Resumption object for recognizeText; it holds the saved label and the last result between
 * suspensions.
 */
public final class RecognizeTextContinuation extends lb.c_2 {
    public fa.g_2 flow;

    public Object result;

    public int label;

    public RecognizeTextContinuation(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(final Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters recognizeText with this object, which carries the saved label and result.
        return AddWordsContent.recognizeText(null, this);
    }
}
