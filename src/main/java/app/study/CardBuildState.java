/*
 * Holds the working values of CompletionScreens.buildCardImage between calls: card texts, a
 * bitmap, counters, sizes and a start time. k stores its argument in result, sets label's sign
 * bit, and calls buildCardImage again with this object as its last argument.
 */
package app.study;

import android.graphics.Bitmap;

import java.util.Map;

public final class CardBuildState extends lb.c_2 {
    public Map cardMap;

    public ReviewCard card;

    public String wordText;

    public String definitionText;

    public String phoneticText;

    public String exampleText;

    public String noteText;

    public Bitmap bitmap;

    public int index;

    public int limit;

    public int total;

    public int count;

    public int width;

    public int height;

    public long startedAt;

    public Object result;

    public int label;

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CompletionScreens.buildCardImage(null, null, null, null, 0, this);
    }

    public CardBuildState(jb.c_2 continuation) {
        super(continuation);
    }
}
