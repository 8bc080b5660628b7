/*
 * Animated-visibility content that draws a full-width, centred box holding one text label that
 * announces the language switch. It emits the box node directly on the Composer in a fixed order:
 * it starts a reusable node, creates or reuses it, sets the measure policy, composition locals,
 * key hash and modifier, then renders the text and ends the node. The label's colours and start
 * offset come from the captured fields. The language name is read from its state on each
 * composition.
 */
package app.dictionary;

import kotlin.Unit;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.ui.core.TextComponent;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.compose.state.MutableState2;
import modifier.BoxKt;
import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.Modifier;
import app.ui.compose.SizeModifiers;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.BoxInsets;
import androidx.compose.ui.layout.MeasurePolicy;
import nodes.ComposeKeyHolder;
import nodes.ComposeKeys;
import nodes.ComposeKey;
import text.TextStyle;
import fonts.ShareTextStyle;
import draw.ClipModifiers;
import shapes.ShapeDefaults;
import graphics.Color2;
import app.tasks.AnimatedContentProvider;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class LanguageSwitchLabel implements Function3 {
    /**
     * Extra start padding in dp. It is added to 8 and passed as the second padding value of the
     * outer box.
     */
    public final float offsetDp;
    /**
     * Passed to background() and painted inside the clipped shape behind the text.
     */
    public final long colorValue;
    /**
     * Passed as the third argument to TextComponent.render. The fill behind the text comes from
     * colorValue.
     */
    public final long backgroundColor;
    public final y0.u0_2 languageName;

    public LanguageSwitchLabel(float offsetDp, long colorValue, long backgroundColor, y0.u0_2 languageName) {
        this.offsetDp = offsetDp;
        this.colorValue = colorValue;
        this.backgroundColor = backgroundColor;
        this.languageName = languageName;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.animation.AnimatedVisibilityScope columnScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
        Composer languageName = (Composer)composer;
        ((Integer)changed).getClass();
        columnScope.getClass();
        Modifier modifier = ModifierCompanion.INSTANCE;
        Modifier stripItem = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, this.offsetDp + 8, 0.0F, 0.0F, 13);
        MeasurePolicy columnLayout = BoxInsets.boxMeasure(Alignments.CENTER, false);
        // The key hash is taken before the node starts so that it can be written into the node
        // right after the node is created.
        int hashCodeResult = Long.hashCode(languageName.compositeKeyHash);
        CompositionLocalMap composerScope = languageName.currentCompositionScope();
        Modifier labelText = BoxKt.boxModifier(stripItem, languageName);
        ComposeKeyHolder.INSTANCE.getClass();
        ComposeKey composeKey = ComposeKeys.KEY;

        // Node emission has to follow this order: start, create or reuse, setters, children, then
        // endNode. The node opened here is closed by endNode only after the text has been rendered
        // inside it.
        languageName.startReusableNode();
        // inserting is true the first time this slot is composed, so a new node is created. On
        // recomposition the existing node is reused.
        if (languageName.inserting) {
            languageName.createNode(composeKey);
        } else {
            languageName.useNode();
        }

        ComposerUtils.set(columnLayout, ComposeKeys.SET_MEASURE_POLICY, languageName);
        ComposerUtils.set(composerScope, ComposeKeys.SET_DENSITY, languageName);
        ComposerUtils.setInt(languageName, hashCodeResult, ComposeKeys.SET_COMPOSITE_KEY_HASH);
        ComposerUtils.updateSetting(languageName, ComposeKeys.SET_RESOLVED);
        ComposerUtils.set(labelText, ComposeKeys.SET_MODIFIER, languageName);

        // The current value of the state is read here, so a changed language name shows up on the
        // next composition. The cast throws if the state holds something other than a String.
        String switchedLang = LocalizedStrings.formatString("wordbook.languageSwitched %@", (String) this.languageName.getValue());

        // Clip first, then background, then padding of 16 and 8. This keeps the colour inside the
        // clipped shape and puts the padding inside the coloured area.
        Modifier targetSpeakerModifier = ClipModifiers.clip(modifier, ShapeDefaults.defaultShape());
        Modifier spotlightTimeText = AnimatedContentProvider.background(targetSpeakerModifier, this.colorValue, Color2.DEFAULT);
        Modifier documentFilter = LayoutModifiers.paddingValues(spotlightTimeText, 16, 8);
        ShareTextStyle shareTextStyle = ShareTextStyle.DEFAULT;
        // The style sets only a 13 sp size and the shared default style. The other fields are
        // passed as zero or null.
        TextStyle format = new TextStyle(
                0L,
                TextSizes.sp(13),
                shareTextStyle,
                null,
                0L,
                null,
                0,
                0L,
                null,
                0,
                16777209);
        TextComponent.render(switchedLang, documentFilter, this.backgroundColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, format, languageName, 0, 12582912, 131064);
        languageName.endNode(true);
        return Unit.INSTANCE;
    }
}
