/*
 * Suspended state for WordBookSyncService.pushLocalChanges, keeping the current WordBook, an
 * iterator and text across suspension; invokeSuspend stores the result, marks resumption in the
 * sign bit of label and re-enters pushLocalChanges with this object.
 */
package app.service;

import app.model.WordBook;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextChunkContinuation extends ContinuationImpl {

    public WordBook chunk;
    public Iterator iterator;
    public final WordBookSyncService owner;
    public Object result;
    public int label;
    public String text;

    public TextChunkContinuation(WordBookSyncService wordBookSyncService, ContinuationImpl completion) {
        super(completion);
        this.owner = wordBookSyncService;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.pushLocalChanges(this);
    }
}
