/*
 * Builds one pager page that shows a word selection. The page index picks a DisplayMode, and with
 * it one of three word lists. The current selected set and dark flag are read from their state
 * holders. Two callbacks are taken from the composer's slot cache or built fresh, and everything
 * is handed to StudyScreens.EmptyWordSelection. The toggle callback captures most of the state
 * holders and is rebuilt when its key inputs change; the selection action is built only when its
 * slot is empty.
 */
package app.study;

import app.check.CoroutineErrors;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PaletteContent implements Function4 {
    public final List firstItems;
    public final List secondItems;
    public final List thirdItems;
    public final boolean compact;
    public final long durationMs;
    public final androidx.compose.runtime.State modifier;
    public final ElevationTokens colorSpec;
    public final boolean enabled;
    public final fc.y_2 shape;
    public final y0.u0_2 selectedSet;
    public final y0.u0_2 dark;
    public final y0.u0_2 onSelect;
    public final y0.u0_2 onCancel;
    public final y0.b1_2 contentColor;
    public final y0.b1_2 backgroundColor;
    public final androidx.compose.runtime.State labelModifier;
    public final y0.u0_2 elevation;
    public final y0.u0_2 border;
    public final y0.u0_2 focusState;
    public final y0.u0_2 hovered;
    public final y0.u0_2 pressed;
    public final y0.u0_2 disabled;
    public final y0.b1_2 leadingIcon;
    public final y0.b1_2 trailingIcon;
    public final y0.b1_2 titleStyle;
    public final y0.b1_2 subtitleStyle;
    public final y0.u0_2 alpha;
    public final y0.b1_2 dividerColor;

    public PaletteContent(List list, List list2, List list3, boolean z, long j, androidx.compose.runtime.State state, ElevationTokens elevationTokens, boolean z2, fc.y_2 coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24, y0.b1_2 mutableIntState, y0.b1_2 mutableIntState2, 
     androidx.compose.runtime.State state2, y0.u0_2 mutableState25, y0.u0_2 mutableState26, y0.u0_2 mutableState27, y0.u0_2 mutableState28, y0.u0_2 mutableState29, y0.u0_2 mutableState210, y0.b1_2 mutableIntState3, y0.b1_2 mutableIntState4, y0.b1_2 mutableIntState5, y0.b1_2 mutableIntState6, y0.u0_2 mutableState211, y0.b1_2 mutableIntState7) {
        this.firstItems = list;
        this.secondItems = list2;
        this.thirdItems = list3;
        this.compact = z;
        this.durationMs = j;
        this.modifier = state;
        this.colorSpec = elevationTokens;
        this.enabled = z2;
        this.shape = coroutineScope;
        this.selectedSet = mutableState2;
        this.dark = mutableState22;
        this.onSelect = mutableState23;
        this.onCancel = mutableState24;
        this.contentColor = mutableIntState;
        this.backgroundColor = mutableIntState2;
        this.labelModifier = state2;
        this.elevation = mutableState25;
        this.border = mutableState26;
        this.focusState = mutableState27;
        this.hovered = mutableState28;
        this.pressed = mutableState29;
        this.disabled = mutableState210;
        this.leadingIcon = mutableIntState3;
        this.trailingIcon = mutableIntState4;
        this.titleStyle = mutableIntState5;
        this.subtitleStyle = mutableIntState6;
        this.alpha = mutableState211;
        this.dividerColor = mutableIntState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List i;
        Object obj5;
        androidx.compose.foundation.pager.PagerScope columnScope = (androidx.compose.foundation.pager.PagerScope) obj;
        int shouldExecute = (Integer) obj2;
        y0.p_2 composer = (y0.p_2) obj3;
        ((Number) obj4).intValue();
        columnScope.getClass();
        // The page index must be a valid position in DisplayMode.ENTRIES; a larger or negative
        // index makes the get call throw.
        DisplayMode displayMode = (DisplayMode) DisplayMode.ENTRIES.get(shouldExecute);
        int i2 = displayMode.ordinal();
        // Ordinal 0 uses firstItems, 1 uses secondItems and 2 uses thirdItems. Any other ordinal
        // reaches CoroutineErrors.unreachable, and the method then returns null instead of Unit.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    CoroutineErrors.unreachable();
                    return null;
                }
                i = this.thirdItems;
            } else {
                i = this.secondItems;
            }
        } else {
            i = this.firstItems;
        }
        // The third argument to EmptyWordSelection is 3 when compact is set and 2 otherwise.
        int i3 = this.compact ? 3 : 2;
        // Both values are read on each invocation, so the page reflects the holders' current
        // contents. The cast requires the holder to contain a Set.
        Set set = (Set) this.selectedSet.getValue();
        boolean booleanValue = (Boolean) this.dark.getValue();
        // The g, i and h checks on modifier, colorSpec, enabled, shape and the constant false are
        // joined with a single bar, so every check runs. Any reported change replaces the cached
        // WordChipToggle.
        boolean changed = composer.g(this.modifier) | composer.i(this.colorSpec) | composer.h(this.enabled) | composer.i(this.shape) | composer.h(false);
        Object rememberedValue = composer.R();
        if (changed || rememberedValue == y0.l_2.a) {
            rememberedValue = new WordChipToggle(this.selectedSet, this.onSelect, this.modifier, this.colorSpec, this.enabled, this.shape, this.onCancel, this.contentColor, this.backgroundColor, this.labelModifier, this.elevation, this.border, this.focusState, this.hovered, this.pressed, this.disabled);
            composer.o0(rememberedValue);
        }
        Object obj6 = rememberedValue;
        Object rememberedValue2 = composer.R();
        // This callback has no change keys. It is built only when the slot holds y0.l_2.a;
        // otherwise the cached instance is reused even if the captured holders would now differ.
        if (rememberedValue2 == y0.l_2.a) {
            obj5 = new WordSelectionAction(this.selectedSet, this.leadingIcon, this.trailingIcon, this.titleStyle, this.subtitleStyle, this.alpha, this.onSelect, this.dividerColor);
            composer.o0(obj5);
        } else {
            obj5 = rememberedValue2;
        }
        // The casts require WordChipToggle to implement Function2 and WordSelectionAction to
        // implement Function1; otherwise a ClassCastException is thrown here.
        StudyScreens.EmptyWordSelection(i, displayMode, i3, set, booleanValue, this.durationMs, (Function2) obj6, (Function1) obj5, composer, 12582912);
        return Unit.INSTANCE;
    }
}
