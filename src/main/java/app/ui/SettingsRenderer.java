/*
 * Re-invokes WeeklyReportKt.PercentRow with the percent, highlight, modifier and content captured
 * at construction when Compose calls it with a Composer, ignoring the second argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.lambda.ChatMessageList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRenderer implements Function2 {
    public final double percent;
    public final boolean highlighted;
    public final Modifier modifier;
    public final ChatMessageList content;
    public final int changed;

    public SettingsRenderer(double percent, boolean highlighted, Modifier modifier, ChatMessageList content, int changed) {
        this.percent = percent;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured changed mask and normalises it through
        // updateChangedFlags before PercentRow receives it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        WeeklyReportKt.PercentRow(percent, highlighted, modifier, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
