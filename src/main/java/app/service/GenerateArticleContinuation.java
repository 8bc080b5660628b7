/*
 * Keeps the locals of SentenceGenerator.generateArticle across suspension: a list, a string, an
 * ArticleRequest and a long. k saves the result, sets the sign bit of label and re-enters
 * generateArticle with this object. Any AppException that generateArticle throws passes through k.
 */
package app.service;

import java.util.ArrayList;

public final class GenerateArticleContinuation extends lb.c_2 {
    public ArrayList L$0;
    public String L$1;
    public ArticleRequest L$2;
    public long J$0;
    public Object result;
    public int label;
    public final SentenceGenerator this$0;

    public GenerateArticleContinuation(SentenceGenerator sentenceGenerator, lb.c_2 continuation) {
        super(continuation);
        this.this$0 = sentenceGenerator;
    }

    @Override
    public final Object k(Object result) throws AppException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateArticle(null, null, null, this);
    }
}
