/*
 * Holds the locals of a suspended PracticeScreens.buildShareCard call. k saves the resumed value
 * in result, sets the top bit of resumeFlags and re-enters buildShareCard with this object as its
 * final argument.
 */
package app.practice;

import java.util.List;

import app.practice2.PracticeScreens;
import app.service.FavoritePracticeQuestion;

public final class LoadPracticeContinuation extends lb.c_2 {
    public FavoritePracticeQuestion wordState;
    public String language;
    public String source;
    public String prefix;
    public List items;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return PracticeScreens.buildShareCard(null, 0, 0, 0, 0, null, this);
    }

    public LoadPracticeContinuation(jb.c_2 continuation) {
        super(continuation);
    }
}
