/*
 * Keeps the suspended state of StudySession2.runStudySession. The public fields hold its locals
 * and counters between suspensions. invokeSuspend resumes it by storing the delivered result and
 * calling runStudySession again with this same object.
 */
package app.study;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lb.ContinuationImpl;
import app.model.Word;

public final class LoadWordsContinuation extends ContinuationImpl {
    public int count;
    public int position;
    public Object result;
    public int label;
    public String word;
    public ArrayList words;
    public List items;
    public ArrayList collected;
    public String text;
    public String extraText;
    public Serializable payload;
    public String tag;
    public Collection collection;
    public Object current;
    public Object element;
    public ArrayList added;
    public Word wordEntry;
    public boolean found;
    public boolean changed;
    public boolean done;
    public int index;
    public final StudySession2 session;

    public LoadWordsContinuation(StudySession2 session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override // lb.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entry marks this frame as a resumption when it
        // is handed back to runStudySession.
        this.label |= Integer.MIN_VALUE;
        return this.session.runStudySession(this);
    }
}
