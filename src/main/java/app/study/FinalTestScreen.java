/*
 * Lays out the final-test study screen inside a constraints box. It sizes and places the article
 * card from the available width and height, then attaches two pointer-input handlers that share
 * the card's pixel bounds and the screen's state holders. It renders the article paragraphs with
 * their word callbacks, swipe and tap tips, a fading definition footer, an optional end or settle
 * button, and a swipe-direction progress track. Handlers, callbacks and this composable read and
 * write the same MutableState and SnapshotStateMap objects, so a write from a gesture or tap
 * triggers recomposition here. Composer node and group calls must open and close in strict nesting
 * order.
 */
package app.study;

import actions.CorrectAction;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimateAsState;
import app.animation.AnimationSpecs;

import callbacks.MapCallback;

import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

import common.ClickModifiers;
import common.Comparisons;
import app.compat.LocalizedStrings;
import common.RegexMatching;
import app.compat.TextSizes;

import kotlin.Unit;

import coroutines.CoroutineScope;

import app.model.SwipeDirection;
import app.model.Word;

import draw.ClipModifiers;

import errors.Exceptions;

import fonts.FontWeight;

import foundation.Backgrounds;
import foundation.FoundationHelpers;
import androidx.compose.foundation.ScrollState;

import functions.Action;
import functions.ComposeContent3;
import functions.Function1;
import functions.Function2;

import graphics.Colors;
import graphics.Shape;
import graphics.Shapes;


import input.PointerInputs;

import internal.Preconditions;

import layout.Arrangements;
import layout.BoxScopeInstance;
import layout.BoxWithConstraintsScope;
import layout.Boxes;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.FillElement;
import layout.InsetsRegistry;
import app.ui.compose.LayoutModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.compose.SizeModifiers;
import layout.WindowInsetsHolder;

import androidx.compose.runtime.CompositionLocalMap;

import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import modifier.Alignments;
import androidx.compose.ui.Alignment;
import modifier.ComposedModifiers;
import modifier.Modifier;
import modifier.ModifierCompanion;

import app.nav.NavStack;

import node.ComposeKey;
import node.ComposeKeys;
import node.NodeCallback;
import node.NodeSetter;

import runtime.Composer;
import runtime.ComposerCompanion;
import app.compose.state.ComposerUtils;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import androidx.compose.runtime.State;

import shapes.ShapeDefaults;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.service.ArticleTargetSpan;

import stdtext.GroupValueList;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import style.TextAlign;

import textutil.StringChecks;

import typography.TextStyle;

import unit.Density;
import unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the three-argument content function of a constraints box, receiving the
 * BoxWithConstraintsScope, the Composer and the changed-bits integer. All inputs are fixed at
 * construction. Everything that changes while the screen is shown lives in the state holders it
 * was given, which it shares with the handlers and callbacks it creates.
 */
public final class FinalTestScreen implements kotlin.jvm.functions.Function3 {
    /**
     * The word-selection handler receives this state, and this composable compares it to decide
     * when that handler must be rebuilt.
     */
    public final State visibleState;
    public final String activeWord;
    public final Set knownWords;
    public final CoroutineScope lexicon;
    /**
     * Boolean gate for the definition footer. The footer fades in only when this is true and
     * either a word is selected or the current index has a translation.
     */
    public final MutableState2 definitionEnabled;
    public final MutableState2 selectedWord;
    public final MutableState2 wordsById;
    /**
     * Index of the current item, shared with the gesture handler and most callbacks. It keys
     * wordsById for the translation and is passed to ArticleParagraphs as the current position.
     */
    public final MutableIntState currentIndex;
    /**
     * Listed among the pointer-input keys, so a change here restarts the gesture input block even
     * when the card bounds stay the same.
     */
    public final MutableIntState progressIndex;
    public final MutableState2 isHintHidden;
    public final MutableIntState pageNumber;
    public final MutableState2 swipeCount;
    public final MutableState2 touchState;
    /**
     * Holds a SwipeDirection. HORIZONTAL draws the progress track under the content; any other
     * value draws a vertical track at the end edge.
     */
    public final MutableState2 layoutMode;
    public final MutableState2 pendingAnswer;
    public final MutableState2 swipeTipVisible;
    public final MutableState2 tapTipVisible;
    public final MutableState2 gestureTarget;
    public final MutableState2 wordItems;
    public final MutableState2 hintsState;
    public final SnapshotStateMap glossary;
    public final SnapshotStateMap overrideEntries;
    /**
     * When non-null, its lowercased form decides the footer's new-word flag, word colour,
     * definition and part-of-speech lookup key.
     */
    public final MutableState2 searchQuery;
    public final MutableState2 fallbackText;
    public final MutableState2 lastAnswer;
    public final MutableState2 statusText;
    /**
     * In hint building this map is read as lowercase word to part-of-speech String, not as
     * MemoryState values.
     */
    public final SnapshotStateMap memoryStates;
    public final long tipTextColor;
    /**
     * A ScrollState passed straight to ArticleParagraphs as its third argument.
     */
    public final ScrollState cardBackground;
    public final long buttonColor;
    public final float cornerRadius;
    public final long highlightColor;
    public final long borderColor;
    public final TargetWordStyle wordStyle;
    public final HashMap synonymMap;
    public final int maxLines;
    public final float lineSpacing;
    public final HashMap aliasMap;
    public final HashMap translationMap;
    public final MutableState2 primaryLabel;
    public final MutableState2 secondaryLabel;
    public final SnapshotStateMap wordIndex;
    /**
     * Maps lowercase words to MemoryState and is used to pick the footer word colour. Membership
     * in wordIndex marks a query as new unless it is also in knownWords.
     */
    public final SnapshotStateMap memoryIndex;
    public final MutableState2 hintVisible;
    public final MutableState2 sessionState;
    public final MutableState2 resultState;
    public final SnapshotStateMap fallbackGlossary;
    /**
     * Chooses the settle label over the end-test label on the compact button, and is passed to
     * FinalTestAction.
     */
    public final boolean isConsolidation;
    public final FinalTestResult contentModifier;
    public final Action onAction;
    public final Metadata settings;
    public final Double score;
    public final List pendingWords;
    public final boolean isReviewOnly;
    public final String sessionLabel;
    public final NavStack progressInfo;
    public final long durationMillis;
    public final long elapsedMillis;
    public final boolean isAnimated;
    public final Action onFinish;
    public final MutableState2 settleState;
    /**
     * Fraction of the progress track that is filled. For example, 0.5 fills half of a 120 dp
     * vertical track, which is 60 dp.
     */
    public final float cardWeight;
    public final boolean isCompact;
    public final float maxHeightFraction;
    public final float verticalOffset;
    public final Density density;
    public final LayoutDirection layoutDirection;

    /**
     * Stores each argument unchanged in its field without checking it, so null or out-of-range
     * values reach composition as given.
     */
    public FinalTestScreen(boolean isCompact, float maxHeightFraction, float verticalOffset, Density density, LayoutDirection layoutDirection, MutableState2 visibleState, String activeWord, Set knownWords, CoroutineScope lexicon, MutableState2 definitionEnabled, MutableState2 selectedWord, MutableState2 wordsById, MutableIntState currentIndex, MutableIntState progressIndex, MutableState2 isHintHidden, MutableIntState pageNumber, MutableState2 swipeCount, MutableState2 touchState, MutableState2 layoutMode, MutableState2 pendingAnswer, MutableState2 swipeTipVisible, MutableState2 tapTipVisible, MutableState2 gestureTarget, MutableState2 wordItems, MutableState2 hintsState, SnapshotStateMap glossary, SnapshotStateMap overrideEntries, MutableState2 searchQuery, MutableState2 fallbackText, MutableState2 lastAnswer, MutableState2 statusText, SnapshotStateMap memoryStates, long tipTextColor, ScrollState cardBackground, long buttonColor, float cornerRadius, long highlightColor, long borderColor, TargetWordStyle wordStyle, HashMap synonymMap, int maxLines, float lineSpacing, HashMap aliasMap, HashMap translationMap, MutableState2 primaryLabel, MutableState2 secondaryLabel, SnapshotStateMap wordIndex, SnapshotStateMap memoryIndex, MutableState2 hintVisible, MutableState2 sessionState, MutableState2 resultState, SnapshotStateMap fallbackGlossary, boolean isConsolidation, FinalTestResult contentModifier, Action onAction, Metadata settings, Double score, List pendingWords, boolean isReviewOnly, String sessionLabel, NavStack progressInfo, long durationMillis, long elapsedMillis, boolean isAnimated, Action onFinish, MutableState2 settleState, float cardWeight) {
        this.isCompact = isCompact;
        this.maxHeightFraction = maxHeightFraction;
        this.verticalOffset = verticalOffset;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.visibleState = visibleState;
        this.activeWord = activeWord;
        this.knownWords = knownWords;
        this.lexicon = lexicon;
        this.definitionEnabled = definitionEnabled;
        this.selectedWord = selectedWord;
        this.wordsById = wordsById;
        this.currentIndex = currentIndex;
        this.progressIndex = progressIndex;
        this.isHintHidden = isHintHidden;
        this.pageNumber = pageNumber;
        this.swipeCount = swipeCount;
        this.touchState = touchState;
        this.layoutMode = layoutMode;
        this.pendingAnswer = pendingAnswer;
        this.swipeTipVisible = swipeTipVisible;
        this.tapTipVisible = tapTipVisible;
        this.gestureTarget = gestureTarget;
        this.wordItems = wordItems;
        this.hintsState = hintsState;
        this.glossary = glossary;
        this.overrideEntries = overrideEntries;
        this.searchQuery = searchQuery;
        this.fallbackText = fallbackText;
        this.lastAnswer = lastAnswer;
        this.statusText = statusText;
        this.memoryStates = memoryStates;
        this.tipTextColor = tipTextColor;
        this.cardBackground = cardBackground;
        this.buttonColor = buttonColor;
        this.cornerRadius = cornerRadius;
        this.highlightColor = highlightColor;
        this.borderColor = borderColor;
        this.wordStyle = wordStyle;
        this.synonymMap = synonymMap;
        this.maxLines = maxLines;
        this.lineSpacing = lineSpacing;
        this.aliasMap = aliasMap;
        this.translationMap = translationMap;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.wordIndex = wordIndex;
        this.memoryIndex = memoryIndex;
        this.hintVisible = hintVisible;
        this.sessionState = sessionState;
        this.resultState = resultState;
        this.fallbackGlossary = fallbackGlossary;
        this.isConsolidation = isConsolidation;
        this.contentModifier = contentModifier;
        this.onAction = onAction;
        this.settings = settings;
        this.score = score;
        this.pendingWords = pendingWords;
        this.isReviewOnly = isReviewOnly;
        this.sessionLabel = sessionLabel;
        this.progressInfo = progressInfo;
        this.durationMillis = durationMillis;
        this.elapsedMillis = elapsedMillis;
        this.isAnimated = isAnimated;
        this.onFinish = onFinish;
        this.settleState = settleState;
        this.cardWeight = cardWeight;
    }

    /**
     * Builds the screen for one composition pass. It first decides whether to skip, then computes
     * the layout sizes, remembers the handlers and callbacks, and emits the nodes in this order:
     * outer box, main column, the definition column nested inside the main column, and finally the
     * progress track in the outer box.
     */
    @Override // functions.ComposeContent3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller has not yet classified the scope (both bits of 6 clear), this composable
        // compares the scope itself: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the scope is reported unchanged with the skip-eligible bit
        // pattern 18. In that case control goes to skipToGroupEnd and the previous output is kept.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            float maxWidth = scope.getMaxWidth();
            float maxHeight = scope.getMaxHeight();
            // Width greater than height counts as landscape; for example, 900x400 dp is landscape
            // and 400x800 dp is portrait.
            boolean landscape = Dp.compare(maxWidth, maxHeight) > 0;
            MutableState2 definitionEnabled = this.definitionEnabled;
            boolean booleanValue = (Boolean) definitionEnabled.getValue();
            MutableState2 selectedWord = this.selectedWord;
            MutableState2 wordsById = this.wordsById;
            MutableIntState currentIndex = this.currentIndex;
            // The definition becomes visible only when it is enabled and there is either a
            // selected word or a non-null translation stored under the current index.
            boolean definitionVisible = booleanValue
                    && ((String) selectedWord.getValue() != null || ((Map) wordsById.getValue()).get(Integer.valueOf(currentIndex.getIntValue())) != null);
            boolean isCompact = this.isCompact;
            float compactExtra = isCompact ? (float) 70 : 0;
            float baseHeight = landscape ? 145 : ArticleKt.definitionPanelHeightDp;
            float headerWidth = landscape ? 0.15F * maxWidth : 48;
            // Height held back for the definition panel, plus 70 dp more in compact mode, where
            // the end button also sits below the card.
            float reserved = baseHeight + compactExtra;
            float minCardHeight = landscape ? (float) 120 : 220;
            Dp minCardDp = new Dp(minCardHeight);
            float bottomGap = landscape ? (float) 12 : 24;
            // Space left for the card, never below the minimum. For example, in landscape with
            // maxHeight 400: 400 - 145 - 12 = 243, and max(120, 243) gives 243.
            float availableHeight = ((Dp) Comparisons.maxOf(minCardDp, new Dp(maxHeight - reserved - bottomGap))).value;
            float heightFraction = landscape ? 0.46F : this.maxHeightFraction;
            Dp preferredDp = new Dp(heightFraction * maxHeight);
            Dp availableDp = new Dp(availableHeight);
            // The card takes the smaller of the preferred and available heights. Continuing the
            // example, preferred 0.46 * 400 = 184 is below 243, so the card is 184 dp.
            Dp cardDp = preferredDp.compareTo(availableDp) > 0 ? availableDp : preferredDp;
            float tipPadding = landscape ? (float) 12 : 48;
            float cardHeight = cardDp.value;
            float topOffset;
            if (landscape) {
                topOffset = 8;
            } else {
                // Portrait centres the card in the height not reserved and then shifts it by
                // verticalOffset. With maxHeight 800, card 300, reserved 270 and offset 0, the
                // result is (800 - 300 - 270) / 2 = 115 dp.
                topOffset = (maxHeight - cardHeight - reserved) / 2.0F + this.verticalOffset;
            }
            float zero = 0;
            // A negative offset, possible when the reserved space and card exceed the height, is
            // clamped to 0 so the card never starts above the top.
            float topSpace = ((Dp) Comparisons.maxOf(new Dp(zero), new Dp(topOffset))).value;
            Density density = this.density;
            // Card top and bottom in pixels, given to the gesture handler so it can tell touches
            // on the card from touches outside it.
            float cardTopPx = density.toPx(topSpace);
            float cardBottomPx = density.toPx(topSpace + cardHeight);
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            // Bottom and end system insets, converted to dp. Only the progress track placement
            // uses them.
            float bottomInset = density.toDp(WindowInsetsHolder.current(composer).insets.getBottom(density));
            float endInset = density.toDp(WindowInsetsHolder.current(composer).insets.getRight(density, this.layoutDirection));
            // Animates the definition alpha toward 1 or 0 with a 200 ms tween each time
            // definitionVisible flips.
            State alphaState = AnimateAsState.animateFloat(definitionVisible ? 1.0F : 0.0F, AnimationSpecs.tween(200, 0, null, 6), "definitionVisible", composer, 3120);
            FillElement fillMaxSize = (FillElement) SizeModifiers.fillMaxSize;
            // Pointer-input keys: the card's pixel bounds and the progress index. A change in any
            // of them restarts the gesture block.
            Object[] keys = new Object[3];
            keys[0] = cardTopPx;
            keys[1] = cardBottomPx;
            MutableIntState progressIndex = this.progressIndex;
            keys[2] = progressIndex.getIntValue();
            boolean boundsChanged = composer.changed(cardTopPx) | composer.changed(cardBottomPx);
            Object gestureHandler = composer.rememberedValue();
            MutableState2 isHintHidden = this.isHintHidden;
            MutableState2 layoutMode = this.layoutMode;
            MutableState2 swipeTipVisible = this.swipeTipVisible;
            MutableState2 tapTipVisible = this.tapTipVisible;
            MutableState2 gestureTarget = this.gestureTarget;
            Object empty = ComposerCompanion.Empty;
            // Remember pattern: the handler is rebuilt only on first composition (Empty sentinel)
            // or when the card bounds change. The remembered-slot reads must happen in the same
            // order and number on every pass, or later slots would return the wrong objects.
            if (boundsChanged || gestureHandler == empty) {
                GestureInputHandler handler = new GestureInputHandler(cardTopPx, cardBottomPx, isHintHidden, currentIndex, this.pageNumber, this.swipeCount, this.touchState, layoutMode, this.pendingAnswer, swipeTipVisible, tapTipVisible, progressIndex, gestureTarget);
                composer.updateRememberedValue(handler);
                gestureHandler = handler;
            }
            Modifier gestureModifier = PointerInputs.pointerInputKeys(fillMaxSize, keys, (PointerInputEventHandler) gestureHandler);
            State visibleState = this.visibleState;
            boolean visibleChanged = composer.changed(visibleState);
            String activeWord = this.activeWord;
            boolean wordChanged = visibleChanged | composer.changed(activeWord);
            Set knownWords = this.knownWords;
            boolean knownWordsChanged = wordChanged | composer.changedInstance(knownWords);
            CoroutineScope lexicon = this.lexicon;
            // Each changed call also takes a slot, so even the comparisons against the constants
            // false and null have to stay in place to keep the following remembered values
            // aligned.
            boolean selectionChanged = knownWordsChanged | composer.changedInstance(lexicon) | composer.changed(false) | composer.changed(null) | composer.changed(null);
            Object selectionHandler = composer.rememberedValue();
            MutableState2 wordItems = this.wordItems;
            MutableState2 hintsState = this.hintsState;
            SnapshotStateMap glossary = this.glossary;
            SnapshotStateMap overrideEntries = this.overrideEntries;
            MutableState2 searchQuery = this.searchQuery;
            MutableState2 fallbackText = this.fallbackText;
            MutableState2 lastAnswer = this.lastAnswer;
            MutableState2 statusText = this.statusText;
            SnapshotStateMap memoryStates = this.memoryStates;
            if (selectionChanged || selectionHandler == empty) {
                WordSelectionHandler handler = new WordSelectionHandler(lexicon, activeWord, knownWords, glossary, overrideEntries, memoryStates, wordItems, gestureTarget, tapTipVisible, definitionEnabled, hintsState, selectedWord, searchQuery, fallbackText, lastAnswer, statusText, wordsById, currentIndex, progressIndex, visibleState);
                composer.updateRememberedValue(handler);
                selectionHandler = handler;
            }
            // The selection handler is chained after the gesture modifier on the same full-size
            // area and is keyed only on Unit.
            Modifier inputModifier = PointerInputs.pointerInput(gestureModifier, unit, (PointerInputEventHandler) selectionHandler);

            // Outer box node
            Alignment topStart = Alignments.topStart;
            // Standard node emission: reuse or create the layout node, then set its measure
            // policy, composition locals, key hash, deactivation callback and modifier. Every
            // startReusableNode needs a matching end(true) later, in nested order.
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(inputModifier, composer);
            ComposeKey nodeFactory = ComposeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = (NodeSetter) ComposeKeys.setMeasurePolicy;
            ComposerUtils.set(boxPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = (NodeSetter) ComposeKeys.setLocals;
            ComposerUtils.set(boxLocals, setLocals, composer);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = (NodeSetter) ComposeKeys.setKeyHash;
            ComposerUtils.setKeyHash(composer, boxKeyHashValue, setKeyHash);
            NodeCallback applyOnDeactivated = ComposeKeys.applyOnDeactivated;
            ComposerUtils.applyCallback(composer, applyOnDeactivated);
            NodeSetter setModifier = (NodeSetter) ComposeKeys.setModifier;
            ComposerUtils.set(boxModifier, setModifier, composer);

            // Main column node
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(fillMaxSize, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, setMeasurePolicy, composer);
            ComposerUtils.set(columnLocals, setLocals, composer);
            FoundationHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            ComposerUtils.set(columnModifier, setModifier, composer);
            // The spacer repeats the clamped top offset so the composed card starts exactly at the
            // cardTopPx the gesture handler was given.
            float spacerHeight = ((Dp) Comparisons.maxOf(new Dp(zero), new Dp(topOffset))).value;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            LayoutModifiers.spacer(SizeModifiers.height(baseModifier, spacerHeight), composer);
            List paragraphs = (List) wordItems.getValue();
            // Hints are shown when isHintHidden is false.
            boolean hintsShown = !(Boolean) isHintHidden.getValue();
            int current = currentIndex.getIntValue();
            Object labelCallback = composer.rememberedValue();
            // The label callback has no change keys, so it is created once and kept for the life
            // of this composition slot.
            if (labelCallback == empty) {
                labelCallback = new LabelCallback(this.primaryLabel, this.secondaryLabel, 0);
                composer.updateRememberedValue(labelCallback);
            }
            Function2 onLabel = (Function2) labelCallback;
            HashMap synonymMap = this.synonymMap;
            boolean synonymsChanged = composer.changedInstance(synonymMap);
            Object synonymCallback = composer.rememberedValue();
            if (synonymsChanged || synonymCallback == empty) {
                synonymCallback = new MapCallback(4, synonymMap);
                composer.updateRememberedValue(synonymCallback);
            }
            Function2 onSynonym = (Function2) synonymCallback;
            int maxLines = this.maxLines;
            boolean maxLinesChanged = composer.changed(maxLines);
            float lineSpacing = this.lineSpacing;
            boolean spacingChanged = maxLinesChanged | composer.changed(lineSpacing);
            long highlightColor = this.highlightColor;
            boolean highlightChanged = spacingChanged | composer.changed(highlightColor);
            long borderColor = this.borderColor;
            // The tap callback is rebuilt when any of these change: line limit, line spacing,
            // highlight colour, border colour, or the identity of the knownWords set.
            boolean tapChanged = highlightChanged | composer.changed(borderColor) | composer.changedInstance(knownWords);
            Object tapCallback = composer.rememberedValue();
            SnapshotStateMap wordIndex = this.wordIndex;
            SnapshotStateMap memoryIndex = this.memoryIndex;
            MutableState2 hintVisible = this.hintVisible;
            if (tapChanged || tapCallback == empty) {
                tapCallback = new WordTapCallback(knownWords, wordIndex, memoryIndex, hintsState, hintVisible, currentIndex, highlightColor, borderColor, maxLines, lineSpacing);
                composer.updateRememberedValue(tapCallback);
            }
            Function2 onWordTap = (Function2) tapCallback;
            boolean knownChanged = composer.changedInstance(knownWords);
            Object correctCallback = composer.rememberedValue();
            if (knownChanged || correctCallback == empty) {
                correctCallback = new CorrectAction(8, knownWords, hintsState);
                composer.updateRememberedValue(correctCallback);
            }
            Function1 onCorrect = (Function1) correctCallback;
            // Rebuilt only when maxLines or lineSpacing changes. The hintVisible and currentIndex
            // holders it also captures are read through their current values.
            boolean layoutChanged = composer.changed(maxLines) | composer.changed(lineSpacing);
            Object layoutCallback = composer.rememberedValue();
            if (layoutChanged || layoutCallback == empty) {
                layoutCallback = new LineLayoutCallback(hintVisible, currentIndex, maxLines, lineSpacing);
                composer.updateRememberedValue(layoutCallback);
            }
            Function2 onLineLayout = (Function2) layoutCallback;
            boolean lexiconChanged = composer.changed(activeWord) | composer.changedInstance(lexicon) | composer.changed(false) | composer.changed(null) | composer.changed(null);
            HashMap aliasMap = this.aliasMap;
            boolean aliasChanged = lexiconChanged | composer.changedInstance(aliasMap);
            HashMap translationMap = this.translationMap;
            boolean selectChanged = aliasChanged | composer.changedInstance(translationMap) | composer.changedInstance(knownWords);
            Object selectCallback = composer.rememberedValue();
            SnapshotStateMap fallbackGlossary = this.fallbackGlossary;
            // The selection callback captures most of the shared state and maps. It is rebuilt
            // when the active word, scope, alias or translation maps, or knownWords identity
            // change.
            if (selectChanged || selectCallback == empty) {
                selectCallback = new WordSelectCallback(knownWords, hintsState, activeWord, wordIndex, gestureTarget, currentIndex, glossary, overrideEntries, lexicon, selectedWord, searchQuery, fallbackText, lastAnswer, statusText, definitionEnabled, memoryStates, memoryIndex, aliasMap, translationMap, this.sessionState, this.resultState, fallbackGlossary);
                composer.updateRememberedValue(selectCallback);
            }
            Function1 onWordSelect = (Function1) selectCallback;
            ScrollState cardBackground = this.cardBackground;
            long buttonColor = this.buttonColor;
            // The paragraphs get the computed cardHeight, so the rendered card matches the bounds
            // given to the gesture handler, together with every callback built above.
            ArticleKt.ArticleParagraphs(paragraphs, cardHeight, cardBackground, hintsShown, buttonColor, this.cornerRadius, current, highlightColor, borderColor, this.wordStyle, onLabel, onSynonym, onWordTap, onCorrect, onLineLayout, onWordSelect, composer, 0);
            boolean swipeTip = (Boolean) swipeTipVisible.getValue();
            long tipTextColor = this.tipTextColor;
            // Each branch opens its own replace group with a distinct key, so the slot table can
            // tell the tip column apart from its absence across passes.
            if (!swipeTip && !(Boolean) tapTipVisible.getValue()) {
                composer.startReplaceGroup(-861239988);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-862637499);
                Modifier tipsModifier = LayoutModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, tipPadding, 0.0F, 0.0F, 13);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                // Tips are stacked 6 dp apart and centred horizontally, with tipPadding, 12 dp in
                // landscape or 48 dp in portrait, applied through the padding modifier.
                ColumnMeasurePolicy tipsPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(6), centerHorizontally, composer, 54);
                int tipsKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.CompositionLocalMap tipsLocals = composer.getCurrentCompositionLocalMap();
                Modifier tipsNodeModifier = ComposedModifiers.materialize(tipsModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(tipsPolicy, setMeasurePolicy, composer);
                ComposerUtils.set(tipsLocals, setLocals, composer);
                FoundationHelpers.updateKeyHash(tipsKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
                ComposerUtils.set(tipsNodeModifier, setModifier, composer);
                if ((Boolean) swipeTipVisible.getValue()) {
                    composer.startReplaceGroup(-1562267191);
                    Texts.text(LocalizedStrings.getString("finalTest.swipeTip"), null, tipTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, new TextStyle(0L, TextSizes.sp(13), null, null, 0L, null, 0, 0L, null, 0, 16777213), composer,
                            0, 12582912, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1561927493);
                    composer.end(false);
                }
                if ((Boolean) tapTipVisible.getValue()) {
                    composer.startReplaceGroup(-1561807957);
                    String tapTip = LocalizedStrings.getString("finalTest.tapTip");
                    TextStyle tapTipStyle = new TextStyle(0L, TextSizes.sp(13), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                    Texts.text(tapTip, null, tipTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tapTipStyle, composer, 0,
                            12582912, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1561470181);
                    composer.end(false);
                }
                // Closes the tips column node first, then its replace group; swapping these two
                // calls would break the nesting.
                composer.end(true);
                composer.end(false);
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight-1 filling spacer takes all remaining height, which pushes the definition
            // column to the bottom of the main column.
            LayoutModifiers.spacer(new LayoutWeightElement(1.0F, true), composer);

            // Definition column node
            Modifier definitionColumnModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            ColumnMeasurePolicy definitionColumnPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
            int definitionColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap definitionColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier definitionColumnNodeModifier = ComposedModifiers.materialize(definitionColumnModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(definitionColumnPolicy, setMeasurePolicy, composer);
            ComposerUtils.set(definitionColumnLocals, setLocals, composer);
            FoundationHelpers.updateKeyHash(definitionColumnKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            ComposerUtils.set(definitionColumnNodeModifier, setModifier, composer);

            // Fading definition box node
            Modifier alphaModifier = ClipModifiers.alpha(baseModifier, ((Number) alphaState.getValue()).floatValue());
            MeasurePolicy definitionBoxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int definitionBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap definitionBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier definitionBoxModifier = ComposedModifiers.materialize(alphaModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(definitionBoxPolicy, setMeasurePolicy, composer);
            ComposerUtils.set(definitionBoxLocals, setLocals, composer);
            FoundationHelpers.updateKeyHash(definitionBoxKeyHash, composer, setKeyHash, composer, applyOnDeactivated);
            ComposerUtils.set(definitionBoxModifier, setModifier, composer);
            // Translation for the current index, or null when wordsById has no entry for it.
            String wordTranslation = (String) ((Map) wordsById.getValue()).get(currentIndex.getIntValue());
            String selected = (String) selectedWord.getValue();
            String query = (String) searchQuery.getValue();
            String queryForNewWord = (String) searchQuery.getValue();
            boolean isNewWord;
            if (queryForNewWord != null) {
                // This check lowercases the query first, as the colour check below does, so both
                // checks give the same answer.
                String lowerNewWord = queryForNewWord.toLowerCase(Locale.ROOT);
                isNewWord = wordIndex.containsKey(lowerNewWord) && !knownWords.contains(lowerNewWord);
            } else {
                isNewWord = false;
            }
            String queryForColor = (String) searchQuery.getValue();
            // Colour starts as highlightRed, which stays for a query that is in wordIndex but not
            // known. For other queries the memory state decides the colour.
            long wordColor;
            if (queryForColor != null) {
                wordColor = ArticleKt.highlightRed;
                String lowerQuery = queryForColor.toLowerCase(Locale.ROOT);
                if (!wordIndex.containsKey(lowerQuery) || knownWords.contains(lowerQuery)) {
                    MemoryState state = (MemoryState) memoryIndex.get(lowerQuery);
                    int mapped;
                    if (state == null) {
                        mapped = -1;
                    } else {
                        mapped = MemoryStateMapping.$SwitchMap$com$evvetec$app$model$MemoryState[state.ordinal()];
                    }
                    // Mapped value -1 (no state) or 1 gives highlightColor, 2 gives
                    // highlightOrange, and 3 keeps red. Any other value reaches
                    // noWhenBranchMatched.
                    if (mapped != -1 && mapped != 1) {
                        if (mapped != 2) {
                            if (mapped != 3) {
                                Exceptions.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            wordColor = ArticleKt.highlightOrange;
                        }
                    } else {
                        wordColor = highlightColor;
                    }
                }
            } else {
                wordColor = highlightColor;
            }
            String queryForDefinition = (String) searchQuery.getValue();
            String definition;
            // Definition comes from the article spans first, then overrides, then the fallback glossary
            definitionLookup: {
                // The lookup stops at the first non-empty definition. For example, for query
                // "Run", if the matching span's definition is empty and override "run" has none,
                // fallbackGlossary["run"] is used.
                if (queryForDefinition != null) {
                    String lowerQuery = queryForDefinition.toLowerCase(Locale.ROOT);
                    Iterator iterator = ((List) hintsState.getValue()).iterator();
                    Object found;
                    ArticleTargetSpan span;
                    String spanText;
                    Locale locale;
                    // Finds the first hint span whose surface, or failing that its lemma, equals
                    // the lowercased query under Locale.ROOT; found stays null when no span
                    // matches.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        span = (ArticleTargetSpan) found;
                        spanText = span.getSurface();
                        locale = Locale.ROOT;
                    } while (!StringChecks.equalsLowercase(spanText, locale, lowerQuery) && !StringChecks.equalsLowercase(span.getLemma(), locale, lowerQuery));
                    ArticleTargetSpan match = (ArticleTargetSpan) found;
                    if (match != null) {
                        definition = match.getDefinition();
                        if (definition != null) {
                            // An empty definition counts as missing, so the lookup falls through
                            // to the next source instead of showing blank text.
                            if (definition.length() <= 0) {
                                definition = null;
                            }
                            if (definition != null) {
                                break definitionLookup;
                            }
                        }
                    }
                    Word override = (Word) overrideEntries.get(lowerQuery);
                    if (override != null) {
                        // Only the first definition of an override entry is considered; an empty
                        // definitions list yields null.
                        definition = override.definitions.isEmpty() ? null : (String) override.definitions.get(0);
                        if (definition != null) {
                            if (definition.length() <= 0) {
                                definition = null;
                            }
                            if (definition != null) {
                                break definitionLookup;
                            }
                        }
                    }
                    definition = (String) fallbackGlossary.get(lowerQuery);
                    if (definition == null || definition.length() <= 0) {
                        definition = null;
                    }
                } else {
                    definition = null;
                }
            }
            String selectedForHint = (String) selectedWord.getValue();
            String hintText;
            // Hint text is built only when a word is selected. It starts from statusText and may
            // get a part-of-speech prefix.
            if (selectedForHint != null) {
                hintText = (String) statusText.getValue();
                String queryWord = (String) searchQuery.getValue();
                if (queryWord == null) {
                    // Without a search query, the selected word itself, lowercased, serves as the
                    // query.
                    queryWord = selectedForHint.toLowerCase(Locale.ROOT);
                }
                Locale locale = Locale.ROOT;
                String lowerSelected = selectedForHint.toLowerCase(locale);
                String lowerQuery = queryWord.toLowerCase(locale);
                // Part of speech is tried in this order: stored entry for the query, then for the
                // selected word, then override entries for the query and the selected word, and
                // finally parsed from the hint text. Empty strings are skipped at each step.
                String partOfSpeech = (String) memoryStates.get(lowerQuery);
                // Part of speech from the stored entries, else parsed from the hint's leading abbreviation
                partOfSpeechLookup: {
                    if (partOfSpeech != null) {
                        if (partOfSpeech.length() <= 0) {
                            partOfSpeech = null;
                        }
                        if (partOfSpeech != null) {
                            break partOfSpeechLookup;
                        }
                    }
                    partOfSpeech = (String) memoryStates.get(lowerSelected);
                    if (partOfSpeech != null) {
                        if (partOfSpeech.length() <= 0) {
                            partOfSpeech = null;
                        }
                        if (partOfSpeech != null) {
                            break partOfSpeechLookup;
                        }
                    }
                    Word queryEntry = (Word) overrideEntries.get(lowerQuery);
                    if (queryEntry != null) {
                        partOfSpeech = queryEntry.partOfSpeech;
                        if (partOfSpeech != null) {
                            if (partOfSpeech.length() <= 0) {
                                partOfSpeech = null;
                            }
                            if (partOfSpeech != null) {
                                break partOfSpeechLookup;
                            }
                        }
                    }
                    Word selectedEntry = (Word) overrideEntries.get(lowerSelected);
                    if (selectedEntry != null) {
                        partOfSpeech = selectedEntry.partOfSpeech;
                        if (partOfSpeech != null) {
                            if (partOfSpeech.length() <= 0) {
                                partOfSpeech = null;
                            }
                            if (partOfSpeech != null) {
                                break partOfSpeechLookup;
                            }
                        }
                    }
                    if (hintText != null) {
                        // Matches an optional leading bracket, then letter runs each ending in a
                        // dot and separated by slashes. For example, "[n.] a race" yields "n." and
                        // "adj./adv. quickly" yields "adj./adv.".
                        Pattern pattern = Pattern.compile("^\\s*\\[?([A-Za-z]+\\.(?:\\s*/\\s*[A-Za-z]+\\.)*)]?\\s*");
                        Matcher matcher = pattern.matcher(hintText);
                        MatchResult result = RegexMatching.find(matcher, 0, hintText);
                        if (result == null) {
                            partOfSpeech = null;
                        } else {
                            partOfSpeech = StringsKt.trim((String) ((GroupValueList) result.getGroupValues()).get(1)).toString();
                            if (partOfSpeech.length() == 0) {
                                partOfSpeech = null;
                            }
                        }
                        if (partOfSpeech == null) {
                            partOfSpeech = null;
                        }
                    } else {
                        partOfSpeech = null;
                    }
                }
                // The part of speech is prepended with a space only when TagUtils.matchesTag
                // rejects the hint text. A null hint text is passed to join as is.
                if (partOfSpeech != null && !TagUtils.matchesTag(hintText)) {
                    hintText = app.util.HashUtils.join(partOfSpeech, " ", hintText);
                }
                // The footer always receives a non-null string; a missing status becomes empty.
                if (hintText == null) {
                    hintText = "";
                }
            } else {
                hintText = "";
            }
            // The footer gets the header width from the layout, either 15% of the width in
            // landscape or 48 dp, together with the translation, selection, new-word flag, colour,
            // definition and hint computed above.
            ArticleKt.FinalTestFooter(headerWidth, wordTranslation, selected, query, isNewWord, wordColor, definition, hintText, this.durationMillis, this.elapsedMillis, tipTextColor, this.isAnimated, composer, 0);
            composer.end(true);
            Shape rectangle = Shapes.rectangle;
            // Only compact mode shows the end or settle button under the definition; the other
            // branch opens and closes an empty group so the group structure stays consistent.
            if (isCompact) {
                composer.startReplaceGroup(94791530);
                boolean isConsolidation = this.isConsolidation;
                String buttonLabel = isConsolidation ? LocalizedStrings.getString("consolidation.settle") : LocalizedStrings.getString("finalTest.endTest");
                TextStyle buttonStyle = new TextStyle(0L, TextSizes.sp(16), FontWeight.bold, null, 0L, null, 0, 0L, null, 0, 16777209);
                float horizontalPadding = 20;
                // The button spans the full width inside 20 dp side padding, 8 dp above and 16 dp
                // below, on a rounded highlight-coloured background with radius 10.
                Modifier buttonModifier = (Modifier) FoundationHelpers.roundedBackground(10, SizeModifiers.fillMaxWidth(LayoutModifiers.padding(baseModifier, horizontalPadding, 8, horizontalPadding, 16), 1.0F), highlightColor, rectangle);
                FinalTestResult contentModifier = this.contentModifier;
                // The end action is rebuilt when the result controller, action, mode, settings,
                // score, pending words, review flag, session label or progress stack change.
                boolean controllerChanged = composer.changed(contentModifier) | composer.changed(false);
                Action onAction = this.onAction;
                boolean actionChanged = controllerChanged | composer.changed(onAction) | composer.changed(isConsolidation);
                boolean finishChanged = composer.changed(null) | actionChanged;
                Metadata settings = this.settings;
                boolean settingsChanged = finishChanged | composer.changedInstance(settings);
                Double score = this.score;
                boolean scoreChanged = settingsChanged | composer.changed(score);
                List pendingWords = this.pendingWords;
                boolean pendingChanged = scoreChanged | composer.changedInstance(pendingWords);
                boolean isReviewOnly = this.isReviewOnly;
                boolean reviewChanged = pendingChanged | composer.changed(isReviewOnly);
                String sessionLabel = this.sessionLabel;
                boolean labelChanged = reviewChanged | composer.changed(sessionLabel);
                NavStack progressInfo = this.progressInfo;
                boolean endChanged = labelChanged | composer.changedInstance(progressInfo);
                Object endAction = composer.rememberedValue();
                if (endChanged || endAction == empty) {
                    endAction = new FinalTestAction(contentModifier, onAction, isConsolidation, this.onFinish, settings, score, pendingWords, memoryIndex, wordIndex, isReviewOnly, sessionLabel, progressInfo, this.settleState);
                    composer.updateRememberedValue(endAction);
                }
                // Clickable is applied before the 14 dp vertical padding, so the whole padded
                // background responds to taps, while the text is centred in the button colour.
                Texts.text(buttonLabel, LayoutModifiers.paddingSymmetric(ClickModifiers.clickable(buttonModifier, true, (Action) endAction), 0.0F, 14, 1), buttonColor, 0L, null, null, 0L, null,
                        new TextAlign(3), 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 12582912, 130040);
                composer.end(false);
            } else {
                composer.startReplaceGroup(96443830);
                composer.end(false);
            }
            // These two ends close the definition column and then the main column, so the progress
            // track is emitted directly in the outer box.
            composer.end(true);
            composer.end(true);

            // Progress track along the swipe direction
            SwipeDirection direction = (SwipeDirection) layoutMode.getValue();
            float cardWeight = this.cardWeight;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (direction == SwipeDirection.HORIZONTAL) {
                composer.startReplaceGroup(1574283745);
                // The horizontal track sits at the bottom centre, lowered by half the bottom
                // inset, with a width of a third of maxWidth; for example, 360 dp gives 120 dp.
                Modifier trackPlaced = SizeModifiers.width(LayoutModifiers.offset(boxScope.align(baseModifier, Alignments.bottomCenter), 0.0F, bottomInset / 2.0F, 1), maxWidth / 3.0F);
                float thickness = 4;
                Modifier trackSized = SizeModifiers.height(trackPlaced, thickness);
                float corner = 3;
                // The track base is the tip colour at 30% alpha, clipped to 3 dp rounded corners.
                Modifier track = Backgrounds.background(ClipModifiers.clip(trackSized, ShapeDefaults.rounded(corner)), Colors.withAlpha(0.3F, tipTextColor), rectangle);
                MeasurePolicy trackPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackNodeModifier = ComposedModifiers.materialize(track, composer);
                ComposeKey trackFactory = ComposeKeys.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(trackFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(trackPolicy, ComposeKeys.setMeasurePolicy, composer);
                ComposerUtils.set(trackLocals, ComposeKeys.setLocals, composer);
                ComposerUtils.setKeyHash(composer, trackKeyHash, ComposeKeys.setKeyHash);
                ComposerUtils.applyCallback(composer, ComposeKeys.applyOnDeactivated);
                ComposerUtils.set(trackNodeModifier, ComposeKeys.setModifier, composer);
                // The inner bar fills cardWeight of the track width in highlightColor.
                Boxes.box(FoundationHelpers.roundedBackground(corner, SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, cardWeight), thickness), highlightColor, rectangle), composer, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1575688789);
                Dp quarterHeight = new Dp(0.25F * maxHeight);
                Dp maxTrackLength = new Dp(120);
                // The vertical track length is a quarter of the height capped at 120 dp; for
                // example, 800 dp gives 200, capped to 120, and 400 dp gives 100.
                Dp trackLength = quarterHeight.compareTo(maxTrackLength) > 0 ? maxTrackLength : quarterHeight;
                // End padding is max(endInset, 16) + 8 - 2; with no inset this is 22 dp from the
                // end edge.
                Modifier trackPlaced = LayoutModifiers.paddingWithDefaults(boxScope.align(baseModifier, Alignments.centerEnd), 0.0F, 0.0F,
                        ((Dp) Comparisons.maxOf(new Dp(endInset), new Dp(16))).value + 8 - 2, 0.0F, 11);
                float thickness = 4;
                Modifier trackSized = SizeModifiers.width(trackPlaced, thickness);
                float length = trackLength.value;
                Modifier trackFull = SizeModifiers.height(trackSized, length);
                float corner = 3;
                Modifier track = Backgrounds.background(ClipModifiers.clip(trackFull, ShapeDefaults.rounded(corner)), Colors.withAlpha(0.3F, tipTextColor), rectangle);
                MeasurePolicy trackPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackNodeModifier = ComposedModifiers.materialize(track, composer);
                ComposeKey trackFactory = ComposeKeys.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(trackFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(trackPolicy, ComposeKeys.setMeasurePolicy, composer);
                ComposerUtils.set(trackLocals, ComposeKeys.setLocals, composer);
                ComposerUtils.setKeyHash(composer, trackKeyHash, ComposeKeys.setKeyHash);
                ComposerUtils.applyCallback(composer, ComposeKeys.applyOnDeactivated);
                ComposerUtils.set(trackNodeModifier, ComposeKeys.setModifier, composer);
                // The inner bar's height is the track length times cardWeight, so it grows from
                // the top of the track.
                Boxes.box(FoundationHelpers.roundedBackground(corner, SizeModifiers.height(SizeModifiers.width(baseModifier, thickness), length * cardWeight), highlightColor, rectangle), composer, 0);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer box node opened before the main column.
            composer.end(true);
            return unit;
        }
        // Skipped pass: nothing is recomposed and the previous group contents are reused.
        composer.skipToGroupEnd();
        return unit;
    }
}
