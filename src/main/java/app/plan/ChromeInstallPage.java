/*
 * Produces composable content in one of two forms picked by kind: a labeled text delegated to
 * LabelComposables, or a full install page built by emitting layout nodes directly through the
 * Composer. The page branch nests columns, a box and rows, opening each node with
 * startReusableNode and closing it with end(true), so starts and ends must stay paired and in
 * reverse order. Texts come from LocalizedStrings, tint is the accent color and textColor is drawn
 * on that accent. Feature icons come from IconRegistry, with built vector fallbacks cached in
 * static fields. The install button's click action is remembered per Context.
 */
package app.plan;

import android.content.Context;

import java.util.ArrayList;

import app.compat.AdaptiveColors;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.ClickModifiers;
import app.compat.TextSizes;

import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;

import app.error.OpenLinkAction;

import app.ui.compose.Arrangement;
import app.ui.compose.BoxKt;
import app.ui.compose.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.compose.PaddingKt;
import app.ui.compose.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.ui.compose.SizeKt;

import app.ui.core.Icon;
import app.ui.core.TextComponent;

import app.ui3.FeatureRows;
import app.theme.SymbolIcons;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import draw.ClipModifiers;
import fallbackicons.AddCircleOutlineIcon;
import fallbackicons.AutorenewIcon;
import fallbackicons.HighlighterIcon;
import fonts.FontWeights;
import foundation.Backgrounds;
import foundation.FoundationOutlines;
import functions.Action;
import functions.ComposeContent3;
import graphics.Color2;
import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import graphics.SolidColor;
import app.theme.DialogTheme;
import app.theme.IconRegistry;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeCallback;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import paths.PathBuilder;
import shape.ShapeDefaults;
import text.TextAlign;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.BlendModes;
import vector.ImageVector;
import vector.ImageVectorBuilder;

/**
 * The composition calls invoke with three arguments: a scope, a Composer and changed flags. What
 * the first argument is, and what context holds, depends on kind.
 */
public final class ChromeInstallPage implements ComposeContent3 {
    // 0: label content, 1: Chrome install page content
    public final int kind;
    /**
     * In kind 0 tint goes straight to labeledText. In kind 1 it is the accent for the header icon,
     * the Beta badge fill, every feature row icon and the install button background.
     */
    public final long tint;
    /**
     * Holds a Context when built by the constructor taking Context, and the label String when
     * built by the other constructor. invoke casts it according to kind, so the constructor and
     * kind always agree.
     */
    public final Object context;
    /**
     * In kind 1 isDark only chooses the icon box background; in kind 0 it is passed to
     * labeledText.
     */
    public final boolean isDark;
    /**
     * In kind 1 this is the color of everything drawn on the accent: the badge text, the install
     * button label and its trailing icon.
     */
    public final long textColor;

    /**
     * Install page constructor; it sets kind 1, so invoke takes the default branch and casts
     * context back to Context.
     */
    public ChromeInstallPage(long tint, Context context, boolean isDark, long textColor) {
        this.kind = 1;
        this.tint = tint;
        this.context = context;
        this.isDark = isDark;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object captured = this.context;
        // The constructors only ever set 0 or 1, and any nonzero value takes the install page
        // branch.
        switch (kind) {
            case 0:
                {
                    String label = (String) captured;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    scope.getClass();
                    LabelComposables.labeledText(label, tint, textColor, isDark, composer, 0);
                    return unit;
                }
            default:
                {
                    Context ctx = (Context) captured;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    columnScope.getClass();
                    // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd
                    // keeps what the last composition emitted. For changedFlags 16, (16 & 0x11) is
                    // 16, so the second argument is false and the first is 0.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Page column
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical pageSpacing = Arrangement.spacedBy(28);
                        androidx.compose.ui.Alignment.Horizontal start = Alignment.Start;
                        // The outer page column spaces its direct children 28 apart and aligns
                        // them to the start. Those children are the header column, the
                        // description, the feature card, the button row and the footer.
                        ColumnMeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(pageSpacing, start, composer, 6);
                        // Each node block reads the compound key hash and the current locals
                        // before starting its node. It then writes the measure policy, locals, key
                        // hash and materialized modifier into the node, in that order.
                        int pageKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap pageLocals = composer.currentCompositionLocalMap();
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier pageModifier = ComposedModifiers.materialize(modifier, composer);
                        ComposeUiNode.Companion.getClass();
                        // This one factory and this set of setters are reused for every node
                        // emitted below.
                        ComposeNodeFactory nodeFactory = ComposeNodeSetters.Constructor;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and the setters update it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                        ComposerUtils.set(pagePolicy, setMeasurePolicy, composer);
                        ComposeNodeSetter setLocals = ComposeNodeSetters.SetCompositionLocals;
                        ComposerUtils.set(pageLocals, setLocals, composer);
                        Integer pageKey = pageKeyHash;
                        ComposeNodeSetter setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                        ComposerUtils.updateCompositeKeyHash(composer, pageKey, setKeyHash);
                        ComposeNodeCallback applyDeferred = ComposeNodeSetters.ApplyOnDeferred;
                        ComposerUtils.applyNodeCallback(composer, applyDeferred);
                        ComposeNodeSetter setModifier = ComposeNodeSetters.SetModifier;
                        ComposerUtils.set(pageModifier, setModifier, composer);

                        // Header column
                        Modifier headerWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float edgeSpacing = 20;
                        Modifier headerPadded = PaddingKt.paddingWithDefaults(headerWidth, 0.0F, edgeSpacing, 0.0F, 0.0F, 13);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
                        float mediumSpacing = 16;
                        // The header column fills the width, is padded with edgeSpacing (20), and
                        // centers its children 16 apart. It holds the icon box and the title
                        // column, and it is closed by the second of two back-to-back end calls
                        // further down.
                        ColumnMeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(mediumSpacing), centerHorizontally, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifiers.materialize(headerPadded, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(headerPolicy, setMeasurePolicy, composer);
                        ComposerUtils.set(headerLocals, setLocals, composer);
                        FoundationOutlines.updateKeyHashAndApply(headerKeyHash, composer, setKeyHash, composer, applyDeferred);
                        ComposerUtils.set(headerModifier, setModifier, composer);

                        // Icon box
                        Modifier iconBoxSize = SizeKt.size(modifier, 96);
                        float largeSpacing = 24;
                        // The 96 square is clipped to corners rounded by 24 before the background
                        // is drawn, so the fill follows the rounded shape.
                        Modifier iconBoxClipped = ClipModifiers.clip(iconBoxSize, ShapeDefaults.rounded(largeSpacing));
                        // The box fill depends only on isDark, choosing between two fixed color
                        // values passed through Color2.of.
                        long iconBoxColor = Color2.of(isDark ? 4281545523L : 4294111991L);
                        Shape rectangle = Color2.RectangleShape;
                        Modifier iconBoxBackground = Backgrounds.background(iconBoxClipped, iconBoxColor, rectangle);
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifiers.materialize(iconBoxBackground, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, setMeasurePolicy, composer);
                        ComposerUtils.set(boxLocals, setLocals, composer);
                        FoundationOutlines.updateKeyHashAndApply(boxKeyHash, composer, setKeyHash, composer, applyDeferred);
                        ComposerUtils.set(boxModifier, setModifier, composer);
                        // DialogTheme.icon() is read twice: once for the image drawn and once for
                        // IconSizeKt.iconSize, which sizes it.
                        ImageVector headerIcon = (ImageVector) DialogTheme.icon();
                        Modifier headerIconModifier = SizeKt.size(modifier, IconSizeKt.iconSize(48, DialogTheme.icon()));
                        long accent = tint;
                        Icon.icon(48, accent, headerIcon, null, headerIconModifier, composer);
                        // Closes the icon box, whose only child is the header icon.
                        composer.end(true);

                        // Title and subtitle column
                        float smallSpacing = 8;
                        // The title column stacks the title row above the subtitle, 8 apart and
                        // centered.
                        ColumnMeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(smallSpacing), centerHorizontally, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(titlePolicy, setMeasurePolicy, composer);
                        ComposerUtils.set(titleLocals, setLocals, composer);
                        FoundationOutlines.updateKeyHashAndApply(titleKeyHash, composer, setKeyHash, composer, applyDeferred);
                        ComposerUtils.set(titleModifier, setModifier, composer);

                        // Title row with badge
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleRowSpacing = Arrangement.spacedBy(smallSpacing);
                        androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
                        // The row centers the title text and the Beta badge vertically, with 8
                        // between them.
                        RowMeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(titleRowSpacing, centerVertically, composer, 54);
                        int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleRowLocals = composer.currentCompositionLocalMap();
                        Modifier titleRowModifier = ComposedModifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(titleRowPolicy, setMeasurePolicy, composer);
                        ComposerUtils.set(titleRowLocals, setLocals, composer);
                        FoundationOutlines.updateKeyHashAndApply(titleRowKeyHash, composer, setKeyHash, composer, applyDeferred);
                        ComposerUtils.set(titleRowModifier, setModifier, composer);
                        long titleSize = TextSizes.sp(24);
                        app.font.FontWeight bold = FontWeights.BOLD;
                        TextComponent.text("Rhythm Word", null, ColorSchemesKt.primaryTextColor(composer), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597446, 0, 262058);
                        // The badge is clipped to corners rounded by 6, filled with the accent,
                        // then padded by 8 and 3. Because padding comes after the background, the
                        // padding lies inside the colored area.
                        Modifier badgeModifier = PaddingKt.symmetricPadding(Backgrounds.background(ClipModifiers.clip(modifier, ShapeDefaults.rounded(6)), accent, rectangle), smallSpacing, 3);
                        long badgeSize = TextSizes.sp(11);
                        app.font.FontWeight semiBold = FontWeights.SEMI_BOLD;
                        long onAccent = textColor;
                        TextComponent.text("Beta", badgeModifier, onAccent, badgeSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1597446, 0, 262056);
                        // Closes the title row, leaving the title column open for the subtitle.
                        composer.end(true);
                        String subtitle = LocalizedStrings.getString("chrome.subtitle");
                        long subtitleSize = TextSizes.sp(15);
                        TextComponent.text(subtitle, null, ColorSchemesKt.secondaryTextColor(composer), subtitleSize, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                                null, composer, 24576, 0, 261098);
                        // Closes the title column; the next end closes the header column. Moving
                        // either would reparent the nodes that follow.
                        composer.end(true);
                        composer.end(true);

                        String description = LocalizedStrings.getString("chrome.description");
                        // The description is a direct child of the page column, not the header. It
                        // fills the width and is padded with largeSpacing (24).
                        Modifier descriptionModifier = PaddingKt.symmetricPaddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), largeSpacing, 0.0F, 2);
                        long descriptionSize = TextSizes.sp(15);
                        TextComponent.text(description, descriptionModifier, ColorSchemesKt.secondaryTextColor(composer), descriptionSize, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                                null, composer, 24624, 0, 261096);

                        // Feature list card
                        Modifier featuresBackground = Backgrounds.background(ClipModifiers.clip(PaddingKt.symmetricPaddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), mediumSpacing, 0.0F, 2), ShapeDefaults.rounded(mediumSpacing)),
                                AdaptiveColors.pick(Color2.of(4294901502L), Color2.of(4279505940L), composer), rectangle);
                        // The feature card fills the width and is padded with mediumSpacing. It is
                        // clipped to corners rounded by 16 and filled with a color that
                        // AdaptiveColors.pick chooses from two fixed values. Its rows stack from
                        // the top with no extra spacing; FeatureRows.separator calls sit between
                        // them.
                        ColumnMeasurePolicy featuresPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0);
                        int featuresKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap featuresLocals = composer.currentCompositionLocalMap();
                        Modifier featuresModifier = ComposedModifiers.materialize(featuresBackground, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(featuresPolicy, setMeasurePolicy, composer);
                        ComposerUtils.set(featuresLocals, setLocals, composer);
                        FoundationOutlines.updateKeyHashAndApply(featuresKeyHash, composer, setKeyHash, composer, applyDeferred);
                        ComposerUtils.set(featuresModifier, setModifier, composer);
                        // Each feature icon is looked up in IconRegistry first. A fallback is used
                        // only when find returns null.
                        ImageVector highlighterIcon = (ImageVector) IconRegistry.find("highlighter");
                        // The cast runs before the null check, so find must return either an
                        // ImageVector or null for this key.
                        FeatureRows.featureRow(highlighterIcon == null ? HighlighterIcon.get() : highlighterIcon, LocalizedStrings.getString("chrome.feature1Title"),
                                LocalizedStrings.getString("chrome.feature1Desc"), accent, composer, 0);
                        FeatureRows.separator(0, composer);
                        // This row has no fallback; whatever SymbolIcons.named returns is passed
                        // straight through.
                        FeatureRows.featureRow((ImageVector) SymbolIcons.named("cursorarrow.click.2"), LocalizedStrings.getString("chrome.feature2Title"),
                                LocalizedStrings.getString("chrome.feature2Desc"), accent, composer, 0);
                        FeatureRows.separator(0, composer);
                        // The lookup order is IconRegistry first, then the static
                        // AddCircleOutlineIcon.cached. Only when both are null is the vector
                        // built, and it is then stored so later compositions skip the build.
                        ImageVector addIcon = (ImageVector) IconRegistry.find("plus.circle");
                        if (addIcon == null) {
                            addIcon = AddCircleOutlineIcon.cached;
                            if (addIcon == null) {
                                // The vector is 24 by 24. Its path holds three subpaths: a cross
                                // starting at (13,7), a circle of radius 10 around (12,12)
                                // starting at (12,2), and a circle of radius 8 starting at
                                // (12,20).
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int blendMode = BlendModes.DEFAULT;
                                SolidColor fill = new SolidColor(Colors.BLACK);
                                PathBuilder path = new PathBuilder(1);
                                path.moveTo(13.0F, 7.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(4.0F);
                                path.lineTo(7.0F, 11.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(4.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(-4.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.lineTo(13.0F, 7.0F);
                                path.close();
                                path.moveTo(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(12.0F, 20.0F);
                                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                                path.close();
                                // All three subpaths go in as one path with the solid black fill.
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                                addIcon = builder.build();
                                // The cached vector lives in a static field, so it is shared by
                                // every instance of this page.
                                AddCircleOutlineIcon.cached = addIcon;
                            }
                        }
                        FeatureRows.featureRow(addIcon, LocalizedStrings.getString("chrome.feature3Title"), LocalizedStrings.getString("chrome.feature3Desc"), accent, composer, 0);
                        FeatureRows.separator(0, composer);
                        // Same three-step lookup as the add icon, with AutorenewIcon.cached as the
                        // middle step and its own path built on a miss.
                        ImageVector syncIcon = (ImageVector) IconRegistry.find("arrow.triangle.2.circlepath");
                        if (syncIcon == null) {
                            syncIcon = AutorenewIcon.cached;
                            if (syncIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Autorenew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int blendMode = BlendModes.DEFAULT;
                                SolidColor fill = new SolidColor(Colors.BLACK);
                                PathBuilder path = new PathBuilder(1);
                                path.moveTo(12.0F, 6.0F);
                                path.verticalLineToRelative(3.0F);
                                path.lineToRelative(4.0F, -4.0F);
                                path.lineToRelative(-4.0F, -4.0F);
                                path.verticalLineToRelative(3.0F);
                                path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                                path.curveToRelative(0.0F, 1.57F, 0.46F, 3.03F, 1.24F, 4.26F);
                                path.lineTo(6.7F, 14.8F);
                                path.curveToRelative(-0.45F, -0.83F, -0.7F, -1.79F, -0.7F, -2.8F);
                                path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
                                FoundationOutlines.closeMoveAndLine(path, 18.76F, 7.74F, 17.3F, 9.2F);
                                path.curveToRelative(0.44F, 0.84F, 0.7F, 1.79F, 0.7F, 2.8F);
                                path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                                path.verticalLineToRelative(-3.0F);
                                path.lineToRelative(-4.0F, 4.0F);
                                path.lineToRelative(4.0F, 4.0F);
                                path.verticalLineToRelative(-3.0F);
                                path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
                                path.curveToRelative(0.0F, -1.57F, -0.46F, -3.03F, -1.24F, -4.26F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                                syncIcon = builder.build();
                                // Later compositions reuse this vector as long as IconRegistry
                                // still returns null for the key.
                                AutorenewIcon.cached = syncIcon;
                            }
                        }
                        // The fourth and last row has no separator after it.
                        FeatureRows.featureRow(syncIcon, LocalizedStrings.getString("chrome.feature4Title"), LocalizedStrings.getString("chrome.feature4Desc"), accent, composer, 0);
                        // Closes the feature card column.
                        composer.end(true);

                        // Install button row
                        Modifier buttonBackground = FoundationOutlines.roundedBackground(14, PaddingKt.symmetricPaddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), mediumSpacing, 0.0F, 2), accent, rectangle);
                        // changed is called on every run, before rememberedValue, so the slot
                        // order stays the same between compositions. A new OpenLinkAction is built
                        // only when ctx differs from the last composition or nothing is stored yet
                        // (ComposerEmpty.VALUE). Otherwise the clickable keeps receiving the same
                        // Action instance.
                        boolean contextChanged = composer.changed(ctx);
                        Object openAction = composer.rememberedValue();
                        if (contextChanged || openAction == ComposerEmpty.VALUE) {
                            openAction = new OpenLinkAction(ctx, 3);
                            composer.updateRememberedValue(openAction);
                        }
                        // The padding is applied after pressClickable, so that space lies inside
                        // the pressable, accent-filled area.
                        Modifier buttonClickable = PaddingKt.symmetricPaddingWithDefaults(ClickModifiers.pressClickable(buttonBackground, 0.8F, false, (Action) openAction, 2), 0.0F, mediumSpacing, 1);
                        // The button row centers its label and trailing icon both ways, with 8
                        // between them.
                        RowMeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedByAligned(smallSpacing, centerHorizontally), centerVertically, composer, 54);
                        int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
                        Modifier buttonModifier = ComposedModifiers.materialize(buttonClickable, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(buttonPolicy, setMeasurePolicy, composer);
                        ComposerUtils.set(buttonLocals, setLocals, composer);
                        FoundationOutlines.updateKeyHashAndApply(buttonKeyHash, composer, setKeyHash, composer, applyDeferred);
                        ComposerUtils.set(buttonModifier, setModifier, composer);
                        TextComponent.text(LocalizedStrings.getString("chrome.installButton"), null, onAccent, TextSizes.sp(17), semiBold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // The trailing icon uses textColor like the label and is sized through
                        // IconSizeKt.iconSize with 14.
                        Icon.icon(48, onAccent, DialogTheme.trailingIcon(), null, SizeKt.size(modifier, IconSizeKt.iconSize(14, DialogTheme.trailingIcon())), composer);
                        // Closes the button row.
                        composer.end(true);

                        String footerNote = LocalizedStrings.getString("chrome.footerNote");
                        // The footer fills the width, padded with 32 and then with edgeSpacing,
                        // the same 20 used in the header padding.
                        Modifier footerModifier = PaddingKt.paddingWithDefaults(PaddingKt.symmetricPaddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 32, 0.0F, 2), 0.0F, 0.0F, 0.0F, edgeSpacing, 7);
                        long footerSize = TextSizes.sp(12);
                        // The footer color is a fixed Color2.of value and does not depend on
                        // isDark.
                        TextComponent.text(footerNote, footerModifier, Color2.of(4287532691L), footerSize, null, null, 0L, null, new TextAlign(3), 0L, 0, false,
                                0, 0, null, null, composer, 25008, 0, 261096);
                        // Closes the page column opened first; each startReusableNode in this
                        // branch is matched by exactly one end(true).
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Label constructor; it sets kind 0 and keeps the label in context, where invoke casts it back
     * to String.
     */
    public ChromeInstallPage(String label, long tint, long textColor, boolean isDark) {
        this.kind = 0;
        this.context = label;
        this.tint = tint;
        this.textColor = textColor;
        this.isDark = isDark;
    }
}
