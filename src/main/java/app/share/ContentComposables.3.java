package app.share;

import app.check.Preconditions;
import app.collections.CollectionUtils;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compose.groups.GroupUtils;
import app.compose.locals.ComposableLambda;
import app.compose.locals.ComposerScope;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.ScopeUpdate;
import app.functions.Action;
import app.functions.Function2;
import app.image.ImageFromBytes;
import app.strings.StringUtils;
import app.theme.CornerRadii;
import app.theme.Dimens;
import app.ui.clip.ClipModifiers;
import app.ui.compose.Arrangements;
import app.ui.compose.BoxPolicies;
import app.ui.compose.ColumnLayout;
import app.ui.compose.ColumnPolicies;
import app.ui.compose.PaddingKt;
import app.ui.compose.RowLayout;
import app.ui.compose.RowPolicies;
import app.ui.compose.SizeModifiers;
import app.ui.compose.WeightKt;
import app.ui.compose.WeightModifier;
import app.ui.core.Icon;
import app.ui.core.TextComponent;
import app.ui.draw.ComposeHelpers;
import app.ui.draw.DrawModifiers;
import app.ui.font.ShareTextStyle;
import app.ui.graphics.AlphaKt;
import app.ui.graphics.Color2;
import app.ui.measure.LayoutPolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.ComposedModifiers;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.ComposeKeys;
import app.ui.node.ComposeNodeDisposer;
import app.ui.node.ComposeNodeFactory;
import app.ui.node.ComposeNodeSetter;
import app.ui.shape.ShapeDefaults;
import app.ui.text.AnnotatedBuilder;
import app.ui.text.AnnotatedString;
import app.ui.text.SpanStyle;
import app.ui.text.TextStyle;
import app.ui.vector.ColorGroups;
import app.ui.vector.IconImage;
import java.util.Iterator;
import java.util.List;

public abstract class ContentComposables {

    /**
     * Shown by the cover image while the bytes are being turned into an image.
     */
    public static final ComposableLambda coverPlaceholder;

    /**
     * Lays out one row of stat cells. When the model has practice cells, each becomes an InfoRow.
     * Otherwise three fixed cells are shown: total study days, words today, and either study time
     * or weekly streak.
     */
    public static final void completionContent(float f, int i, ShareCardStyle shareCardStyle, ShareCardModel shareCardModel, Modifier modifier, Composer composer) {
        float valueSize = shareCardStyle.valueTextSize;
        composer.startRestartGroup(-1507560979);
        // Each parameter owns a two-bit slot in this mask, shifted by three per position:
        // 4/32/256/2048 mean changed and 2/16/128/1024 mean unchanged, ORed over whatever the
        // caller passed in i.
        int i3 = i | (composer.changedInstance(shareCardModel) ? 4 : 2) | (composer.changed(shareCardStyle) ? 32 : 16) | (composer.changedFloat(f) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // The body is skipped only when every parameter's bit pair reads unchanged (0x493 keeps
        // the low bit of each of the four pairs plus bit 0, and 1170 is those four "unchanged"
        // bits). Bit 0 of the mask is passed alongside.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            List cells = shareCardModel.practiceStatCells;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowLayout row = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope locals = composer.currentLocals();
            Modifier d = ComposedModifiers.materialize(rowModifier, composer);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(row, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.update(locals, ComposeKeys.setLocals, composer);
            ComposerUtils.updateHash(composer, hash, ComposeKeys.setKeyHash);
            ComposerUtils.applyCheck(composer, ComposeKeys.verifyNode);
            ComposerUtils.update(d, ComposeKeys.setModifier, composer);
            if (cells != null && !cells.isEmpty()) {
                composer.startReplaceGroup(1929769870);
                // Each cell gets an equal share of the width after 0.7 is reserved for each
                // divider between cells. With f = 300 and three cells: (300 - 2 * 0.7) / 3 =
                // 99.53.
                float f2 = (f - (cells.size() - 1) * 0.7F) / cells.size();
                Iterator iterator = cells.iterator();
                int i4 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i5 = i4 + 1;
                    // i4 can only be negative after the index counter has wrapped past
                    // Integer.MAX_VALUE.
                    if (i4 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ShareCardStatCell shareCardStatCells = (ShareCardStatCell) next;
                    // A divider goes before every cell except the first, so n cells get n - 1
                    // dividers, which matches the 0.7 reserved for each in f2.
                    if (i4 > 0) {
                        // The two branches use distinct group keys, so switching between a divider
                        // and no divider replaces the group instead of reusing it.
                        composer.startReplaceGroup(1091804794);
                        ShareDivider(shareCardStyle, composer, i3 >> 3 & 0xe);
                    } else {
                        composer.startReplaceGroup(-513776298);
                    }
                    composer.endGroup(false);
                    String label = shareCardStatCells.label;
                    AnnotatedBuilder annotatedString = new AnnotatedBuilder();
                    long valueUnit = TextSizes.textUnit(valueSize, 4294967296L);
                    ShareTextStyle weight = ShareTextStyle.numberWeight;
                    long valueColor = PaintingColors.valueText;
                    // The "tnum" font feature asks for tabular figures, so digits have equal width
                    // and the numbers in adjacent cells line up.
                    int intValue = annotatedString.push(new SpanStyle(valueColor, valueUnit, weight, null, null, null, "tnum", 0L, null, null, null, 0L, null,
                            null, 65464));
                    // The pop sits in finally so the style stack stays balanced even if append
                    // throws.
                    try {
                        annotatedString.append(shareCardStatCells.value);
                    } finally {
                        annotatedString.pop(intValue);
                    }
                    String unit = shareCardStatCells.unit;
                    // Null and empty units add nothing after the value.
                    if (unit != null && unit.length() != 0) {
                        // A percent sign sits right after the number, other units get a space
                        annotatedString.append(unit.equals("%") ? "" : " ");
                        long unitSize = TextSizes.textUnit(shareCardStyle.unitTextSize, 4294967296L);
                        int unitStyle = annotatedString.push(new SpanStyle(valueColor, unitSize, weight, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65528));
                        try {
                            annotatedString.append(unit);
                        } finally {
                            annotatedString.pop(unitStyle);
                        }
                    }
                    InfoRow(label, annotatedString.build(), shareCardStyle, f2, WeightKt.weight(1.0F), composer, i3 << 3 & 0x380);
                    i4 = i5;
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1930273062);
                // Same split as the cell loop for exactly three cells and two dividers: (f - 2 *
                // 0.7) / 3. With f = 300 each cell gets 99.53.
                float ceil = (f - 1.4F) / 3.0F;
                String string = LocalizedStrings.getString("share.completion.persistedLabel");
                Integer n = shareCardModel.totalStudyDays;
                // A missing day count is shown as 0, as are the missing counts below.
                int intValue2 = n != null ? n.intValue() : 0;
                AnnotatedBuilder annotatedString2 = new AnnotatedBuilder();
                long valueUnit = TextSizes.textUnit(valueSize, 4294967296L);
                ShareTextStyle weight = ShareTextStyle.numberWeight;
                long valueColor = PaintingColors.valueText;
                int intValue3 = annotatedString2.push(new SpanStyle(valueColor, valueUnit, weight, null, null, null, "tnum", 0L, null, null, null, 0L, null, null,
                        65464));
                try {
                    annotatedString2.append(LocalizedStrings.getString("share.completion.dayPrefix") + " " + intValue2);
                } finally {
                    annotatedString2.pop(intValue3);
                }
                AnnotatedString g = annotatedString2.build();
                Modifier a = WeightKt.weight(1.0F);
                int i6 = i3 << 3 & 0x380;
                InfoRow(string, g, shareCardStyle, ceil, a, composer, i6);
                int i7 = i3 >> 3 & 0xe;
                ShareDivider(shareCardStyle, composer, i7);
                String string2 = LocalizedStrings.getString("share.completion.todayCompleted");
                Integer b2 = shareCardModel.todayWordCount;
                InfoRow(string2, buildCountText(b2 != null ? b2.intValue() : 0, LocalizedStrings.getString("share.completion.wordsUnit"), shareCardStyle), shareCardStyle, ceil,
                        WeightKt.weight(1.0F), composer, i6);
                ShareDivider(shareCardStyle, composer, i7);
                Integer b = shareCardModel.todayStudyTimeSeconds;
                // Study time is shown only from 180 seconds upward. A null or shorter time falls
                // back to the weekly streak cell.
                if (b != null && b.intValue() >= 180) {
                    composer.startReplaceGroup(1931261063);
                    String string$default2 = LocalizedStrings.getString("share.completion.studyTimeLabel");
                    int max = Math.max(0, b.intValue());
                    // From one hour upward this shows hours and minutes, below that minutes and
                    // seconds. The leftover smallest unit is dropped: 3725 s gives 1 and 2 (hour,
                    // min), and 185 s gives 3 and 5 (min, sec).
                    InfoRow(string$default2, max >= 3600
                            ? buildRangeText(max / 3600, LocalizedStrings.getString("share.completion.unitHour"), max % 3600 / 60,
                            LocalizedStrings.getString("share.completion.unitMin"), shareCardStyle)
                            : buildRangeText(max / 60, LocalizedStrings.getString("share.completion.unitMin"), max % 60,
                            LocalizedStrings.getString("share.completion.unitSec"), shareCardStyle), shareCardStyle, ceil, WeightKt.weight(1.0F), composer, i6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1931574907);
                    String string$default = LocalizedStrings.getString("share.completion.streakLabel");
                    Integer b3 = shareCardModel.consecutiveWeeks;
                    InfoRow(string$default, buildCountText(b3 != null ? b3.intValue() : 0, LocalizedStrings.getString("share.completion.weeksUnit"), shareCardStyle), shareCardStyle, ceil,
                            WeightKt.weight(1.0F), composer, i6);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the same arguments so this scope can be run again on its own.
            scope.block = new CompletionLambda(shareCardModel, shareCardStyle, f, modifier, i, 0);
        }
    }

    /**
     * Draws a rounded status pill. When active it uses j for the text and j2 for the background,
     * otherwise fixed themed colours.
     */
    public static final void statusBadge(boolean b, long j, long j2, Composer composer, int i) {
        composer.startRestartGroup(-1843464759);
        int changed = i | (composer.changedBoolean(b) ? 4 : 2) | (composer.changedLong(j) ? 32 : 16) | (composer.changedLong(j2) ? 256 : 128);
        // Three parameter slots here, so the mask is 0x93 and the all-unchanged value is 146.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            Modifier c = ClipModifiers.clip(ModifierCompanion.INSTANCE, ShapeDefaults.fullyRounded);
            long background;
            if (b) {
                // The empty group keeps this branch shaped like the else branch, which reads a
                // themed colour inside its group.
                composer.startReplaceGroup(-2043101844);
                composer.endGroup(false);
                background = j2;
            } else {
                composer.startReplaceGroup(-2043101001);
                background = AnimationUtils.lightOrDark(Color2.fromArgb(4293980400L), Color2.fromArgb(4278190080L), composer);
                composer.endGroup(false);
            }
            Modifier modifier2 = PaddingKt.paddingSymmetric(DrawModifiers.background(c, background, Color2.rectangleShape), 8, 3);
            LayoutPolicy column = BoxPolicies.boxPolicy(Alignments.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope n2 = composer.currentLocals();
            Modifier d3 = ComposedModifiers.materialize(modifier2, composer);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(column, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.update(n2, ComposeKeys.setLocals, composer);
            ComposerUtils.updateHash(composer, hash, ComposeKeys.setKeyHash);
            ComposerUtils.applyCheck(composer, ComposeKeys.verifyNode);
            ComposerUtils.update(d3, ComposeKeys.setModifier, composer);
            String string = LocalizedStrings.getString(b ? "share.statusActive" : "share.statusInactive");
            long e = TextSizes.sp(11);
            ShareTextStyle l = ShareTextStyle.labelWeight;
            long textColor;
            if (b) {
                composer.startReplaceGroup(1289086772);
                composer.endGroup(false);
                textColor = j;
            } else {
                composer.startReplaceGroup(1289087673);
                textColor = Color2.fromArgb(4287532691L);
                composer.endGroup(false);
            }
            TextComponent.text(string, null, textColor, e, l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new InfoRowLambda(b, j, j2, i);
        }
    }

    /**
     * A 44 by 32 clickable box holding a 16-unit icon, whose colour depends on b.
     */
    public static final void toggleButton(IconImage icon, boolean b, Action action, Composer composer, int n2) {
        composer.startRestartGroup(525371755);
        int n3 = n2 | (composer.changed(icon) ? 4 : 2) | (composer.changedBoolean(b) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        if (composer.shouldExecute(n3 & 1, (n3 & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(companion, 44, 32);
            // The remembered click wrapper is rebuilt only when action's pair reads exactly
            // "changed" (256) or nothing has been stored yet. Otherwise clickable receives the
            // same wrapper instance as before.
            int actionChanged = (n3 & 0x380) == 256 ? 1 : 0;
            Object r = composer.rememberedValue();
            if (actionChanged != 0 || r == ComposerEmpty.EMPTY) {
                r = new AnalyticsCallbackLambda(action, 7);
                composer.updateRememberedValue(r);
            }
            Modifier clickable = BackgroundKt.clickable(sized, 0.0F, b, (Action) r, 1);
            LayoutPolicy column = BoxPolicies.boxPolicy(Alignments.iconCenter, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope m = composer.currentLocals();
            Modifier d = ComposedModifiers.materialize(clickable, composer);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(column, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.update(m, ComposeKeys.setLocals, composer);
            ComposerUtils.updateHash(composer, hash, ComposeKeys.setKeyHash);
            ComposerUtils.applyCheck(composer, ComposeKeys.verifyNode);
            ComposerUtils.update(d, ComposeKeys.setModifier, composer);
            long d2;
            if (b) {
                composer.startReplaceGroup(1416443356);
                d2 = AnimationUtils.lightOrDark(Color2.fromArgb(4278190080L), Color2.fromArgb(4294967295L), composer);
            } else {
                d2 = AnimationUtils.lightOrDark(ColorGroups.alphaColor(0.18F, 1416444221, 4282137667L, composer), AlphaKt.withAlpha(0.16F, Color2.fromArgb(4293651445L)), composer);
            }
            composer.endGroup(false);
            Icon.draw(n3 & 0xe | 0x30, d2, icon, null, ComposeHelpers.iconModifier(16, icon, companion), composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new DispatchLambda(icon, b, action, n2, 1);
        }
    }

    /**
     * Builds the attribution text with an optional goal suffix and draws it auto-sized within
     * width n.
     */
    public static final void attributionLine(ShareCardModel shareCardModel, ShareCardStyle shareCardStyle, float n, Composer composer, int i) {
        composer.startRestartGroup(1214359498);
        int i2;
        // A parameter's change bits are computed only when the caller left its pair at zero.
        // Otherwise the caller's bits are kept as they are.
        if ((i & 0x6) == 0x0) {
            i2 = (composer.changedInstance(shareCardModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0x0) {
            i2 |= composer.changed(shareCardStyle) ? 32 : 16;
        }
        if ((i & 0x180) == 0x0) {
            i2 |= composer.changedFloat(n) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            String userName = shareCardModel.userName;
            String goalText = shareCardModel.goalText;
            // A missing user name is formatted as an empty string.
            if (userName == null) {
                userName = "";
            }
            AnnotatedBuilder annotatedString = new AnnotatedBuilder();
            float b = shareCardStyle.attributionTextSize;
            long size = TextSizes.textUnit(b, 4294967296L);
            ShareTextStyle l = ShareTextStyle.labelWeight;
            long secondary = PaintingColors.secondaryText;
            int intValue = annotatedString.push(new SpanStyle(secondary, size, l, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
            try {
                annotatedString.append(LocalizedStrings.format("share.completion.materialAttribution", userName));
            } finally {
                annotatedString.pop(intValue);
            }
            // The goal is appended only when showGoal is set and goalText is non-empty.
            if (shareCardModel.showGoal && goalText != null && goalText.length() != 0 && goalText != null && goalText.length() != 0) {
                long goalSize = TextSizes.textUnit(b, 4294967296L);
                ShareTextStyle goalWeight = ShareTextStyle.goalWeight;
                long accent = PaintingColors.accentText;
                int intValue2 = annotatedString.push(new SpanStyle(accent, goalSize, goalWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65528));
                try {
                    // A middle dot padded by two spaces on each side separates the goal from the
                    // attribution.
                    annotatedString.append("  \u00b7  " + LocalizedStrings.getString("share.completion.goalLabel") + " " + goalText);
                } finally {
                    annotatedString.pop(intValue2);
                }
            }
            AnnotatedString text = annotatedString.build();
            long textSize = TextSizes.textUnit(b, 4294967296L);
            drawAutoSizedText(text, new TextStyle(secondary, textSize, null, null, 0L, null, 5, 0L, null, 0, 16744412), n, 2, 0.75F, null, composer, 27648,
                    32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new SectionLambda(shareCardModel, shareCardStyle, n, i, 1);
        }
    }

    /**
     * Draws the avatar and the attribution in a row whose width is capped at n.
     */
    public static final void cardHeader(ShareCardModel shareCardModel, ShareCardStyle shareCardStyle, float n, Composer composer, int n3) {
        float n4 = shareCardStyle.avatarSize;
        composer.startRestartGroup(986999541);
        int i;
        if ((n3 & 6) == 0) {
            i = (composer.changedInstance(shareCardModel) ? 4 : 2) | n3;
        } else {
            i = n3;
        }
        if ((n3 & 0x30) == 0) {
            i |= composer.changed(shareCardStyle) ? 32 : 16;
        }
        if ((n3 & 0x180) == 0) {
            i |= composer.changedFloat(n) ? 256 : 128;
        }
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // Spacing between avatar and text scales with the avatar: 0.36 of its size, so 40
            // gives 14.4.
            float n5 = n4 * 0.36F;
            Modifier r = SizeModifiers.widthIn(ModifierCompanion.INSTANCE, 0.0F, n, 1);
            VerticalAlignment q = Alignments.centerVertically;
            RowLayout a3 = RowPolicies.rowPolicy(Arrangements.spacedBy(n5), q, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope m = composer.currentLocals();
            Modifier d = ComposedModifiers.materialize(r, composer);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(a3, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.update(m, ComposeKeys.setLocals, composer);
            ComposerUtils.updateHash(composer, hash, ComposeKeys.setKeyHash);
            ComposerUtils.applyCheck(composer, ComposeKeys.verifyNode);
            ComposerUtils.update(d, ComposeKeys.setModifier, composer);
            drawAvatar(shareCardModel.userAvatarImage, shareCardModel.userName, shareCardModel.userAvatarSeed, shareCardStyle.avatarSize, PaintingColors.avatarBackground,
                    PaintingColors.avatarText, null, composer, 221184);
            // The attribution gets what is left of n after the avatar and the row spacing, but
            // never less than 1. With n = 300 and avatarSize = 40: 300 - 40 - 14.4 = 245.6. When n
            // is smaller than the avatar, the result is clamped to 1.
            attributionLine(shareCardModel, shareCardStyle, Math.max(1.0F, n - n4 - n5), composer, i & 0x7E);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new SectionLambda(shareCardModel, shareCardStyle, n, n3, 0);
        }
    }

    /**
     * A card with a 64-unit cover, the title, the word count and optional trailing content.
     */
    public static final void ShareCard(String s, byte[] array, int n, Function2 function2, Composer composer, int n2, int n3) {
        composer.startRestartGroup(-807662983);
        int i2;
        if ((n2 & 6) == 0) {
            i2 = (composer.changed(s) ? 4 : 2) | n2;
        } else {
            i2 = n2;
        }
        if ((n2 & 0x30) == 0x0) {
            i2 |= composer.changedInstance(array) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0x0) {
            i2 |= composer.changedInt(n) ? 256 : 128;
        }
        // Bit 8 of n3 marks the trailing content as not supplied. Its pair is then forced to
        // 0xc00, and content is treated as null inside the body.
        int trailingDefault = n3 & 8;
        Function2 content;
        if (trailingDefault != 0) {
            i2 |= 0xc00;
            content = function2;
        } else if ((n2 & 0xc00) == 0) {
            content = function2;
            i2 |= composer.changedInstance(function2) ? 2048 : 1024;
        } else {
            content = function2;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            content = trailingDefault != 0 ? null : content;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier card = DrawModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), ShapeDefaults.rounded(CornerRadii.cardRadius)),
                    AnimationUtils.lightOrDark(Color2.fromArgb(4294901502L), Color2.fromArgb(4279505940L), composer), Color2.rectangleShape);
            float padding = Dimens.cardPadding;
            Modifier padded = PaddingKt.paddingAll(card, padding);
            VerticalAlignment q = Alignments.centerVertically;
            RowLayout a = RowPolicies.rowPolicy(Arrangements.spacedBy(padding), q, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerScope m = composer.currentLocals();
            Modifier d = ComposedModifiers.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
            ComposerUtils.update(a, setPolicy, composer);
            ComposeNodeSetter setLocals = ComposeKeys.setLocals;
            ComposerUtils.update(m, setLocals, composer);
            Integer integer = hash;
            ComposeNodeSetter setHash = ComposeKeys.setKeyHash;
            ComposerUtils.updateHash(composer, integer, setHash);
            ComposeNodeDisposer check = ComposeKeys.verifyNode;
            ComposerUtils.applyCheck(composer, check);
            ComposeNodeSetter setModifier = ComposeKeys.setModifier;
            ComposerUtils.update(d, setModifier, composer);
            float coverSize = 64;
            Modifier y = ClipModifiers.clip(SizeModifiers.squareSize(companion, coverSize), ShapeDefaults.rounded(CornerRadii.coverRadius));
            LayoutPolicy column = BoxPolicies.boxPolicy(Alignments.center, false);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            ComposerScope m2 = composer.currentLocals();
            Modifier d2 = ComposedModifiers.materialize(y, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(column, setPolicy, composer);
            ComposerUtils.update(m2, setLocals, composer);
            ComposeHelpers.updateHashAndCheck(hash1, composer, setHash, composer, check);
            ComposerUtils.update(d2, setModifier, composer);
            // Cover bytes are rendered only when present and non-empty. Null or empty bytes show
            // EmptyCover.
            if (array != null && array.length != 0) {
                composer.startReplaceGroup(1639453041);
                ImageFromBytes.render(array, coverSize, coverSize, SizeModifiers.fillMaxSize, false, null, coverPlaceholder, composer, i2 >> 3 & 0xe | 0x180db0, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1639750765);
                EmptyCover(0, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // With a constant weight of 1.0 this check always passes.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The text column takes all width left after the cover and spacing.
            WeightModifier weighted = new WeightModifier(1.0F, true);
            ColumnLayout row = ColumnPolicies.columnPolicy(Arrangements.spacedBy(5), Alignments.textColumnAlignment, composer, 6);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            ComposerScope m3 = composer.currentLocals();
            Modifier d3 = ComposedModifiers.materialize(weighted, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(row, setPolicy, composer);
            ComposerUtils.update(m3, setLocals, composer);
            ComposeHelpers.updateHashAndCheck(hash2, composer, setHash, composer, check);
            ComposerUtils.update(d3, setModifier, composer);
            long e = TextSizes.sp(17);
            ShareTextStyle l = ShareTextStyle.labelWeight;
            TextComponent.text(s, null, AnimationUtils.lightOrDark(Color2.fromArgb(4278190080L), Color2.fromArgb(4294967295L), composer), e, l, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, i2 & 0xe | 0x186000, 24960, 241578);
            RowLayout a3 = RowPolicies.rowPolicy(Arrangements.spacedBy(8), q, composer, 54);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            ComposerScope m4 = composer.currentLocals();
            Modifier d4 = ComposedModifiers.materialize(companion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.update(a3, setPolicy, composer);
            ComposerUtils.update(m4, setLocals, composer);
            ComposeHelpers.updateHashAndCheck(hash3, composer, setHash, composer, check);
            ComposerUtils.update(d4, setModifier, composer);
            // The word count is always shown as the number, a space and the localized unit.
            String interpolate = n + " " + LocalizedStrings.getString("share.wordUnit");
            long e2 = TextSizes.sp(13);
            TextComponent.text(interpolate, null, Color2.fromArgb(4287532691L), e2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262122);
            if (content == null) {
                composer.startReplaceGroup(1454988162);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1155313759);
                // Shifting by 9 moves content's bit pair from the fourth slot into the first slot,
                // which is the slot this lambda's own caller mask uses.
                content.invoke(composer, i2 >> 9 & 0xe);
                composer.endGroup(false);
            }
            // Closes the inner row, the text column and the outer card row, in that order.
            GroupUtils.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new ByteArrayLambda(s, array, n, content, n2, n3);
        }
    }

    // Returns the trimmed text, or null when it is blank or consists only of letters and dots
    public static String normalizeDotted(String input) {
        if (input == null) {
            return null;
        }
        final String value = StringUtils.trim(input).toString();

        if (value == null || value.length() == 0) {
            return null;
        }

        // Text without any dot is returned trimmed, even when it is all letters.
        if (!StringUtils.contains(value, ".", false)) {
            return value;
        }
        // Any character other than a letter or a dot keeps the value. "a.b" gives null, "a.b1"
        // gives "a.b1", and "..." gives null. Each char is tested on its own, so the surrogate
        // halves of a letter outside the BMP count as non-letters and keep the value.
        for (final char c : value.toCharArray()) {
            if (!Character.isLetter((int) c) && c != '.') {
                return value;
            }
        }
        return null;
    }
}
