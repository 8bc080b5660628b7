/*
 * Builds a four-tab main screen with Jetpack Compose: a full-screen box that keeps the selected
 * tab page and every previously visited one composed, a tab bar at the bottom, and three dialogs
 * driven by boolean state. MainTabs owns the selected index, the visited-index set and a per-tab
 * map of requests that hide the bar. It hands each page a toggle listener and a bottom padding
 * through MainTabLocals. TabRow shares one graphics layer with the content box and draws a
 * TabButton per tab. Its bounds flow back through a callback built on sizeState, which the content
 * box's draw block also captures. toggleTab sets the selection and marks an index visited in one
 * step.
 */
package app.nav;

import app.study.PhraseStateEffect;
import app.study.StartupTaskCoroutine;
import app.study.TabClickAction;
import app.study.TabPageLayer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.compat.LocalizedStrings;
import app.compat.SetUtils;
import app.compat.TextSizes;
import app.compat.BackgroundKt;

import app.lessons.StateLookup;

import app.service.AppUpdateEntry;
import app.service.NotificationPermissions;
import app.service.FirstStudyOnboardingPhase;
import app.service.FirstStudyOnboardingState;
import app.service.AppUpdater;

import app.actions.PhraseAction;
import app.common.HashUtils;
import app.data.DialogState;
import app.dictionary.DictionaryWorker;
import app.data.TabRowSizeUpdater;
import app.error.AlertButton;
import app.error.AppAlertDialogKt;
import app.error.ButtonStyle;
import app.dialogs.ContentColorLocal;
import app.error.PatternComposables;
import app.theme.AppIcons;
import app.theme.DefaultIcons;
import app.theme.ThemeLocals;
import app.views.ScopeHolder;
import app.nav.NotificationPrimeJob;
import app.ui.ScreenContent;

/**
 * Holds the tab list and the size, padding, easing and background constants. All are assigned once
 * in the static initializer below and read by the composables in this class.
 */
public abstract class MainTabsKt {
    /**
     * Four TabItem entries with indices 0 to 3 in display order. MainTabs and TabRow both iterate
     * this list, and index 3 is the one given the update badge.
     */
    public static final List tabs;
    public static final float tabBarBottomPadding;
    public static final float tabBarHeight;
    public static final float tabBarShadowElevation;
    public static final float tabBarPadding;
    public static final float tabIndicatorInset;
    public static final float tabMinWidth;
    public static final float tabVerticalPadding;
    public static final float tabHorizontalPadding;
    public static final float tabContentSpacing;
    public static final float tabIconSize;
    public static final float tabSmallGap;
    public static final float tabBarElevation;
    /**
     * Curve shared by the pill and content color animations in TabButton, each of which runs for
     * 150 with it.
     */
    public static final p.s_2 easing;
    /**
     * Root background for the light theme. darkBackground replaces it while ThemeLocals.darkTheme
     * is true.
     */
    public static final long lightBackground;
    public static final long darkBackground;

    static {
        androidx.compose.ui.graphics.vector.ImageVector learnIcon = AppIcons.learnTab();
        TabItem learnTab = new TabItem(0, learnIcon, "tab.learn", "tab.learn", "learn");
        androidx.compose.ui.graphics.vector.ImageVector planIcon = AppIcons.planTab();
        TabItem planTab = new TabItem(1, planIcon, "tab.plan", "tab.plan", "plan");
        androidx.compose.ui.graphics.vector.ImageVector chartIcon = AppIcons.named("chart.bar.fill");
        // AppIcons.named can return null for this name, so the statistics tab falls back to
        // DefaultIcons.fallback rather than holding a null icon.
        androidx.compose.ui.graphics.vector.ImageVector statisticsIcon = chartIcon == null ? DefaultIcons.fallback.getValue() : chartIcon;
        TabItem[] items = new TabItem[4];
        items[0] = learnTab;
        items[1] = planTab;
        items[2] = new TabItem(2, statisticsIcon, "tab.statistics", "tab.statistics", "statistics");
        androidx.compose.ui.graphics.vector.ImageVector profileIcon = AppIcons.profileTab();
        items[3] = new TabItem(3, profileIcon, "tab.profile", "tab.profile", "profile");
        tabs = gb.m_2.i(items);
        tabBarBottomPadding = 10;
        // Also added to the bottom window inset to form each page's bottom padding while nothing
        // hides the bar on that tab, e.g. 76 plus a 24 inset gives 100.
        tabBarHeight = 76;
        tabBarShadowElevation = 20;
        tabBarPadding = 5;
        tabIndicatorInset = 2;
        tabMinWidth = 64;
        tabVerticalPadding = 6;
        tabHorizontalPadding = 12;
        // Reuses the indicator inset, so both are 2. Editing tabIndicatorInset moves TabRow's row
        // spacing and TabButton's icon-to-label spacing together.
        tabContentSpacing = tabIndicatorInset;
        tabIconSize = 24;
        tabSmallGap = 8;
        // Equal to tabBarShadowElevation (20). TabRow reads the shadow constant directly.
        tabBarElevation = tabBarShadowElevation;
        easing = new p.s_2(0.25F, 0.1F, 0.25F, 1.0F);
        lightBackground = u1.e0_2.d(4293980400L);
        darkBackground = u1.e0_2.d(4278190080L);
    }

    /**
     * Composes the main screen for a starting tab index. It sets up the selection and visited
     * states, the dialog flags and the effect blocks, then lays out the pages, then the bar, then
     * the three dialogs. A changed initialTab rebuilds the selection and visited-set initializers
     * and the startup block, all of which capture it.
     */
    public static final void MainTabs(int initialTab, y0.p_2 composer, int changed) {
        n1.j_2 alignment = n1.c_2.g;
        composer.g0(1003622090);
        // Ors 4 into the caller's flags when composer.e reports initialTab as changed, and 2
        // otherwise. For example, changed 0 with a new value gives 4, so dirty & 3 is 0 and the
        // body runs. An unchanged value gives 2, which makes the second argument to composer.W
        // false.
        int dirty = changed | (composer.e(initialTab) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Object[] selectedInputs = new Object[0];
            int initialTabBits = dirty & 0xe;
            // initialTabBits is 4 only when the check above set the changed flag, which forces a
            // new TabIndexInitializer around the new initialTab.
            int initialTabChanged = initialTabBits == 4 ? 1 : 0;
            Object selectedInit = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (initialTabChanged != 0 || selectedInit == empty) {
                selectedInit = new TabIndexInitializer(initialTab, 1);
                composer.o0(selectedInit);
            }
            // The selected index comes from TabIndexInitializer in mode 1. The visited set below
            // uses mode 0 with the same initialTab, so both start from one index.
            y0.b1_2 selectedTab = (y0.b1_2) j1.i_2.d(selectedInputs, (ub.a_2) selectedInit, composer, 0);
            Object[] workerInputs = new Object[0];
            Object workerInit = composer.R();
            if (workerInit == empty) {
                workerInit = new AlertButtonFactory(21);
                composer.o0(workerInit);
            }
            // Built from AlertButtonFactory(21) and later handed to the DictionaryWorker block,
            // which is rebuilt whenever this state object changes.
            y0.u0_2 workerState = (y0.u0_2) j1.i_2.d(workerInputs, (ub.a_2) workerInit, composer, 48);
            Object requestDialogState = composer.R();
            if (requestDialogState == empty) {
                // Starts false. ScreenContent2 and the request dialog's dismiss action
                // (DialogState code 19) both hold this flag.
                requestDialogState = y0.q_2.E(Boolean.FALSE);
                composer.o0(requestDialogState);
            }
            y0.u0_2 showRequestDialog = (y0.u0_2) requestDialogState;
            Object swipeUpgradeState = composer.R();
            if (swipeUpgradeState == empty) {
                // Starts false. StartupTaskCoroutine, the settings button, the dismiss action
                // (code 21) and the OK action (code 17) of the swipe-upgrade dialog all hold this
                // same flag.
                swipeUpgradeState = y0.q_2.E(Boolean.FALSE);
                composer.o0(swipeUpgradeState);
            }
            y0.u0_2 showSwipeUpgrade = (y0.u0_2) swipeUpgradeState;
            Object[] visitedInputs = new Object[0];
            Object saveFn = composer.R();
            if (saveFn == empty) {
                saveFn = new HashUtils(5);
                composer.o0(saveFn);
            }
            ub.p_2 save = (ub.p_2) saveFn;
            Object restoreFn = composer.R();
            if (restoreFn == empty) {
                restoreFn = new StateUpdater(3);
                composer.o0(restoreFn);
            }
            // The visited set is stored through a Saver built from HashUtils(5) as the save
            // function and StateUpdater(3) as the restore function, instead of a plain remembered
            // value.
            androidx.compose.runtime.saveable.Saver visitedSaver = j1.i_2.b(save, (ub.l_2) restoreFn);
            int initialTabChangedAgain = initialTabBits == 4 ? 1 : 0;
            Object visitedInit = composer.R();
            if (initialTabChangedAgain != 0 || visitedInit == empty) {
                // Rebuilt under the same initialTabBits test as the selection initializer, so a
                // new initialTab resets the selection and the visited set together.
                visitedInit = new TabIndexInitializer(initialTab, 0);
                composer.o0(visitedInit);
            }
            // tabs that have been opened once stay composed
            y0.u0_2 visitedTabs = (y0.u0_2) j1.i_2.e(visitedInputs, visitedSaver, (ub.a_2) visitedInit, composer, 0);
            // stateHolder is handed to every page's TabPageLambda along with that page's TabItem.
            j1.c_2 stateHolder = j1.i_2.f(composer);
            androidx.compose.runtime.State phaseState = StateLookup.observe(FirstStudyOnboardingState.phaseStateFlow, composer);
            androidx.compose.runtime.State updateState = StateLookup.observe(AppUpdater.INSTANCE.getAvailableUpdate(), composer);
            Object autoPromptState = composer.R();
            if (autoPromptState == empty) {
                autoPromptState = y0.q_2.E(Boolean.FALSE);
                composer.o0(autoPromptState);
            }
            // Starts false. The NotificationPrimeJob block receives it with updateState, the auto
            // prompt near the end reads it, and DialogState code 20 dismisses it.
            y0.u0_2 showAutoPrompt = (y0.u0_2) autoPromptState;
            AppUpdateEntry update = (AppUpdateEntry) updateState.getValue();
            // The key is the update's version code, or null with no update. A different available
            // update, or its removal, therefore gives the block below a different key.
            Long updateId = update != null ? Long.valueOf(update.getVersionCode()) : null;
            boolean updateChanged = composer.g(updateState);
            Object updateEffect = composer.R();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new NotificationPrimeJob(5, null, updateState, showAutoPrompt);
                composer.o0(updateEffect);
            }
            y0.q_2.i(updateId, (ub.p_2) updateEffect, composer);
            androidx.compose.runtime.State requestState = StateLookup.observe(NotificationPermissions.INSTANCE.getPending(), composer);
            // Besides selectedTab and visitedTabs, a changed initialTab also rebuilds this block,
            // since StartupTaskCoroutine captures initialTab together with both states and
            // showSwipeUpgrade.
            boolean startupChanged = initialTabBits == 4 | (composer.g(selectedTab) | composer.g(visitedTabs));
            Object startupEffect = composer.R();
            if (startupChanged || startupEffect == empty) {
                startupEffect = new StartupTaskCoroutine(initialTab, visitedTabs, selectedTab, showSwipeUpgrade, null);
                composer.o0(startupEffect);
            }
            ub.p_2 startupTask = (ub.p_2) startupEffect;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Passed Unit as its key, the same object on every pass. This differs from the update,
            // request and onboarding blocks, whose keys follow their data.
            y0.q_2.i(unit, startupTask, composer);
            boolean workerChanged = composer.g(workerState);
            Object workerEffect = composer.R();
            if (workerChanged || workerEffect == empty) {
                workerEffect = new DictionaryWorker(workerState, null, 2);
                composer.o0(workerEffect);
            }
            y0.q_2.i(unit, (ub.p_2) workerEffect, composer);
            // The pending notification request string is the key for ScreenContent2, which also
            // captures the request state, both tab states and showRequestDialog.
            String request = (String) requestState.getValue();
            boolean requestChanged = composer.g(requestState) | composer.g(selectedTab) | composer.g(visitedTabs);
            Object requestEffect = composer.R();
            if (requestChanged || requestEffect == empty) {
                requestEffect = new ScreenContent2(requestState, visitedTabs, selectedTab, showRequestDialog, null);
                composer.o0(requestEffect);
            }
            y0.q_2.i(request, (ub.p_2) requestEffect, composer);
            boolean setterChanged0 = composer.g(selectedTab) | composer.g(visitedTabs);
            Object setterEffect0 = composer.R();
            if (setterChanged0 || setterEffect0 == empty) {
                // The four StateSetter blocks differ only in their last argument, 0 to 3, the same
                // range as the tab indices. Each is rebuilt when selectedTab or visitedTabs
                // changes.
                setterEffect0 = new StateSetter(visitedTabs, selectedTab, null, 0);
                composer.o0(setterEffect0);
            }
            y0.q_2.i(unit, (ub.p_2) setterEffect0, composer);
            boolean setterChanged1 = composer.g(selectedTab) | composer.g(visitedTabs);
            Object setterEffect1 = composer.R();
            if (setterChanged1 || setterEffect1 == empty) {
                setterEffect1 = new StateSetter(visitedTabs, selectedTab, null, 1);
                composer.o0(setterEffect1);
            }
            y0.q_2.i(unit, (ub.p_2) setterEffect1, composer);
            boolean setterChanged2 = composer.g(selectedTab) | composer.g(visitedTabs);
            Object setterEffect2 = composer.R();
            if (setterChanged2 || setterEffect2 == empty) {
                setterEffect2 = new StateSetter(visitedTabs, selectedTab, null, 2);
                composer.o0(setterEffect2);
            }
            y0.q_2.i(unit, (ub.p_2) setterEffect2, composer);
            boolean setterChanged3 = composer.g(selectedTab) | composer.g(visitedTabs);
            Object setterEffect3 = composer.R();
            if (setterChanged3 || setterEffect3 == empty) {
                setterEffect3 = new StateSetter(visitedTabs, selectedTab, null, 3);
                composer.o0(setterEffect3);
            }
            y0.q_2.i(unit, (ub.p_2) setterEffect3, composer);
            // The onboarding phase is the key for PhraseStateEffect, which also captures the
            // visited set and the selection.
            FirstStudyOnboardingPhase phase = (FirstStudyOnboardingPhase) phaseState.getValue();
            boolean phaseChanged = composer.g(selectedTab) | composer.g(visitedTabs);
            Object phaseEffect = composer.R();
            if (phaseChanged || phaseEffect == empty) {
                phaseEffect = new PhraseStateEffect(visitedTabs, selectedTab, null);
                composer.o0(phaseEffect);
            }
            y0.q_2.i(phase, (ub.p_2) phaseEffect, composer);
            boolean darkTheme = (Boolean) composer.k(ThemeLocals.darkTheme);
            Object hideRequestsMap = composer.R();
            if (hideRequestsMap == empty) {
                hideRequestsMap = new l1.v_2();
                composer.o0(hideRequestsMap);
            }
            // per tab, the requests that currently hide the tab bar
            l1.v_2 hideBarRequests = (l1.v_2) hideRequestsMap;
            Object hideHandler = composer.R();
            if (hideHandler == empty) {
                // A single handler over the shared map. Every page's WordToggleListener is built
                // from this handler plus that page's own TabItem.
                hideHandler = new SetToggleAction(hideBarRequests, 0);
                composer.o0(hideHandler);
            }
            ub.q_2 hideBarHandler = (ub.q_2) hideHandler;
            x.b0_2 fillMaxSize = x.u1_2.c;
            // Fills the screen with the theme's root background, and passes "root.mainTab" through
            // the same n2.g0_2.q call that TabButton uses for tab.testTag.
            n1.r_2 rootModifier = n2.g0_2.q(r.p_2.f(fillMaxSize, darkTheme ? MainTabsKt.darkBackground : lightBackground, u1.e0_2.b), "root.mainTab");
            k2.r0_2 rootPolicy = x.o_2.d(alignment, false);
            // Each layout node in this file repeats the same order. It takes the measure policy,
            // hash, locals and materialized modifier, emits the node, then runs the setters for
            // policy, locals, hash and modifier.
            int rootHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.m();
            n1.r_2 rootMaterialized = n1.a_2.c(rootModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rootPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(rootLocals, setLocals, composer);
            Integer boxedHash = rootHash;
            m2.d_2 setCompositeHash = m2.f_2.g;
            y0.q_2.y(composer, boxedHash, setCompositeHash);
            m2.c_2 nodeCheck = m2.f_2.h;
            y0.q_2.I(composer, nodeCheck);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rootMaterialized, setModifier, composer);
            WeakHashMap insetsCache = x.f2_2.w;
            // The bottom window inset. It feeds each page's bottom padding here and the bar's
            // bottom padding inside TabRow.
            float bottomInset = x.c_2.h(x.m0_2.e(composer).e, composer).a();
            androidx.compose.ui.graphics.GraphicsContext graphicsContext = (androidx.compose.ui.graphics.GraphicsContext) composer.k(n2.g1_2.g);
            Object layerHolder = composer.R();
            if (layerHolder == empty) {
                // Created once from the ambient GraphicsContext. Its layer becomes backdropLayer,
                // the one object shared by this content box's draw block and the bar's background
                // box.
                layerHolder = new u1.GraphicsLayerHolder(graphicsContext);
                composer.o0(layerHolder);
            }
            androidx.compose.ui.graphics.layer.GraphicsLayer backdropLayer = ((u1.GraphicsLayerHolder) layerHolder).h;
            Object sizeHolder = composer.R();
            if (sizeHolder == empty) {
                // Starts at j3.k_2.e. TabRowSizeUpdater receives this holder, and the content draw
                // block captures the same one.
                sizeHolder = y0.q_2.E(j3.k_2.e);
                composer.o0(sizeHolder);
            }
            y0.u0_2 sizeState = (y0.u0_2) sizeHolder;
            boolean layerChanged = composer.i(backdropLayer);
            Object drawBlock = composer.R();
            if (layerChanged || drawBlock == empty) {
                // Rebuilt when the layer object changes, because p.t1_2 captures backdropLayer
                // along with sizeState.
                drawBlock = new p.t1_2(4, backdropLayer, sizeState);
                composer.o0(drawBlock);
            }
            n1.r_2 contentModifier = r1.h_2.g(fillMaxSize, (ub.l_2) drawBlock);
            k2.r0_2 contentPolicy = x.o_2.d(alignment, false);
            int contentHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setMeasurePolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentHash, composer, setCompositeHash, composer, nodeCheck);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            composer.f0(-1011179859);
            // Walks all four tabs in order. A page is emitted only for the selected index or an
            // index already in the visited set, so tabs never opened have no page.
            Iterator iterator = MainTabsKt.tabs.iterator();
            Set hideRequests;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reset on every pass before the exit check. After the loop, hideRequests
                // therefore holds gb.s_2.g, which the bar test below falls back to when the
                // selected tab has no map entry.
                hideRequests = gb.s_2.g;
                if (!hasNext) {
                    break;
                }
                TabItem tab = (TabItem) iterator.next();
                int index = tab.index;
                if (index == selectedTab.g() || ((Set) visitedTabs.getValue()).contains(index)) {
                    Set requests = (Set) hideBarRequests.get(index);
                    if (requests != null) {
                        hideRequests = requests;
                    }
                    // A tab with any hide request gets 0. Otherwise it gets inset plus bar height,
                    // e.g. 24 + 76 = 100.
                    float bottomPadding = !((Collection) hideRequests).isEmpty() ? 0 : bottomInset + tabBarHeight;
                    x.b0_2 pageSize = x.u1_2.c;
                    boolean isSelected = index == selectedTab.g();
                    // TabPageLayer receives isSelected, the only input that differs between the
                    // selected page's modifier and a kept page's modifier.
                    n1.r_2 pageModifier = k2.z_2.j(pageSize, new TabPageLayer(1, isSelected));
                    k2.r0_2 pagePolicy = x.o_2.d(alignment, false);
                    int pageHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap pageLocals = composer.m();
                    n1.r_2 pageMaterialized = n1.a_2.c(pageModifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 pageConstructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(pageConstructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(pagePolicy, m2.f_2.f, composer);
                    y0.q_2.M(pageLocals, m2.f_2.e, composer);
                    y0.q_2.y(composer, pageHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(pageMaterialized, m2.f_2.d, composer);
                    // The listener is rebuilt when the index at this slot changes, because it
                    // captures the TabItem.
                    boolean indexChanged = composer.e(index);
                    Object toggle = composer.R();
                    if (indexChanged || toggle == empty) {
                        toggle = new WordToggleListener(hideBarHandler, tab);
                        composer.o0(toggle);
                    }
                    androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[2];
                    WordToggleListener tabToggle = (WordToggleListener) toggle;
                    // Pages read their toggle listener and bottom padding from MainTabLocals
                    // rather than from parameters. The padding is wrapped in j3.f_2.
                    providedValues[0] = MainTabLocals.tabHandler.a(tabToggle);
                    providedValues[1] = MainTabLocals.bottomPadding.a(new j3.f_2(bottomPadding));
                    y0.q_2.b(providedValues, (ub.p_2) (Object) g1.k_2.d(-896139891, new a0.TabPageLambda(18, stateHolder, tab), composer), composer, 56);
                    composer.r(true);
                }
            }
            composer.r(false);
            composer.r(true);
            Set selectedRequests = (Set) hideBarRequests.get(selectedTab.g());
            // the tab bar is only shown while nothing hides it on the selected tab
            if (((Collection) (selectedRequests != null ? selectedRequests : hideRequests)).isEmpty()) {
                composer.f0(2062558773);
                int current = selectedTab.g();
                Object sizeUpdater = composer.R();
                if (sizeUpdater == empty) {
                    // TabRowSizeUpdater captures sizeState, the same holder the content box's draw
                    // block captured above.
                    sizeUpdater = new TabRowSizeUpdater(sizeState, 22);
                    composer.o0(sizeUpdater);
                }
                ub.l_2 onSizeChanged = (ub.l_2) sizeUpdater;
                boolean selectionChanged = composer.g(selectedTab) | composer.g(visitedTabs);
                Object clickHandler = composer.R();
                if (selectionChanged || clickHandler == empty) {
                    // Captures both tab states and is rebuilt when either changes. TabRow wraps it
                    // per tab together with that tab's TabItem.
                    clickHandler = new p.t1_2(5, visitedTabs, selectedTab);
                    composer.o0(clickHandler);
                }
                ub.l_2 onTabClick = (ub.l_2) clickHandler;
                n1.o_2 baseModifier = n1.o_2.b;
                n1.j_2 bottomCenter = n1.c_2.n;
                n1.r_2 barModifier = x.s_2.a.a(baseModifier, bottomCenter);
                // The badge goes to index 3 while an update is available. -1 matches none of the
                // indices 0 to 3, so no badge shows otherwise.
                int badgeTab = (AppUpdateEntry) updateState.getValue() != null ? 3 : -1;
                // 3584 sets bits 9 to 11, the flag group TabRow leaves to onSizeChanged and never
                // checks itself.
                TabRow(current, bottomInset, backdropLayer, onSizeChanged, onTabClick, barModifier, badgeTab, composer, 3584);
                composer.r(false);
            } else {
                composer.f0(2062955666);
                composer.r(false);
            }
            // The request dialog shows while showRequestDialog is true, with DialogState code 19
            // as its dismiss action.
            boolean requestDialogVisible = (Boolean) showRequestDialog.getValue();
            Object requestDismiss = composer.R();
            if (requestDismiss == empty) {
                requestDismiss = new DialogState(showRequestDialog, 19);
                composer.o0(requestDismiss);
            }
            ContentColorLocal.show(requestDialogVisible, (ub.a_2) requestDismiss, null, (kotlin.jvm.functions.Function3) g1.k_2.d(-1332886553, new ScreenContent(showRequestDialog, 8), composer), composer, 3120);
            boolean autoPromptVisible = (Boolean) showAutoPrompt.getValue();
            Object autoPromptDismiss = composer.R();
            if (autoPromptDismiss == empty) {
                autoPromptDismiss = new DialogState(showAutoPrompt, 20);
                composer.o0(autoPromptDismiss);
            }
            // The auto prompt gets the "main_auto_prompt" string and shows while showAutoPrompt is
            // true.
            PatternComposables.AutoPrompt(432, "main_auto_prompt", (ub.a_2) autoPromptDismiss, composer, autoPromptVisible);
            boolean swipeUpgradeVisible = (Boolean) showSwipeUpgrade.getValue();
            Object swipeUpgradeDismiss = composer.R();
            if (swipeUpgradeDismiss == empty) {
                swipeUpgradeDismiss = new DialogState(showSwipeUpgrade, 21);
                composer.o0(swipeUpgradeDismiss);
            }
            ub.a_2 onDismiss = (ub.a_2) swipeUpgradeDismiss;
            // Title, message and button text are looked up from LocalizedStrings by key on every
            // pass.
            String title = LocalizedStrings.get("swipeUpgrade.title");
            String message = LocalizedStrings.get("swipeUpgrade.message");
            String settingsText = LocalizedStrings.get("swipeUpgrade.gotoSettings");
            boolean settingsChanged = composer.g(selectedTab) | composer.g(visitedTabs);
            Object settingsAction = composer.R();
            if (settingsChanged || settingsAction == empty) {
                // The settings action captures the dialog flag and both tab states, so it is
                // rebuilt when the selection or the visited set changes.
                settingsAction = new PhraseAction(showSwipeUpgrade, visitedTabs, selectedTab, 12);
                composer.o0(settingsAction);
            }
            ub.a_2 onSettings = (ub.a_2) settingsAction;
            AlertButton settingsButton = new AlertButton(settingsText, ButtonStyle.Default, onSettings);
            String okText = LocalizedStrings.get("common.ok");
            Object okAction = composer.R();
            if (okAction == empty) {
                // OK uses DialogState code 17, while the dismiss action uses code 21. Both hold
                // the same flag.
                okAction = new DialogState(showSwipeUpgrade, 17);
                composer.o0(okAction);
            }
            AlertButton[] buttons = new AlertButton[2];
            buttons[0] = settingsButton;
            ub.a_2 onOk = (ub.a_2) okAction;
            buttons[1] = new AlertButton(okText, ButtonStyle.Cancel, onOk);
            // Buttons keep array order: settings with ButtonStyle.Default first, then OK with
            // ButtonStyle.Cancel.
            AppAlertDialogKt.AppAlertDialog(swipeUpgradeVisible, onDismiss, title, null, message, gb.m_2.i(buttons), false, composer, 48, 72);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // Stores an IndexedActionFunction capturing initialTab and the caller's original
            // changed value rather than dirty. This runs whether or not the body ran.
            scope.d = new IndexedActionFunction(initialTab, changed, 1);
        }
    }

    /**
     * Passes the index to selectedTab first, then writes the SetUtils.plus result of the current
     * visited set and the index back through setValue.
     */
    public static final void toggleTab(int index, y0.u0_2 visitedTabs, y0.b1_2 selectedTab) {
        selectedTab.h(index);
        visitedTabs.setValue(SetUtils.plus((Set) visitedTabs.getValue(), index));
    }

    /**
     * Draws the bar in three layers. An outer box is padded below by tabBarBottomPadding plus
     * bottomInset and reports bounds through onSizeChanged. A shadowed pill-shaped box draws from
     * backdropLayer. A row of TabButtons sits on a pillShape background built from barColor and
     * borderColor. Every color depends on ThemeLocals.darkTheme.
     */
    public static final void TabRow(int selectedIndex, float bottomInset, androidx.compose.ui.graphics.layer.GraphicsLayer backdropLayer, ub.l_2 onSizeChanged, ub.l_2 onTabClick, n1.r_2 modifier, int badgeIndex, y0.p_2 composer, int changed) {
        composer.g0(1446691990);
        // Each parameter owns a three-bit group and ors in its higher flag when composer reports
        // it changed, e.g. selectedIndex gives 4 or 2 and bottomInset gives 32 or 16.
        // onSizeChanged's group, bits 9 to 11, is never checked here, so its bits come only from
        // changed.
        int dirty = changed | (composer.e(selectedIndex) ? 4 : 2) | (composer.d(bottomInset) ? 32 : 16) | (composer.i(backdropLayer) ? 256 : 128) | (composer.i(onTabClick) ? 16384 : 8192)
                | (composer.g(modifier) ? 131072 : 65536) | (composer.e(badgeIndex) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lower flag of each group. The result equals 599186 (0x92492)
        // only when bit 0 is clear and every lower flag is set, as when no check above reported a
        // change and the caller passed 3584.
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean darkTheme = (Boolean) composer.k(ThemeLocals.darkTheme);
            long barColor = darkTheme ? u1.u_2.c(0.6F, u1.e0_2.d(4280163870L)) : u1.u_2.c(0.72F, u1.u_2.d);
            long borderColor;
            if (darkTheme) {
                borderColor = u1.u_2.c(0.15F, u1.u_2.d);
            } else {
                borderColor = u1.u_2.c(0.06F, u1.u_2.b);
            }
            long pillColor;
            if (darkTheme) {
                pillColor = u1.u_2.c(0.12F, u1.u_2.d);
            } else {
                pillColor = u1.u_2.c(0.16F, u1.e0_2.d(4286085248L));
            }
            long contentColor = darkTheme ? u1.u_2.c(0.45F, u1.e0_2.d(4293651445L)) : u1.u_2.c(0.45F, u1.u_2.b);
            long selectedContentColor = darkTheme ? u1.u_2.d : u1.u_2.b;
            // The bottom padding is tabBarBottomPadding plus bottomInset, e.g. 10 + 24 = 34. The
            // StateUpdater(4) step is applied to the padded modifier before the size callback is
            // attached.
            n1.r_2 paddedModifier = r1.h_2.e(x.c_2.A(modifier, 0.0F, 0.0F, 0.0F, tabBarBottomPadding + bottomInset, 7), new StateUpdater(4));
            Object sizeCallback = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (sizeCallback == empty) {
                // Wraps onSizeChanged in a BoundsInRootCallback, through which the outer box's
                // bounds reach the caller's size holder.
                sizeCallback = new l1.BoundsInRootCallback(onSizeChanged, 2);
                composer.o0(sizeCallback);
            }
            n1.r_2 measuredModifier = k2.z_2.l(paddedModifier, (ub.l_2) sizeCallback);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(measuredModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(boxLocals, setLocals, composer);
            Integer boxedHash = boxHash;
            m2.d_2 setCompositeHash = m2.f_2.g;
            y0.q_2.y(composer, boxedHash, setCompositeHash);
            m2.c_2 nodeCheck = m2.f_2.h;
            y0.q_2.I(composer, nodeCheck);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(boxMaterialized, setModifier, composer);
            n1.r_2 fillModifier = x.s_2.a.b();
            f0.e_2 pillShape = f0.f_2.a;
            n1.r_2 shadowModifier = r1.h_2.b(fillModifier, tabBarShadowElevation, pillShape);
            // The block is rebuilt when backdropLayer's group, isolated by the 0x380 mask, holds
            // 256 (its changed flag), or when composer.i reports the layer as changed now.
            int layerChanged = (dirty & 0x380) != 256 && !composer.i(backdropLayer) ? 0 : 1;
            Object layerBlock = composer.R();
            if (layerChanged != 0 || layerBlock == empty) {
                layerBlock = new n0.DrawLayerLambda(3, backdropLayer);
                composer.o0(layerBlock);
            }
            x.o_2.a(r1.h_2.e(shadowModifier, (ub.l_2) layerBlock), composer, 0);
            // pillShape is applied through r1.h_2.c, the fill uses barColor, and r.p_2.h receives
            // 1 with borderColor and the same shape. The whole modifier then goes through x.c_2.w
            // with tabBarPadding (5).
            n1.r_2 rowModifier = x.c_2.w(r.p_2.h(r.p_2.f(r1.h_2.c(n1.o_2.b, pillShape), barColor, u1.e0_2.b), 1, borderColor, pillShape), tabBarPadding);
            x.m0_2 arrangement = x.i_2.a;
            // tabIndicatorInset (2) goes to x.i_2.g for the row arrangement between buttons.
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(tabIndicatorInset), n1.c_2.q, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(rowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowHash, composer, setCompositeHash, composer, nodeCheck);
            y0.q_2.M(rowMaterialized, setModifier, composer);
            composer.f0(918960104);
            // Iterates the same list as MainTabs, so buttons follow tab indices 0 to 3, and
            // selectedIndex and badgeIndex compare against those indices.
            for (TabItem tab : (List<TabItem>) MainTabsKt.tabs) {
                int index = tab.index;
                boolean selected = index == selectedIndex;
                boolean showBadge = index == badgeIndex;
                // True when onTabClick's group holds 16384, its changed flag. Together with a
                // changed tab, this rebuilds the per-tab g0.u1_2 wrapper.
                boolean clickChanged = (dirty & 0xe000) == 16384;
                boolean tabChanged = composer.g(tab) | clickChanged;
                Object clickAction = composer.R();
                if (tabChanged || clickAction == empty) {
                    clickAction = new g0.u1_2(9, onTabClick, tab);
                    composer.o0(clickAction);
                }
                TabButton(tab, selected, pillColor, contentColor, selectedContentColor, showBadge, (ub.a_2) clickAction, composer, 0);
            }
            m.f0_2.A(composer, false, true, true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScopeHolder(selectedIndex, bottomInset, backdropLayer, onSizeChanged, onTabClick, modifier, badgeIndex, changed);
        }
    }

    /**
     * Draws one tab as a clickable column holding an icon box, with an optional badge, and a
     * label. The pill and content colors animate over 150 toward the selected or unselected
     * target. The column is at least tabMinWidth (64) wide and is passed tab.testTag.
     */
    public static final void TabButton(TabItem tab, boolean selected, long pillColor, long contentColor, long selectedContentColor, boolean showBadge, ub.a_2 onClick, y0.p_2 composer, int changed) {
        composer.g0(1800696657);
        // Uses the same three-bit flag layout as TabRow, but here all seven parameters are
        // checked, e.g. showBadge ors in 131072 or 65536.
        int dirty = changed | (composer.g(tab) ? 4 : 2) | (composer.h(selected) ? 32 : 16) | (composer.f(pillColor) ? 256 : 128) | (composer.f(contentColor) ? 2048 : 1024)
                | (composer.f(selectedContentColor) ? 16384 : 8192) | (composer.h(showBadge) ? 131072 : 65536) | (composer.i(onClick) ? 1048576 : 524288);
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The unselected target keeps pillColor but passes 0.0F to u1.u_2.c, so changing
            // selection animates between two forms of the same color.
            long targetPillColor = selected ? pillColor : u1.u_2.c(0.0F, pillColor);
            p.s_2 tabEasing = easing;
            // The labels "tabPill" and "tabContent" tell the two animations apart. Both use
            // duration 150 with the shared easing.
            androidx.compose.runtime.State pillColorState = o.d1_2.a(targetPillColor, p.d_2.p(150, 0, tabEasing, 2), "tabPill", composer, 432);
            androidx.compose.runtime.State contentColorState = o.d1_2.a(selected ? selectedContentColor : contentColor, p.d_2.p(150, 0, tabEasing, 2), "tabContent", composer, 432);
            // The localized label is passed to both the icon call and the text call below.
            String title = LocalizedStrings.get(tab.labelKey);
            f0.e_2 pillShape = f0.f_2.a;
            n1.o_2 baseModifier = n1.o_2.b;
            n1.r_2 backgroundModifier = r.p_2.f(r1.h_2.c(baseModifier, pillShape), ((u1.u_2) pillColorState.getValue()).a, u1.e0_2.b);
            // Rebuilt when onClick's group holds 1048576, its changed flag, so
            // TabClickAction(onClick, 15) always wraps the current click callback.
            int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object clickAction = composer.R();
            if (clickChanged != 0 || clickAction == y0.l_2.a) {
                clickAction = new TabClickAction(onClick, 15);
                composer.o0(clickAction);
            }
            // Clickable is applied over the animated pill background, and the width floor of
            // tabMinWidth (64) is added before padding of 12 horizontally and 6 vertically.
            n1.r_2 clickableModifier = x.u1_2.r(BackgroundKt.clickable(backgroundModifier, true, (ub.a_2) clickAction), tabMinWidth, 0.0F, 2);
            float verticalPadding = tabVerticalPadding;
            n1.r_2 tabModifier = n2.g0_2.q(x.c_2.x(clickableModifier, tabHorizontalPadding, verticalPadding), tab.testTag);
            x.m0_2 arrangement = x.i_2.a;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(tabContentSpacing), n1.c_2.t, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(tabModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer boxedHash = columnHash;
            m2.d_2 setCompositeHash = m2.f_2.g;
            y0.q_2.y(composer, boxedHash, setCompositeHash);
            m2.c_2 nodeCheck = m2.f_2.h;
            y0.q_2.I(composer, nodeCheck);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnMaterialized, setModifier, composer);
            k2.r0_2 iconBoxPolicy = x.o_2.d(n1.c_2.g, false);
            int iconBoxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap iconBoxLocals = composer.m();
            n1.r_2 iconBoxMaterialized = n1.a_2.c(baseModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(iconBoxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(iconBoxLocals, setLocals, composer);
            r.o_2.t(iconBoxHash, composer, setCompositeHash, composer, nodeCheck);
            y0.q_2.M(iconBoxMaterialized, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = tab.icon;
            // The icon size is tabIconSize (24), and its color comes from the animated content
            // color, the same value the label uses.
            v0.k_2.a(384, ((u1.u_2) contentColorState.getValue()).a, icon, title, x.u1_2.m(baseModifier, tabIconSize), composer);
            if (showBadge) {
                composer.f0(-45880356);
                n1.j_2 topEnd = n1.c_2.i;
                // The badge is aligned to the icon box's top end and shifted by 3 and -2.
                PatternComposables.Badge(x.c_2.u(x.s_2.a.a(baseModifier, topEnd), 3, -2), 0.0F, composer, 0, 2);
                composer.r(false);
            } else {
                composer.f0(-45679507);
                composer.r(false);
            }
            composer.r(true);
            // 10.5 is packed with 4294967296L through TextSizes.pack to form the label's font
            // size. Weight j is the base, and selection switches to l.
            Number fontSize = 10.5;
            b3.k_2 normalWeight;
            x2.o0_2 labelStyle = new x2.o0_2(0L, TextSizes.pack(fontSize.floatValue(), 4294967296L), normalWeight = b3.k_2.j, null, 0L, null, 0,
                    0L, null, 0, 16777177);
            b3.k_2 weight = selected ? b3.k_2.l : normalWeight;
            // The text color comes from contentColorState like the icon, so the label and icon
            // change color together.
            v0.k1.a(title, null, ((u1.u_2) contentColorState.getValue()).a, 0L, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle,
                    composer, 0, 24576, 114618);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // Stores a ParamsComposableLambda capturing every argument and the original changed
            // value, whether or not the body ran.
            scope.d = new ParamsComposableLambda(tab, selected, pillColor, contentColor, selectedContentColor, showBadge, onClick, changed);
        }
    }
}
