/*
 * Continuation for SentenceGenerator.batchGenerateSentences. Its public fields hold that method's
 * saved values between suspensions, and k re-enters the method with this object.
 */
package app.service;

public final class BatchGenerateSentencesContinuation extends lb.c_2 {
    public SentenceGenerationRequest L$0;
    public String L$1;
    public String L$2;
    public vc.z_2 L$3;
    public SentenceGenerationRequest L$4;
    public SentenceGenerationRequest L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final SentenceGenerator this$0;

    public BatchGenerateSentencesContinuation(SentenceGenerator sentenceGenerator, lb.c_2 continuation2) {
        super(continuation2);
        this.this$0 = sentenceGenerator;
    }

    /**
     * Keeps the resumed value in result and sets only the top bit of label, leaving its lower bits
     * intact, then calls batchGenerateSentences again with this as the last argument.
     */
    @Override
    public final Object k(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.batchGenerateSentences(null, 0, null, null, null, false, this);
    }
}
