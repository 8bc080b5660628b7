/*
 * Builds the Compose screen that lists word books grouped by language, plus a pull-to-refresh
 * wrapper and the per-language section pieces. WordBookListScreen collects word books, learning
 * plans, supported languages and the target language code from flows. It derives a list of
 * LanguageBookGroup values from them and passes that list, with the navigator, into the content
 * handed to ProgressIndicator. A remembered refreshing flag decides whether that indicator shows.
 * LanguageSection draws one group's header and then either EmptyWordBookState or a lazy list of
 * books, and normalizeLanguageTag supplies the key that grouping and target-language ordering both
 * compare. Each of the four composable functions ends by storing, on the scope it gets back, an
 * object built from its own arguments when that scope is not null.
 */
package app.dictionary;

import app.study.PlanContentLambda;
import app.study.StateUpdateAction;
import app.study.ValueDrivenAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.compat.ResourceStringProvider;
import app.compat.LocalizedStrings;
import app.compat.ColorSchemesKt;
import app.compat.TextSizes;
import app.compat.RangeUtils;
import app.compat.SpacingProvider;

import app.lessons.StateLookup;

import app.service.LanguageRepository;

/**
 * Abstract holder with only static members: colour constants, the pull threshold, three composable
 * functions, one further composable used for a group's section, and the language-tag helper.
 */
public abstract class WordBookScreens {

    // region Constants

    public static final long ColorSurfaceLight = u1.e0_2.d(0xFFF5F5F7L);
    /**
     * Colour constants shared by the screen; WordBookListScreen picks its background, text and
     * secondary colours from them depending on the dark-theme flag.
     */
    public static final long ColorBlack = u1.e0_2.d(0xFF000000L);
    public static final long ColorSlate = u1.e0_2.d(0xFF1A1A1AL);
    public static final long ColorWhite = u1.e0_2.d(0xFFFFFFFFL);
    public static final long ColorMist = u1.e0_2.d(0xFFA0A0A0L);
    public static final long ColorSand = u1.e0_2.d(0xFF8E8E93L);
    public static final long ColorCream = u1.e0_2.d(0xFFFF6B35L);
    /**
     * Doubles as the pull distance: ProgressIndicator derives thresholdPx from it, and the
     * indicator's progress reaches 1 once the pull offset equals that threshold.
     */
    public static final float ToolbarHeight = 80;

    // endregion

    // region Progress Loading Animation

    public static final void ProgressIndicator(
            final boolean visible,
            final ub.a_2 action,
            final long indicatorColor,
            final n1.r_2 modifier2,
            final g1.e_2 content,
            final y0.p_2 composer0,
            final int intValue
    ) {
        // Wraps content in a box whose modifier carries an OverscrollEffect connection and, while
        // pulled or visible, draws a 20-unit spinner at the top centre. The pull distance lives in
        // pullOffset, an animatable that starts at 0 and is shared by the connection, the
        // visibility effect, the offset lambda and the progress calculation, so all of them read
        // the same instance.
        composer0.g0(-1975406402);
        // Each argument adds one of two bits: visible adds 4 or 2, action 32 or 16, indicatorColor
        // 256 or 128, all OR-ed onto the caller's intValue; later checks such as visibleBits == 4
        // and (dirty & 0x380) == 256 test which of the two bits was chosen.
        int dirty = intValue | (composer0.h(visible) ? 4 : 2) | (composer0.i(action) ? 32 : 16)
                | (composer0.f(indicatorColor) ? 256 : 128);
        // When this condition is false, only the else branch at the end runs and no child node is
        // emitted for this pass.
        if (composer0.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Every value derived below divides by thresholdPx, so the progress scale depends on
            // ToolbarHeight alone.
            float thresholdPx = ((j3.c_2) composer0.k(n2.g1_2.h)).s(ToolbarHeight);
            Object rememberedOffset = composer0.R();
            y0.e_2 empty = y0.l_2.a;
            if (rememberedOffset == empty) {
                // The animatable is created only when the value read back is the empty marker;
                // after it is stored, later passes read back this same instance instead of
                // starting again at 0.
                rememberedOffset = p.d_2.a(0.0F);
                composer0.o0(rememberedOffset);
            }
            p.c_2 pullOffset = (p.c_2) rememberedOffset;
            Object rememberedScope = composer0.R();
            if (rememberedScope == empty) {
                rememberedScope = y0.q_2.q(composer0);
                composer0.o0(rememberedScope);
            }
            fc.y_2 coroutineScope = (fc.y_2) rememberedScope;
            boolean thresholdChanged = composer0.d(thresholdPx);
            int visibleBits = dirty & 0xe;
            // The connection captures visible, pullOffset, the scope, thresholdPx and action at
            // construction, so it is rebuilt when the threshold check reports a change or
            // visible's bit is 4; a new action alone does not rebuild it while a stored connection
            // exists.
            boolean connectionChanged = thresholdChanged | visibleBits == 4;
            Object rememberedConnection = composer0.R();
            if (connectionChanged || rememberedConnection == empty) {
                OverscrollEffect newConnection = new OverscrollEffect(visible, pullOffset, coroutineScope, thresholdPx, action);
                composer0.o0(newConnection);
                rememberedConnection = newConnection;
            }
            OverscrollEffect connection = (OverscrollEffect) rememberedConnection;
            Boolean visibleKey = visible;
            // AnimatableTargetJob is rebuilt when visible's bit is 4 or a different pullOffset
            // instance is seen, then handed to y0.q_2.i with the boxed visible flag as its key.
            boolean effectChanged = visibleBits == 4 | composer0.i(pullOffset);
            Object rememberedEffect = composer0.R();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new AnimatableTargetJob(visible, pullOffset, null, 0);
                composer0.o0(rememberedEffect);
            }
            y0.q_2.i(visibleKey, (ub.p_2) rememberedEffect, composer0);
            n1.r_2 boxModifier = g2.e_2.a(modifier2, connection);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKey = Long.hashCode(composer0.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer0.m();
            n1.r_2 materializedBox = n1.a_2.c(boxModifier, composer0);
            m2.e_2 nodeFactory = m2.f_2.b;
            // The block from here to the setModifier call is repeated for every box, column and
            // row in this file with only the policy, local map and modifier changing; keep the
            // order of the setter calls when editing one of them.
            composer0.i0();
            if (composer0.S) {
                composer0.l(nodeFactory);
            } else {
                composer0.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer0);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer0);
            Integer boxedKey = compositeKey;
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer0, boxedKey, setCompositeKeyHash);
            m2.c_2 keyHashUpdater = m2.f_2.h;
            y0.q_2.I(composer0, keyHashUpdater);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedBox, setModifier, composer0);
            // Content is emitted before the indicator, so the indicator box is the later child of
            // the same outer box.
            content.invoke(composer0, 6);
            // progress is the offset divided by thresholdPx, clamped to [0, 1]; with a threshold
            // of 200 px, an offset of 50 gives 0.25 and an offset of 300 gives 1.0.
            float progress = RangeUtils.coerceIn(((Number) pullOffset.d()).floatValue() / thresholdPx, 0.0F, 1.0F);
            // The indicator is skipped only when the offset is at most 0.5 and visible is false;
            // an offset of 0.3 with visible false draws nothing, while visible true draws it even
            // at offset 0.
            if (!(((Number) pullOffset.d()).floatValue() > 0.5F) && !visible) {
                composer0.f0(1927200990);
                composer0.r(false);
            } else {
                composer0.f0(1926401438);
                n1.j_2 topCenter = n1.c_2.h;
                x.s_2 boxScope = x.s_2.a;
                n1.o_2 companion = n1.o_2.b;
                n1.r_2 alignedModifier = boxScope.a(companion, topCenter);
                boolean offsetChanged = composer0.i(pullOffset);
                Object rememberedOffsetLambda = composer0.R();
                if (offsetChanged || rememberedOffsetLambda == empty) {
                    // The lambda holds pullOffset, so it is rebuilt only when a different
                    // pullOffset instance is passed in.
                    rememberedOffsetLambda = new ValueDrivenAction(1, pullOffset);
                    composer0.o0(rememberedOffsetLambda);
                }
                n1.r_2 indicatorModifier = x.c_2.A(
                        x.u1_2.s(x.c_2.t(alignedModifier, (ub.l_2) rememberedOffsetLambda)), 0.0F, 8, 0.0F, 0.0F, 13);
                k2.r0_2 indicatorPolicy = x.o_2.d(n1.c_2.k, false);
                int indicatorKey = Long.hashCode(composer0.T);
                androidx.compose.runtime.CompositionLocalMap indicatorLocalMap = composer0.m();
                n1.r_2 materializedIndicator = n1.a_2.c(indicatorModifier, composer0);
                composer0.i0();
                if (composer0.S) {
                    composer0.l(nodeFactory);
                } else {
                    composer0.r0();
                }
                y0.q_2.M(indicatorPolicy, setMeasurePolicy, composer0);
                y0.q_2.M(indicatorLocalMap, setLocalMap, composer0);
                r.o_2.t(indicatorKey, composer0, setCompositeKeyHash, composer0, keyHashUpdater);
                y0.q_2.M(materializedIndicator, setModifier, composer0);
                n1.r_2 canvasModifier = x.u1_2.m(companion, 20);
                // SpinAnimationBlock captures progress, indicatorColor and visible, so it is
                // rebuilt when the colour bit is 256, visible's bit is 4, or the progress check
                // reports a change; otherwise the stored block keeps drawing with the values it
                // was built with.
                boolean drawChanged = (dirty & 0x380) == 256 | visibleBits == 4 | composer0.d(progress);
                Object rememberedDraw = composer0.R();
                if (drawChanged || rememberedDraw == empty) {
                    rememberedDraw = new SpinAnimationBlock(progress, indicatorColor, visible);
                    composer0.o0(rememberedDraw);
                }
                r.p_2.a(canvasModifier, (ub.l_2) rememberedDraw, composer0, 6);
                composer0.r(true);
                composer0.r(false);
            }
            composer0.r(true);
        } else {
            composer0.Z();
        }
        y0.n1_2 updateScope = composer0.v();
        if (updateScope != null) {
            // The stored object carries the caller's original intValue rather than dirty, together
            // with the same five arguments.
            updateScope.d = new RenderDispatch(visible, action, indicatorColor, modifier2, content, intValue, 0);
        }
    }

    // endregion

    // region WordBookList Screen

    public static final void WordBookListScreen(
            n1.r_2 modifier1,
            y0.p_2 composer2,
            final int changed
    ) {
        // Reads the navigator and the dark-theme flag through composer2, collects four flows into
        // state, and keeps two remembered flags that start false: showDialogState for the dialog
        // and refreshingState for ProgressIndicator.
        composer2.g0(-1330571806);
        int dirty = changed | 6;
        n1.r_2 modifier9;
        if (composer2.W(dirty & 1, (dirty & 3) != 2)) {
            app.nav.NavStack navigator = (app.nav.NavStack) composer2.k(app.nav.NavDefaults.navState);
            boolean isDarkTheme = (Boolean) composer2.k(theme.ContentColorLocal.darkTheme);
            Object rememberedScope = composer2.R();
            y0.e_2 empty = y0.l_2.a;
            if (rememberedScope == empty) {
                rememberedScope = y0.q_2.q(composer2);
                composer2.o0(rememberedScope);
            }
            fc.y_2 coroutineScope = (fc.y_2) rememberedScope;
            y0.u0_2 wordBooksState = StateLookup.collect(app.demo.AppStoreKt.wordBooksFlow, composer2);
            androidx.compose.runtime.State learningPlansState = StateLookup.collect(app.demo.AppStoreKt.learningPlansFlow, composer2);
            androidx.compose.runtime.State supportedLanguagesState = StateLookup.collect(LanguageRepository.INSTANCE.getSupportedLanguages(), composer2);
            androidx.compose.runtime.State targetLanguageState = StateLookup.collect(LanguageRepository.INSTANCE.getTargetLanguageCodeFlow(), composer2);
            Object rememberedDialog = composer2.R();
            if (rememberedDialog == empty) {
                rememberedDialog = y0.q_2.E(Boolean.FALSE);
                composer2.o0(rememberedDialog);
            }
            y0.u0_2 showDialogState = (y0.u0_2) rememberedDialog;
            Object rememberedRefreshing = composer2.R();
            if (rememberedRefreshing == empty) {
                rememberedRefreshing = y0.q_2.E(Boolean.FALSE);
                composer2.o0(rememberedRefreshing);
            }
            y0.u0_2 refreshingState = (y0.u0_2) rememberedRefreshing;
            // Dark theme pairs ColorBlack background with ColorWhite text and ColorSand secondary
            // text; light theme pairs ColorSurfaceLight, ColorSlate and ColorMist.
            long backgroundColor = isDarkTheme ? ColorBlack : ColorSurfaceLight;
            long textColor = isDarkTheme ? ColorWhite : ColorSlate;
            long secondaryColor = isDarkTheme ? ColorSand : ColorMist;
            List wordBooksKey = (List) wordBooksState.getValue();
            List learningPlansKey = (List) learningPlansState.getValue();
            List supportedLanguagesKey = (List) supportedLanguagesState.getValue();
            String targetLanguageKey = (String) targetLanguageState.getValue();
            // The group list is recomputed only when one of the four checks on the collected
            // values reports a change or nothing is stored yet; otherwise the stored list is
            // reused as it is.
            boolean inputsChanged = composer2.g(wordBooksKey) | composer2.g(learningPlansKey)
                    | composer2.g(supportedLanguagesKey) | composer2.g(targetLanguageKey);
            Object rememberedGroups = composer2.R();
            if (inputsChanged || rememberedGroups == empty) {
                Iterable wordBooks = (List) wordBooksState.getValue();
                List learningPlans = (List) learningPlansState.getValue();
                List supportedLanguages = (List) supportedLanguagesState.getValue();
                String targetLanguageCode = (String) targetLanguageState.getValue();

                // 已启用计划中已解锁阶段关联的词书
                LinkedHashSet unlockedBookIds = new LinkedHashSet<>();
                // Only active plans count, and within them only unlocked stages with a non-null
                // wordBookId; the LinkedHashSet drops duplicate ids when several stages point at
                // the same book.
                for (app.model.LearningPlan learningPlan : (List<app.model.LearningPlan>) learningPlans) {
                    if (learningPlan.isActive) {
                        for (app.model.LearningStage learningStage : learningPlan.getStages()) {
                            if (learningStage.isUnlocked()) {
                                String wordBookId = learningStage.wordBookId;
                                if (wordBookId != null) {
                                    unlockedBookIds.add(wordBookId);
                                }
                            }
                        }
                    }
                }
                ArrayList visibleBooks = new ArrayList<>();
                for (Object item : wordBooks) {
                    app.model.WordBook wordBook = (app.model.WordBook) item;
                    // A book that is not planned is always kept; a planned book is kept only if
                    // some unlocked stage of an active plan names its id. Example: a planned book
                    // unlocked only in an inactive plan is filtered out.
                    if (!wordBook.isPlanned() ? true : unlockedBookIds.contains(wordBook.id)) {
                        visibleBooks.add(item);
                    }
                }

                // 按语言分组
                LinkedHashMap booksByLanguage = new LinkedHashMap<>();
                int size = visibleBooks.size();
                int index = 0;
                while (index < size) {
                    Object item = visibleBooks.get(index);
                    index++;
                    app.model.WordBook wordBook = (app.model.WordBook) item;
                    // Books whose tags normalize to the same key share one group; a null or empty
                    // language gives an empty key, and such a book is placed in no group.
                    String languageKey = normalizeLanguageTag(wordBook.language);
                    if (languageKey.length() != 0) {
                        // Groups are created on the first book with a given key, so the map's
                        // order follows the order of books in visibleBooks.
                        Object group = booksByLanguage.get(languageKey);
                        if (group == null) {
                            ArrayList newGroup = new ArrayList<>();
                            booksByLanguage.put(languageKey, newGroup);
                            group = newGroup;
                        }
                        ((List) group).add(wordBook);
                    }
                }

                // Each group is replaced by a new ArrayList of the list built with
                // CompositeComparator; replacing the value of an existing key is not a structural
                // change, so calling put while iterating entrySet is allowed here, but adding a
                // new key inside this loop would throw ConcurrentModificationException.
                for (Map.Entry entry : (Set<Map.Entry>) booksByLanguage.entrySet()) {
                    String key = (String) entry.getKey();
                    List languageBooks = (List) entry.getValue();
                    app.lambda.ActionDispatcher sortKey = new app.lambda.ActionDispatcher(12);
                    List sortedBooks = gb.l_2.U(languageBooks, new CompositeComparator(0, sortKey));
                    booksByLanguage.put(key, new ArrayList<>(sortedBooks));
                }

                // 目标语言排在最前
                String targetKey = normalizeLanguageTag(targetLanguageCode);
                ArrayList languageGroups = new ArrayList<>();
                // Groups follow the order of supportedLanguages, one per supported language even
                // when it has no books, in which case a fallback list is used; books whose key
                // matches no supported code were grouped above but never reach languageGroups.
                for (app.model.SupportedLanguage supportedLanguage : (List<app.model.SupportedLanguage>) supportedLanguages) {
                    String languageKey = normalizeLanguageTag(supportedLanguage.code);
                    List languageBooks = (List) booksByLanguage.get(languageKey);
                    if (languageBooks == null) {
                        languageBooks = gb.q_2.g;
                    }
                    LanguageBookGroup languageBookGroup = new LanguageBookGroup(supportedLanguage, languageBooks);
                    // Each match is inserted at index 0, so if two supported codes normalize to
                    // the target key the later one ends up first. Example: supported en, fr, de
                    // with target fr gives fr, en, de. A null target normalizes to the empty key,
                    // so nothing moves unless a supported code is also empty.
                    if (languageKey.equals(targetKey)) {
                        languageGroups.add(0, languageBookGroup);
                    } else {
                        languageGroups.add(languageBookGroup);
                    }
                }
                // Storing the list lets later passes reuse it until one of the four inputs
                // changes.
                composer2.o0(languageGroups);
                rememberedGroups = languageGroups;
            }
            List groups = (List) rememberedGroups;
            boolean wordBooksStateChanged = composer2.g(wordBooksState);
            Object rememberedLoadEffect = composer2.R();
            if (wordBooksStateChanged || rememberedLoadEffect == empty) {
                // WordBookSideEffect receives the state object itself rather than its current
                // value, and is rebuilt only when the check on that state object reports a change.
                rememberedLoadEffect = new WordBookSideEffect(wordBooksState, null, 0);
                composer2.o0(rememberedLoadEffect);
            }
            ub.p_2 loadEffect = (ub.p_2) rememberedLoadEffect;
            // The effect key is the fixed kotlin.Unit.INSTANCE, not wordBooksState; only the effect object
            // itself is rebuilt when the state object changes.
            y0.q_2.i(kotlin.Unit.INSTANCE, loadEffect, composer2);
            x.b0_2 fillMaxSize = x.u1_2.c;
            n1.r_2 rootModifier = n2.g0_2.q(r.p_2.f(fillMaxSize, backgroundColor, u1.e0_2.b), "wordbook.allWordBooks");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKey = Long.hashCode(composer2.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
            n1.r_2 materializedBox = n1.a_2.c(rootModifier, composer2);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer2.i0();
            if (composer2.S) {
                composer2.l(nodeFactory);
            } else {
                composer2.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer2);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer2);
            Integer boxedKey = compositeKey;
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer2, boxedKey, setCompositeKeyHash);
            m2.c_2 keyHashUpdater = m2.f_2.h;
            y0.q_2.I(composer2, keyHashUpdater);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedBox, setModifier, composer2);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 columnModifier = x.c_2.B(companion);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer2, 0);
            int columnKey = Long.hashCode(composer2.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer2.m();
            n1.r_2 materializedColumn = n1.a_2.c(columnModifier, composer2);
            composer2.i0();
            if (composer2.S) {
                composer2.l(nodeFactory);
            } else {
                composer2.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer2);
            y0.q_2.M(columnLocalMap, setLocalMap, composer2);
            r.o_2.t(columnKey, composer2, setCompositeKeyHash, composer2, keyHashUpdater);
            y0.q_2.M(materializedColumn, setModifier, composer2);
            // The action handed to actionButton captures navigator, so it is rebuilt when a
            // different navigator instance is read.
            boolean navigatorChanged = composer2.i(navigator);
            Object rememberedBack = composer2.R();
            if (navigatorChanged || rememberedBack == empty) {
                rememberedBack = new app.ui.ReleaseAction(navigator, 4);
                composer2.o0(rememberedBack);
            }
            // actionButton gets an empty title and that action; the content built from
            // PlanContentLambda receives secondaryColor and showDialogState.
            app.error.UpdateButtons.actionButton("", null, (ub.a_2) rememberedBack, 0L,
                    (ub.q_2) g1.k_2.d(-1929478937, new PlanContentLambda(secondaryColor, showDialogState, 1), composer2),
                    composer2, 24582, 10);
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean scopeChanged = composer2.i(coroutineScope);
            Object rememberedRefresh = composer2.R();
            if (scopeChanged || rememberedRefresh == empty) {
                // FlagOnceLauncher holds the coroutine scope and refreshingState and is rebuilt
                // when a different scope instance is seen; the refreshing value read just above is
                // what ProgressIndicator receives as visible.
                rememberedRefresh = new FlagOnceLauncher((app.coroutines.CoroutineScope) coroutineScope, (app.compose.state.MutableState2) refreshingState, 0);
                composer2.o0(rememberedRefresh);
            }
            // textColor serves as the indicator colour and is also passed into the content
            // together with groups and navigator, while fillMaxSize is the modifier for the
            // wrapping box.
            ProgressIndicator(refreshing, (ub.a_2) rememberedRefresh, textColor, fillMaxSize,
                    g1.k_2.d(-476126855, new app.ui.DispatchLambda5(textColor, groups, navigator), composer2),
                    composer2, 27648);
            composer2.r(true);
            boolean dialogVisible = (Boolean) showDialogState.getValue();
            Object rememberedDismiss = composer2.R();
            if (rememberedDismiss == empty) {
                // The dismiss action is stored once and never rebuilt, which holds up because
                // showDialogState is itself stored once above and stays the same instance.
                rememberedDismiss = new StateUpdateAction(showDialogState, 11);
                composer2.o0(rememberedDismiss);
            }
            // CountedCard takes the dialog flag's current value and the dismiss action; its
            // content, ScreenContent, receives the same showDialogState object.
            app.error.PatternComposables.CountedCard(dialogVisible, (ub.a_2) rememberedDismiss, null,
                    app.error.SwitchDefaults.standard, true,
                    g1.k_2.d(821959923, new app.ui.ScreenContent(showDialogState, 7), composer2),
                    composer2, 224304, 4);
            composer2.r(true);
            // After a full run the stored object gets the default modifier rather than modifier1;
            // when this pass is skipped it gets modifier1 unchanged.
            modifier9 = companion;
        } else {
            composer2.Z();
            modifier9 = modifier1;
        }
        y0.n1_2 updateScope = composer2.v();
        if (updateScope != null) {
            updateScope.d = new app.ui.IndexedInvoker(modifier9, changed, 6);
        }
    }

    // endregion

    // region Per-Language Section Components

    public static final void EmptyWordBookState(final n1.r_2 modifier1, final y0.p_2 composer2, final int changed) {
        // Draws a box from the caller's modifier whose background comes from IconDrawer with the
        // theme's card colour, padded vertically, holding a horizontally centred column with the
        // localized allWordbooks.empty message.
        composer2.g0(-1386286740);
        int dirty = changed | (composer2.g(modifier1) ? 4 : 2);
        if (composer2.W(dirty & 1, (dirty & 3) != 2)) {
            long cardColor = ColorSchemesKt.cardBackground(composer2);
            n1.r_2 filledModifier = x.u1_2.e(modifier1, 1.0F);
            // IconDrawer captures cardColor, so it is rebuilt only when the check on that colour
            // reports a change or nothing is stored yet.
            boolean colorChanged = composer2.f(cardColor);
            Object rememberedDraw = composer2.R();
            if (colorChanged || rememberedDraw == y0.l_2.a) {
                rememberedDraw = new app.study.IconDrawer(1, cardColor);
                composer2.o0(rememberedDraw);
            }
            n1.r_2 boxModifier = x.c_2.y(r1.h_2.e(filledModifier, (ub.l_2) rememberedDraw), 0.0F,
                    theme.Dimens.verticalPadding, 1);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
            int compositeKey = Long.hashCode(composer2.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
            n1.r_2 materializedBox = n1.a_2.c(boxModifier, composer2);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer2.i0();
            if (composer2.S) {
                composer2.l(nodeFactory);
            } else {
                composer2.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer2);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer2);
            Integer boxedKey = compositeKey;
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer2, boxedKey, setCompositeKeyHash);
            m2.c_2 keyHashUpdater = m2.f_2.h;
            y0.q_2.I(composer2, keyHashUpdater);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedBox, setModifier, composer2);
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.m0_2 topArrangement = x.i_2.a;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(theme.Dimens.itemSpacing), centerHorizontally, composer2, 54);
            int columnKey = Long.hashCode(composer2.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer2.m();
            n1.r_2 materializedColumn = n1.a_2.c(n1.o_2.b, composer2);
            composer2.i0();
            if (composer2.S) {
                composer2.l(nodeFactory);
            } else {
                composer2.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer2);
            y0.q_2.M(columnLocalMap, setLocalMap, composer2);
            r.o_2.t(columnKey, composer2, setCompositeKeyHash, composer2, keyHashUpdater);
            y0.q_2.M(materializedColumn, setModifier, composer2);
            // The message is looked up by key each time this branch runs and drawn in the
            // secondary text colour with the body style.
            String message = LocalizedStrings.get("allWordbooks.empty");
            x2.o0_2 textStyle = (x2.o0_2) theme.TextStyles.body();
            v0.k1.a(message, null, ColorSchemesKt.secondaryText(composer2), 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
            composer2.r(true);
            composer2.r(true);
        } else {
            composer2.Z();
        }
        y0.n1_2 updateScope = composer2.v();
        if (updateScope != null) {
            updateScope.d = new app.ui.IndexedInvoker(modifier1, changed, 5);
        }
    }

    public static final void LanguageSection(
            app.model.SupportedLanguage supportedLanguage,
            List books,
            long textColor,
            ub.l_2 onBookClick,
            y0.p_2 composer,
            int changed
    ) {
        // Renders one language group: a header row with a per-code marker string and the language
        // name, followed by either EmptyWordBookState or an adaptive lazy list of the books.
        composer.g0(956043870);
        // Bits per argument: supportedLanguage adds 4 or 2, books 32 or 16, textColor 256 or 128,
        // onBookClick 2048 or 1024; dirty & 0x380 later forwards textColor's bits to the name
        // text, and (dirty & 0x1c00) == 2048 detects onBookClick.
        int dirty = changed | (composer.g(supportedLanguage) ? 4 : 2) | (composer.i(books) ? 32 : 16)
                | (composer.f(textColor) ? 256 : 128) | (composer.i(onBookClick) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(16), n1.c_2.s, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 materializedColumn = n1.a_2.c(companion, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            Integer boxedKey = compositeKey;
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, boxedKey, setCompositeKeyHash);
            m2.c_2 keyHashUpdater = m2.f_2.h;
            y0.q_2.I(composer, keyHashUpdater);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materializedColumn, setModifier, composer);
            n1.r_2 headerModifier = x.c_2.y(companion, SpacingProvider.horizontalPadding(composer), 0.0F, 2);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(8), n1.c_2.q, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.m();
            n1.r_2 materializedRow = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocalMap, setLocalMap, composer);
            r.o_2.t(rowKey, composer, setCompositeKeyHash, composer, keyHashUpdater);
            y0.q_2.M(materializedRow, setModifier, composer);
            String flag;
            // Matches the raw code, not normalizeLanguageTag's output, so codes such as en-US or
            // EN fall to the default string; a null code throws NullPointerException, as any
            // switch on a null String does.
            switch (supportedLanguage.code) {
                case "de":
                    flag = "\ud83c\udde9\ud83c\uddea";
                    break;
                case "en":
                    flag = "\ud83c\uddfa\ud83c\uddf8";
                    break;
                case "es":
                    flag = "\ud83c\uddea\ud83c\uddf8";
                    break;
                case "fr":
                    flag = "\ud83c\uddeb\ud83c\uddf7";
                    break;
                case "it":
                    flag = "\ud83c\uddee\ud83c\uddf9";
                    break;
                case "ja":
                    flag = "\ud83c\uddef\ud83c\uddf5";
                    break;
                case "ko":
                    flag = "\ud83c\uddf0\ud83c\uddf7";
                    break;
                case "ru":
                    flag = "\ud83c\uddf7\ud83c\uddfa";
                    break;
                case "zh":
                    flag = "\ud83c\udde8\ud83c\uddf3";
                    break;
                case "yue":
                    flag = "\ud83c\udded\ud83c\uddf0";
                    break;
                default:
                    flag = "\ud83c\udf10";
                    break;
            }
            // The marker string is drawn at 18 sp with a 0 colour argument, while the language
            // name below uses textColor at 16 sp.
            v0.k1.a(flag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new x2.o0_2(0L, TextSizes.sp(18), null, null, 0L, null, 0, 0L, null, 0, 16777213), composer, 0,
                    12582912, 131070);
            v0.k1.a(supportedLanguage.getName(), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null,
                    new x2.o0_2(0L, TextSizes.sp(16), b3.k_2.m, null, 0L, null, 0, 0L, null, 0, 16777209), composer,
                    dirty & 0x380, 12582912, 131066);
            composer.r(true);
            // An empty books list shows EmptyWordBookState with the same horizontal padding as the
            // header, in place of the list.
            if (books.isEmpty()) {
                composer.f0(-385956926);
                EmptyWordBookState(x.c_2.y(companion, SpacingProvider.horizontalPadding(composer), 0.0F, 2), composer, 0);
                composer.r(false);
            } else {
                composer.f0(-385782396);
                n1.r_2 listModifier = x.u1_2.e(companion, 1.0F);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemArrangement = x.i_2.g(ResourceStringProvider.adaptiveDp(16, 12, null, composer, 3126, 4));
                x.k1 contentPadding = x.c_2.d(SpacingProvider.horizontalPadding(composer), 2);
                // BookListContent captures books and onBookClick, so it is rebuilt when either
                // changes; the onBookClick part reuses its bit from dirty instead of checking it
                // again.
                boolean contentChanged = composer.i(books) | (dirty & 0x1c00) == 2048;
                Object rememberedContent = composer.R();
                if (contentChanged || rememberedContent == y0.l_2.a) {
                    rememberedContent = new lambdas.BookListContent(15, books, onBookClick);
                    composer.o0(rememberedContent);
                }
                design.AdaptiveLists.AdaptiveLazyColumn(listModifier, null, contentPadding, itemArrangement, null,
                        null, false, null, (ub.l_2) rememberedContent, composer, 6);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 updateScope = composer.v();
        if (updateScope != null) {
            // The stored object keeps the caller's original changed value rather than dirty, with
            // the same four data arguments.
            updateScope.d = new LanguageSectionRestart(supportedLanguage, books, textColor, onBookClick, changed);
        }
    }

    // endregion

    // region Helpers

    /**
     * 归一化语言标签，只保留主语言部分
     * zh_CN → zh, en-US → en, yue → yue
     */
    public static final String normalizeLanguageTag(final String str) {
        String lower;
        if (str != null) {
            lower = cc.j_2.V(str).toString().toLowerCase(Locale.ROOT);
        } else {
            lower = null;
        }
        // Null input and an empty result both give the empty string, which WordBookListScreen
        // treats as having no language and skips.
        if (lower == null) {
            lower = "";
        }
        if (lower.length() == 0) {
            return "";
        }

        // 下划线转横线
        String normalized = cc.q_2.m(lower, "_", "-");
        // 主语言部分（如 zh-cn → zh）
        String primary = (String) gb.l_2.B(cc.j_2.P(normalized, new String[]{"-"}));
        // A null primary part falls back to the whole normalized tag instead of returning null, so
        // callers that compare keys with equals do not receive null from this path.
        if (primary == null) {
            return normalized;
        }
        return primary;
    }

    // endregion
}
