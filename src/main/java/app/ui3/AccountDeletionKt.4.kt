package app.ui3

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import base.LaunchTask
import base.ListStateContent
import base.ModifierRecompose
import base.StartupTask
import books.CustomBookCreation
import com.evvetec.app.model.SentenceScenario
import com.evvetec.app.model.WordBookType
import dialogs.AppAlertDialog
import dialogs.DialogButton
import dialogs.DialogButtonStyle
import domain.BookComparator
import domain.ChangeNotifier
import domain.GroupManager
import domain.InvitationCode
import domain.InvitationStore
import domain.NewWordBookMode
import domain.SlideOffsets
import app.model.CustomScenario
import app.model.UserSettings
import app.model.WordBook
import app.compat.LocalizedStrings as Localizer
import app.nav.NavDefaults
import navigation.Navigator
import parts.BookSyncTask
import parts.TextRecompose
import state.StateCollector
import app.demo.AppStoreKt
import store.Preferences
import tasks.StateTask
import theme.ThemeLocals

/**
 * Screen functions for the profile's learning section, invitation codes and new-word book
 * settings, plus helpers that load a group's custom books and apply a chosen book mode.
 */
abstract class AccountDeletionKt {
    companion object {
        @JvmField
        val toastContent: g1.e_2

        @JvmField
        val rowContent: g1.e_2

        @JvmField
        val sectionContent: g1.e_2

        /**
         * Settings page showing the learning group, the active scenario's title and icon, and
         * whether an invitation is pending.
         */
        @JvmStatic
        fun profileLearningSection(modifier: n1.r_2?, composer: y0.p_2, changed: Int) {
            var restartModifier = modifier
            composer.g0(17830664)
            // Bit 1 is always set by the 6, so (dirty and 3) != 2 is true exactly when bit 0 of
            // changed is set. For example, changed = 0 gives 6 and 6 and 3 = 2, which is false;
            // changed = 1 gives 7 and 7 and 3 = 3, which is true.
            val dirty = changed or 6
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                val userSettings = StateCollector.collect(AppStoreKt.userSettingsFlow, composer)
                val customScenarios = StateCollector.collect(AppStoreKt.customScenariosFlow, composer)
                StateCollector.collect(GroupManager.groupsFlow, composer)
                StateCollector.collect(GroupManager.activeGroupFlow, composer)
                StateCollector.collect(InvitationStore.pendingInvitationFlow, composer)
                StateCollector.collect(InvitationStore.invitationBadgeFlow, composer)
                val hasPendingInvitation = InvitationStore.hasPendingInvitation()
                var appearTask = composer.R()
                val empty = y0.l_2.a
                if (appearTask === empty) {
                    appearTask = LaunchTask(2, null, 15)
                    composer.o0(appearTask)
                }
                y0.q_2.i(Unit, appearTask as ub.p_2, composer)

                // Custom scenarios show their own name; built-in ones use the localized scenario key.
                val customScenarioId = (userSettings.value as UserSettings).customScenarioId
                val title: String
                if ((userSettings.value as UserSettings).customScenarioId != null && customScenarioId != null) {
                    val scenario = (customScenarios.value as List<CustomScenario>)
                        .firstOrNull { it.id == customScenarioId }
                    // A stored custom id that matches no scenario in the list falls back to the
                    // built-in scenario's localized name.
                    title = scenario?.name
                        ?: Localizer.get("scenario." + (userSettings.value as UserSettings).scenario().rawValue)
                } else {
                    title = Localizer.get("scenario." + (userSettings.value as UserSettings).scenario().rawValue)
                }

                // The icon depends only on customScenarioId being set. A custom id whose scenario
                // is missing still gets "sparkles" while the title falls back to the built-in
                // name.
                val icon: String =
                    if ((userSettings.value as UserSettings).customScenarioId != null) {
                        "sparkles"
                    } else {
                        // This when is an expression with no else, so a new SentenceScenario entry
                        // will not compile until it gets an icon here.
                        when ((userSettings.value as UserSettings).scenario()) {
                            SentenceScenario.general -> "globe"
                            SentenceScenario.business -> "briefcase"
                            SentenceScenario.academic -> "graduationcap"
                            SentenceScenario.travel -> "airplane"
                            SentenceScenario.technology -> "laptopcomputer"
                            SentenceScenario.social -> "person.2"
                            SentenceScenario.health -> "heart"
                            SentenceScenario.entertainment -> "gamecontroller"
                            SentenceScenario.ielts -> "doc.text"
                            SentenceScenario.toefl -> "doc.text.fill"
                            SentenceScenario.exam -> "pencil.and.list.clipboard"
                        }
                    }

                val groupTitle = Localizer.get("profile.learningGroup")
                // onBack is rebuilt whenever navController changes, so it never holds a previous
                // navigator.
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 3)
                    composer.o0(onBack)
                }
                val content = g1.k_2.d(
                    1912727867,
                    LearningGroupContent(navController, userSettings, icon, title, hasPendingInvitation),
                    composer
                )
                val companion = n1.o_2.b
                PageScaffolds.settingsPage(
                    groupTitle, companion, onBack as ub.a_2, "profile.learning", content, composer, 27696, 0
                )
                restartModifier = companion
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                // The restart is given the original changed flags, not dirty.
                scope.d = ModifierRecompose(restartModifier, changed, 25)
            }
        }

        @JvmStatic
        fun invitationCodeScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) {
            composer.g0(-1407372474)
            val dirty = changed or 6
            val restartModifier: n1.r_2?
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                val context = composer.k(LocalContext) as Context
                val darkTheme = composer.k(ThemeLocals.isDark) as Boolean
                var coroutineScope = composer.R()
                val empty = y0.l_2.a
                if (coroutineScope === empty) {
                    coroutineScope = y0.q_2.q(composer)
                    composer.o0(coroutineScope)
                }
                val scope = coroutineScope as fc.y_2
                val invitationCodes = StateCollector.collect(InvitationStore.invitationCodesFlow, composer)
                val invitationQuota = StateCollector.collect(InvitationStore.invitationQuotaFlow, composer)
                val invitationLoading = StateCollector.collect(InvitationStore.invitationLoadingFlow, composer)
                val invitationError = StateCollector.collect(InvitationStore.invitationErrorFlow, composer)
                var showToastState = composer.R()
                if (showToastState === empty) {
                    showToastState = y0.q_2.E(false)
                    composer.o0(showToastState)
                }
                val showToast = showToastState as y0.u0_2
                var toastMessageState = composer.R()
                if (toastMessageState === empty) {
                    toastMessageState = y0.q_2.E(null)
                    composer.o0(toastMessageState)
                }
                val toastMessage = toastMessageState as y0.u0_2
                val backgroundColor = u1.e0_2.d(if (darkTheme) 4278190080L else 4293980400L)
                val glowBase: Long
                val glowAlpha: Float
                if (darkTheme) {
                    glowBase = u1.u_2.d
                    // The glow stays faint on both themes: alpha 0.08 on dark and 0.06 on light.
                    glowAlpha = 0.08f
                } else {
                    glowBase = u1.u_2.b
                    glowAlpha = 0.06f
                }
                val glowColor = u1.u_2.c(glowAlpha, glowBase)
                // Number of invitation codes that have not been used yet.
                val availableCount = (invitationCodes.value as List<InvitationCode>).count { it.useCount == 0 }
                var appearTask = composer.R()
                if (appearTask === empty) {
                    appearTask = StartupTask(2, null, 28)
                    composer.o0(appearTask)
                }
                y0.q_2.i(Unit, appearTask as ub.p_2, composer)

                val fillMaxSize = x.u1_2.c
                val rootModifier = n2.g0_2.q(
                    r.p_2.f(fillMaxSize, backgroundColor, u1.e0_2.b), "invitationCode.root"
                )
                val measurePolicy = x.o_2.d(n1.c_2.g, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materializedModifier = n1.a_2.c(rootModifier, composer)
                val constructor = m2.f_2.b
                composer.i0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = m2.f_2.f
                y0.q_2.M(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = m2.f_2.e
                y0.q_2.M(localMap, setLocalMap, composer)
                val setKeyHash = m2.f_2.g
                y0.q_2.y(composer, keyHash, setKeyHash)
                val applyDeferred = m2.f_2.h
                y0.q_2.I(composer, applyDeferred)
                val setModifier = m2.f_2.d
                y0.q_2.M(materializedModifier, setModifier, composer)

                ambientGlow(glowColor, backgroundColor, null, 0.0f, 0.0f, composer, 0)
                val title = Localizer.get("invitationCode.title")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 8)
                    composer.o0(onBack)
                }
                val titleColor = u1.u_2.g
                PageScaffolds.screenScaffold(
                    title, null, onBack as ub.a_2, null, u1.u_2(titleColor), false, null, null,
                    g1.k_2.d(
                        -1158472323,
                        InvitationCodeContent(
                            availableCount, invitationQuota, invitationLoading, invitationError,
                            invitationCodes, context, scope, toastMessage, showToast
                        ),
                        composer
                    ),
                    composer, 805527552, 458
                )

                val toastBoxModifier = x.c_2.A(fillMaxSize, 0.0f, 0.0f, 0.0f, 50f, 7)
                val toastMeasurePolicy = x.o_2.d(n1.c_2.n, false)
                val toastKeyHash = composer.T.hashCode()
                val toastLocalMap = composer.m()
                val toastModifier = n1.a_2.c(toastBoxModifier, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(toastMeasurePolicy, setMeasurePolicy, composer)
                y0.q_2.M(toastLocalMap, setLocalMap, composer)
                r.o_2.t(toastKeyHash, composer, setKeyHash, composer, applyDeferred)
                y0.q_2.M(toastModifier, setModifier, composer)
                val toastVisible = showToast.value as Boolean
                val spring = p.d_2.o(0.8f, 246.74f, null, 4)
                var slideOffset = composer.R()
                if (slideOffset === empty) {
                    slideOffset = SlideOffsets(20)
                    composer.o0(slideOffset)
                }
                o.z_2.d(
                    toastVisible, null,
                    o.q0_2.h(spring, slideOffset as ub.l_2).a(o.q0_2.b(p.d_2.o(0.8f, 246.74f, null, 4), 2)),
                    o.q0_2.c(p.d_2.o(0.8f, 246.74f, null, 4), 2), null, toastContent, composer, 200064, 18
                )
                composer.r(true)
                composer.r(true)
                restartModifier = n1.o_2.b
            } else {
                composer.Z()
                restartModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ModifierRecompose(restartModifier, changed, 26)
            }
        }

        @JvmStatic
        fun newWordBookPicker(changed: Int, groupId: String?, modifier: n1.r_2?, composer: y0.p_2) {
            composer.g0(1253652011)
            // groupId adds 4 when composer.g reports a change and 2 otherwise; 0x30 is always set.
            // So (dirty and 0x13) equals 18 only when bit 0 is clear and bit 1 is set. For
            // example, changed = 0 with an unchanged groupId gives 0x32 and 0x32 and 0x13 = 18.
            val dirty = (if (composer.g(groupId)) 4 else 2) or changed or 0x30
            val restartModifier: n1.r_2?
            if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                val booksFlow = AppStoreKt.wordBooksFlow
                val allBooks = StateCollector.collect(booksFlow, composer)
                // Resolved on every pass, so with a null groupId a switch of the current group
                // changes which books are listed.
                val resolvedGroupId = groupId ?: GroupManager.currentGroupId()
                // The filtered list is rebuilt when the book list or the resolved group changes;
                // otherwise the stored list is reused.
                val booksChanged = composer.g(allBooks.value as List<*>) or composer.g(resolvedGroupId)
                var groupBooks = composer.R()
                val empty = y0.l_2.a
                if (booksChanged || groupBooks === empty) {
                    groupBooks = (booksFlow.g.value as Iterable<WordBook>)
                        .filter { it.type() == WordBookType.custom && it.groupId == resolvedGroupId }
                        .sortedWith(BookComparator(6))
                    composer.o0(groupBooks)
                }
                val books = groupBooks as List<*>
                var selectedBookIdState = composer.R()
                if (selectedBookIdState === empty) {
                    // The stored book id is read only when this state is first created; later pref
                    // changes are not re-read here.
                    selectedBookIdState = y0.q_2.E(Preferences.getString("new_word_custom_book_id"))
                    composer.o0(selectedBookIdState)
                }
                val selectedBookId = selectedBookIdState as y0.u0_2
                var refreshTask = composer.R()
                if (refreshTask === empty) {
                    refreshTask = StateTask(selectedBookId, null, 6)
                    composer.o0(refreshTask)
                }
                y0.q_2.i(Unit, refreshTask as ub.p_2, composer)
                val title = Localizer.get("newWord.selectBook")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 9)
                    composer.o0(onBack)
                }
                val content = g1.k_2.d(-704762792, ListStateContent(books, selectedBookId, 2), composer)
                restartModifier = n1.o_2.b
                PageScaffolds.settingsPage(
                    title, restartModifier, onBack as ub.a_2, "profile.newWordBookPicker", content, composer, 27696, 0
                )
            } else {
                composer.Z()
                restartModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = TextRecompose(changed, 22, groupId, restartModifier)
            }
        }

        @JvmStatic
        fun newWordSettingsScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) {
            composer.g0(-700229674)
            val dirty = changed or 6
            val restartModifier: n1.r_2?
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                var coroutineScope = composer.R()
                val empty = y0.l_2.a
                if (coroutineScope === empty) {
                    coroutineScope = y0.q_2.q(composer)
                    composer.o0(coroutineScope)
                }
                val scope = coroutineScope as fc.y_2
                val wordBooks = StateCollector.collect(AppStoreKt.wordBooksFlow, composer)
                var joinSessionState = composer.R()
                if (joinSessionState === empty) {
                    val storedJoinSession = Preferences.getBoolean("new_word_join_session")
                    // A missing preference means joining the session is on by default.
                    joinSessionState = y0.q_2.E(storedJoinSession ?: true)
                    composer.o0(joinSessionState)
                }
                val joinSession = joinSessionState as y0.u0_2
                var bookModeState = composer.R()
                if (bookModeState === empty) {
                    // Stored book mode, falling back to following the current session.
                    val storedMode = Preferences.getString("new_word_book_mode")
                    // An absent or unknown stored string falls back to follow.
                    val match = NewWordBookMode.entries.firstOrNull { it.rawValue == storedMode }
                    bookModeState = y0.q_2.E(match ?: NewWordBookMode.follow)
                    composer.o0(bookModeState)
                }
                val bookMode = bookModeState as y0.u0_2
                var customBooksState = composer.R()
                if (customBooksState === empty) {
                    customBooksState = y0.q_2.E(emptyList<WordBook>())
                    composer.o0(customBooksState)
                }
                val customBooks = customBooksState as y0.u0_2
                var creatingBookState = composer.R()
                if (creatingBookState === empty) {
                    creatingBookState = y0.q_2.E(false)
                    composer.o0(creatingBookState)
                }
                val creatingBook = creatingBookState as y0.u0_2
                var createFailedState = composer.R()
                if (createFailedState === empty) {
                    createFailedState = y0.q_2.E(false)
                    composer.o0(createFailedState)
                }
                val createFailed = createFailedState as y0.u0_2
                var customBookIdState = composer.R()
                if (customBookIdState === empty) {
                    customBookIdState = y0.q_2.E(Preferences.getString("new_word_custom_book_id"))
                    composer.o0(customBookIdState)
                }
                val customBookId = customBookIdState as y0.u0_2
                val currentGroupId = GroupManager.currentGroupId()
                val customBookList = customBooks.value as List<*>
                val customBookIdValue = customBookId.value as String?
                val selectionChanged = composer.g(customBookList) or composer.g(customBookIdValue)
                var selectedBook = composer.R()
                // Recomputed when the custom list or the id changes. The result is null when the
                // id is null or names a book outside this group's list.
                if (selectionChanged || selectedBook === empty) {
                    val bookId = customBookId.value as String?
                    selectedBook = if (bookId != null) {
                        (customBooks.value as List<WordBook>).firstOrNull { it.id == bookId }
                    } else {
                        null
                    }
                    composer.o0(selectedBook)
                }
                val selected = selectedBook as WordBook?
                val allBooks = wordBooks.value as List<*>
                val groupChanged = composer.g(currentGroupId)
                var syncTask = composer.R()
                // Rebuilt only when the current group id changes. It is handed the same state
                // holders the screen reads, not copies.
                if (groupChanged || syncTask === empty) {
                    syncTask = BookSyncTask(currentGroupId, null, joinSession, bookMode, customBooks, customBookId)
                    composer.o0(syncTask)
                }
                y0.q_2.i(allBooks, syncTask as ub.p_2, composer)
                var appearTask = composer.R()
                if (appearTask === empty) {
                    appearTask = LaunchTask(2, null, 16)
                    composer.o0(appearTask)
                }
                y0.q_2.i(Unit, appearTask as ub.p_2, composer)

                val fillMaxSize = x.u1_2.c
                val measurePolicy = x.o_2.d(n1.c_2.g, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materializedModifier = n1.a_2.c(fillMaxSize, composer)
                val constructor = m2.f_2.b
                composer.i0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(measurePolicy, m2.f_2.f, composer)
                y0.q_2.M(localMap, m2.f_2.e, composer)
                y0.q_2.y(composer, keyHash, m2.f_2.g)
                y0.q_2.I(composer, m2.f_2.h)
                y0.q_2.M(materializedModifier, m2.f_2.d, composer)

                val title = Localizer.get("profile.newWordSettings")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 10)
                    composer.o0(onBack)
                }
                PageScaffolds.settingsPage(
                    title, null, onBack as ub.a_2, "profile.newWordSettings",
                    g1.k_2.d(
                        -2135510449,
                        NewWordSettingsContent(
                            joinSession, currentGroupId, selected, scope, navController,
                            bookMode, creatingBook, customBooks, customBookId, createFailed
                        ),
                        composer
                    ),
                    composer, 27648, 2
                )
                // The failure alert stays up as long as createFailed is true.
                val showFailure = createFailed.value as Boolean
                var onDismiss = composer.R()
                if (onDismiss === empty) {
                    onDismiss = StateAction(createFailed, 2)
                    composer.o0(onDismiss)
                }
                val failureMessage = Localizer.get("newWord.createBookFailed")
                val okTitle = Localizer.get("common.ok")
                var onOk = composer.R()
                if (onOk === empty) {
                    onOk = StateAction(createFailed, 1)
                    composer.o0(onOk)
                }
                AppAlertDialog(
                    showFailure, onDismiss as ub.a_2, failureMessage, null, null,
                    listOf(DialogButton(okTitle, DialogButtonStyle.Cancel, onOk as ub.a_2)),
                    false, composer, 48, 88
                )
                composer.r(true)
                restartModifier = n1.o_2.b
            } else {
                composer.Z()
                restartModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ModifierRestart(restartModifier, changed, 0)
            }
        }

        @JvmStatic
        fun loadCustomBooks(groupId: String, customBooks: y0.u0_2, customBookId: y0.u0_2) {
            val groupBooks = (AppStoreKt.wordBooksFlow.g.value as Iterable<WordBook>)
                .filter { it.type() == WordBookType.custom && it.groupId == groupId }
            customBooks.value = groupBooks.sortedWith(BookComparator(6))
            // Replaces any in-memory selection with the stored id, even one that is not in the new
            // list.
            customBookId.value = Preferences.getString("new_word_custom_book_id")
        }

        @JvmStatic
        fun onBookModeSelected(
            selectedBook: WordBook?,
            coroutineScope: fc.y_2,
            bookMode: y0.u0_2,
            creatingBook: y0.u0_2,
            groupId: String,
            customBooks: y0.u0_2,
            customBookId: y0.u0_2,
            createFailed: y0.u0_2,
            mode: NewWordBookMode
        ) {
            when (mode) {
                NewWordBookMode.follow -> {
                    val current = bookMode.value as NewWordBookMode
                    // When follow is already active, a repeat tap falls through and writes
                    // nothing.
                    if (current != NewWordBookMode.follow) {
                        bookMode.value = NewWordBookMode.follow
                        // setString takes the value first and the key second. The reader matches
                        // the stored string against NewWordBookMode rawValue and falls back to
                        // follow when nothing matches.
                        Preferences.setString("follow", "new_word_book_mode")
                        ChangeNotifier.notifyChanged()
                        m.f0_2.x("mode", "follow", "new_word_destination_changed")
                        return
                    }
                }
                NewWordBookMode.custom -> {
                    // While a book is being created, further custom taps do nothing.
                    if (!(creatingBook.value as Boolean)) {
                        // Reloads before the emptiness check so it sees this group's current
                        // books. This also resets customBookId to the stored value.
                        loadCustomBooks(groupId, customBooks, customBookId)
                        if (!(customBooks.value as List<*>).isEmpty()) {
                            val current = bookMode.value as NewWordBookMode
                            // Already custom with a book that resolves: nothing is written,
                            // notified or logged.
                            if (current == NewWordBookMode.custom && selectedBook != null) {
                                return
                            }
                            bookMode.value = NewWordBookMode.custom
                            // Restores as custom on the next launch only if "custom" equals that
                            // entry's rawValue.
                            Preferences.setString("custom", "new_word_book_mode")
                            // A null selection means no stored id, or an id that is not in this
                            // group's list. The first book in BookComparator order then becomes
                            // the target and is persisted.
                            if (selectedBook == null) {
                                val firstBook = (customBooks.value as List<WordBook>).firstOrNull()
                                if (firstBook != null) {
                                    val bookId = firstBook.id
                                    Preferences.setString(bookId, "new_word_custom_book_id")
                                    customBookId.value = bookId
                                }
                            }
                            // Notified after the preferences are written, so listeners read the
                            // new mode and book id.
                            ChangeNotifier.notifyChanged()
                            m.f0_2.x("mode", "custom", "new_word_destination_changed")
                            return
                        }
                        // The group has no custom book yet, so one is created first.
                        creatingBook.value = true
                        fc.a0_2.u(
                            coroutineScope, null,
                            CustomBookCreation(creatingBook, groupId, customBooks, customBookId, bookMode, createFailed, null),
                            3
                        )
                        return
                    }
                }
            }
        }
    }
}
