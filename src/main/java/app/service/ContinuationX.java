/*
 * k saves the incoming object in value, sets label's sign bit and re-enters
 * WordBookSyncService.deleteWordBook with a null book and this object, whose book field is kept.
 */
package app.service;

import app.model.WordBook;

public final class ContinuationX extends lb.c_2 {
    public int label;
    public final WordBookSyncService owner;
    public WordBook book;
    public Object value;

    public ContinuationX(WordBookSyncService wordBookSyncService, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = wordBookSyncService;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteWordBook(null, this);
    }
}
