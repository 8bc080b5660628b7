/*
 * k saves the incoming object in value, sets the sign bit of label and calls
 * SentenceGenerator.fetchSentences again. It passes null, zero and false for the other arguments
 * and hands over this object, whose fields that method can read. An AppException from that call
 * propagates out of k.
 */
package app.service;

public final class ContinuationE extends lb.c_2 {
    public int label;
    public boolean flag;
    public final SentenceGenerator owner;
    public Object value;
    public String path;
    public int size;
    public vc.z_2 config;
    public ApiClient3 first;
    public ApiClient3 second;
    public int index;
    public String name;
    public long timestamp;
    public int count;
    public ApiClient3 model;
    public String stringArg;

    public ContinuationE(SentenceGenerator sentenceGenerator, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = sentenceGenerator;
    }

    @Override
    public final Object k(Object obj) throws AppException {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSentences(null, 0, null, null, null, false, this);
    }
}
