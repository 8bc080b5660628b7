package app.share;

import app.animation.AnimateFloatKt;
import androidx.compose.animation.core.AnimationSpec;
import app.animation.AnimationSpecs;
import compat.AnimatedColor;
import app.compat.BackgroundKt;
import composable.ChatMessageList;
import composable.ComposableLambdaKt;
import app.tasks.AnimatedContentProvider;
import app.tasks.OverscrollUtils;
import app.error.PatternComposables;
import app.error.SwitchDefaults;
import functions.Action;
import functions.Function1;
import graphics.AlphaKt;
import androidx.compose.ui.graphics.Shape;
import app.lambda.ActionDispatcher;
import app.ui.compose.BoxInsets;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.SizeModifiers;
import app.model.WordBook;
import motion.MotionTokens;
import node.ComposeKey;
import node.ComposeKeyHolder;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.ScopeUpdate;
import androidx.compose.runtime.State;
import ui.BoxKt;
import unit.ThumbPosition;
import util.StringBuilderUtils;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.ModifierExtensions;
import app.compat.TextSizes;
import app.demo.AppStoreKt;
import app.error.AlertButton;
import app.error.ButtonComponents;
import app.error.ButtonStyle;
import app.lambda.CaptureFunction;
import app.lambda.IntStateSetterLambda;
import app.lambda.ProviderFactory;
import app.lambda.StateSetterLambda;
import app.lambda.Thunk;
import app.lessons.IdGenerator;
import app.service.ShareAccess;
import app.service.MyShareItem;
import app.theme.ThemeLocals;
import app.ui.compose.u1_2;
import app.check.Preconditions;
import app.collections.CollectionUtils;
import app.compose.groups.GroupUtils;
import app.compose.locals.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions.Function2;
import app.error.PlanImages;
import app.strings.StringUtils;
import app.theme.CornerRadii;
import app.ui.clip.ClipModifiers;
import app.ui.compose.Arrangements;
import app.ui.compose.BoxPolicies;
import app.ui.compose.ColumnPolicies;
import app.ui.compose.PaddingKt;
import app.ui.compose.RowPolicies;
import app.ui.compose.WeightKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.core.Icon;
import app.ui.core.TextComponent;
import app.ui.draw.ComposeHelpers;
import app.ui.draw.DrawModifiers;
import app.ui.font.ShareTextStyle;
import app.ui.graphics.Color2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.ComposedModifiers;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import androidx.compose.ui.Alignment;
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
import androidx.compose.ui.graphics.vector.ImageVector;
import static app.share.ShareText.scaleAnnotatedString;
import static app.share.ShareText.scaleTextStyle;
import java.util.Iterator;
import java.util.List;
import android.graphics.Bitmap;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import app.common.ChangedOnlyRestart;
import app.error.AppSheetKt;
import app.language.LanguageManager;
import compat.ControlModifiers;
import app.compat.IconSizeKt;
import app.lambda.DispatchFunction;
import androidx.compose.animation.core.TweenSpec;
import app.theme.AppIcons;
import theme.ContentColorLocal;
import theme.Dimens;

/**
 * Static-only holder: there are no instance fields, and every composable receives its Composer and
 * its change flags from the caller rather than from shared state.
 */
public abstract class ContentComposables {
    /**
     * Built once when the class loads, with a fixed group key, so every reader of this static
     * field shares one composable lambda instead of allocating a new one per composition.
     */
    public static final ChatMessageList cachedLambda = new ChatMessageList(-1846061252, false, new ActionDispatcher(3));

    /**
     * Draws a 51 by 31 pill track with a 27-unit round thumb that springs between two positions. z
     * is the checked state, j the track color while checked, function1 receives taps, j2 the thumb
     * color, i the per-argument change flags from the caller and i2 the mask of defaulted
     * arguments.
     */
    public static final void shareToggle(boolean z, long j, Function1 function1, ui.Modifier modifier, long j2, Composer composer, int i, int i2) {
        // Dereferences the callback before any group is started, so a null callback throws
        // NullPointerException right away.
        function1.getClass();
        composer.startNode(2096861938);
        // Track which arguments changed since the last composition.
        int i3;
        // Each argument owns a three-bit slot in the flag word. When the caller left z's slot
        // (mask 6) empty the composer is asked, and the slot becomes 4 when the value changed or 2
        // when it did not. Example: a z that flipped since the last run gives i3 = i | 4.
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Same test for j's slot at bits 4 to 6: 32 when the color changed, 16 when not.
        if ((i & 48) == 0) {
            i3 |= composer.changed(j) ? 32 : 16;
        }
        // Same test for the callback's slot at bits 7 to 9: 256 when changed, 128 when not. The
        // click action below is rebuilt exactly when this slot reads 256.
        if ((i & 384) == 0) {
            i3 |= composer.changed(function1) ? 256 : 128;
        }
        // The modifier slot is filled with 3072 without asking the composer. 3072 sets bit 10, the
        // bit the skip test expects for an unchanged argument, so a new modifier alone never makes
        // the body run.
        int i7 = i3 | 3072;
        // Bit 16 of i2 marks j2 as defaulted. Its slot is then fixed at 24576, and j2 takes
        // graphics.Color2.defaultColor below.
        int i6 = i2 & 16;
        if (i6 != 0) {
            // 27648 is 3072 plus 24576. It keeps the modifier bits from above and puts a fixed
            // value in j2's slot, because a defaulted color has nothing to compare.
            i7 = i3 | 27648;
        } else if ((i & 24576) == 0) {
            // When the caller passed j2 and left its slot empty, j2 is compared like the other
            // arguments: 16384 when changed, 8192 when not.
            i7 |= composer.changed(j2) ? 16384 : 8192;
        }
        ui.Modifier modifier2;
        // 9363 selects bit 0 plus the lowest bit of each of the five slots, and 9362 is that same
        // set without bit 0. The second argument is therefore true when any slot lost its
        // unchanged bit. Example: z's slot becoming 4 clears bit 1.
        if (composer.shouldExecute(i7 & 1, (i7 & 9363) != 9362)) {
            if (i6 != 0) {
                // The default thumb color is substituted only inside the executing branch. The
                // restart lambda still receives i2 with bit 16 set, so a rerun substitutes the
                // default again.
                j2 = graphics.Color2.defaultColor;
            }
            // Track color: the given color when checked, a blended gray otherwise.
            long j3;
            if (z) {
                // In the checked branch an empty group with its own key is recorded, and j is used
                // unchanged as the track color.
                composer.startGroup(744667158);
                composer.endGroup(false);
                j3 = j;
            } else {
                // Unchecked track color: StringBuilderUtils.alphaColor at 0.12 and a 0.24-alpha
                // version of the same ARGB value are combined by AnimatedColor.blend, and the
                // result replaces j for the track.
                j3 = AnimatedColor.blend(StringBuilderUtils.alphaColor(0.12F, 744667800, 4285953664L, composer), graphics.Color2.withAlpha(0.24F, AlphaKt.fromArgb(4285953664L)), composer);
                composer.endGroup(false);
            }
            // Target thumb offset: 20 when checked, 0 when not. With 2 units of start padding and
            // a 27-unit thumb, offset 0 places the thumb at 2..29 and offset 20 at 22..49 inside
            // the 51-wide track. Either way there is a 2-unit gap on the near side.
            float f = z ? (float) 20 : 0;
            AnimationSpec defaultSpec = MotionTokens.defaultSpec;
            // The animated value follows f, so flipping z moves the thumb from one offset to the
            // other over time instead of jumping. The flag word 384 is passed through unchanged.
            State animateFloat = AnimateFloatKt.animateFloat(f, AnimationSpecs.spring(0.9F, 438.6F, null, 4), "shareToggleThumb", composer, 384);
            ui.Modifier companion2 = ui.ModifierCompanion.companion;
            // The corner radius 15.5 is half of the 31-unit height, so both ends of the track are
            // full semicircles.
            ui.Modifier clipped = clip.ClipModifiers.clip(SizeModifiers.size(companion2, 51, 31), shape.ShapeDefaults.RoundedCornerShape((float) 15.5));
            Shape shape = AlphaKt.rectangleShape;
            // The chosen color j3 is painted inside the clipped rounded track, so the fill never
            // spills past the pill outline.
            ui.Modifier background = AnimatedContentProvider.background(clipped, j3, shape);
            // Recreate the click action only when the callback or the state changed.
            int i8 = ((i7 & 896) == 256 ? 1 : 0) | ((i7 & 14) == 4 ? 1 : 0);
            // On first composition the remembered value is ComposerEmpty.empty, which forces the
            // action to be built even when neither slot reports a change.
            Object onClick = composer.rememberedValue();
            if (i8 != 0 || onClick == ComposerEmpty.empty) {
                // NegatedFlagAction receives the callback and the current z by value. The action
                // therefore has to be rebuilt whenever z changes, which is why z's slot is part of
                // i8.
                onClick = new NegatedFlagAction(function1, z, 0);
                composer.updateRememberedValue(onClick);
            }
            // The clickable wraps the painted track, so the whole 51 by 31 area takes taps,
            // including the thumb drawn inside it.
            ui.Modifier clickable = BackgroundKt.clickable(background, 0.9F, false, (Action) onClick, 2);
            MeasurePolicy measurePolicy = BoxInsets.boxPolicy(ui.Alignments.center, false);
            int i9 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap last = composer.currentScope();
            ui.Modifier create = BoxKt.boxModifier(clickable, composer);
            ComposeKeyHolder.INSTANCE.getClass();
            ComposeKey key = node.ComposeKeys.createNodeKey;
            // On first insertion a new layout node is created from the key; otherwise the existing
            // node is reused. The setters that follow then apply measure policy, composition
            // scope, composite hash, initialization and modifier to that node.
            composer.beginNodeCreation();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, node.ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.set(last, node.ComposeKeys.setCompositionScope, composer);
            ComposerUtils.setHash(composer, i9, node.ComposeKeys.setCompositeHash);
            ComposerUtils.initialize(composer, node.ComposeKeys.initNode);
            ComposerUtils.set(create, node.ComposeKeys.setModifier, composer);
            // Thumb: starts from the companion, gets 2 units of start padding, is shifted
            // horizontally by the animated value's offsetX, is sized to a 27-unit square, and is
            // clipped with radius 13.5 (half of 27, a circle) and filled with j2.
            BoxInsets.boxContent(OverscrollUtils.clippedBackgroundWithShape((float) 13.5,
                    SizeModifiers.squareSize(LayoutModifiers.offset(LayoutModifiers.padding(companion2, 2, 0.0F, 0.0F, 0.0F, 14), ((ThumbPosition) animateFloat.getValue()).offsetX, 0.0F, 2), 27), j2,
                    shape), composer, 0);
            composer.endGroup(true);
            modifier2 = companion2;
        } else {
            // Nothing changed, so the whole body is skipped and the caller's modifier is carried
            // into the restart lambda unchanged.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and both flag words, including the
            // defaults mask i2, so a later restart rebuilds the toggle from the same inputs.
            endRestartGroup.block = new TimedSurfaceLambda(z, j, function1, modifier2, j2, i, i2);
        }
    }

    /**
     * Wraps the word book share content in PatternComposables.CountedCard with
     * SwitchDefaults.standard. z is passed through as the card's first argument, and action is
     * handed both to the card and to the content lambda.
     */
    public static final void shareDialog(boolean z, WordBook wordBook, Action action, ui.Modifier modifier, Composer composer, int i) {
        // Fails fast on a null action before the group starts.
        action.getClass();
        composer.startNode(127874699);
        // z and wordBook are always compared here, whatever the caller supplied. action's slot
        // (bits 7 to 9) is taken from i without a comparison, and 3072 marks the modifier slot as
        // unchanged. The mask 1171 then tests bit 0 plus the unchanged bit of the four slots.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(wordBook) ? 32 : 16) | 3072;
        ui.Modifier modifier2;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            SwitchDefaults switchDefaults = SwitchDefaults.standard;
            // The content lambda is keyed -569721182 and captures the current wordBook and action
            // through ConditionalContent.
            ChatMessageList content = ComposableLambdaKt.composableLambda(-569721182, new ConditionalContent(wordBook, action, 0), composer);
            ui.Modifier companion = ui.ModifierCompanion.companion;
            // Only z's slot (i2 & 14) is forwarded; 224688 supplies fixed bits for the card's
            // other arguments.
            PatternComposables.CountedCard(z, action, companion, switchDefaults, false, content, composer, i2 & 14 | 224688, 0);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier: the companion when the body ran, the
            // caller's modifier when it was skipped.
            endRestartGroup.block = new ShareDialogLambda(z, wordBook, action, modifier2, i, 0);
        }
    }


    /**
     * Share sheet for one word book. It memoizes the book's id, name, cover bytes and word count,
     * keeps the sheet's flags in remembered holders and starts a load keyed on the id. It then
     * shows a title row followed by exactly one body: loading indicator, manage view for an
     * existing share, creation settings, or created link. On top of that it stacks a busy overlay,
     * two toast labels and the revoke confirmation dialog.
     */
    public static final void ShareContent(WordBook wordbook, ub.a_2 onClose, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(2053899058);
        // wordbook and onClose are always compared. 0x180 gives the modifier slot its unchanged
        // bit, so the skip test (dirty & 0x93) != 146 reacts only to bit 0 and the first two
        // slots.
        int dirty = changed | (composer.i(wordbook) ? 4 : 2) | (composer.i(onClose) ? 32 : 16) | 0x180;
        n1.r_2 usedModifier;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // Each of the next four memo blocks reads its field again only when the word book is
            // reported changed or the slot is still empty. Between those events the stored copy is
            // used.
            boolean idChanged = composer.g(wordbook);
            Object idSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (idChanged || idSlot == empty) {
                String id = wordbook.id;
                // A word book without an id gets one from IdGenerator.newId(). Because it is
                // stored in the slot, the same generated id is kept, and used as the load key,
                // until the word book is reported changed.
                if (id == null) {
                    Object idGenerator = IdGenerator.INSTANCE;
                    id = IdGenerator.newId();
                }
                idSlot = id;
                composer.o0(idSlot);
            }
            String wordbookId = (String) idSlot;
            boolean nameChanged = composer.g(wordbook);
            Object nameSlot = composer.R();
            if (nameChanged || nameSlot == empty) {
                String wordbookName = wordbook.name;
                // A null name is stored as the empty string, so everything downstream can treat
                // the name as non-null.
                nameSlot = wordbookName == null ? "" : wordbookName;
                composer.o0(nameSlot);
            }
            String name = (String) nameSlot;
            boolean iconChanged = composer.g(wordbook);
            Object iconSlot = composer.R();
            if (iconChanged || iconSlot == empty) {
                // The cover bytes may be null. shareCard treats a null array and a zero-length
                // array the same way and draws the empty cover.
                iconSlot = wordbook.coverImageData;
                composer.o0(iconSlot);
            }
            byte[] icon = (byte[]) iconSlot;
            boolean countChanged = composer.g(wordbook);
            Object countSlot = composer.R();
            if (countChanged || countSlot == empty) {
                // The count is boxed into the slot and read back through Number.intValue().
                countSlot = wordbook.cachedWordCount;
                composer.o0(countSlot);
            }
            int wordCount = ((Number) countSlot).intValue();
            // The holders from here on are created only when their slot is empty and carry no key.
            // Passing a different word book therefore does not reset them here; only the values
            // derived from the book above are refreshed.
            Object loadingSlot = composer.R();
            if (loadingSlot == empty) {
                // Starts as true, so the first frames take the loading branch until something sets
                // it to false.
                loadingSlot = y0.q_2.E(Boolean.TRUE);
                composer.o0(loadingSlot);
            }
            y0.u0_2 loading = (y0.u0_2) loadingSlot;
            Object shareItemSlot = composer.R();
            if (shareItemSlot == empty) {
                shareItemSlot = y0.q_2.E(null);
                composer.o0(shareItemSlot);
            }
            y0.u0_2 shareItem = (y0.u0_2) shareItemSlot;
            Object optionSlot = composer.R();
            if (optionSlot == empty) {
                optionSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(optionSlot);
            }
            y0.u0_2 optionEnabled = (y0.u0_2) optionSlot;
            Object limitSlot = composer.R();
            y0.b1_2 limit = (y0.b1_2) (limitSlot == empty ? m.f0_2.w(10, composer) : limitSlot);
            Object expirySlot = composer.R();
            if (expirySlot == empty) {
                // A new link defaults to ShareAccess.sevenDays until the user picks another expiry
                // chip.
                expirySlot = y0.q_2.E(ShareAccess.sevenDays);
                composer.o0(expirySlot);
            }
            y0.u0_2 expiry = (y0.u0_2) expirySlot;
            Object creatingSlot = composer.R();
            if (creatingSlot == empty) {
                creatingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(creatingSlot);
            }
            y0.u0_2 creating = (y0.u0_2) creatingSlot;
            Object shareUrlSlot = composer.R();
            if (shareUrlSlot == empty) {
                shareUrlSlot = y0.q_2.E(null);
                composer.o0(shareUrlSlot);
            }
            y0.u0_2 shareUrl = (y0.u0_2) shareUrlSlot;
            Object linkCopiedSlot = composer.R();
            if (linkCopiedSlot == empty) {
                linkCopiedSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(linkCopiedSlot);
            }
            // Held as State. copyToClipboard sets it to true, and it drives the first toast label
            // further down.
            State linkCopied = (y0.u0_2) linkCopiedSlot;
            Object errorSlot = composer.R();
            if (errorSlot == empty) {
                errorSlot = y0.q_2.E(null);
                composer.o0(errorSlot);
            }
            y0.u0_2 errorMessage = (y0.u0_2) errorSlot;
            Object revokingSlot = composer.R();
            if (revokingSlot == empty) {
                revokingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(revokingSlot);
            }
            y0.u0_2 revoking = (y0.u0_2) revokingSlot;
            Object confirmStateSlot = composer.R();
            if (confirmStateSlot == empty) {
                confirmStateSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(confirmStateSlot);
            }
            // This holder alone decides whether the confirmation dialog shows. The revoke button's
            // setter and the dialog's cancel and dismiss setters all work on this same holder.
            y0.u0_2 showRevokeConfirm = (y0.u0_2) confirmStateSlot;
            Object revokeSuccessSlot = composer.R();
            if (revokeSuccessSlot == empty) {
                revokeSuccessSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(revokeSuccessSlot);
            }
            y0.u0_2 revokeSuccess = (y0.u0_2) revokeSuccessSlot;
            // The Android context from the composition, needed by the share, open and copy
            // actions.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = composer.R();
            if (scopeSlot == empty) {
                // One scope object for the whole composition, handed to the share, copy, create
                // and revoke actions. Because those actions are keyed on it, they are rebuilt if
                // it is ever replaced.
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            // The three colors computed here are passed to whichever body is shown; the panel
            // color follows ThemeLocals.darkMode.
            long panel = ((Boolean) composer.k(ThemeLocals.darkMode)).booleanValue() ? u1.u_2.b : u1.u_2.d;
            long frame = u1.u_2.c(0.06F, ColorSchemesKt.contentColor(composer));
            long content = ColorSchemesKt.contentColor(composer);
            // The load lambda captures id, count and name by value, so it is rebuilt when any of
            // them changes. It also captures the shareItem and loading holders.
            boolean keysChanged = composer.g(wordbookId) | composer.e(wordCount) | composer.g(name);
            Object loadSlot = composer.R();
            if (keysChanged || loadSlot == empty) {
                loadSlot = new WordbookSuspendLambda(wordbookId, wordCount, name, shareItem, loading);
                composer.o0(loadSlot);
            }
            // Loads the current share state whenever the word book id changes
            y0.q_2.i(wordbookId, (ub.p_2) loadSlot, composer);
            x.b0_2 fillMax = u1_2.c;
            long background = AnimationUtils.lightOrDark(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer);
            Shape rectangle = u1.e0_2.b;
            n1.r_2 sheetModifier = n2.g0_2.q(r.p_2.f(fillMax, background, rectangle), "share.wordbook.sheet");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            // Node setup sequence repeated throughout: the composite hash and the locals are read
            // before the node is entered, then set on the node after it is created or reused.
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(sheetModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashValue = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashValue, setKeyHash);
            m2.c_2 applyLayout = m2.f_2.h;
            y0.q_2.I(composer, applyLayout);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // A column inside the sheet box. The title row and the chosen body are emitted into
            // it, up to the composer.r(true) after the branches.
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnModifier = n1.a_2.c(fillMax, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocals, setLocals, composer);
            r.o_2.t(columnKeyHash, composer, setKeyHash, composer, applyLayout);
            y0.q_2.M(columnModifier, setModifier, composer);
            // The title depends on whether a share already exists: "share.manage" when shareItem
            // holds an item, "share.title" otherwise.
            String title = LocalizedStrings.getString((MyShareItem) shareItem.getValue() != null ? "share.manage" : "share.title");
            int onCloseBits = dirty & 0x70;
            // onClose's slot reads 32 exactly when the caller's close callback changed. The same
            // bits are reused later to key the revoke action.
            boolean onCloseChanged = onCloseBits == 32;
            Object closeSlot = composer.R();
            if (onCloseChanged || closeSlot == empty) {
                // The close action captures onClose and the shareItem holder, so it is rebuilt
                // only when onClose is new.
                closeSlot = new StateUpdateAction(onClose, shareItem, 1);
                composer.o0(closeSlot);
            }
            CloseButtonRow(title, (ub.a_2) closeSlot, composer, 0);
            MyShareItem item = (MyShareItem) shareItem.getValue();
            String url = (String) shareUrl.getValue();
            // The branch order decides the body: loading wins over everything, then an existing
            // share item, then the settings form while no link exists, and finally the created
            // link. Example: loading false, item null and url set shows the created-link section.
            // Each branch calls f0 with its own key and r(false) at its end.
            if ((Boolean) loading.getValue()) {
                composer.f0(-722654336);
                ShareSheetParts.LoadingIndicator(composer, 0);
                composer.r(false);
            } else if (item != null) {
                composer.f0(-722651506);
                // The share action is keyed on context, scope and item. It also captures
                // linkCopied, which is a holder and needs no key.
                boolean shareChanged = composer.i(context) | composer.i(scope) | composer.g(item);
                Object shareSlot = composer.R();
                if (shareChanged || shareSlot == empty) {
                    shareSlot = new CaptureFunction(item, context, scope, linkCopied, 1);
                    composer.o0(shareSlot);
                }
                ub.l_2 onShare = (ub.l_2) shareSlot;
                boolean openChanged = composer.i(context) | composer.g(item);
                Object openSlot = composer.R();
                if (openChanged || openSlot == empty) {
                    openSlot = new Thunk(2, context, item);
                    composer.o0(openSlot);
                }
                ub.a_2 onOpen = (ub.a_2) openSlot;
                Object revokeSlot = composer.R();
                if (revokeSlot == empty) {
                    // This setter captures only the confirm flag, not the scope or the id, so
                    // tapping revoke can only change that flag. The revoke work itself lives in
                    // the dialog's destructive button built further down.
                    revokeSlot = new StateSetterLambda((app.compose.state.u0_2) showRevokeConfirm, 3);
                    composer.o0(revokeSlot);
                }
                ub.a_2 onRevoke = (ub.a_2) revokeSlot;
                ShareSheetParts.shareSheet(item, name, icon, wordCount, panel, content, frame, onShare, onOpen, onRevoke, composer, 805306368);
                composer.r(false);
            } else if (url == null) {
                composer.f0(-722583055);
                boolean optionValue = (Boolean) optionEnabled.getValue();
                Object optionSetterSlot = composer.R();
                if (optionSetterSlot == empty) {
                    // The three settings setters capture nothing but their holders, so each is
                    // built once, when its slot is empty.
                    optionSetterSlot = new StateUpdateHandler(optionEnabled, 1);
                    composer.o0(optionSetterSlot);
                }
                ub.l_2 onOptionChange = (ub.l_2) optionSetterSlot;
                int limitValue = limit.g();
                Object limitSetterSlot = composer.R();
                if (limitSetterSlot == empty) {
                    limitSetterSlot = new IntStateSetterLambda(3, limit);
                    composer.o0(limitSetterSlot);
                }
                ub.l_2 onLimitChange = (ub.l_2) limitSetterSlot;
                ShareAccess expiryValue = (ShareAccess) expiry.getValue();
                Object expirySetterSlot = composer.R();
                if (expirySetterSlot == empty) {
                    expirySetterSlot = new StateUpdateHandler(expiry, 2);
                    composer.o0(expirySetterSlot);
                }
                ub.l_2 onExpiryChange = (ub.l_2) expirySetterSlot;
                String error = (String) errorMessage.getValue();
                boolean creatingValue = (Boolean) creating.getValue();
                // The create action is keyed only on scope and id. It captures the toggle, limit
                // and expiry holders rather than their values, so changed settings reach it
                // without a rebuild. It also receives the creating, errorMessage and shareUrl
                // holders.
                boolean createChanged = composer.i(scope) | composer.g(wordbookId);
                Object createSlot = composer.R();
                if (createChanged || createSlot == empty) {
                    createSlot = new PracticeAction(scope, wordbookId, creating, errorMessage, optionEnabled, limit, expiry, shareUrl);
                    composer.o0(createSlot);
                }
                // Argument mapping: the name goes in as shareUrl, the cover bytes as qrCodeBytes
                // and the word count as progress. The shareCard inside ShareDialogContent shows
                // them as the title, the cover and the word-count line.
                ShareDialogContent(name, icon, wordCount, optionValue, onOptionChange, limitValue, onLimitChange, expiryValue,
                        onExpiryChange, error, creatingValue, panel, content, frame, (ub.a_2) createSlot, composer, 102260736);
                composer.r(false);
            } else {
                composer.f0(-722613625);
                // The copy and open-link actions are keyed on the URL string, so a new link gets
                // fresh actions.
                boolean copyChanged = composer.i(context) | composer.i(scope) | composer.g(url);
                Object copySlot = composer.R();
                if (copyChanged || copySlot == empty) {
                    // The fully qualified name selects this package's ActionDispatcher rather than
                    // the imported app.lambda one.
                    copySlot = new app.share.ActionDispatcher(url, context, scope, linkCopied, 0);
                    composer.o0(copySlot);
                }
                ub.a_2 onCopy = (ub.a_2) copySlot;
                boolean openLinkChanged = composer.i(context) | composer.g(url);
                Object openLinkSlot = composer.R();
                if (openLinkChanged || openLinkSlot == empty) {
                    openLinkSlot = new AppUpdateAction(context, url);
                    composer.o0(openLinkSlot);
                }
                ShareSheetParts.linkCreatedSection(url, panel, content, onCopy, (ub.a_2) openLinkSlot, composer, 0);
                composer.r(false);
            }
            // Ends the column. The overlay and toast boxes that follow are later children of the
            // sheet box, so they are laid over the column.
            composer.r(true);
            boolean creatingValue = (Boolean) creating.getValue();
            n1.o_2 modifierCompanion = n1.o_2.b;
            // The busy overlay is composed only while a link is being created or a share revoked.
            // In the idle case an empty group with its own key stands in its place.
            if (!creatingValue && !(Boolean) revoking.getValue()) {
                composer.f0(-1731576118);
                composer.r(false);
            } else {
                composer.f0(-1732754304);
                n1.r_2 scrimModifier = r.p_2.f(fillMax, u1.u_2.c(0.3F, u1.u_2.b), rectangle);
                Object blockSlot = composer.R();
                if (blockSlot == empty) {
                    // The click handler is built once and stored. The overlay's clickable uses it
                    // only to take the taps.
                    blockSlot = new ProviderFactory(22);
                    composer.o0(blockSlot);
                }
                // Consumes clicks so the content below stays untouchable while busy
                n1.r_2 overlayModifier = ModifierExtensions.clickable(scrimModifier, true, (ub.a_2) blockSlot);
                k2.r0_2 overlayPolicy = x.o_2.d(n1.c_2.k, false);
                int overlayKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap overlayLocals = composer.m();
                n1.r_2 overlayMaterialized = n1.a_2.c(overlayModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(overlayPolicy, setMeasurePolicy, composer);
                y0.q_2.M(overlayLocals, setLocals, composer);
                r.o_2.t(overlayKeyHash, composer, setKeyHash, composer, applyLayout);
                y0.q_2.M(overlayMaterialized, setModifier, composer);
                n1.r_2 cardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(modifierCompanion, f0.f_2.b(app.theme.ButtonTokens.cornerRadius)),
                        AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), rectangle), app.theme.Dimens.cardPadding);
                n1.h_2 centerVertically = n1.c_2.t;
                x.v_2 cardPolicy = x.u_2.a(x.i_2.g(app.theme.Dimens.itemSpacing), centerVertically, composer, 54);
                int cardKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap cardLocals = composer.m();
                n1.r_2 cardMaterialized = n1.a_2.c(cardModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(cardPolicy, setMeasurePolicy, composer);
                y0.q_2.M(cardLocals, setLocals, composer);
                r.o_2.t(cardKeyHash, composer, setKeyHash, composer, applyLayout);
                y0.q_2.M(cardMaterialized, setModifier, composer);
                v0.a0_2.a(r1.h_2.k(u1_2.m(modifierCompanion, 24), 1.2F, 1.2F), ColorSchemesKt.accentColor(composer), 2, 0L, 0, 0.0F, composer, 390, 56);
                // When creating and revoking are both true, the revoking text wins, because the
                // test reads revoking.
                String status = LocalizedStrings.getString(((Boolean) revoking.getValue()).booleanValue() ? "share.revoking" : "share.generating");
                long statusSize = TextSizes.sp(14);
                v0.k1.a(status, null, u1.e0_2.d(4287532691L), statusSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122);
                m.f0_2.A(composer, true, true, false);
            }
            // Toast layer: a full-size box holding two AnimatedLabel children, shown and hidden
            // independently by linkCopied and revokeSuccess, both placed with the box's alignment
            // n1.c_2.h.
            k2.r0_2 toastPolicy = x.o_2.d(n1.c_2.h, false);
            int toastKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap toastLocals = composer.m();
            n1.r_2 toastMaterialized = n1.a_2.c(fillMax, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(toastPolicy, setMeasurePolicy, composer);
            y0.q_2.M(toastLocals, setLocals, composer);
            r.o_2.t(toastKeyHash, composer, setKeyHash, composer, applyLayout);
            y0.q_2.M(toastMaterialized, setModifier, composer);
            boolean copiedValue = (Boolean) linkCopied.getValue();
            String copiedText = LocalizedStrings.getString("share.linkCopied");
            AnimatedLabel(0, copiedText, composer, copiedValue);
            boolean revokedValue = (Boolean) revokeSuccess.getValue();
            AnimatedLabel(0, LocalizedStrings.getString("share.revokeSuccess"), composer, revokedValue);
            composer.r(true);
            // The confirmation dialog is visible while showRevokeConfirm is true. Dismiss and
            // cancel use two setters over that same holder, with selector values 1 and 2.
            boolean confirmVisible = (Boolean) showRevokeConfirm.getValue();
            Object dismissSlot = composer.R();
            if (dismissSlot == empty) {
                dismissSlot = new StateSetterLambda((app.compose.state.u0_2) showRevokeConfirm, 1);
                composer.o0(dismissSlot);
            }
            ub.a_2 onDismiss = (ub.a_2) dismissSlot;
            String confirmTitle = LocalizedStrings.getString("share.revokeConfirmTitle");
            String confirmMessage = LocalizedStrings.getString("share.revokeConfirmMessage");
            String cancelText = LocalizedStrings.getString("common.cancel");
            Object cancelSlot = composer.R();
            if (cancelSlot == empty) {
                cancelSlot = new StateSetterLambda((app.compose.state.u0_2) showRevokeConfirm, 2);
                composer.o0(cancelSlot);
            }
            ub.a_2 onCancel = (ub.a_2) cancelSlot;
            AlertButton cancelButton = new AlertButton(cancelText, ButtonStyle.Cancel, onCancel);
            String revokeText = LocalizedStrings.getString("share.revokeConfirmButton");
            // The confirm action is keyed on scope, id and onClose because it captures all three
            // by value. The holders it also receives (confirm flag, shareItem, revoking,
            // revokeSuccess, errorMessage) need no key.
            boolean revokeChanged = composer.i(scope) | composer.g(wordbookId) | onCloseBits == 32;
            Object confirmSlot = composer.R();
            if (revokeChanged || confirmSlot == empty) {
                PracticeAction revokeAction = new PracticeAction(scope, showRevokeConfirm, shareItem, wordbookId, onClose, revoking, revokeSuccess, errorMessage);
                composer.o0(revokeAction);
                confirmSlot = revokeAction;
            }
            // Cancel comes first and the destructive revoke second in the list given to
            // ActionButtons.
            AlertButton[] buttons = new AlertButton[2];
            buttons[0] = cancelButton;
            ub.a_2 onConfirm = (ub.a_2) confirmSlot;
            buttons[1] = new AlertButton(revokeText, ButtonStyle.Destructive, onConfirm);
            ButtonComponents.ActionButtons(confirmVisible, (Action) onDismiss, confirmTitle, null, confirmMessage, gb.m_2.i(buttons), false, (Composer) composer, 48, 72);
            composer.r(true);
            usedModifier = modifierCompanion;
        } else {
            // Skipped, so the caller's modifier is kept for the restart block.
            composer.Z();
            usedModifier = modifier;
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PaintingContentSlot(wordbook, onClose, usedModifier, changed, 0);
        }
    }

    /**
     * Copies shareUrl to the system clipboard as plain text. It then sets the copied flag and
     * passes a DemoSequence over that flag, together with the scope, to fc.a0_2.u.
     */
    public static final void copyToClipboard(Context context, fc.y_2 scope, y0.u0_2 copied, String shareUrl) {
        // instanceof also rejects a null service, so a missing or unexpected clipboard service
        // leaves clipboardManager null.
        Object systemService = context.getSystemService("clipboard");
        ClipboardManager clipboardManager;
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        // With no clipboard the copy is skipped, but the flag below is still set to true.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("rhythm-words-share", shareUrl));
        }
        copied.setValue(Boolean.TRUE);
        fc.a0_2.u(scope, null, new DemoSequence(copied, null, 0), 3);
    }

    /**
     * One info cell: label and value laid out with 0.5 × labelSize between them. Each is fitted on
     * one line into maxWidth on its own by autoFitText: the label down to 0.7 of its size, the
     * value down to 0.6. Example: labelSize 12 gives 6 units of spacing.
     */
    public static final void InfoRow(String label, x2.g_2 value, ShareCardStyle style, float maxWidth, n1.r_2 modifier, y0.p_2 composer, int changed) {
        float labelSize = style.labelSize;
        composer.g0(-692550188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(maxWidth) ? 2048 : 1024;
        }
        // The modifier is compared only when the caller left its slot bits (0x6000) empty.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.g(modifier) ? 16384 : 8192) : dirty;
        // 0x2493 is 9363: bit 0 plus the unchanged bit of all five slots.
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            n1.h_2 centerVertically = n1.c_2.t;
            x.m0_2 start = x.i_2.a;
            x.v_2 rowPolicy = x.u_2.a(x.i_2.g(0.5F * labelSize), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(modifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            x2.g_2 labelText = new x2.g_2(label);
            long labelFontSize = TextSizes.pack(labelSize, 4294967296L);
            b3.k_2 labelWeight = b3.k_2.k;
            long labelColor = PaintingColors.labelColor;
            // Label text: one line, shrinking to no less than 0.7. Flags 27648 fill autoFitText's
            // maxLines and minScale slots so it does not compare them, and defaults 32 makes it
            // use its default modifier.
            autoFitText(labelText, new x2.o0_2(labelColor, labelFontSize, labelWeight, null, 0L, null, 0, 0L, null, 0, 16777176), maxWidth, 1, 0.7F, null, composer, 27648, 32);
            long valueFontSize = TextSizes.pack(style.valueSize, 4294967296L);
            b3.k_2 valueWeight = b3.k_2.n;
            long valueColor = PaintingColors.valueColor;
            // Value text: the value's slot (bits 4 to 6) is shifted right by 3 into autoFitText's
            // text slot, so a changed value (32) arrives as 4. 0x6c00 is the same 27648 used for
            // the label.
            autoFitText(value, new x2.o0_2(valueColor, valueFontSize, valueWeight, null, 0L, null, 0, 0L, null, 0, 16777176), maxWidth, 1, 0.6F, null, composer,
                    dirtyAll >> 3 & 0xe | 0x6c00, 32);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TextLabelLambda(label, value, style, maxWidth, (ui.Modifier) modifier, changed);
        }
    }

    /**
     * Separator between stat cells: 0.7 in one dimension and valueSize × 1.5 in the other, filled
     * with PaintingColors.dividerColor. Example: valueSize 20 gives a 30-unit line. The 0.7 is the
     * same allowance per divider that completionContent subtracts when it splits the width.
     */
    public static final void ShareDivider(ShareCardStyle style, y0.p_2 composer, int changed) {
        composer.g0(801119380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only bit 0 and style's slot are tested: mask 3 keeps bits 0 and 1, and 2 is the
        // unchanged value.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            x.o_2.a(r.p_2.f(u1_2.g(u1_2.p(n1.o_2.b, (float) 0.7), style.valueSize * 1.5F), PaintingColors.dividerColor, u1.e0_2.b), composer, 0);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new app.lambda.ComposableLambda(changed, 1, style);
        }
    }



    /**
     * Row of stat cells. When practiceStatCells has entries, each cell gets an equal share of f
     * after the dividers. Otherwise it shows three fixed cells: persisted days, words completed
     * today, and either study time (from 180 seconds on) or streak weeks. f is the available width
     * and i the caller's flags.
     */
    public static final void completionContent(float f, int i, ShareCardStyle shareCardStyle, ShareCardModel shareCardModel, Modifier modifier, Composer composer) {
        float valueSize = shareCardStyle.valueSize;
        composer.startRestartGroup(-1507560979);
        // The flag slots do not follow the parameter list: model is slot 0, style slot 1, f slot 2
        // and modifier slot 3. This is the order in which contentSection's dirty & 0x3fe supplies
        // its data, metrics and width.
        int i3 = i | (composer.changedInstance(shareCardModel) ? 4 : 2) | (composer.changed(shareCardStyle) ? 32 : 16) | (composer.changedFloat(f) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            List cells = shareCardModel.practiceStatCells;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy row = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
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
            // A null or empty list falls through to the fixed three-cell layout, which also keeps
            // the width formula from dividing by zero.
            if (cells != null && !cells.isEmpty()) {
                composer.startReplaceGroup(1929769870);
                // Each cell's width is f minus one 0.7 divider per gap, split evenly. Example: f =
                // 300 with 3 cells gives (300 - 1.4) / 3 ≈ 99.53.
                float f2 = (f - (cells.size() - 1) * 0.7F) / cells.size();
                Iterator iterator = cells.iterator();
                int i4 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i5 = i4 + 1;
                    // Index overflow guard: after Integer.MAX_VALUE elements the counter would
                    // turn negative, so CollectionUtils.throwIndexOverflow() is called instead.
                    if (i4 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ShareCardStatCell shareCardStatCells = (ShareCardStatCell) next;
                    // A divider comes before every cell except the first, so n cells get n - 1
                    // dividers, matching the width formula. Both branches open a group with their
                    // own key, and the endGroup after the if closes whichever was opened.
                    if (i4 > 0) {
                        composer.startReplaceGroup(1091804794);
                        // style's slot is shifted from bits 4 to 6 down into ShareDivider's only
                        // slot at bits 1 to 3.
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
                    // The number uses valueSize, PaintingColors.valueText, numberWeight and the
                    // "tnum" font feature, so digits keep equal widths across cells.
                    int intValue = annotatedString.push(new SpanStyle(valueColor, valueUnit, weight, null, null, null, "tnum", 0L, null, null, null, 0L, null,
                            null, 65464));
                    // pop runs in finally, so the builder's span stack stays balanced even if
                    // append throws.
                    try {
                        annotatedString.append(shareCardStatCells.number);
                    } finally {
                        annotatedString.pop(intValue);
                    }
                    String unit = shareCardStatCells.unit;
                    // A null or empty unit leaves the number on its own.
                    if (unit != null && unit.length() != 0) {
                        // A percent sign sits right after the number, other units get a space
                        annotatedString.append(unit.equals("%") ? "" : " ");
                        // The unit uses shareCardStyle.unitTextSize with the same color and
                        // weight, but without "tnum".
                        long unitSize = TextSizes.textUnit(shareCardStyle.unitTextSize, 4294967296L);
                        int unitStyle = annotatedString.push(new SpanStyle(valueColor, unitSize, weight, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65528));
                        try {
                            annotatedString.append(unit);
                        } finally {
                            annotatedString.pop(unitStyle);
                        }
                    }
                    // style's slot is shifted left by 3 into InfoRow's style slot (bits 7 to 9),
                    // for example 32 becomes 256. The cell takes weight 1 in the row and uses f2
                    // as its fitting width.
                    InfoRow(label, annotatedString.build(), shareCardStyle, f2, WeightKt.weight(1.0F), composer, i3 << 3 & 0x380);
                    i4 = i5;
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1930273062);
                // Three cells and two 0.7 dividers, so each cell gets (f - 1.4) / 3. Example: f =
                // 300 gives about 99.53.
                float ceil = (f - 1.4F) / 3.0F;
                String string = LocalizedStrings.getString("share.completion.persistedLabel");
                Integer n = shareCardModel.totalStudyDays;
                // A missing day count shows as 0.
                int intValue2 = n != null ? n.intValue() : 0;
                AnnotatedBuilder annotatedString2 = new AnnotatedBuilder();
                long valueUnit = TextSizes.textUnit(valueSize, 4294967296L);
                ShareTextStyle weight = ShareTextStyle.numberWeight;
                long valueColor = PaintingColors.valueText;
                int intValue3 = annotatedString2.push(new SpanStyle(valueColor, valueUnit, weight, null, null, null, "tnum", 0L, null, null, null, 0L, null, null,
                        65464));
                try {
                    // The day value is the localized prefix, a space and the count, all in the
                    // number style.
                    annotatedString2.append(LocalizedStrings.getString("share.completion.dayPrefix") + " " + intValue2);
                } finally {
                    annotatedString2.pop(intValue3);
                }
                AnnotatedString g = annotatedString2.build();
                Modifier a = WeightKt.weight(1.0F);
                // i6 and i7 use the same slot shifts as the list branch: style into InfoRow's slot
                // 2 and into ShareDivider's slot 0.
                int i6 = i3 << 3 & 0x380;
                InfoRow(string, g, shareCardStyle, ceil, a, composer, i6);
                int i7 = i3 >> 3 & 0xe;
                ShareDivider(shareCardStyle, composer, i7);
                String string2 = LocalizedStrings.getString("share.completion.todayCompleted");
                // A missing word count shows as 0 words.
                Integer b2 = shareCardModel.todayWordCount;
                InfoRow(string2, buildCountText(b2 != null ? b2.intValue() : 0, LocalizedStrings.getString("share.completion.wordsUnit"), shareCardStyle), shareCardStyle, ceil,
                        WeightKt.weight(1.0F), composer, i6);
                ShareDivider(shareCardStyle, composer, i7);
                Integer b = shareCardModel.todayStudyTimeSeconds;
                // Study time replaces the streak only when it is known and at least 180 seconds.
                // Below that, or when it is null, the third cell shows consecutive weeks, with 0
                // when that is unknown too.
                if (b != null && b.intValue() >= 180) {
                    composer.startReplaceGroup(1931261063);
                    String string$default2 = LocalizedStrings.getString("share.completion.studyTimeLabel");
                    int max = Math.max(0, b.intValue());
                    // From 3600 seconds on the cell reads hours and minutes, otherwise minutes and
                    // seconds. Example: 3725 s gives 1 hour and 2 minutes (125 s remain, / 60 =
                    // 2); 200 s gives 3 minutes and 20 seconds.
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
            scope.block = new CompletionLambda(shareCardModel, shareCardStyle, f, modifier, i, 0);
        }
    }

    /**
     * Pill badge showing "share.statusActive" or "share.statusInactive" at 11 sp with labelWeight.
     * b selects the state, j is the active text color and j2 the active background. When inactive,
     * the background comes from a light/dark pair and the text uses a fixed ARGB value.
     */
    public static final void statusBadge(boolean b, long j, long j2, Composer composer, int i) {
        composer.startRestartGroup(-1843464759);
        int changed = i | (composer.changedBoolean(b) ? 4 : 2) | (composer.changedLong(j) ? 32 : 16) | (composer.changedLong(j2) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // The clip to ShapeDefaults.fullyRounded comes before the background, so the fill
            // takes the pill shape.
            Modifier c = ClipModifiers.clip(ModifierCompanion.INSTANCE, ShapeDefaults.fullyRounded);
            long background;
            if (b) {
                composer.startReplaceGroup(-2043101844);
                composer.endGroup(false);
                background = j2;
            } else {
                composer.startReplaceGroup(-2043101001);
                background = AnimationUtils.lightOrDark(Color2.fromArgb(4293980400L), Color2.fromArgb(4278190080L), composer);
                composer.endGroup(false);
            }
            // Background first, then padding of 8 and 3 around the text; the box centers its
            // single child.
            Modifier modifier2 = PaddingKt.paddingSymmetric(DrawModifiers.background(c, background, Color2.rectangleShape), 8, 3);
            MeasurePolicy column = BoxPolicies.boxPolicy(Alignments.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap n2 = composer.currentLocals();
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
            // The text uses j only in the active state.
            TextComponent.text(string, null, textColor, e, l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new TimedLabelLambda(b, j, j2, i);
        }
    }

    /**
     * Clickable 44 by 32 cell with a 16-unit centered icon. b is passed to the clickable and also
     * selects the icon tint. PageStepperButtons uses two of these, one for previous and one for
     * next.
     */
    public static final void toggleButton(ImageVector icon, boolean b, app.functions.Action action, Composer composer, int n2) {
        composer.startRestartGroup(525371755);
        int n3 = n2 | (composer.changed(icon) ? 4 : 2) | (composer.changedBoolean(b) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        if (composer.shouldExecute(n3 & 1, (n3 & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(companion, 44, 32);
            // The action slot reads 256 only when the caller's action changed; a new
            // AnalyticsCallbackLambda then wraps it.
            int actionChanged = (n3 & 0x380) == 256 ? 1 : 0;
            Object r = composer.rememberedValue();
            if (actionChanged != 0 || r == ComposerEmpty.EMPTY) {
                r = new AnalyticsCallbackLambda(action, 7);
                composer.updateRememberedValue(r);
            }
            Modifier clickable = BackgroundKt.clickable(sized, 0.0F, b, (app.functions.Action) r, 1);
            MeasurePolicy column = BoxPolicies.boxPolicy(Alignments.iconCenter, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap m = composer.currentLocals();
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
            // Tint: one light/dark pair when b is true, and a pair built from alpha-adjusted
            // colors when it is false.
            if (b) {
                composer.startReplaceGroup(1416443356);
                d2 = AnimationUtils.lightOrDark(Color2.fromArgb(4278190080L), Color2.fromArgb(4294967295L), composer);
            } else {
                d2 = AnimationUtils.lightOrDark(ColorGroups.alphaColor(0.18F, 1416444221, 4282137667L, composer), app.ui.graphics.AlphaKt.withAlpha(0.16F, Color2.fromArgb(4293651445L)), composer);
            }
            composer.endGroup(false);
            // The icon's slot (n3 & 0xe) is forwarded with 0x30 fixed for the next slot. The icon
            // is drawn at 16 through ComposeHelpers.iconModifier.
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
     * Attribution text: the formatted "materialAttribution" string with the user's name. When
     * showGoal is set and goalText is non-empty, it is followed by a " · " separator, the goal
     * label and the goal text in the accent color. The result is fitted into width n on up to 2
     * lines, shrinking to no less than 0.75.
     */
    public static final void attributionLine(ShareCardModel shareCardModel, ShareCardStyle shareCardStyle, float n, Composer composer, int i) {
        composer.startRestartGroup(1214359498);
        int i2;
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
            // A null name is formatted as the empty string instead of dropping the attribution.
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
                // The attribution uses attributionTextSize in PaintingColors.secondaryText with
                // labelWeight.
                annotatedString.append(LocalizedStrings.formatString("share.completion.materialAttribution", userName));
            } finally {
                annotatedString.pop(intValue);
            }
            // The goal part requires showGoal, a non-null goalText and a non-empty goalText, all
            // three.
            if (shareCardModel.showGoal && goalText != null && goalText.length() != 0 && goalText != null && goalText.length() != 0) {
                long goalSize = TextSizes.textUnit(b, 4294967296L);
                ShareTextStyle goalWeight = ShareTextStyle.goalWeight;
                long accent = PaintingColors.accentText;
                int intValue2 = annotatedString.push(new SpanStyle(accent, goalSize, goalWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65528));
                try {
                    // Two spaces on each side of the middle dot separate the goal from the
                    // attribution.
                    annotatedString.append("  \u00b7  " + LocalizedStrings.getString("share.completion.goalLabel") + " " + goalText);
                } finally {
                    annotatedString.pop(intValue2);
                }
            }
            AnnotatedString text = annotatedString.build();
            long textSize = TextSizes.textUnit(b, 4294967296L);
            // The base style uses the same size and color as the first span, so any text outside
            // the spans matches it.
            autoFitText(text, new TextStyle(secondary, textSize, null, null, 0L, null, 5, 0L, null, 0, 16744412), n, 2, 0.75F, null, composer, 27648,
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
     * Header row capped at width n: an avatar of avatarSize, a gap of 0.36 × avatarSize, and the
     * attribution line filling the rest. Example: n = 300 and avatarSize 40 give a 14.4 gap and
     * 245.6 for the attribution.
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
            // n5 is both the row spacing and part of the width subtracted for the attribution, so
            // the two always agree.
            float n5 = n4 * 0.36F;
            Modifier r = SizeModifiers.widthIn(ModifierCompanion.INSTANCE, 0.0F, n, 1);
            Alignment.Vertical q = Alignments.centerVertically;
            MeasurePolicy a3 = RowPolicies.rowPolicy(Arrangements.spacedBy(n5), q, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap m = composer.currentLocals();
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
            // The avatar uses the model's image, name and seed with the card's avatar colors;
            // 221184 supplies fixed flag bits for its arguments.
            avatar(shareCardModel.userAvatarImage, shareCardModel.userName, shareCardModel.userAvatarSeed, shareCardStyle.avatarSize, PaintingColors.avatarBackground,
                    PaintingColors.avatarText, null, composer, 221184);
            // The remaining width is floored at 1, so a narrow n never hands zero or a negative
            // width to autoFitText. i & 0x7E forwards the model and style slots only; the width
            // slot is left for attributionLine to compare, since this width is computed here.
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
     * Word book summary card: a 64-unit cover (the image bytes when non-empty, the empty cover
     * otherwise) beside a column with the title s at 17 sp and a row holding "n wordUnit" and
     * optional trailing content. n2 carries the change flags and n3 the defaults mask.
     */
    public static final void shareCard(String s, byte[] array, int n, Function2 function2, Composer composer, int n2, int n3) {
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
        // Bit 8 of n3 marks content as omitted: its slot is filled with 0xc00 and content becomes
        // null in the body. ShareDialogContent passes 8, so there the trailing content is always
        // absent.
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
        // 0x493 (1170) tests bit 0 and the unchanged bit of the four argument slots.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            content = trailingDefault != 0 ? null : content;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Full width, clipped to CornerRadii.CARD, then the light/dark background, then
            // Dimens.cardPadding inside. The row reuses that padding as the spacing between cover
            // and text.
            Modifier card = DrawModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), ShapeDefaults.rounded(CornerRadii.CARD)),
                    AnimationUtils.lightOrDark(Color2.fromArgb(4294901502L), Color2.fromArgb(4279505940L), composer), Color2.rectangleShape);
            float padding = app.theme.Dimens.cardPadding;
            Modifier padded = PaddingKt.paddingAll(card, padding);
            Alignment.Vertical q = Alignments.centerVertically;
            MeasurePolicy a = RowPolicies.rowPolicy(Arrangements.spacedBy(padding), q, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap m = composer.currentLocals();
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
            // The cover box is a 64-unit square clipped to CornerRadii.coverRadius, and the image
            // receives the same 64 for both of its size arguments.
            float coverSize = 64;
            Modifier y = ClipModifiers.clip(SizeModifiers.squareSize(companion, coverSize), ShapeDefaults.rounded(CornerRadii.coverRadius));
            MeasurePolicy column = BoxPolicies.boxPolicy(Alignments.center, false);
            int hash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap m2 = composer.currentLocals();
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
            if (array != null && array.length != 0) {
                composer.startReplaceGroup(1639453041);
                // The array's slot moves from bits 4 to 6 into the image call's first slot through
                // i2 >> 3 & 0xe.
                PlanImages.ImageOrContent(array, coverSize, coverSize, SizeModifiers.fillMaxSize, false, null, (kotlin.jvm.functions.Function2) app.dictionary.CoverPreviewLambdas.placeholder, composer, i2 >> 3 & 0xe | 0x180db0, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1639750765);
                ShareSheetParts.EmptyCover(composer, 0);
                composer.endGroup(false);
            }
            // Closes the cover box; the text column that follows is the row's second child.
            composer.endGroup(true);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true: the text column takes all the width left after the 64-unit
            // cover and the spacing.
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy row = ColumnPolicies.columnPolicy(Arrangements.spacedBy(5), Alignments.textColumnAlignment, composer, 6);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap m3 = composer.currentLocals();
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
            // The title keeps s's slot (i2 & 0xe), so the text call knows whether the title
            // changed.
            TextComponent.text(s, null, AnimationUtils.lightOrDark(Color2.fromArgb(4278190080L), Color2.fromArgb(4294967295L), composer), e, l, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, i2 & 0xe | 0x186000, 24960, 241578);
            MeasurePolicy a3 = RowPolicies.rowPolicy(Arrangements.spacedBy(8), q, composer, 54);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap m4 = composer.currentLocals();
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
            // The count is shown as the number, a space and the localized "share.wordUnit".
            String interpolate = n + " " + LocalizedStrings.getString("share.wordUnit");
            long e2 = TextSizes.sp(13);
            TextComponent.text(interpolate, null, Color2.fromArgb(4287532691L), e2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262122);
            if (content == null) {
                composer.startReplaceGroup(1454988162);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1155313759);
                // content's slot moves from bits 10 to 12 down to slot 0 for the lambda call.
                content.invoke(composer, i2 >> 9 & 0xe);
                composer.endGroup(false);
            }
            // Three trues, one for each node still open here: the count row, the text column and
            // the outer card row. The cover box was closed earlier.
            GroupUtils.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            // The restart block captures content after defaulting. A rerun of a defaulted call
            // therefore passes null while n3 still carries bit 8.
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

        // Input without a dot is returned as is, even when it is all letters. Examples: "abc"
        // comes back unchanged; "a.b" returns null because every character is a letter or a dot;
        // "a.b 1" comes back because the space and the digit stop the scan.
        if (!StringUtils.contains(value, ".", false)) {
            return value;
        }
        // The scan goes by UTF-16 char, so Character.isLetter sees each half of a surrogate pair
        // separately and neither half counts as a letter.
        for (final char c : value.toCharArray()) {
            if (!Character.isLetter((int) c) && c != '.') {
                return value;
            }
        }
        return null;
    }

/**
 * Composables that lay out the share card: header, scenario label, excerpt,
 * avatar, dividers and the card and sheet wrappers.
 */

    /**
     * Draws text that shrinks its font in steps until it fits the given width and
     * line count, but never below {@code minScale}.
     */
    public static final void autoFitText(x2.g_2 text, x2.o0_2 style, float maxWidth, int maxLines, float minScale,
            n1.r_2 modifier, y0.p_2 composer, int changed, int defaults) {
        // The chosen scale is remembered and recomputed only when text, style, maxWidth, maxLines,
        // minScale or the density changes. The modifier is not part of that key.
        composer.g0(-1740736629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(maxWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(maxLines) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(minScale) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks the modifier as omitted; its slot then gets 0x30000 and the
        // empty modifier companion is used.
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        n1.r_2 actualModifier;
        // 0x12493 (74899) is bit 0 plus the unchanged bit of all six slots.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            actualModifier = modifierDefault != 0 ? n1.o_2.b : modifier;
            x2.m0_2 measurer = x2.e0_2.j(composer);
            j3.c_2 density = (j3.c_2) composer.k(n2.g1_2.h);
            // Each term is true when its slot reads changed, which is 4 shifted into that slot.
            // The density is checked separately because the width conversion below depends on it.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.g(density);
            Object cached = composer.R();
            if (invalid || cached == y0.l_2.a) {
                // maxWidth goes through density.s and is truncated to int. Values below 1 are
                // raised to 1, so the measurement always gets a positive width.
                int maxWidthPx = (int) density.s(maxWidth);
                if (maxWidthPx < 1) {
                    maxWidthPx = 1;
                }
                // The scale starts at full size, so text that already fits is drawn unscaled and
                // 1.0 is cached.
                float scale = 1.0F;
                // Shrink in 2% steps until the text no longer overflows or the minimum scale is reached.
                while (true) {
                    x2.g_2 scaledText = scaleAnnotatedString(text, scale);
                    x2.o0_2 scaledStyle = scaleTextStyle(style, scale);
                    // Soft wrapping is on only when more than one line is allowed; single-line
                    // text is measured without wrapping.
                    boolean softWrap = maxLines > 1;
                    // The loop ends when the measured result's f() is false, or once scale is
                    // within 0.0001 of minScale. That tolerance absorbs float error from
                    // subtracting 0.02 again and again.
                    if (!x2.m0_2.b(measurer, scaledText, scaledStyle, softWrap, maxLines, j3.b_2.b(maxWidthPx, 0, 13), null,
                            null, null, 1952).f() || scale <= 0.0001F + minScale) {
                        break;
                    }
                    // Steps of 0.02, clamped at minScale. Example: minScale 0.7 allows at most 15
                    // steps (1.0, 0.98, ..., 0.7) before the loop has to stop.
                    scale = Math.max(minScale, scale - 0.02F);
                }
                cached = scale;
                composer.o0(cached);
            }
            float fittedScale = ((Number) cached).floatValue();
            // Text and style are both scaled by the cached factor, and the same maxLines is passed
            // again, so the drawn text is limited to the lines it was measured with.
            g0.u_2.a(scaleAnnotatedString(text, fittedScale), actualModifier, scaleTextStyle(style, fittedScale), null, 1,
                    maxLines > 1, maxLines, 0, null, composer,
                    dirty >> 12 & 0x70 | 0x6000 | dirty << 9 & 0x380000, 0, 1928);
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The restart block receives the resolved modifier and the original defaults mask.
            scope.d = new PagerContentLambda(text, style, maxWidth, maxLines, minScale, actualModifier, changed, defaults);
        }
    }

    /**
     * Lower part of the completion card: a column with bottom padding sectionBottomPadding. When
     * any completion data exists it draws a divider and completionContent with vertical padding
     * detailsVerticalPadding. In every case it then draws a divider and excerptText with top
     * padding summaryTopPadding.
     */
    public static final void contentSection(ShareCardModel data, ShareCardStyle metrics, float contentWidth,
            y0.p_2 composer, int changed) {
        composer.g0(1464623280);
        // The fourth slot is computed from the constant true, and the skip mask 0x493 covers four
        // slots.
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(metrics) ? 32 : 16)
                | (composer.d(contentWidth) ? 256 : 128) | (composer.h(true) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            n1.o_2 emptyModifier = n1.o_2.b;
            n1.r_2 columnModifier = x.c_2.A(u1_2.e(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F,
                    metrics.sectionBottomPadding, 7);
            x.v_2 measurePolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            // Emit the column node and apply its measure policy, locals and modifier.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            Collection highlights = data.practiceStatCells;
            // The completion block appears when the stat list has entries or any of the four
            // counters is non-null. Example: with only totalStudyDays set, the three fixed cells
            // still show 0 words today and, with no study time, 0 weeks of streak.
            if (highlights != null && !highlights.isEmpty() || data.todayWordCount != null || data.totalStudyDays != null
                    || data.consecutiveWeeks != null || data.todayStudyTimeSeconds != null) {
                composer.f0(-1496975163);
                composer.f0(-1710856728);
                divider(0, composer);
                composer.r(false);
                // dirty & 0x3fe forwards the data, metrics and width slots, which
                // completionContent reads as its model, style and f slots.
                completionContent(contentWidth, dirty & 0x3fe, metrics, data,
                        x.c_2.y(emptyModifier, 0.0F, metrics.detailsVerticalPadding, 1), (Composer) composer);
                composer.r(false);
            } else {
                composer.f0(-1496726264);
                composer.r(false);
            }
            // The excerpt's divider and text are composed whether or not the completion block
            // above was shown.
            composer.f0(-1710848600);
            divider(0, composer);
            composer.r(false);
            excerptText(contentWidth, dirty & 0x3fe, metrics, data,
                    x.c_2.A(emptyModifier, 0.0F, metrics.summaryTopPadding, 0.0F, 0.0F, 13), composer);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeLambda(data, metrics, contentWidth, changed, 0);
        }
    }

    /**
     * Rule sized with 1.0 and 0.7 and filled with PaintingColors.dividerColor. Both callers in
     * this class pass changed as 0.
     */
    public static final void divider(int changed, y0.p_2 composer) {
        composer.g0(747631505);
        if (composer.W(changed & 1, changed != 0)) {
            x.o_2.a(r.p_2.f(u1_2.g(u1_2.e(n1.o_2.b, 1.0F), (float) 0.7), PaintingColors.dividerColor, u1.e0_2.b), composer, 6);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The restart block needs only the flags, because the method has no other arguments.
            scope.d = new ChangedOnlyRestart(changed, 5);
        }
    }

    /**
     * Header of the completion card. First the localized "share.completion.header" on one line
     * with letter spacing of 0.22 × headerFontSize, shrinking down to 0.6. Then the date
     * "yyyy.MM.dd" followed by the weekday in the app language, shrinking down to 0.7. Lines are
     * spaced by headerSpacing below a top padding of headerTopPadding. Example: headerFontSize 20
     * gives 4.4 letter spacing.
     */
    public static final void completionHeader(ShareCardModel data, ShareCardStyle metrics, float contentWidth,
            y0.p_2 composer, int changed) {
        composer.g0(238152281);
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(metrics) ? 32 : 16)
                | (composer.d(contentWidth) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The weekday follows the app's resolved language, not the device locale.
            Locale locale = LanguageManager.INSTANCE.toLocale(LanguageManager.resolvedLanguage.getValue());
            n1.r_2 fullWidth = u1_2.e(n1.o_2.b, 1.0F);
            float topPadding = metrics.headerTopPadding;
            float headerSize = metrics.headerFontSize;
            n1.r_2 columnModifier = x.c_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            n1.h_2 alignment = n1.c_2.t;
            x.m0_2 defaultArrangement = x.i_2.a;
            x.v_2 measurePolicy = x.u_2.a(x.i_2.g(metrics.headerSpacing), alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String headerText = LocalizedStrings.get("share.completion.header");
            x2.g_2 header = new x2.g_2(headerText);
            long headerFontSize = TextSizes.pack(headerSize, 4294967296L);
            b3.k_2 headerWeight = b3.k_2.l;
            long headerLetterSpacing = TextSizes.pack(headerSize * 0.22F, 4294967296L);
            long headerColor = PaintingColors.header;
            autoFitText(header, new x2.o0_2(headerColor, headerFontSize, headerWeight, null, headerLetterSpacing, null, 0,
                    0L, null, 0, 16777048), contentWidth, 1, 0.6F, null, composer, 27648, 32);
            // data.date is read as epoch milliseconds, which is what java.util.Date's long
            // constructor expects.
            long timestamp = data.date;
            Date date = new Date(timestamp);
            Locale usLocale = Locale.US;
            // The numeric date is formatted with Locale.US so it does not vary with the app
            // language; only the weekday is localized.
            String dateText = new SimpleDateFormat("yyyy.MM.dd", usLocale).format(date);
            String weekday = "";
            // Any failure while formatting the weekday leaves it empty, and the date line then
            // shows the numeric date alone.
            try {
                weekday = new SimpleDateFormat("EEE", locale).format(date);
            } catch (Throwable ignored) {}
            // Append the localized weekday when it could be formatted.
            if (weekday.length() != 0) {
                dateText = m.f0_2.l(dateText, " ", weekday);
            }
            x2.g_2 dateLine = new x2.g_2(dateText);
            long dateFontSize = TextSizes.pack(metrics.dateFontSize, 4294967296L);
            b3.k_2 dateWeight = b3.k_2.m;
            long dateColor = PaintingColors.text;
            // "tnum" keeps the digits of the date at equal widths.
            autoFitText(dateLine, new x2.o0_2(dateColor, dateFontSize, dateWeight, "tnum", 0L, null, 0, 0L, null, 0,
                    16777112), contentWidth, 1, 0.7F, null, composer, 27648, 32);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModeLambda(data, metrics, contentWidth, changed, 1);
        }
    }

    /**
     * Chip reading the localized scenario label, " · " and scenario. It is clipped by f0.f_2.a,
     * filled with PaintingColors.labelBackground and padded by 1.15 × and 0.62 × labelSize; the
     * text is one line at labelSize. Example: labelSize 12 gives padding of 13.8 and 7.44.
     */
    public static final void scenarioLabel(String scenario, ShareCardStyle metrics, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        float labelSize = metrics.labelSize;
        composer.g0(-1270786215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(scenario) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(metrics) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            n1.r_2 chipModifier = x.c_2.x(r.p_2.f(r1.h_2.c(modifier, f0.f_2.a), PaintingColors.labelBackground,
                    u1.e0_2.b), 1.15F * labelSize, 0.62F * labelSize);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(chipModifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // The scenario text is appended after the localized label and a spaced middle dot.
            String labelText = m.f0_2.l(LocalizedStrings.get("share.completion.scenarioLabel"), " \u00b7 ", scenario);
            long fontSize = TextSizes.pack(labelSize, 4294967296L);
            b3.k_2 weight = b3.k_2.l;
            long textColor = PaintingColors.labelText;
            g0.u_2.b(labelText, null, new x2.o0_2(textColor, fontSize, weight, null, 0L, null, 0, 0L, null, 0, 16777176),
                    null, 2, false, 1, 0, null, null, composer, 1597440, 938);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LabelRestart(scenario, metrics, modifier, changed, 0);
        }
    }

    /**
     * Draws an excerpt of the text, trimmed by grapheme to a length limit and
     * centred on the keyword when it would otherwise be cut off; the keyword is
     * drawn in a heavier weight.
     */
    public static final void excerptText(float contentWidth, int changed, ShareCardStyle metrics, ShareCardModel data,
            n1.r_2 modifier, y0.p_2 composer) {
        composer.g0(1417777408);
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(metrics) ? 32 : 16)
                | (composer.d(contentWidth) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        int startGrapheme = 0;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            String text = data.sentence;
            String keyword = data.targetWord;
            float fontSize = metrics.excerptFontSize;
            // The styled excerpt is cached on sentence, keyword and font size. contentWidth only
            // affects the final fitting into at most 6 lines.
            boolean invalid = composer.g(text) | composer.g(keyword) | composer.d(fontSize);
            Object cached = composer.R();
            if (invalid || cached == y0.l_2.a) {
                String excerpt = data.sentence;
                double cjkRatio;
                // CJK share: code points in the listed ranges divided by all code points. Example:
                // 10 code points with 4 in range give 0.4, which is above the 0.3 threshold.
                if (excerpt.length() != 0) {
                    int cjkCount = 0;
                    int codePointCount = 0;
                    int codePoint;
                    // Count code points in the CJK, kana, hangul and full-width ranges.
                    for (int offset = 0; offset < excerpt.length(); offset += Character.charCount(codePoint)) {
                        codePoint = excerpt.codePointAt(offset);
                        codePointCount++;
                        if (12288 <= codePoint && codePoint < 12352 || 12352 <= codePoint && codePoint < 12448
                                || 12448 <= codePoint && codePoint < 12544
                                || 13312 <= codePoint && codePoint < 19904
                                || 19968 <= codePoint && codePoint < 40960
                                || 44032 <= codePoint && codePoint < 55216
                                || 63744 <= codePoint && codePoint < 64256
                                || 65280 <= codePoint && codePoint < 65520) {
                            cjkCount++;
                        }
                    }
                    if (codePointCount != 0) {
                        cjkRatio = (double) cjkCount / codePointCount;
                    } else {
                        cjkRatio = 0.0;
                    }
                } else {
                    cjkRatio = 0.0;
                }
                int isCjk;
                // More than 30 percent CJK switches to the shorter 70-grapheme limit and the
                // single ellipsis character; otherwise the limit is 140 graphemes with three dots.
                if (cjkRatio > 0.3) {
                    isCjk = 1;
                } else {
                    isCjk = 0;
                }
                int maxGraphemes;
                if (isCjk != 0) {
                    maxGraphemes = 70;
                } else {
                    maxGraphemes = 140;
                }
                String ellipsis;
                if (isCjk != 0) {
                    ellipsis = "\u2026";
                } else {
                    ellipsis = "...";
                }
                int[] graphemeStarts;
                if (excerpt.length() == 0) {
                    graphemeStarts = new int[0];
                } else {
                    // BreakIterator's character instance yields user-perceived character
                    // boundaries, so an emoji or a letter with combining marks counts as one
                    // grapheme.
                    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                    characterInstance.setText(excerpt);
                    ArrayList list = new ArrayList<>(excerpt.length());
                    for (int first = characterInstance.first(); first != -1; first = characterInstance.next()) {
                        // The final boundary equals the string length and is dropped, leaving one
                        // start offset per grapheme.
                        if (first < excerpt.length()) {
                            list.add(Integer.valueOf(first));
                        }
                    }
                    graphemeStarts = gb.l_2.a0(list);
                }
                int graphemeCount = graphemeStarts.length;
                // Text within the limit is kept whole, with no ellipsis added.
                if (graphemeCount > maxGraphemes) {
                    String head = substringByGraphemes(excerpt, graphemeStarts, 0, maxGraphemes);
                    String truncated;
                    // CJK text is cut at the grapheme limit directly, without looking for a space.
                    if (isCjk != 0) {
                        truncated = head.concat(ellipsis);
                    } else {
                        // Cut back to the last word boundary.
                        int lastSpace = cc.j_2.G(head, ' ', 0, 6);
                        // With no space in the head, the whole head is kept rather than cutting it
                        // down to nothing.
                        if (lastSpace >= 0) {
                            truncated = head.substring(0, lastSpace).concat(ellipsis);
                        } else {
                            truncated = head.concat(ellipsis);
                        }
                    }
                    // Recentring happens only when there is a keyword and the truncated text no
                    // longer contains it. Both cc.j_2.r here and cc.j_2.B below are called with
                    // true.
                    if (keyword != null && keyword.length() != 0 && !cc.j_2.r(truncated, keyword, true)) {
                        int keywordStart = cc.j_2.B(excerpt, keyword, 0, true, 2);
                        if (keywordStart >= 0) {
                            int keywordEnd = keyword.length() + keywordStart;
                            // Both indices default to graphemeStarts.length, which stands for past
                            // the end when no grapheme starts at or after the offset.
                            int keywordFirstGrapheme = graphemeStarts.length;
                            int searchLength = graphemeStarts.length;
                            for (; startGrapheme < searchLength; startGrapheme++) {
                                if (graphemeStarts[startGrapheme] >= keywordStart) {
                                    keywordFirstGrapheme = startGrapheme;
                                    break;
                                }
                            }
                            int keywordEndGrapheme = graphemeStarts.length;
                            int endSearchLength = graphemeStarts.length;
                            for (int index = 0; index < endSearchLength; index++) {
                                if (graphemeStarts[index] >= keywordEnd) {
                                    keywordEndGrapheme = index;
                                    break;
                                }
                            }
                            // Window of maxGraphemes centred on the keyword.
                            int windowEnd = Math.min(graphemeCount,
                                    Math.max(0, (keywordEndGrapheme + keywordFirstGrapheme) / 2 - maxGraphemes / 2)
                                            + maxGraphemes);
                            // Worked example: 200 graphemes, limit 140, keyword on graphemes 150
                            // to 155. The center is 152; minus 70 gives 82, plus 140 gives 222,
                            // capped at 200, so windowStart is 60. The result is "..." plus
                            // graphemes 60 to 199, with no trailing ellipsis because the window
                            // reaches the end.
                            int windowStart = Math.max(0, windowEnd - maxGraphemes);
                            // An ellipsis goes at the front only when the window starts after
                            // grapheme 0, and at the back only when it stops before the last
                            // grapheme.
                            excerpt = m.f0_2.l(windowStart > 0 ? ellipsis : "",
                                    substringByGraphemes(excerpt, graphemeStarts, windowStart, windowEnd),
                                    windowEnd >= graphemeCount ? "" : ellipsis);
                        } else {
                            // The keyword is not in the full sentence either, so the plain
                            // truncation is used.
                            excerpt = truncated;
                        }
                    } else {
                        excerpt = truncated;
                    }
                }
                long spanFontSize = TextSizes.pack(fontSize, 4294967296L);
                b3.k_2 highlightWeight = b3.k_2.n;
                x2.d_2 builder = new x2.d_2(excerpt);
                // A base span with b3.k_2.j covers the whole excerpt, and the keyword span on top
                // of it uses b3.k_2.n. Only the first match in the final excerpt gets the keyword
                // span.
                builder.a(new x2.f0_2(0L, spanFontSize, b3.k_2.j, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65529), 0, excerpt.length());
                if (keyword != null && keyword.length() != 0) {
                    int keywordStart = cc.j_2.B(excerpt, keyword, 0, true, 2);
                    if (keywordStart >= 0) {
                        builder.a(new x2.f0_2(0L, spanFontSize, highlightWeight, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65529), keywordStart, keyword.length() + keywordStart);
                    }
                }
                cached = builder.g();
                composer.o0(cached);
            }
            x2.g_2 styledExcerpt = (x2.g_2) cached;
            long styleFontSize = TextSizes.pack(fontSize, 4294967296L);
            b3.k_2 weight = b3.k_2.j;
            long textColor = PaintingColors.text;
            // Line height is 1.42 × the font size. Example: 16 gives 22.72.
            long lineHeight = TextSizes.pack(fontSize * 1.4200001F, 4294967296L);
            // Up to 6 lines, shrinking to no less than 0.7. defaults 0 means autoFitText uses the
            // given modifier, passed through u1_2.e with 1.0.
            autoFitText(styledExcerpt, new x2.o0_2(textColor, styleFontSize, weight, null, 0L, null, 5, lineHeight, null,
                    0, 16613336), contentWidth, 6, 0.7F, u1_2.e(modifier, 1.0F), composer, 27648, 0);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModifierSectionRestart(data, metrics, contentWidth, modifier, changed, 3);
        }
    }

    public static final void avatar(Bitmap bitmap, String displayName, String avatarSeed, float size, long color,
            long borderColor, n1.r_2 modifier, y0.p_2 composer, int changed) {
        // Round avatar of the given size: the bitmap when present, otherwise
        // ShareSheetParts.generatedAvatar with a derived key and color. A 0.7 ring in borderColor
        // is drawn on top of either one.
        composer.g0(-595582572);
        int dirty = changed | (composer.i(bitmap) ? 4 : 2) | (composer.g(displayName) ? 32 : 16)
                | (composer.g(avatarSeed) ? 256 : 128) | (composer.d(size) ? 2048 : 1024) | 0x180000;
        n1.r_2 actualModifier;
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            actualModifier = n1.o_2.b;
            n1.r_2 sized = u1_2.m(actualModifier, size);
            f0.e_2 circleShape = f0.f_2.a;
            n1.r_2 clipped = r1.h_2.c(sized, circleShape);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(clipped, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // The bitmap branch and the generated branch each open a group with their own key.
            if (bitmap != null) {
                composer.f0(-1938833155);
                r.p_2.c(new u1.f_2(bitmap), u1_2.c, k2.h_2.a, composer, 25008);
                composer.r(false);
            } else {
                composer.f0(-1938594858);
                // Without a bitmap, draw a generated avatar keyed by the seed or, failing that, the name.
                String trimmedName = null;
                String avatarKey;
                if (avatarSeed != null) {
                    avatarKey = cc.j_2.V(avatarSeed).toString();
                } else {
                    avatarKey = null;
                }
                // Key priority: the processed seed if it is non-empty, else a fixed prefix plus
                // the processed name, else the fixed key alone. Users with neither a seed nor a
                // name therefore all get the same generated avatar.
                if (avatarKey == null || avatarKey.length() == 0) {
                    if (displayName != null) {
                        trimmedName = cc.j_2.V(displayName).toString();
                    }
                    if (trimmedName != null && trimmedName.length() != 0) {
                        avatarKey = "rhythm-words-share-avatar-".concat(trimmedName);
                    } else {
                        avatarKey = "rhythm-words-share-avatar";
                    }
                }
                ShareSheetParts.generatedAvatar(avatarKey, color, u1_2.c, composer, 432);
                composer.r(false);
            }
            // The ring is emitted after the picture, so inside the box it is drawn over the
            // picture's edge.
            x.o_2.a(r.p_2.h(x.s_2.a.b(), (float) 0.7, borderColor, circleShape), composer, 0);
            composer.r(true);
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AvatarRestart(bitmap, displayName, avatarSeed, size, color, borderColor, actualModifier, changed);
        }
    }

    public static final void shareCard(ShareCardModel data, n1.r_2 modifier, float aspectRatio, boolean showHeader,
            boolean showFooter, y0.p_2 composer, int changed) {
        // When the body runs, modifier, aspectRatio and both flags are overwritten with n1.o_2.b,
        // 0.5625 (9 / 16), true and true, and those values go into the restart block. The card has
        // the 0.5625 shape, is filled with PaintingColors.cardColor and shows ShareCardContent
        // over data.
        composer.g0(297519618);
        // Only data's slot can be compared; 0x301b0db0 fills the other slots with fixed bits.
        int dirty = ((changed & 6) == 0 ? (composer.i(data) ? 4 : 2) | changed : changed) | 0x301b0db0;
        if (composer.W(dirty & 1, (0x10090493 & dirty) != 269026450)) {
            modifier = n1.o_2.b;
            aspectRatio = 0.5625F;
            x.c_2.a(r.p_2.f(r1.h_2.d(x.c_2.i(modifier, 0.5625F)), PaintingColors.cardColor, u1.e0_2.b), null, false,
                    (ub.q_2) g1.k_2.d(1513174508, new ShareCardContent(0, data), composer), composer, 3072, 6);
            showHeader = true;
            showFooter = true;
        } else {
            composer.Z();
        }
        n1.r_2 finalModifier = modifier;
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CardLambda(data, (ui.Modifier) finalModifier, aspectRatio, showHeader, showFooter, changed);
        }
    }

    public static final void shareSheet(boolean visible, ShareCardModel data, ub.a_2 onDismiss, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        // Shows the completion card in AppSheet. visible and onDismiss go straight to the sheet,
        // the content lambda is ShareSheetContent over data and onDismiss, and the size is
        // SwitchDefaults.standard. onDismiss is not compared; its slot comes only from changed.
        composer.g0(1401165892);
        int dirty = changed | (composer.h(visible) ? 4 : 2) | (composer.i(data) ? 32 : 16) | 0xc00;
        n1.r_2 actualModifier;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            SwitchDefaults dialogSize = SwitchDefaults.standard;
            g1.e_2 content = g1.k_2.d(1068609435, new ShareSheetContent(0, data, onDismiss), composer);
            n1.o_2 emptyModifier = n1.o_2.b;
            AppSheetKt.AppSheet(visible, onDismiss, emptyModifier, dialogSize, false, (ub.p_2) content, composer,
                    dirty & 0xe | 0x36db0, 0);
            actualModifier = emptyModifier;
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MultiActionLambda(visible, data, onDismiss, actualModifier, changed, 0);
        }
    }


    /** Clickable row with an icon and a label, both drawn in {@code color}. */
    public static final void ShareItemRow(ImageVector icon, String label, long color, ub.a_2 onClick, y0.p_2 composer,
            int changed) {
        // The row is 52 tall and full width, clipped with ButtonTokens.cornerRadius + 2, and
        // clickable with onClick. The icon is sized by IconSizeKt.iconSize(15, icon), the label is
        // 16 sp, and there are 8 units between them.
        composer.g0(-1751767763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty;
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 rowModifier = ControlModifiers.clickable(r.p_2.f(r1.h_2.c(u1_2.g(u1_2.e(modifierCompanion, 1.0F), 52),
                    f0.f_2.b(app.theme.ButtonTokens.cornerRadius + 2)),
                    AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer),
                    u1.e0_2.b), onClick, false, 7);
            n1.i_2 centerVertically = n1.c_2.q;
            x.m0_2 arrangementStart = x.i_2.a;
            x.p1_2 rowMeasurePolicy = x.n1_2.a(x.i_2.i(8, n1.c_2.t), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // The icon keeps slot 0, and color moves from slot 2 into the icon call's slot 3
            // (flags << 3 & 0x1c00), with 0x30 fixed for the slot in between.
            v0.k_2.a(flags & 0xe | 0x30 | flags << 3 & 0x1c00, color, icon, null,
                    u1_2.m(modifierCompanion, IconSizeKt.iconSize(15, icon)), composer);
            // The label's slot is shifted down to slot 0, and color keeps its slot 2 (flags &
            // 0x380).
            v0.k1.a(label, null, color, TextSizes.textSize(16), b3.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, flags >> 3 & 0xe | 0x186000 | flags & 0x380, 0, 262058);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RatingLambda(icon, label, color, onClick, changed, 0);
        }
    }

    /**
     * Share dialog body: link card, "limit users" toggle with its animated user limit row, expiry chips,
     * optional error text and the generate link button.
     */
    public static final void ShareDialogContent(String shareUrl, byte[] qrCodeBytes, int progress,
            boolean shareWholeBoard, ub.l_2 onShareWholeBoardChange, int maxUsers, ub.l_2 onMaxUsersChange,
            ShareAccess expiry, ub.l_2 onExpiryChange, String errorMessage, boolean isLoading, long buttonColor,
            long contentColor, long highlightColor, ub.a_2 onGenerateLink, y0.p_2 composer, int changed) {
        composer.g0(352237240);
        // Slot layout of the two flag words. dirty: shareUrl 0, qrCodeBytes 1, progress 2,
        // shareWholeBoard 3, maxUsers 5, expiry 7 (compared by ordinal), errorMessage 9. The
        // setter slots 4, 6 and 8 are never compared and come only from changed. dirty1 starts
        // from zero: isLoading 0, buttonColor 1, contentColor 2, highlightColor 3, onGenerateLink
        // 4. A changed value is 4 shifted left by three times its slot, for example maxUsers gives
        // 4 << 15 = 131072.
        int dirtyBase = changed | (composer.g(shareUrl) ? 4 : 2) | (composer.i(qrCodeBytes) ? 32 : 16)
                | (composer.e(progress) ? 256 : 128);
        int dirty = dirtyBase | (composer.h(shareWholeBoard) ? 2048 : 1024) | (composer.e(maxUsers) ? 131072 : 65536)
                | (composer.e(expiry.ordinal()) ? 8388608 : 4194304)
                | (composer.g(errorMessage) ? 536870912 : 268435456);
        int dirty1 = (composer.h(isLoading) ? 4 : 2) | (composer.f(buttonColor) ? 32 : 16)
                | (composer.f(contentColor) ? 256 : 128) | (composer.f(highlightColor) ? 2048 : 1024)
                | (composer.i(onGenerateLink) ? 16384 : 8192);
        // 0x12492493 picks bit 0 and the unchanged bit of slots 0 to 9, and 0x2493 does the same
        // for the five slots of dirty1. The second argument is true if either word has a slot not
        // marked unchanged.
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            n1.r_2 scrollModifier = r.p_2.u(u1_2.c, r.p_2.q(composer), false, 14);
            float spacingSmall = Dimens.spacingSmall;
            n1.r_2 columnModifier = x.c_2.w(scrollModifier, spacingSmall);
            x.m0_2 arrangementStart = x.i_2.a;
            float spacingMedium = Dimens.spacingMedium;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedMedium = x.i_2.g(spacingMedium);
            n1.h_2 startAlignment = n1.c_2.s;
            x.v_2 columnMeasurePolicy = x.u_2.a(spacedMedium, startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnMeasurePolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            Integer hashKey = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y(composer, hashKey, setHash);
            m2.c_2 applyNode = m2.f_2.h;
            y0.q_2.I(composer, applyNode);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // The summary card comes first. dirty & 0x3fe forwards the first three slots, and
            // defaults 8 omits its trailing content.
            shareCard(shareUrl, qrCodeBytes, progress, null, (Composer) composer, dirty & 0x3fe, 8);
            x.v_2 settingsMeasurePolicy = x.u_2.a(x.i_2.g(spacingMedium), startAlignment, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.m();
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 materialized1 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(settingsMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap1, setLocalMap, composer);
            r.o_2.t(hashCode1, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized1, setModifier, composer);
            // First settings card: the title and description block with weight 1, a spacer of
            // Dimens.spacingXLarge and the toggle. The user-limit row appears below them inside
            // the same card.
            n1.r_2 fullWidth = u1_2.e(modifierCompanion, 1.0F);
            float cardCorner = CornerRadii.CARD;
            n1.r_2 clippedCard = r1.h_2.c(fullWidth, f0.f_2.b(cardCorner));
            long cardColor = AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer);
            Shape rectangleShape = u1.e0_2.b;
            n1.r_2 cardModifier = r.p_2.f(clippedCard, cardColor, rectangleShape);
            x.v_2 cardMeasurePolicy = x.u_2.a(x.i_2.c, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            CompositionLocalMap localMap2 = composer.m();
            n1.r_2 materialized2 = n1.a_2.c(cardModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(cardMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap2, setLocalMap, composer);
            r.o_2.t(hashCode2, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized2, setModifier, composer);
            n1.r_2 limitRowModifier = x.c_2.x(u1_2.e(modifierCompanion, 1.0F), spacingSmall, spacingMedium);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 limitRowMeasurePolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            CompositionLocalMap localMap3 = composer.m();
            n1.r_2 materialized3 = n1.a_2.c(limitRowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(limitRowMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap3, setLocalMap, composer);
            r.o_2.t(hashCode3, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized3, setModifier, composer);
            n1.r_2 weightModifier = x.q1_2.a(1.0F);
            x.v_2 labelMeasurePolicy = x.u_2.a(x.i_2.g(3), startAlignment, composer, 6);
            int hashCode4 = Long.hashCode(composer.T);
            CompositionLocalMap localMap4 = composer.m();
            n1.r_2 materialized4 = n1.a_2.c(weightModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(labelMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap4, setLocalMap, composer);
            r.o_2.t(hashCode4, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized4, setModifier, composer);
            String limitUsersTitle = LocalizedStrings.getString("share.limitUsers");
            long titleSize = TextSizes.textSizeFloat(15.5);
            b3.k_2 titleWeight = b3.k_2.k;
            v0.k1.a(limitUsersTitle, null,
                    AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), titleSize,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String limitUsersDescription = LocalizedStrings.getString("share.limitUsersDescription");
            long descriptionSize = TextSizes.textSizeFloat(12.5);
            v0.k1.a(limitUsersDescription, null, u1.e0_2.d(4287532691L), descriptionSize, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.r(true);
            float spacingXLarge = Dimens.spacingXLarge;
            x.c_2.f(u1_2.p(modifierCompanion, spacingXLarge), composer);
            // Toggle flags: shareWholeBoard's slot 3 shifted right by 9 lands in slot 0,
            // contentColor's slot 2 in dirty1 shifted right by 3 lands in slot 1, and 0x180 fixes
            // the callback slot. Defaults 8 leaves bit 16 clear, so the animated color given here
            // is used for the thumb instead of the default.
            shareToggle(shareWholeBoard, contentColor, (Function1) onShareWholeBoardChange, null,
                    AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), (Composer) composer,
                    dirty >> 9 & 0xe | dirty1 >> 3 & 0x70 | 0x180, 8);
            composer.r(true);
            // The user limit row slides in and out with the toggle.
            o.z_2.c(shareWholeBoard, null,
                    o.q0_2.a(p.d_2.o(1.0F, 130.5F, null, 4), 14).a(o.q0_2.b(p.d_2.o(1.0F, 130.5F, null, 4), 2)),
                    o.q0_2.f(p.d_2.o(1.0F, 130.5F, null, 4), 14).a(o.q0_2.c(p.d_2.o(1.0F, 130.5F, null, 4), 2)), null,
                    g1.k_2.d(-945018638, new ShareUsersRow(highlightColor, maxUsers, contentColor, (Function1) onMaxUsersChange),
                            composer),
                    composer, 0x186c06 | dirty >> 6 & 0x70);
            composer.r(true);
            n1.r_2 expiryCardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(u1_2.e(modifierCompanion, 1.0F), f0.f_2.b(cardCorner)),
                    AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer),
                    rectangleShape), spacingSmall);
            x.v_2 expiryMeasurePolicy = x.u_2.a(x.i_2.g(spacingXLarge), startAlignment, composer, 6);
            int hashCode5 = Long.hashCode(composer.T);
            CompositionLocalMap localMap5 = composer.m();
            n1.r_2 materialized5 = n1.a_2.c(expiryCardModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(expiryMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap5, setLocalMap, composer);
            r.o_2.t(hashCode5, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized5, setModifier, composer);
            String expiryTitle = LocalizedStrings.getString("share.expiry");
            long expiryTitleSize = TextSizes.textSizeFloat(15.5);
            v0.k1.a(expiryTitle, null,
                    AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                    expiryTitleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262058);
            x.p1_2 chipsMeasurePolicy = x.n1_2.a(x.i_2.g(Dimens.spacingLarge), n1.c_2.p, composer, 6);
            int hashCode6 = Long.hashCode(composer.T);
            CompositionLocalMap localMap6 = composer.m();
            n1.r_2 materialized6 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(chipsMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap6, setLocalMap, composer);
            r.o_2.t(hashCode6, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized6, setModifier, composer);
            // The chip loop runs inside its own keyed group, so the per-chip remembered actions
            // sit together in it.
            composer.f0(256639765);
            // One chip per expiry option.
            mb.b_2 entries = ShareAccess.ENTRIES;
            entries.getClass();
            fb.q_2 iterator = new fb.q_2(4, entries);
            while (iterator.hasNext()) {
                ShareAccess option = (ShareAccess) iterator.next();
                // A chip is selected when its entry is the same enum constant as expiry.
                boolean selected = expiry == option;
                // Each chip's action is remembered in iteration order and keyed by the option's
                // ordinal. With a fixed entry list the order of those slots stays the same between
                // compositions.
                boolean optionChanged = composer.e(option.ordinal());
                Object onSelect = composer.R();
                if (optionChanged || onSelect == y0.l_2.a) {
                    onSelect = new Thunk(1, onExpiryChange, option);
                    composer.o0(onSelect);
                }
                // Every chip gets weight 1, so the chips share the row equally. dirty1 << 3 &
                // 0x1f80 moves buttonColor and contentColor into the chip's slots 2 and 3.
                ShareSheetParts.DrawExpiryChip(option, selected, buttonColor, contentColor, (ub.a_2) onSelect, x.q1_2.a(1.0F), composer,
                        dirty1 << 3 & 0x1f80);
            }
            // These four calls end, in order, the chip loop group, the chip row, the expiry card
            // and the settings column. The error text and the button below therefore belong to the
            // outer column.
            composer.r(false);
            composer.r(true);
            composer.r(true);
            composer.r(true);
            // The error text is shown only while errorMessage is non-null. Its slot 9 is shifted
            // right by 27 into slot 0 of the text call.
            if (errorMessage != null) {
                composer.f0(245483438);
                long errorSize = TextSizes.textSizeFloat(13.5);
                long errorColor = AnimationUtils.animateColor(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer);
                v0.k1.a(errorMessage, x.c_2.y(u1_2.e(modifierCompanion, 1.0F), Dimens.spacingTiny, 0.0F, 2), errorColor,
                        errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 27 & 0xe | 0x6030, 0, 262120);
                composer.r(false);
            } else {
                composer.f0(245745140);
                composer.r(false);
            }
            n1.r_2 buttonBoxModifier = x.c_2.A(modifierCompanion, 0.0F, Dimens.spacingLarge, 0.0F, 0.0F, 13);
            k2.r0_2 boxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode7 = Long.hashCode(composer.T);
            CompositionLocalMap localMap7 = composer.m();
            n1.r_2 materialized7 = n1.a_2.c(buttonBoxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 boxNodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(boxNodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap7, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode7, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized7, m2.f_2.d, composer);
            String generateLinkLabel = LocalizedStrings.getString("share.generateLink");
            int shiftedFlags = dirty1 << 3;
            // The generate button has no icon and receives !isLoading, so its state follows the
            // loading flag. Its onGenerateLink slot passes through unshifted (dirty1 & 0xe000).
            ShareSheetParts.shareItem(null, generateLinkLabel, buttonColor, contentColor, onGenerateLink, !isLoading, composer,
                    shiftedFlags & 0x1c00 | (shiftedFlags & 0x380 | 6) | dirty1 & 0xe000, 0);
            // Ends the button box, then the outer column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsItemLambda(shareUrl, qrCodeBytes, progress, shareWholeBoard, onShareWholeBoardChange,
                    maxUsers, onMaxUsersChange, expiry, onExpiryChange, errorMessage, isLoading, buttonColor,
                    contentColor, highlightColor, onGenerateLink, changed);
        }
    }

    /** Title at the start and a clickable "close" label at the end of one row. */
    public static final void CloseButtonRow(String title, ub.a_2 onClose, y0.p_2 composer, int changed) {
        composer.g0(26012209);
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(onClose) ? 32 : 16);
        // A 44-tall, full-width box. The title is aligned by n1.c_2.k on one line at 17 sp. The
        // localized "common.close" label is aligned by n1.c_2.j with spacingMedium start padding
        // and is clickable through a wrapper around onClose. The mask 0x13 covers bit 0 and the
        // two argument slots.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 boxModifier = u1_2.g(u1_2.e(modifierCompanion, 1.0F), 44);
            k2.r0_2 boxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            long titleSize = TextSizes.textSize(17);
            b3.k_2 titleWeight = b3.k_2.l;
            long titleColor = AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            n1.j_2 centerStart = n1.c_2.k;
            x.s_2 boxScope = x.s_2.a;
            v0.k1.a(title, boxScope.a(modifierCompanion, centerStart), titleColor, titleSize, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, dirty & 0xe | 0x186000, 24576, 245672);
            String closeLabel = LocalizedStrings.getString("common.close");
            long closeSize = TextSizes.textSize(17);
            long closeColor = u1.e0_2.d(4287532691L);
            n1.r_2 closeModifier = x.c_2.A(boxScope.a(modifierCompanion, n1.c_2.j), Dimens.spacingMedium, 0.0F, 0.0F,
                    0.0F, 14);
            // onClose's slot reads 32 only when the caller's callback changed; the
            // AnalyticsCallbackLambda wrapper is rebuilt then.
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onCloseClick = composer.R();
            if (onCloseChanged != 0 || onCloseClick == y0.l_2.a) {
                onCloseClick = new AnalyticsCallbackLambda((Action) onClose, 4);
                composer.o0(onCloseClick);
            }
            v0.k1.a(closeLabel, ControlModifiers.pressClickable(closeModifier, 0.0F, false, (ub.a_2) onCloseClick, 3),
                    closeColor, closeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                    0, 262120);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ClickLambda(title, onClose, changed, 1);
        }
    }

    /** Previous and next buttons, each enabled only while {@code page} can move inside {@code pageRange}. */
    public static final void PageStepperButtons(int page, zb.d_2 pageRange, ub.l_2 onChangePage, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        composer.g0(1844715771);
        int dirty = changed | (composer.e(page) ? 4 : 2) | (composer.i(pageRange) ? 32 : 16)
                | (composer.i(onChangePage) ? 256 : 128) | 0xc00;
        n1.r_2 resolvedModifier;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // Two toggleButtons in a 32-tall row, clipped with corner 8 and filled with an alpha
            // background, separated by a 1-wide divider.
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 clipped = r1.h_2.c(u1_2.g(modifierCompanion, 32), f0.f_2.b(8));
            long backgroundColor = AnimationUtils.animateColor(u1.u_2.c(0.12F, u1.e0_2.d(4285953664L)),
                    u1.u_2.c(0.24F, u1.e0_2.d(4285953664L)), composer);
            Shape rectangleShape = u1.e0_2.b;
            n1.r_2 rowModifier = r.p_2.f(clipped, backgroundColor, rectangleShape);
            x.p1_2 rowMeasurePolicy = x.n1_2.a(x.i_2.a, n1.c_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            ImageVector previousIcon = AppIcons.previous();
            // Previous is enabled only while page is greater than pageRange.g. Example: with page
            // equal to pageRange.g the previous button gets false.
            boolean canGoPrevious = page > pageRange.g;
            int onChangePageBits = dirty & 0x380;
            int pageBits = dirty & 0xe;
            // Both actions capture page, pageRange and onChangePage by value, so they are rebuilt
            // when any of the three changes. StepAction's last argument is 0 for the previous
            // action and 1 for the next action.
            boolean previousChanged = onChangePageBits == 256 | pageBits == 4 | composer.i(pageRange);
            Object onPrevious = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (previousChanged || onPrevious == empty) {
                onPrevious = new StepAction(onChangePage, page, pageRange, 0);
                composer.o0(onPrevious);
            }
            // toggleButton receives flags 0, so it compares all of its arguments itself.
            toggleButton((ImageVector) previousIcon, canGoPrevious, (app.functions.Action) onPrevious, (Composer) composer, 0);
            // Divider between the two buttons.
            x.o_2.a(r.p_2.f(u1_2.p(modifierCompanion, 1).g(u1_2.b),
                    AnimationUtils.animateColor(u1.e0_2.d(4291217096L), u1.e0_2.d(4281874490L), composer),
                    rectangleShape), composer, 0);
            ImageVector nextIcon = AppIcons.next();
            // Next mirrors previous, compared against pageRange.h.
            boolean canGoNext = page < pageRange.h;
            boolean nextChanged = pageBits == 4 | onChangePageBits == 256 | composer.i(pageRange);
            Object onNext = composer.R();
            if (nextChanged || onNext == empty) {
                onNext = new StepAction(onChangePage, page, pageRange, 1);
                composer.o0(onNext);
            }
            toggleButton((ImageVector) nextIcon, canGoNext, (app.functions.Action) onNext, (Composer) composer, 0);
            composer.r(true);
            resolvedModifier = modifierCompanion;
        } else {
            composer.Z();
            resolvedModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PageStepperLambda(page, pageRange, onChangePage, resolvedModifier, changed);
        }
    }

    /** Label that fades and slides in or out with {@code visible}. */
    public static final void AnimatedLabel(int changed, String label, y0.p_2 composer, boolean visible) {
        composer.g0(1951177247);
        // The flag layout does not follow the parameter order: visible is slot 0 and label slot 1.
        // The label is shown through o.z_2.d with enter and exit transitions, each combining two
        // parts built from 250 tweens. Its content draws the label over a scrim using alpha 0.4 in
        // dark theme and 0.1 otherwise.
        int dirty = (composer.h(visible) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            long scrimColor = u1.u_2.c(
                    ((Boolean) composer.k(ContentColorLocal.darkTheme)).booleanValue() ? 0.4F : 0.1F,
                    u1.u_2.b);
            TweenSpec enterTween = p.d_2.p(250, 0, null, 6);
            Object enterOffset = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (enterOffset == empty) {
                // Both offset lambdas are built once, with 9 for the enter one and 10 for the exit
                // one.
                enterOffset = new DispatchFunction(9);
                composer.o0(enterOffset);
            }
            o.v0_2 enterTransition = o.q0_2.h(enterTween, (ub.l_2) enterOffset)
                    .a(o.q0_2.b(p.d_2.p(250, 0, null, 6), 2));
            TweenSpec exitTween = p.d_2.p(250, 0, null, 6);
            Object exitOffset = composer.R();
            if (exitOffset == empty) {
                exitOffset = new DispatchFunction(10);
                composer.o0(exitOffset);
            }
            o.z_2.d(visible, null, enterTransition,
                    o.q0_2.j(exitTween, (ub.l_2) exitOffset).a(o.q0_2.c(p.d_2.p(250, 0, null, 6), 2)), null,
                    (kotlin.jvm.functions.Function3) g1.k_2.d(2126990071, new AnimatedLabelContent(0, scrimColor, label), composer), composer,
                    dirty & 0xe | 0x30d80, 18);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StepController(changed, label, visible);
        }
    }

    /** "count unit": the count in tabular figures at the value size, the unit after it smaller, as the stat cells. */
    static AnnotatedString buildCountText(int count, String unit, ShareCardStyle style) {
        AnnotatedBuilder text = new AnnotatedBuilder();
        // Unlike the stat-cell loop in completionContent, a space always separates count and unit
        // here, even for "%". Example: 5 and "words" give "5 words".
        appendValueAndUnit(text, String.valueOf(count), unit, style);
        return text.build();
    }

    /** Two counts with their units, "1 h 2 min", for the study time. */
    static AnnotatedString buildRangeText(int first, String firstUnit, int second, String secondUnit, ShareCardStyle style) {
        // Example: 1, "h", 2, "min" gives "1 h 2 min": a space inside each value-unit pair and one
        // plain space between the pairs.
        AnnotatedBuilder text = new AnnotatedBuilder();
        appendValueAndUnit(text, String.valueOf(first), firstUnit, style);
        text.append(" ");
        appendValueAndUnit(text, String.valueOf(second), secondUnit, style);
        return text.build();
    }

    /**
     * Appends value in the number style ("tnum", valueSize), an unstyled space, then unit at
     * unitTextSize with the same color and weight. An empty unit still leaves the trailing space.
     */
    private static void appendValueAndUnit(AnnotatedBuilder text, String value, String unit, ShareCardStyle style) {
        long valueColor = PaintingColors.valueText;
        ShareTextStyle weight = ShareTextStyle.numberWeight;
        int valueStyle = text.push(new SpanStyle(valueColor, TextSizes.textUnit(style.valueSize, 4294967296L), weight, null, null, null,
                "tnum", 0L, null, null, null, 0L, null, null, 65464));
        try {
            text.append(value);
        } finally {
            text.pop(valueStyle);
        }
        text.append(" ");
        int unitStyle = text.push(new SpanStyle(valueColor, TextSizes.textUnit(style.unitTextSize, 4294967296L), weight, null, null, null,
                null, 0L, null, null, null, 0L, null, null, 65528));
        try {
            text.append(unit);
        } finally {
            text.pop(unitStyle);
        }
    }

    /** The graphemes from index from up to to, starts holding each grapheme's start offset in text. */
    static String substringByGraphemes(String text, int[] starts, int from, int to) {
        // Example: text "abcd" with starts [0, 1, 3], from 1 and to 3. to is past the last index,
        // so end is 4 and the result is "bcd". A from at or beyond the count gives the empty
        // string. Callers keep from ≤ to, so the start never passes the end.
        int end = to < starts.length ? starts[to] : text.length();
        return from < starts.length ? text.substring(starts[from], end) : "";
    }

    /** The completion share sheet's content (ShareCardBody.kt): the card, a share button and a close button. */
    public static final void ShareCompletionContent(ShareCardModel data, ub.a_2 onDismiss, n1.r_2 modifier, y0.p_2 composer, int changed) {
        // Forwards every argument, including the flag word, unchanged to ShareCardBody.
        ShareCardBody.ShareCompletionContent(data, onDismiss, modifier, composer, changed);
    }
}
