package app.shims;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import java.util.WeakHashMap;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Compose foundation members whose R8 signature differs from the real one (written against REAL types). */
public final class FoundationShims {
    private FoundationShims() {}

    /** SelectionContainer(modifier, content), whose default mask R8 dropped (TitleLambda: the sheet's selectable title). */
    public static void selectionContainer(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, modifier == null ? 1 : 0);
    }

    /** x.s_2.a.b(): BoxScope.matchParentSize on a fresh Modifier (R8 folded the Modifier argument in). */
    public static Modifier matchParentSize(androidx.compose.foundation.layout.BoxScopeInstance scope) {
        return scope.matchParentSize(Modifier.Companion);
    }

    /** x.t_2.d(): BoxWithConstraintsScope.matchParentSize on a fresh Modifier (app.practice.WordCard's gesture area). */
    public static Modifier matchParentSize(androidx.compose.foundation.layout.BoxWithConstraintsScope scope) {
        return scope.matchParentSize(Modifier.Companion);
    }

    /** app.shapes.ShapeDefaults.fromToken(ButtonTokens.shape) (StatusBadgeStyles): the token is a RoundedCornerShape typed Shape. */
    public static androidx.compose.foundation.shape.RoundedCornerShape roundedShape(androidx.compose.ui.graphics.Shape token) {
        return (androidx.compose.foundation.shape.RoundedCornerShape) token;
    }

    /** x.u1_2.c: SizeKt's private FillWholeMaxSize (what fillMaxSize() adds to the bare Modifier). */
    public static Modifier fillWholeMaxSize() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    /** x.u1_2.b: SizeKt's private FillWholeMaxHeight. */
    public static Modifier fillWholeMaxHeight() {
        return SizeKt.fillMaxHeight(Modifier.Companion, 1f);
    }

    /** x.c_2.f(modifier, composer): Spacer, $changed dropped. */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** x.u1_2.f(modifier): fillMaxWidth with its fraction (1) propagated away. */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }

    /** x.u1_2.s(modifier): wrapContentSize with its defaults (centred, not unbounded). */
    public static Modifier wrapContentSize(Modifier modifier) {
        return SizeKt.wrapContentSize(modifier, androidx.compose.ui.Alignment.Companion.getCenter(), false);
    }

    /** x.u1_2.d(modifier): fillMaxSize. */
    public static Modifier fillMaxSize(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1f);
    }

    /** x.w_2.a(modifier, weight): ColumnScope.weight with fill = true. */
    public static Modifier columnWeight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** x.q1_2.a(weight): RowScope.weight on Modifier, with fill = true. */
    public static Modifier rowWeight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    /** r.p_2.g(color, modifier): background(color, RectangleShape) with the parameters reordered. */
    public static Modifier background(long color, Modifier modifier) {
        return r.p_2.f(modifier, color, RectangleShapeKt.getRectangleShape());
    }

    /** r.p_2.q(composer): rememberScrollState(0). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** r.p_2.u(modifier, state, enabled, mask): verticalScroll with flingBehavior and reverseScrolling dropped (defaults). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    /** r.p_2.r(modifier, state, enabled, reverseScrolling): horizontalScroll with the default fling behaviour (R8 dropped it). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean reverseScrolling) {
        return ScrollKt.horizontalScroll(modifier, state, enabled, null, reverseScrolling);
    }

    /** x.c_2.h(insets, composer): asPaddingValues, $changed dropped. */
    public static PaddingValues asPaddingValues(WindowInsets insets, Composer composer) {
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    /** x.m0_2.e(composer): WindowInsetsHolder.current. */
    public static WindowInsetsHolder windowInsets(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    /** x.f2_2.w: WindowInsetsHolder's private viewMap (the holders by view), which inlined code reads. */
    public static WeakHashMap insetsViewMap() {
        return (WeakHashMap) PrivateFields.get(WindowInsetsHolder.class, null, "viewMap");
    }

    /** x.c_2.i(modifier, ratio): aspectRatio without matchHeightConstraintsFirst. */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /** z.e_2.p(scope, key, content): LazyListScope.item with no content type. */
    public static void item(LazyListScope scope, Object key, Function3 content) {
        scope.item(key, null, content);
    }

    /** z.e_2.r(scope, count, key, content): LazyListScope.items with no content type. */
    public static void items(LazyListScope scope, int count, Function1 key, Function4 content) {
        scope.items(count, key, (Function1) index -> null, content);
    }

    /** p.e_2.b(target, spec, label, composer, changed): animateFloatAsState with the threshold and listener left to defaults. */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, 20);
    }

    /** p.e_2.a(target, spec, label, composer, changed): animateDpAsState with the finished listener left out (R8 dropped it). */
    public static State animateDp(float target, AnimationSpec spec, String label, Composer composer, int changed) {
        return p.e_2.dpAsState(target, spec, label, null, composer, changed, 8);
    }

    /** r.p_2.e(modifier, brush): background(brush, RectangleShape, alpha 1). */
    public static Modifier background(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1f);
    }

    /** r.p_2.j(modifier, source, enabled, onClick, mask): clickable without indication, label or role (R8 dropped them). */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, boolean enabled, Function0 onClick, int mask) {
        return r.p_2.clickable(modifier, source, null, (mask & 4) != 0 || enabled, null, null, onClick);
    }

    /** app.compat.BackgroundKt.clickable(modifier, enabled, onClick): clickable with no label or role. */
    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return r.p_2.clickable(modifier, enabled, null, null, onClick);
    }

    /** o.d1_2.a(color, spec, label, composer, changed): animateColorAsState with no finished listener. */
    public static State animateColor(long color, AnimationSpec spec, String label, Composer composer, int changed) {
        return o.d1_2.animate(color, spec, label, null, composer, changed, 8);
    }

    /** p.c_2.c(animatable, target, spec, block, continuation, mask): animateTo from the current velocity (R8 dropped that slot). */
    public static Object animateTo(Animatable animatable, Object target, AnimationSpec spec, Function1 block, Continuation continuation, int mask) {
        return animatable.animateTo(target, (mask & 2) != 0 ? animatable.getDefaultSpringSpec$animation_core() : spec, animatable.getVelocity(), block, continuation);
    }

    /** g0.j_2.b: BasicTextField(String, ...); R8 dropped readOnly and interactionSource, defaulted in every call's mask. */
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, Function1 onTextLayout, Brush cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, null, cursorBrush,
                decorationBox, composer, changed, changed1, defaults);
    }
    /**
     * r0.l_2.n(map, selection, info, start, end): the older MultiSelectionLayout's private helper that
     * puts info's sub-selection from start to end into map, swapped when the selection's handles cross.
     */
    public static void createAndPutSubSelection(androidx.collection.LongObjectMap<androidx.compose.foundation.text.selection.Selection> map,
            androidx.compose.foundation.text.selection.Selection selection, androidx.compose.foundation.text.selection.SelectableInfo info,
            int start, int end) {
        ((androidx.collection.MutableLongObjectMap<androidx.compose.foundation.text.selection.Selection>) map).set(info.getSelectableId(), selection.getHandlesCrossed()
                ? info.makeSingleLayoutSelection(end, start) : info.makeSingleLayoutSelection(start, end));
    }
    /** w.b_2.a(text): foundation's toClipEntry, internal to Kotlin callers (SuspendTaskLambda kind 3). */
    public static androidx.compose.ui.platform.ClipEntry toClipEntry(androidx.compose.ui.text.AnnotatedString text) {
        return androidx.compose.foundation.internal.ClipboardUtils_androidKt.toClipEntry(text);
    }

    /** Modifier.fillMaxSize() read as a value (SizeModifiers.fillMaxSize). */
    public static Modifier fillMaxSizeModifier() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    /** a.a_2.a: LazyVerticalGrid$default as R8 left it, without reverseLayout (its default bit, 4, is set in every call). */
    public static void lazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1<? super androidx.compose.foundation.lazy.grid.LazyGridScope, kotlin.Unit> content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false,
                verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
                changed, 0, defaults);
    }


    /** x.q_2.a: a Box's measure policy's alignment, which BoxMeasurePolicy keeps private (its placing lambda reads it). */
    public static androidx.compose.ui.Alignment boxAlignment(androidx.compose.ui.layout.MeasurePolicy policy) {
        return (androidx.compose.ui.Alignment) PrivateFields.get(policy.getClass(), policy, "alignment");
    }

    /** p.d_2.j: Float.VectorConverter (VectorConvertersKt keeps the converter in a private field). */
    public static androidx.compose.animation.core.TwoWayConverter floatConverter() {
        return androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
    }

    /** animation.e (AnimationScope's private value state): a State that reads the scope's current value. */
    public static State animationValue(androidx.compose.animation.core.AnimationScope scope) {
        return scope::getValue;
    }

    /** app.compat.BackgroundKt.clickable(modifier, onClick, enabled, mask): clickable$default; mask bit 0 keeps enabled at true. */
    public static Modifier clickable(Modifier modifier, Function0 onClick, boolean enabled, int mask) {
        return clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** o.q0_2.b(spec, mask): fadeIn with its default initial alpha (R8 dropped the argument). */
    public static androidx.compose.animation.EnterTransition fadeIn(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeIn(spec, 0f);
    }

    /** o.q0_2.c(spec, mask): fadeOut with its default target alpha. */
    public static androidx.compose.animation.ExitTransition fadeOut(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeOut(spec, 0f);
    }

    /** TransformOrigin.Center as its packed long (both pivot fractions 0.5). */
    static final long CENTER_ORIGIN = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    /** o.q0_2.d(spec, initialScale, mask): scaleIn about the centre (R8 dropped the transform origin). */
    public static androidx.compose.animation.EnterTransition scaleIn(androidx.compose.animation.core.FiniteAnimationSpec spec, float initialScale, int mask) {
        return o.q0_2.scaleInCentered(spec, initialScale, CENTER_ORIGIN);
    }

    /** o.q0_2.e(spec, targetScale, mask): scaleOut about the centre. */
    public static androidx.compose.animation.ExitTransition scaleOut(androidx.compose.animation.core.FiniteAnimationSpec spec, float targetScale, int mask) {
        return o.q0_2.scaleOutCentered(spec, targetScale, CENTER_ORIGIN);
    }

    /** app.compat.BoxLayoutComponent.lazyList: LazyColumn as R8 left it, without reverseLayout (false; its default bit is set). */
    public static void lazyColumn(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1<? super LazyListScope, kotlin.Unit> content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * app.compat.LazyColumnKt.lazyColumn (StageTapLambda kind 1, a LazyColumn's restart): LazyColumn as R8 left it, without
     * reverseLayout (false) and the defaults mask (a restart passes every argument).
     */
    public static void lazyColumnRestart(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1<? super LazyListScope, kotlin.Unit> content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement,
                (androidx.compose.ui.Alignment.Horizontal) horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content,
                composer, changed, 0);
    }

    /**
     * design.AdaptiveLists.AdaptiveLazyColumn (WordBookScreens.LanguageSection's books): LazyRow as R8 left it, without
     * reverseLayout (false) and with no defaults mask; a null state, alignment, fling or overscroll takes its default.
     */
    public static void lazyRow(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect,
            kotlin.jvm.functions.Function1<? super LazyListScope, kotlin.Unit> content, Composer composer, int changed) {
        int defaults = (state == null ? 2 : 0) | (verticalAlignment == null ? 32 : 0) | (flingBehavior == null ? 64 : 0)
                | (overscrollEffect == null ? 256 : 0);
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement,
                verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** x.c_2.d(horizontal, mask): PaddingValues(horizontal = h) as R8 left it, the defaulted vertical (0) dropped. */
    public static androidx.compose.foundation.layout.PaddingValuesImpl horizontalPadding(float horizontal, int mask) {
        return new x.k1(horizontal, 0f, horizontal, 0f);
    }

    /** p.d_2.a(initial): Animatable(initial) with its default visibility threshold (Spring's 0.01). */
    public static androidx.compose.animation.core.Animatable animatable(float initial) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(initial, 0.01f);
    }

    /** MotionTokens.defaultSpec (ContentComposables): the default spring (no bounce, medium stiffness). */
    public static AnimationSpec defaultSpring() {
        return androidx.compose.animation.core.AnimationSpecKt.spring(1f, 1500f, null);
    }

    /** o.q0_2.a(spec, 14): expandVertically with its defaults (from the bottom, clipped, from height 0), which R8 dropped. */
    public static androidx.compose.animation.EnterTransition expandVertically(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.EnterExitTransitionKt.expandVertically(spec, androidx.compose.ui.Alignment.Companion.getBottom(), true,
                (kotlin.jvm.functions.Function1<Integer, Integer>) height -> 0);
    }

    /** o.q0_2.f(spec, 14): shrinkVertically with its defaults (towards the bottom, clipped, to height 0). */
    public static androidx.compose.animation.ExitTransition shrinkVertically(androidx.compose.animation.core.FiniteAnimationSpec spec, int mask) {
        return androidx.compose.animation.EnterExitTransitionKt.shrinkVertically(spec, androidx.compose.ui.Alignment.Companion.getBottom(), true,
                (kotlin.jvm.functions.Function1<Integer, Integer>) height -> 0);
    }

    /**
     * o.z_2.c(visible, modifier, enter, exit, label, content, composer, changed): ColumnScope.AnimatedVisibility, whose unused
     * receiver and default mask R8 dropped; a null modifier or label takes its default. The callers' changed bits still count
     * the receiver as the first parameter, so each parameter's bits move down one slot.
     */
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
                (changed & 1) | (changed >>> 3 & ~1), (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }

    /** c0.k0_2.b(initialPage, pageCount, composer, changed, defaults): rememberPagerState, its offset fraction left at 0. */
    public static androidx.compose.foundation.pager.PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, changed, defaults);
    }

    /**
     * PagerLayout.pager: HorizontalPager. A null argument takes its default, as do the pages kept
     * beyond the viewport, user scrolling (on) and the overscroll effect.
     */
    public static void horizontalPager(androidx.compose.foundation.pager.PagerState state, Modifier modifier, PaddingValues contentPadding,
                                       androidx.compose.foundation.pager.PageSize pageSize, float pageSpacing,
                                       androidx.compose.ui.Alignment.Vertical verticalAlignment,
                                       androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior, boolean reverseLayout,
                                       Function1 key, androidx.compose.ui.input.nestedscroll.NestedScrollConnection nestedScroll,
                                       androidx.compose.foundation.gestures.snapping.SnapPosition snapPosition, Function4 content,
                                       Composer composer, int changed) {
        int defaults = 16 | 256 | 8192;
        if (modifier == null) defaults |= 2;
        if (contentPadding == null) defaults |= 4;
        if (pageSize == null) defaults |= 8;
        if (verticalAlignment == null) defaults |= 64;
        if (flingBehavior == null) defaults |= 128;
        if (key == null) defaults |= 1024;
        if (nestedScroll == null) defaults |= 2048;
        if (snapPosition == null) defaults |= 4096;
        app.ui.PagerLayout.horizontalPager(state, modifier, contentPadding, pageSize, 0, pageSpacing, verticalAlignment, flingBehavior,
                true, reverseLayout, key, nestedScroll, snapPosition, null, content, composer, changed, 0, defaults);
    }

    /** Modifier.fillMaxHeight(), read as a field (PatternSection's button row: SizeModifiers.handle). */
    public static Modifier fillMaxHeightModifier() {
        return SizeKt.fillMaxHeight(Modifier.Companion, 1f);
    }

    /**
     * g0.u_2.a(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer,
     * changed, changed1, defaults): BasicText of an AnnotatedString with the colour and auto-size arguments R8 dropped
     * put back as null (the defaults mask has their bits 9 and 10 set).
     */
    public static void basicText(androidx.compose.ui.text.AnnotatedString text, Modifier modifier,
                                 androidx.compose.ui.text.TextStyle style, Function1 onTextLayout, int overflow,
                                 boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
                                 Composer composer, int changed, int changed1, int defaults) {
        g0.u_2.BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, null,
                null, composer, changed, changed1, defaults);
    }

    /** new x.o0_2(): ColumnScope.align(Alignment.CenterHorizontally)'s element, whose one constant argument R8 dropped. */
    public static androidx.compose.foundation.layout.HorizontalAlignElement centerHorizontally() {
        return new androidx.compose.foundation.layout.HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    }
}
