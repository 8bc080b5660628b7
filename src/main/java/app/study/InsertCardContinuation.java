/*
 * Suspension state for StudySession2.insertCardFromDictionary, with fields for that method's
 * meaning, phonetic and word. On resume, k stores the result, sets the sign bit of flags and calls
 * the method on owner again with this object.
 */
package app.study;

import app.model.Word;

public final class InsertCardContinuation extends lb.c_2 {

    public String meaning;

    public String phonetic;

    public Word word;

    public final StudySession2 owner;

    public InsertCardContinuation(StudySession2 owner, lb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public Object input;

    public int flags;

    @Override
    public final Object k(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.insertCardFromDictionary(null, this);
    }

}
