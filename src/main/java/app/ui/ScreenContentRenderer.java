package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.anim.AnimationPanel;
import app.anim.PanelSpec;
import app.anim.PanelState;
import app.anim.PanelStyle;
import app.study.ChatFlowKt;
import app.study.ItemKey;
import app.ui.compose.Arranger;
import app.layout.ComposeLayoutScope;
import app.ui.compose.HorizontalArrangement;
import app.ui.compose.LayoutModifiers;
import app.service.DialogueRequest;
import app.study.ChatMessageList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by four composables. kind picks which one is called and how the generic
 * fields are cast back.
 */
public final class ScreenContentRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public ScreenContentRenderer(ReportState first, ColorScheme second, WeeklyReport third, int changed, Function0 fourth, Modifier fifth, int unusedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Here changed is a normal ReportHeader argument. The changed-flags value is a
                // fixed 24577 instead of being derived from it.
                WeeklyReportKt.ReportHeader((ReportState) first, (ColorScheme) second, (WeeklyReport) third, changed, (Function0) fourth, (Modifier) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            case 1:
                ChatFlowKt.ConsolidationPager((ItemKey) first, (DialogueRequest) second, (ChatMessageList) third, (Function0) fourth, (Modifier) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                AnimationPanel.render((PanelState) first, (PanelSpec) second, (Float) third, (Float) fourth, (PanelStyle) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                LayoutModifiers.renderLayout((Modifier) fifth, (ComposeLayoutScope) first, (Arranger) second, (HorizontalArrangement) third, (ChatMessageList) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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

    /**
     * Kind 3: fifth holds the Modifier, which renderLayout takes first.
     */
    public ScreenContentRenderer(Modifier fifth, ComposeLayoutScope first, Arranger second, HorizontalArrangement third, ChatMessageList fourth, int changed) {
        this.kind = 3;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
