/*
 * Saved state for WordBookSyncService.createWordBook, keeping a WordBook and a ServiceContext
 * across suspension. k records the result, sets the sign bit of label and re-enters
 * createWordBook, passing this object along with null arguments.
 */
package app.service;

import app.model.WordBook;

public final class CreateWordBookContinuation extends lb.c_2 {
    public WordBook L$0;
    public ServiceContext L$1;
    public Object result;
    public int label;
    public final WordBookSyncService this$0;

    public CreateWordBookContinuation(WordBookSyncService wordBookSyncService, lb.c_2 continuation) {
        super(continuation);
        this.this$0 = wordBookSyncService;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createWordBook(null, null, null, this);
    }
}
