/*
 * Stores a complete argument set for StudyScreens.WordPager and, when invoked with a composer,
 * calls WordPager with those values, then returns Unit. This lets a pager be described once and
 * composed later through a two-argument content lambda.
 */
package app.study;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import com.evvetec.app.model.SwipePreference;
import functions.Action;
import functions.CardChangeCallback;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import scope.ChatMessageList;
import ui.Modifier;

public final class SwipeTutorialContent implements Function2 {
    /**
     * Each field is assigned once from the matching constructor parameter and is read only in
     * invoke.
     */
    public final Action $backgroundColor;
    public final Function2 $cardContent;
    public final int $endIndex;
    public final boolean $isEnabled;
    public final Action $leftColor;
    public final Function1 $onBack;
    public final CardChangeCallback $onCardChange;
    public final Function1 $onFinish;
    public final Function1 $onSkip;
    public final Function1 $onSwipe;
    public final Modifier $modifier;
    public final SwipePreference $preferredSwipeDirection;
    public final Action $rightColor;
    public final boolean $showHint;
    public final int $startIndex;
    public final ChatMessageList $swipeStyle;

    public SwipeTutorialContent(int startIndex, int endIndex, Function1 onSwipe, ChatMessageList swipeStyle, Modifier modifier, Function1 onBack, CardChangeCallback onCardChange, Function2 cardContent, Function1 onSkip, Function1 onFinish, Action leftColor, Action rightColor, Action backgroundColor, boolean isEnabled, SwipePreference preferredSwipeDirection, boolean showHint, int defaultFlags) {
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
        this.$onSwipe = onSwipe;
        this.$swipeStyle = swipeStyle;
        this.$modifier = modifier;
        this.$onBack = onBack;
        this.$onCardChange = onCardChange;
        this.$cardContent = cardContent;
        this.$onSkip = onSkip;
        this.$onFinish = onFinish;
        this.$leftColor = leftColor;
        this.$rightColor = rightColor;
        this.$backgroundColor = backgroundColor;
        this.$isEnabled = isEnabled;
        this.$preferredSwipeDirection = preferredSwipeDirection;
        this.$showHint = showHint;
    }

    /**
     * The second argument is converted to an int and discarded. The flags WordPager receives come
     * from computeFlags on a constant, so they are identical on every call whatever the caller
     * passes.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        int iComputeFlags = ComposerUtils.computeFlags(3073);
        // All fields are final, so every invocation forwards exactly the values given to the
        // constructor.
        int startIndex = this.$startIndex;
        int endIndex = this.$endIndex;
        Function1 onSwipe = this.$onSwipe;
        ChatMessageList swipeStyle = this.$swipeStyle;
        Modifier modifier = this.$modifier;
        Function1 onBack = this.$onBack;
        CardChangeCallback onCardChange = this.$onCardChange;
        Function2 cardContent = this.$cardContent;
        Function1 onSkip = this.$onSkip;
        Function1 onFinish = this.$onFinish;
        Action leftColor = this.$leftColor;
        Action rightColor = this.$rightColor;
        Action backgroundColor = this.$backgroundColor;
        boolean isEnabled = this.$isEnabled;
        SwipePreference preferredSwipeDirection = this.$preferredSwipeDirection;
        boolean showHint = this.$showHint;
        // The arguments run from startIndex through showHint in the constructor's order, followed
        // by the composer and the computed flags.
        StudyScreens.WordPager(startIndex, endIndex, onSwipe, swipeStyle, modifier, onBack, onCardChange, cardContent, onSkip, onFinish, leftColor, rightColor, backgroundColor, isEnabled, preferredSwipeDirection, showHint, composer2, iComputeFlags);
        return Unit.INSTANCE;
    }
}
