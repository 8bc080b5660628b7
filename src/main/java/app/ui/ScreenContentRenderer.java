package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.study.ChatFlowKt;
import app.study.ItemKey;
import app.service.DialogueRequest;
import app.compose.lambda.ChatMessageList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by four composables. kind picks which one is called and how the generic
 * fields are cast back; kind 1 is ChatFlow's ConsolidationPager.
 */
public final class ScreenContentRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 1:
                ChatFlowKt.ConsolidationPager((ItemKey) first, (DialogueRequest) second, (ChatMessageList) third, (app.functions.Action) fourth, (Modifier) fifth, (app.compose.state.Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                // No caller builds kinds 0, 2 and 3: the restarts of the weekly report's header,
                // an animation panel and a layout helper, whose targets (WeeklyReportKt.ReportHeader,
                // app.anim.AnimationPanel.render, LayoutModifiers.renderLayout over
                // ComposeLayoutScope, Arranger and HorizontalArrangement) left no other trace.
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The general constructor takes changed first and kind second.
     */
    public ScreenContentRenderer(int changed, int kind, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}
