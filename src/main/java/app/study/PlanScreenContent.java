/*
 * Holds every card input given to the constructor. Each time invoke runs, it forwards them to
 * StudyCardRenderer.studyCard together with the composer and two flag ints built by y0.q_2.P.
 * Every field is final and is assigned once, by reference with no copying, so each invoke passes
 * the same objects. Any later changes made through the items list or tags set are therefore seen
 * by the next call.
 */
package app.study;

import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

import java.util.List;
import java.util.Set;

/**
 * Captures every argument of StudyCardRenderer.studyCard and replays them on each invoke, in
 * field order.
 */
public final class PlanScreenContent implements ub.p_2 {
    /**
     * These strings, like the later runs of booleans and ub.a_2 callbacks, share a type. Swapping
     * two of them in the constructor or in invoke still compiles, so only their order keeps them
     * apart.
     */
    public final String word;
    public final String meaning;
    public final String example;
    public final MemoryState memoryState;
    public final Set tags;
    public final String note;
    public final String hint;
    public final String source;
    public final String target;
    public final String label;
    /**
     * showHint and showExample are adjacent booleans, and their order must match studyCard's as
     * well.
     */
    public final boolean showHint;
    public final boolean showExample;
    public final List items;
    public final TargetWordStyle wordStyle;
    public final boolean highlighted;
    public final String prefix;
    public final String suffix;
    public final String subtitle;
    public final CardGeometry progress;
    public final String placeholder;
    /**
     * startTime through timeout are five longs passed side by side, and their order must match
     * studyCard.
     */
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long delay;
    public final long timeout;
    /**
     * weight is the only float and sits between the timing longs and the callbacks, matching
     * studyCard's order.
     */
    public final float weight;
    /**
     * onClick is the only ub.l_2; the four ub.a_2 callbacks after it are interchangeable as far as
     * the compiler can tell.
     */
    public final ub.l_2 onClick;
    public final ub.a_2 onLongClick;
    public final ub.a_2 onSwipe;
    public final ub.a_2 onDismiss;
    public final ub.a_2 onConfirm;
    public final n1.r_2 modifier;
    /**
     * These are declared as Object although the constructor accepts List. The casts in invoke
     * succeed because only the constructor assigns them.
     */
    public final Object leftItems;
    public final Object rightItems;
    /**
     * enabled, visible and selected are three booleans in a row, so a reorder among them would not
     * be caught.
     */
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final String footer;
    public final boolean loading;
    /**
     * onBack, onNext and onRetry are another run of ub.a_2 callbacks with the same risk as
     * onLongClick through onConfirm.
     */
    public final ub.a_2 onBack;
    public final ub.a_2 onNext;
    public final ub.a_2 onRetry;
    public final boolean expanded;
    public final StudyCardPattern layoutState;
    public final ub.a_2 onAction;
    /**
     * columnCount never goes to studyCard directly; it only shapes the second flag int built in
     * invoke.
     */
    public final int columnCount;

    public PlanScreenContent(
            String word,
            String meaning,
            String example,
            MemoryState memoryState,
            Set tags,
            String note,
            String hint,
            String source,
            String target,
            String label,
            boolean showHint,
            boolean showExample,
            List items,
            TargetWordStyle wordStyle,
            boolean highlighted,
            String prefix,
            String suffix,
            String subtitle,
            CardGeometry progress,
            String placeholder,
            long startTime,
            long endTime,
            long duration,
            long delay,
            long timeout,
            float weight,
            ub.l_2 onClick,
            ub.a_2 onLongClick,
            ub.a_2 onSwipe,
            ub.a_2 onDismiss,
            ub.a_2 onConfirm,
            n1.r_2 modifier,
            List leftItems,
            List rightItems,
            boolean enabled,
            boolean visible,
            boolean selected,
            String footer,
            boolean loading,
            ub.a_2 onBack,
            ub.a_2 onNext,
            ub.a_2 onRetry,
            boolean expanded,
            StudyCardPattern layoutState,
            ub.a_2 onAction,
            int changed,
            int columnCount) {
        this.word = word;
        this.meaning = meaning;
        this.example = example;
        this.memoryState = memoryState;
        this.tags = tags;
        this.note = note;
        this.hint = hint;
        this.source = source;
        this.target = target;
        this.label = label;
        this.showHint = showHint;
        this.showExample = showExample;
        this.items = items;
        this.wordStyle = wordStyle;
        this.highlighted = highlighted;
        this.prefix = prefix;
        this.suffix = suffix;
        this.subtitle = subtitle;
        this.progress = progress;
        this.placeholder = placeholder;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.delay = delay;
        this.timeout = timeout;
        this.weight = weight;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.footer = footer;
        this.loading = loading;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.expanded = expanded;
        this.layoutState = layoutState;
        this.onAction = onAction;
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        // The first flag comes from y0.q_2.P applied to the constant 1, so it does not vary with
        // the fields.
        int changedFlags = y0.q_2.P(1);
        int changedFlags1 = y0.q_2.P(columnCount);

        // The argument order mirrors the field order. Any change to studyCard's parameters
        // must be repeated here.
        StudyCardRenderer.studyCard(this.word, this.meaning, this.example, this.memoryState, this.tags, this.note, this.hint, this.source, this.target, this.label, this.showHint, this.showExample, this.items, this.wordStyle, this.highlighted, this.prefix, this.suffix, this.subtitle, this.progress, this.placeholder, this.startTime, this.endTime, this.duration, this.delay, this.timeout, this.weight, this.onClick, this.onLongClick, this.onSwipe, this.onDismiss, this.onConfirm, this.modifier, (List) this.leftItems, (List) this.rightItems, this.enabled, this.visible, this.selected, this.footer, this.loading, this.onBack, this.onNext, this.onRetry, this.expanded, this.layoutState, this.onAction, composer, changedFlags, changedFlags1);
        // Unit is returned regardless of what studyCard does.
        return kotlin.Unit.INSTANCE;
    }
}
