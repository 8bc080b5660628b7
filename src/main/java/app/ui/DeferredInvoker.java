/*
 * Holds the arguments of one of two composable calls so that invoke(composer, changed) can replay
 * the call later. Variant 0 calls PatternsUi.showCollapsibleSection, and any other variant calls
 * PracticeScreens.descriptionText. Both receive flags | 1 passed through y0.q_2.P, plus the
 * untouched extra value. The shared fields change meaning per variant, so each branch casts them
 * back to what its constructor stored.
 */
package app.ui;

import java.util.List;

import patterns.PatternAnalysis;
import app.practice2.PracticeScreens;

public final class DeferredInvoker implements ub.p_2 {
    public final int variant;
    public final String text;
    public final Object source;
    public final Object options;
    public final int count;
    public final boolean enabled;
    public final Object callback;
    public final int flags;
    public final int extra;

    /**
     * Fixes variant 1, which invoke handles in its default branch.
     */
    public DeferredInvoker(String text, PatternAnalysis patternAnalysis, n1.r_2 modifier, int count, boolean enabled, ub.a_2 action, int flags, int extra) {
        this.variant = 1;
        this.text = text;
        this.source = patternAnalysis;
        this.options = modifier;
        this.count = count;
        this.enabled = enabled;
        this.callback = action;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Uses a different field layout from variant 1: predicate goes in source, beats in callback,
     * onBeatClick in options, activeBeatCount in count and expanded in enabled.
     */
    public DeferredInvoker(String header, boolean expanded, ub.l_2 predicate, List beats, ub.l_2 onBeatClick, int activeBeatCount, int flags, int extra) {
        this.variant = 0;
        this.text = header;
        this.enabled = expanded;
        this.source = predicate;
        this.callback = beats;
        this.options = onBeatClick;
        this.count = activeBeatCount;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changedObj is never read; only the flags saved at construction reach the callee.
        switch (variant) {
            case 0:
                {
                    ub.l_2 predicate = (ub.l_2) this.source;
                    List beats = (List) this.callback;
                    ub.l_2 onBeatClick = (ub.l_2) this.options;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    // The low bit is set before y0.q_2.P, so flags of 4 become 5; extra is passed
                    // on unchanged.
                    int rememberedFlags = y0.q_2.P(flags | 1);
                    PatternsUi.showCollapsibleSection(text, enabled, predicate, beats, onBeatClick, count, composer, rememberedFlags, extra);
                    break;
                }
            default:
                {
                    PatternAnalysis patternAnalysis = (PatternAnalysis) this.source;
                    n1.r_2 modifier = (n1.r_2) this.options;
                    ub.a_2 action = (ub.a_2) this.callback;
                    y0.p_2 composer = (y0.p_2) composerObj;
                    int rememberedFlags = y0.q_2.P(flags | 1);
                    PracticeScreens.descriptionText(text, patternAnalysis, modifier, count, enabled, action, composer, rememberedFlags, extra);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
