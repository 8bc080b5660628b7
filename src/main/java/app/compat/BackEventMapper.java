/*
 * Copies the touch position, progress, swipe edge and frame time of a platform BackEvent into a
 * new b5.b_2, and builds the error text for an empty random range; both methods are static and
 * keep no state.
 */
package app.compat;

import android.os.Build;
import android.window.BackEvent;

public abstract class BackEventMapper {
    public static final b5.b_2 toBackEventData(final BackEvent $this$toBackEventData$receiver) {
        float touchX = $this$toBackEventData$receiver.getTouchX();
        float touchY = $this$toBackEventData$receiver.getTouchY();
        float progress = $this$toBackEventData$receiver.getProgress();
        int swipeEdge = $this$toBackEventData$receiver.getSwipeEdge();
        // getFrameTimeMillis is read only on API level 36 and above; older devices store 0 as the
        // frame time.
        long frameTimeMillis = (Build.VERSION.SDK_INT >= 36) ? $this$toBackEventData$receiver.getFrameTimeMillis() : 0L;
        b5.b_2 backEventData = new b5.b_2(swipeEdge, progress, touchX, touchY, frameTimeMillis);

        return backEventData;
    }

    public static final String randomRangeError(Number from, Number until) {
        // The bracket and parenthesis mark a half-open range, so from 5 and until 5 give "Random
        // range is empty: [5, 5)."
        return "Random range is empty: [" + from + ", " + until + ").";
    }

}
