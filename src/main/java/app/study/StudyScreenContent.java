/*
 * Three-argument content callback that draws the study screen inside a box scope using the Compose
 * runtime. It sizes the card area from the box constraints, toolbar height and insets, and caches
 * a CardGeometry built from window insets and layout direction. While sentences exist and no
 * generation is running, it emits a pager node with the word pager, word segments and first-page
 * tips. It then always emits the toolbar and the optional guide, overlay, error content, animated
 * panels, summary, banner and action sheet. Each callback object is stored in a composer slot, and
 * most are rebuilt only when the session check reports a change.
 */
package app.study;

import app.actions.StateCallback;
import app.compat.AnimationUtils;
import app.compat.LocalizedStrings;
import app.compat.RangeUtils;
import app.compat.TextSizes;
import app.demo.AppStoreKt;
import app.error.FailureKind;
import app.dictionary.DetailScreenCalls;
import app.error.ErrorContentKt;
import app.sheets.StateSheetContent;
import com.evvetec.app.model.SwipePreference;

import java.util.List;
import java.util.WeakHashMap;

public final class StudyScreenContent implements ub.q_2 {
    /**
     * Added to the toolbar height to get contentTop, the y position where content below the
     * toolbar starts.
     */
    public final float topInset;
    /**
     * Subtracted from the space left under contentTop when computing cardHeight, and passed to
     * WordSegments.
     */
    public final float bottomInset;
    public final StudySession2 session;
    public final float segmentSpacing;
    /**
     * Passed raw to ErrorContent, and wrapped in a TrackingAction for the toolbar.
     */
    public final ub.a_2 onBack;
    /**
     * Shared by both WordRowContent instances, for the page content and the advanced word row.
     */
    public final String contentTag;
    public final fc.y_2 scope;
    /**
     * This field and the two after it are only forwarded to PhraseListContent for the summary.
     */
    public final boolean summaryEnabled;
    public final List summaryItems;
    public final boolean summaryExpanded;

    public StudyScreenContent(float topInset, float bottomInset, StudySession2 session, float segmentSpacing, ub.a_2 onBack, String contentTag, fc.y_2 scope, boolean summaryEnabled, List summaryItems, boolean summaryExpanded) {
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.session = session;
        this.segmentSpacing = segmentSpacing;
        this.onBack = onBack;
        this.contentTag = contentTag;
        this.scope = scope;
        this.summaryEnabled = summaryEnabled;
        this.summaryItems = summaryItems;
        this.summaryExpanded = summaryExpanded;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        StudySession2 session = this.session;
        boolean tutorial = session.isTutorial;
        y0.e1_2 showTapScreenTip = session.showTapScreenTip;
        y0.e1_2 showTapWordTip = session.showTapWordTip;
        x.t_2 boxScope = (x.t_2) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        n1.j_2 contentAlignment = n1.c_2.h;
        boxScope.getClass();
        // If bits 1 and 2 of changed are unset, they are filled from composer.g(boxScope): 4 when
        // it returns true, 2 otherwise. For example, changed 0 with g true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.g(boxScope) ? 4 : 2;
        }
        // The masked value decides the second argument: changed & 0x13 equal to 18 gives false.
        // With changed 4, the mask gives 4, so true is passed. When W returns false, the else
        // branch only calls composer.Z().
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = boxScope.c();
            float maxHeight = boxScope.b();
            float toolbarHeight = StudyScreenKt.getToolbarHeight();
            float topInset = this.topInset;
            // Example: topInset 24 and toolbar height 56 give contentTop 80.
            float contentTop = topInset + toolbarHeight;
            float bottomInset = this.bottomInset;
            // cardHeight = maxHeight - contentTop - bottomInset, floored at 0. For example, 700 -
            // 80 - 20 = 600, while maxHeight 90 gives -10, which is raised to 0.
            float cardHeight = RangeUtils.coerceAtLeast(new j3.f_2(maxHeight - contentTop - bottomInset), new j3.f_2(0)).g;
            i3.i_2 style = StudyCardRenderer.style;
            j3.c_2 density = (j3.c_2) composer.k(n2.g1_2.h);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.k(n2.g1_2.n);
            WeakHashMap insetsCache = x.f2_2.w;
            // The four inset sides are read from this object. Left and right also take
            // layoutDirection, so they are resolved for the current direction.
            x.y1_2 insets = x.m0_2.e(composer).l;
            float insetTop = density.w0(insets.c(density));
            float insetBottom = density.w0(insets.a(density));
            float insetLeft = density.w0(insets.b(density, layoutDirection));
            float insetRight = density.w0(insets.d(density, layoutDirection));
            boolean isRtl = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl;
            // Non-short-circuit | keeps all seven composer.d and composer.h calls running on every
            // pass. With || the later calls would be skipped as soon as one returned true.
            boolean geometryChanged = composer.d(maxWidth) | composer.d(maxHeight) | composer.d(insetTop) | composer.d(insetBottom) | composer.d(insetLeft) | composer.d(insetRight) | composer.h(isRtl);
            Object geometrySlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (geometryChanged || geometrySlot == empty) {
                // Height excludes both vertical insets: maxHeight 800, top 40 and bottom 30 give
                // 730. In RTL the left and right insets are swapped, so the fifth argument is
                // always the start-side inset; for example, left 10 and right 0 become (0, 10) in
                // RTL.
                CardGeometry created = new CardGeometry(maxWidth, maxHeight - insetTop - insetBottom, insetTop, insetBottom, isRtl ? insetRight : insetLeft, isRtl ? insetLeft : insetRight);
                composer.o0(created);
                geometrySlot = created;
            }
            CardGeometry cardGeometry = (CardGeometry) geometrySlot;
            androidx.compose.runtime.snapshots.SnapshotStateList sentences = session.sentences;
            y0.b1_2 currentIndex = session.currentIndex;
            boolean noSentences = sentences.isEmpty();
            n1.o_2 baseModifier = n1.o_2.b;
            // The pager branch runs only with sentences present and no generation running. Every
            // branch in this method opens a group with its own f0 key and closes it with r(false),
            // even when empty, so both paths make matching calls.
            if (!noSentences && !session.isGenerating()) {
                composer.f0(-636172077);
                x.b0_2 fillMaxSize = x.u1_2.c;
                // Example: in a tutorial at step 5 that is not finished this is true; at step 7,
                // or outside a tutorial, it is false.
                boolean dragEnabled = tutorial && !session.isFinished() && tutorial && session.tutorialStep().stepNumber < 7;
                boolean dragChanged = composer.i(session);
                Object dragSlot = composer.R();
                // Slot pattern used throughout: the stored callback is reused unless
                // composer.i(session) is true or the slot still holds the empty marker.
                if (dragChanged || dragSlot == empty) {
                    dragSlot = new ViewModelAction(session, 0);
                    composer.o0(dragSlot);
                }
                ub.a_2 onDrag = (ub.a_2) dragSlot;
                // dragEnabled is passed both as a key and into the handler, so the modifier
                // changes together with the flag.
                n1.r_2 pagerModifier = h2.g0_2.a(fillMaxSize, dragEnabled, new DragGestureHandler(onDrag, dragEnabled));
                k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
                int compositeHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                n1.r_2 materializedModifier = n1.a_2.c(pagerModifier, composer);
                m2.g_2.c.getClass();
                m2.e_2 nodeConstructor = m2.f_2.b;
                // Opens the pager's layout node: when composer.S is true the node is created with
                // nodeConstructor, otherwise r0 is called. The measure policy, locals, composite
                // hash and modifier are then set in that order; composer.r(true) further down
                // closes the node.
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                m2.d_2 setMeasurePolicy = m2.f_2.f;
                y0.q_2.M(measurePolicy, setMeasurePolicy, composer);
                m2.d_2 setLocalMap = m2.f_2.e;
                y0.q_2.M(localMap, setLocalMap, composer);
                Integer hashKey = compositeHash;
                m2.d_2 setCompositeHash = m2.f_2.g;
                y0.q_2.y(composer, hashKey, setCompositeHash);
                m2.c_2 applyCompositeHash = m2.f_2.h;
                y0.q_2.I(composer, applyCompositeHash);
                m2.d_2 setModifier = m2.f_2.d;
                y0.q_2.M(materializedModifier, setModifier, composer);
                // Size and index are read now and passed as plain ints, so the pager gets the
                // values of this pass.
                int size = sentences.size();
                int index = currentIndex.g();
                boolean pageChanged = composer.i(session);
                Object pageSlot = composer.R();
                if (pageChanged || pageSlot == empty) {
                    pageSlot = new StudyViewAction(session, 1);
                    composer.o0(pageSlot);
                }
                ub.l_2 onPageChanged = (ub.l_2) pageSlot;
                String contentTag = this.contentTag;
                // The page and the advanced mode's example are the same card (WordRowContent: StudyScreenKt.WordCard);
                // app.ui.ContentLambda, R8's name for both, is in the build the language step's chips (a Function3).
                g1.e_2 pageContent = g1.k_2.d(2050751978, new WordRowContent(session, cardGeometry, contentTag), composer);
                ub.l_2 onWordTapped;
                // isAdvancedMode is checked separately for the tap callback, the word row and the
                // selection callback; outside advanced mode all three are null.
                if (StudySession2.isAdvancedMode()) {
                    composer.f0(-1739147238);
                    boolean tapChanged = composer.i(session);
                    Object tapSlot = composer.R();
                    if (tapChanged || tapSlot == empty) {
                        tapSlot = new StudyViewAction(session, 2);
                        composer.o0(tapSlot);
                    }
                    onWordTapped = (ub.l_2) tapSlot;
                    composer.r(false);
                } else {
                    composer.f0(-1739047418);
                    composer.r(false);
                    onWordTapped = null;
                }
                g1.e_2 wordRow;
                if (StudySession2.isAdvancedMode()) {
                    composer.f0(-1738896138);
                    // Same WordRowContent arguments as pageContent but a different key, so it is
                    // held as a separate lambda.
                    wordRow = g1.k_2.d(55711941, new WordRowContent(session, cardGeometry, contentTag), composer);
                    composer.r(false);
                } else {
                    composer.f0(-1738454202);
                    composer.r(false);
                    wordRow = null;
                }
                boolean syncChanged = composer.i(session);
                Object syncSlot = composer.R();
                // The sync callback is built in every mode, unlike the advanced-only callbacks.
                if (syncChanged || syncSlot == empty) {
                    syncSlot = new ListSyncCallback(session);
                    composer.o0(syncSlot);
                }
                ub.p_2 onSync = (ub.p_2) syncSlot;
                ub.l_2 onWordSelected;
                if (StudySession2.isAdvancedMode()) {
                    composer.f0(-1738147953);
                    boolean selectChanged = composer.i(session);
                    Object selectSlot = composer.R();
                    if (selectChanged || selectSlot == empty) {
                        selectSlot = new StudyViewAction(session, 3);
                        composer.o0(selectSlot);
                    }
                    onWordSelected = (ub.l_2) selectSlot;
                    composer.r(false);
                } else {
                    composer.f0(-1738037562);
                    composer.r(false);
                    onWordSelected = null;
                }
                boolean exampleChanged = composer.i(session);
                Object exampleSlot = composer.R();
                if (exampleChanged || exampleSlot == empty) {
                    // The int argument of StudyViewAction and ViewModelAction picks the action.
                    // Example, next, previous and replay use codes 4, 1, 3 and 2, each stored in
                    // its own slot.
                    exampleSlot = new StudyViewAction(session, 4);
                    composer.o0(exampleSlot);
                }
                ub.l_2 onExample = (ub.l_2) exampleSlot;
                boolean nextChanged = composer.i(session);
                Object nextSlot = composer.R();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new ViewModelAction(session, 1);
                    composer.o0(nextSlot);
                }
                ub.a_2 onNext = (ub.a_2) nextSlot;
                boolean previousChanged = composer.i(session);
                Object previousSlot = composer.R();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new ViewModelAction(session, 3);
                    composer.o0(previousSlot);
                }
                ub.a_2 onPrevious = (ub.a_2) previousSlot;
                boolean replayChanged = composer.i(session);
                Object replaySlot = composer.R();
                if (replayChanged || replaySlot == empty) {
                    replaySlot = new ViewModelAction(session, 2);
                    composer.o0(replaySlot);
                }
                ub.a_2 onReplay = (ub.a_2) replaySlot;
                boolean pagerEnabled = session.isPagerEnabled();
                SwipePreference swipePref;
                // Checks run in order: the sideways-examples tutorial step forces horizontal even
                // in advanced mode; otherwise advanced mode allows both; otherwise the user's
                // stored setting applies.
                if (tutorial && session.tutorialStep() == ExerciseStep.swipeSidewaysExamples) {
                    swipePref = SwipePreference.horizontal;
                } else if (StudySession2.isAdvancedMode()) {
                    swipePref = SwipePreference.both;
                } else {
                    Object store = app.demo.AppStore.INSTANCE;
                    swipePref = AppStoreKt.getUserSettings().getSwipePreferenceValue();
                }
                boolean verticalSwipeAllowed;
                // Example: a tutorial at step 5 blocks vertical swipes, step 6 allows them, and
                // outside a tutorial they are always allowed.
                if (tutorial && session.tutorialStep().stepNumber < 6) {
                    verticalSwipeAllowed = false;
                } else {
                    verticalSwipeAllowed = true;
                }
                // Receives all callbacks built above, with null for the advanced-only ones outside
                // advanced mode.
                StudyScreens.WordPager(size, index, onPageChanged, pageContent, null, onWordTapped, wordRow, onSync, onWordSelected, onExample, onNext, onPrevious, onReplay, pagerEnabled, swipePref, verticalSwipeAllowed, composer, 3072);
                // Closes the layout node opened before the pager.
                composer.r(true);
                // Segments and tips are drawn only once content is ready and the session is not
                // finished.
                if (session.isContentReady() && !session.isFinished()) {
                    composer.f0(-632730085);
                    // changed & 0xe forwards only the box-scope bits set at the start of this
                    // method.
                    StudyScreenKt.WordSegments(boxScope, session, maxHeight, contentTop, cardHeight, bottomInset, this.segmentSpacing, composer, changed & 0xe);
                    boolean guideVisible = session.isGuideVisible();
                    boolean enteringSettlement = session.isEnteringSettlement();
                    x.s_2 boxScopeInstance = x.s_2.a;
                    if (enteringSettlement) {
                        composer.f0(-632236007);
                        String text = LocalizedStrings.getString("study.enteringSettlement");
                        long fontSize = TextSizes.sp(13);
                        long color = AnimationUtils.lightOrDark(u1.u_2.c(0.3F, u1.e0_2.d(4282137667L)),
                                u1.u_2.c(0.3F, u1.e0_2.d(4293651445L)), composer);
                        // Top padding is contentTop + 25 - 9; contentTop 80 gives 96.
                        v0.k1.a(text, x.c_2.v(boxScopeInstance.a(baseModifier, contentAlignment), 0.0F, contentTop + 25 - 9, 1), color, fontSize, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                        composer.r(false);
                    } else {
                        composer.f0(-631877957);
                        composer.r(false);
                    }
                    // The tap hint is shown only on the first page, while showTapHint is set and
                    // the guide is hidden.
                    if (currentIndex.g() == 0 && session.showTapHint.getValue() && !guideVisible) {
                        composer.f0(-631586278);
                        o.z_2.d(true, boxScopeInstance.a(baseModifier, contentAlignment), o.q0_2.b(null, 3), o.q0_2.c(null, 3), null,
                                g1.k_2.d(2026686439, new LongPressTip(contentTop, session), composer), composer, 200070, 16);
                        composer.r(false);
                    } else {
                        composer.f0(-630816517);
                        composer.r(false);
                    }
                    // The tip column needs the first page, at least one tip flag and no guide, so
                    // tipCount below is 1 or 2 here.
                    if (currentIndex.g() == 0 && ((Boolean) showTapWordTip.getValue() || (Boolean) showTapScreenTip.getValue()) && !guideVisible) {
                        composer.f0(-630541361);
                        // Example with both tips and cardHeight 600, contentTop 80: tipCount 2,
                        // column height 2*18 + 6 = 42, top 0.75*600 + 80 - 21 = 509.
                        int tapWordCount = ((Boolean) showTapWordTip.getValue()).booleanValue() ? 1 : 0;
                        int tipCount = (((Boolean) showTapScreenTip.getValue()).booleanValue() ? 1 : 0) + tapWordCount;
                        // Centre the tip column (18 per tip, 6 between tips) at three quarters of the card height
                        n1.r_2 tipsModifier = x.c_2.v(boxScopeInstance.a(baseModifier, contentAlignment), 0.0F,
                                0.75F * cardHeight + contentTop - (float) ((tipCount - 1) * 6 + tipCount * 18) / 2, 1);
                        x.v_2 columnPolicy = x.u_2.a(x.i_2.g(6), n1.c_2.t, composer, 54);
                        int columnHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
                        // Builds a second layout node for the tip column with the same constructor
                        // and setters as the pager node.
                        n1.r_2 columnModifier = n1.a_2.c(tipsModifier, composer);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
                        y0.q_2.M(columnLocalMap, setLocalMap, composer);
                        r.o_2.t(columnHash, composer, setCompositeHash, composer, applyCompositeHash);
                        y0.q_2.M(columnModifier, setModifier, composer);
                        // The tap-word tip always comes first in the column when both flags are
                        // set.
                        if ((Boolean) showTapWordTip.getValue()) {
                            composer.f0(-2053964502);
                            String text = LocalizedStrings.getString("study.tapWordTip");
                            long fontSize = TextSizes.sp(13);
                            v0.k1.a(text, null,
                                    AnimationUtils.lightOrDark(u1.u_2.c(0.3F, u1.e0_2.d(4282137667L)),
                                    u1.u_2.c(0.3F, u1.e0_2.d(4293651445L)), composer), fontSize, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.r(false);
                        } else {
                            composer.f0(-2053736900);
                            composer.r(false);
                        }
                        if ((Boolean) showTapScreenTip.getValue()) {
                            composer.f0(-2053646008);
                            String text = LocalizedStrings.getString("study.tapScreenTip");
                            long fontSize = TextSizes.sp(13);
                            v0.k1.a(text, null,
                                    AnimationUtils.lightOrDark(u1.u_2.c(0.3F, u1.e0_2.d(4282137667L)),
                                    u1.u_2.c(0.3F, u1.e0_2.d(4293651445L)), composer), fontSize, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.r(false);
                        } else {
                            composer.f0(-2053416484);
                            composer.r(false);
                        }
                        // Closes the column node, then its group.
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(-629268997);
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    composer.f0(-629255109);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(-629245189);
                composer.r(false);
            }
            ub.a_2 onBack = this.onBack;
            boolean backChanged = composer.g(onBack);
            Object backSlot = composer.R();
            // Keyed on onBack via composer.g rather than on the session, so the tracking wrapper
            // changes only when the back callback changes.
            if (backChanged || backSlot == empty) {
                backSlot = new TrackingAction((ub.Function0) onBack, 8);
                composer.o0(backSlot);
            }
            // The toolbar is emitted on every pass, whichever branch ran above.
            StudyScreenKt.StudyToolbar(session, topInset, (ub.a_2) backSlot, composer, 0);
            if (session.isGuideVisible()) {
                composer.f0(-628762271);
                StudyScreenKt.StudyGuide(session, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-628706533);
                composer.r(false);
            }
            // && binds before ||: the overlay shows while generating, or when content is not ready
            // but sentences exist.
            if (session.isGenerating() || !session.isContentReady() && !sentences.isEmpty()) {
                composer.f0(-628460703);
                StudyScreenKt.StudyOverlay(session, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-628404965);
                composer.r(false);
            }
            // Exactly the case the pager branch excludes when the list is empty: no sentences and
            // no generation running.
            if (sentences.isEmpty() && !session.isGenerating()) {
                composer.f0(-628193359);
                String title = LocalizedStrings.getString("error.generate.sentence.title");
                String backLabel = LocalizedStrings.getString("common.back");
                x.b0_2 fillMaxSize = x.u1_2.c;
                boolean retryChanged = composer.i(session);
                Object retrySlot = composer.R();
                if (retryChanged || retrySlot == empty) {
                    // Retry is a BackgroundTask over the session; the null and 0 are its other
                    // constructor arguments.
                    retrySlot = new BackgroundTask(session, null, 0);
                    composer.o0(retrySlot);
                }
                ub.l_2 onRetry = (ub.l_2) retrySlot;
                // Back here uses the raw onBack, not the tracking wrapper given to the toolbar.
                ErrorContentKt.ErrorContent("study_sentences", fillMaxSize, FailureKind.Generate, title, null, onRetry, backLabel, onBack, false, composer, 438, 560);
                composer.r(false);
            } else {
                composer.f0(-627804805);
                composer.r(false);
            }
            boolean primaryPanelVisible = session.primaryPanelVisible.getValue();
            p.s_2 easing = p.x_2.c;
            // Both panels use the same easing and 300-valued specs for showing and hiding; they
            // differ only in their flag and ItemAction code.
            o.z_2.d(primaryPanelVisible, null, o.q0_2.b(p.d_2.p(300, 0, easing, 2), 2), o.q0_2.c(p.d_2.p(300, 0, easing, 2), 2), null,
                    g1.k_2.d(1129323039, new ItemAction(session, 0), composer), composer, 196608, 18);
            o.z_2.d(session.secondaryPanelVisible.getValue(), null, o.q0_2.b(p.d_2.p(300, 0, easing, 2), 2),
                    o.q0_2.c(p.d_2.p(300, 0, easing, 2), 2), null, g1.k_2.d(-1578940394, new ItemAction(session, 1), composer), composer, 196608, 18);
            // The summary needs both a finished session and summaryVisible, so setting
            // summaryVisible early shows nothing.
            o.z_2.d(session.isFinished() && session.summaryVisible.getValue(), null, o.q0_2.b(null, 3),
                    o.q0_2.c(p.d_2.p(300, 0, p.x_2.a, 2), 2), null,
                    g1.k_2.d(-293877865, new PhraseListContent(session, scope, summaryEnabled, summaryItems, summaryExpanded), composer), composer, 196992, 18);
            boolean bannerVisible = session.bannerVisible.getValue();
            n1.r_2 bannerModifier = boxScope.a(baseModifier, contentAlignment);
            androidx.compose.animation.core.TweenSpec enterSpec = p.d_2.p(250, 0, easing, 2);
            Object enterSlot = composer.R();
            // No change check here: the MappingFunction objects for enter and exit are created on
            // the first pass only and reused after that.
            if (enterSlot == empty) {
                enterSlot = new MappingFunction(5);
                composer.o0(enterSlot);
            }
            o.v0_2 enterTransition = o.q0_2.h(enterSpec, (ub.l_2) enterSlot).a(o.q0_2.b(p.d_2.p(250, 0, easing, 2), 2));
            androidx.compose.animation.core.TweenSpec exitSpec = p.d_2.p(250, 0, easing, 2);
            Object exitSlot = composer.R();
            if (exitSlot == empty) {
                exitSlot = new MappingFunction(6);
                composer.o0(exitSlot);
            }
            o.z_2.d(bannerVisible, bannerModifier, enterTransition, o.q0_2.j(exitSpec, (ub.l_2) exitSlot).a(o.q0_2.c(p.d_2.p(250, 0, easing, 2), 2)), null,
                    g1.k_2.d(991184664, new NewWordLimitBanner(contentTop), composer), composer, 196608, 16);
            UiState dialogValue = session.dialogState.getValue();
            LoadedUiState loadedUiState = dialogValue instanceof LoadedUiState ? (LoadedUiState) dialogValue : null;
            Object selectionSlot = composer.R();
            // Slot created once with null and never reset by this code.
            if (selectionSlot == empty) {
                selectionSlot = y0.q_2.E(null);
                composer.o0(selectionSlot);
            }
            y0.u0_2 selection = (y0.u0_2) selectionSlot;
            if (loadedUiState != null) {
                // Only written while dialogState is a LoadedUiState, so selection keeps the last
                // loaded content after the dialog state changes and the sheet turns invisible.
                selection.setValue(loadedUiState.content);
            }
            boolean sheetVisible = loadedUiState != null;
            boolean dismissChanged = composer.i(session);
            Object dismissSlot = composer.R();
            if (dismissChanged || dismissSlot == empty) {
                // Dismiss and sheet content both get the selection state and the session, so they
                // see the same value.
                dismissSlot = new StateCallback(14, selection, session);
                composer.o0(dismissSlot);
            }
            // The sheet is visible exactly when the dialog state is a LoadedUiState.
            DetailScreenCalls.actionSheet(sheetVisible, (ub.a_2) dismissSlot, null, g1.k_2.d(-2015553506, new StateSheetContent(6, selection, session), composer), composer, 3072);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
