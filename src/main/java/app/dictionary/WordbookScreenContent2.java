/*
 * Supplies the composable bodies and one event handler for a wordbook screen from a single ub.p_2
 * implementation. The menu body opens a layout node, emits six entries and two dividers through
 * MessageMenu, ties each entry to menuState through a MenuAction, then closes the node. The battle
 * handler writes the chosen name and PlanDuration into their states and passes a
 * BattleSessionLoader with the scope to fc.a0_2.u. The study-list body reads four states and hands
 * them, with a ResultAction callback, to VocabScanScreenKt.ScanContent. Both composable bodies
 * keep their callbacks in composer slots and replace them only when their inputs change.
 */
package app.dictionary;

import com.evvetec.app.model.PlanDuration;

import java.util.ArrayList;
import java.util.List;

import app.compat.LocalizedStrings;
import app.compat.AnimationUtils;

import app.lessons.ff;
import app.lessons.FormatListNumberedIconCache;
import app.lessons.AssignmentIconCache;
import app.lessons.EditIconGetter;

import app.battle.BattleSessionLoader;

import app.common.MenuAction;
import app.theme.AppIcons;
import theme.Dimens;
import app.theme.SymbolIcons;
import app.battle.MessageMenu;
import app.plan.ResultAction;
import app.plan.VocabScanScreenKt;

/**
 * One class serves three call shapes picked by caseId: 0 builds the wordbook menu, 2 starts a battle
 * session, and any other value (only 3 is set) shows the study list. Each
 * constructor fixes caseId and fills the arg slots with the types its case casts back, so a slot's
 * meaning changes per case.
 */
public final class WordbookScreenContent2 implements ub.p_2 {

    public final int caseId;
    /**
     * Slot use by case: arg0 is onAddWords (0), durationState (2) or scope (3); arg1 is onEdit or
     * onDone; arg2 to arg5 hold the remaining actions or states; arg6 is menuState, nameState or
     * selectionState.
     */
    public final Object arg0;

    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Read by every case: it picks the sort entry's title and icon in the menu, and is passed on
     * to BattleSessionLoader and ResultAction.
     */
    public final boolean sortDefault;
    public final Object arg1;
    public final Object arg5;

    public final Object arg6;

    /**
     * Case 3 constructor: wordsState to subtitleState are later read through androidx State, so
     * they must hold a List, a String, a Number and a String in that order; selectionState is only
     * passed on to ResultAction.
     */
    public WordbookScreenContent2(fc.y_2 scope, boolean defaultSort, ub.a_2 onDone, y0.u0_2 wordsState, y0.u0_2 titleState, y0.u0_2 countState, y0.u0_2 subtitleState, y0.u0_2 selectionState) {
        this.caseId = 3;
        this.arg0 = scope;
        this.sortDefault = defaultSort;
        this.arg1 = onDone;
        this.arg2 = wordsState;
        this.arg3 = titleState;
        this.arg4 = countState;
        this.arg5 = subtitleState;
        this.arg6 = selectionState;
    }

    /**
     * first and second are the composer and its changed flags in cases 0 and 3, but a name String
     * and a PlanDuration in case 2; passing the other pair throws ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Marker for an empty slot: a callback read back with composer.R() is rebuilt and stored
        // with composer.o0 when it equals this value or when its key check reports a change.
        y0.e_2 empty = y0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (caseId) {
            case 0: {
                ub.a_2 onEdit = (ub.a_2) arg1;
                ub.a_2 onAddWords = (ub.a_2) arg0;
                ub.a_2 onManageWords = (ub.a_2) arg2;
                ub.a_2 onShare = (ub.a_2) arg3;
                ub.a_2 onToggleSort = (ub.a_2) arg4;
                ub.a_2 onDelete = (ub.a_2) arg5;
                y0.u0_2 menuState = (y0.u0_2) arg6;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                // Only the low two bits of changed feed W: for changed = 2 the second argument is
                // false, for changed = 3 or 0 it is true. When W returns false, the else branch
                // calls composer.Z() and nothing below is emitted.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // The container modifier chains a value of 220, a rounded shape from
                    // Dimens.cornerRadius, a background color that AnimationUtils.adaptiveColor
                    // chooses from two fixed values with the composer, and Dimens.spacingSmall.
                    n1.r_2 modifier = x.c_2.y(r.p_2.f(r1.h_2.c(x.u1_2.r(n1.o_2.b, 220, 0.0F, 2), f0.f_2.b(Dimens.cornerRadius)),
                            AnimationUtils.adaptiveColor(u1.e0_2.d(4294967295L), u1.e0_2.d(4281084974L), composer), u1.e0_2.b), 0.0F, Dimens.spacingSmall,
                            1);
                    x.v_2 measurePolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XOR of its halves;
                    // for T = (1L << 32) | 5 the key is 1 ^ 5 = 4.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                    m2.e_2 nodeFactory = m2.f_2.b;
                    // Opens the layout node whose children are the menu entries below;
                    // composer.r(true) after the delete entry closes it, so every entry must stay
                    // between the two calls.
                    composer.i0();
                    // With composer.S true a node is created from nodeFactory; otherwise
                    // composer.r0() is called instead.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    // These five calls store the measure policy, composition locals, key hash and
                    // materialized modifier into the node through the m2.f_2 keys; they run on
                    // every pass, whichever branch was taken above.
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(localMap, m2.f_2.e, composer);
                    y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    String editTitle = LocalizedStrings.get("wordbook.editWordbook");
                    kotlin.Lazy iconRegistry = (kotlin.Lazy) AppIcons.registry;
                    androidx.compose.ui.graphics.vector.ImageVector pencilIcon = SymbolIcons.named("pencil");
                    // SymbolIcons.named can return null, so each entry keeps a fallback. Here it
                    // is EditIconGetter.a().
                    androidx.compose.ui.graphics.vector.ImageVector editIcon = pencilIcon == null ? EditIconGetter.a() : pencilIcon;
                    // Every entry follows this pattern: the change flag comes from composer.g on
                    // the entry's action, and a new MenuAction holding that action, menuState and
                    // a per-entry tag from 2 to 7 is stored only when the flag is set or the slot
                    // is empty. menuState itself is not checked, so a new menuState alone keeps
                    // the old MenuAction.
                    boolean editChanged = composer.g(onEdit);
                    Object editAction = composer.R();
                    if (editChanged || editAction == empty) {
                        editAction = new MenuAction(onEdit, menuState, 2);
                        composer.o0(editAction);
                    }
                    MessageMenu.action(editTitle, editIcon, false, (ub.a_2) editAction, composer, 0, 4);
                    String addTitle = LocalizedStrings.get("wordbook.addWords");
                    // The add and share entries take their icons straight from AppIcons, with no
                    // named symbol and no fallback step.
                    androidx.compose.ui.graphics.vector.ImageVector addIcon = AppIcons.add();
                    boolean addChanged = composer.g(onAddWords);
                    Object addAction = composer.R();
                    if (addChanged || addAction == empty) {
                        addAction = new MenuAction(onAddWords, menuState, 3);
                        composer.o0(addAction);
                    }
                    MessageMenu.action(addTitle, addIcon, false, (ub.a_2) addAction, composer, 0, 4);
                    String manageTitle = LocalizedStrings.get("wordbook.manageWords");
                    androidx.compose.ui.graphics.vector.ImageVector manageIcon = SymbolIcons.named("list.bullet.clipboard");
                    // Fallback order: the named symbol, then AssignmentIconCache.a, then a newly
                    // built vector.
                    if (manageIcon == null) {
                        manageIcon = AssignmentIconCache.a;
                        // Build the fallback icon once and cache it.
                        if (manageIcon == null) {
                            // Path coordinates below lie in the 24 by 24 space given to the
                            // builder. The finished icon goes into AssignmentIconCache.a, so later passes skip
                            // this block.
                            a2.f_2 builder = new a2.f_2("Filled.Assignment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int defaultFillType = a2.j0_2.a;
                            u1.v0_2 fill = new u1.v0_2(u1.u_2.b);
                            // Path commands collect into path.g, the node list handed to the
                            // builder at the end; their order is the drawing order, so moving a
                            // call reshapes the icon.
                            j7.g_2 path = new j7.g_2(1);
                            path.I(19.0F, 3.0F);
                            path.E(-4.18F);
                            path.k(14.4F, 1.84F, 13.3F, 1.0F, 12.0F, 1.0F);
                            path.l(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
                            path.G(5.0F, 3.0F);
                            path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.P(14.0F);
                            path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.E(14.0F);
                            path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.G(21.0F, 5.0F);
                            path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.j();
                            path.I(12.0F, 3.0F);
                            path.l(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.L(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.L(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.L(0.45F, -1.0F, 1.0F, -1.0F);
                            r.o_2.w(path, 14.0F, 17.0F, 7.0F, 17.0F);
                            path.P(-2.0F);
                            path.E(7.0F);
                            path.P(2.0F);
                            path.j();
                            path.I(17.0F, 13.0F);
                            path.G(7.0F, 13.0F);
                            path.P(-2.0F);
                            path.E(10.0F);
                            path.P(2.0F);
                            path.j();
                            path.I(17.0F, 9.0F);
                            path.G(7.0F, 9.0F);
                            path.G(7.0F, 7.0F);
                            path.E(10.0F);
                            path.P(2.0F);
                            path.j();
                            // Adds the nodes in path.g to the builder as one path with the solid
                            // fill; builder.c() then finishes the ImageVector.
                            a2.f_2.b(builder, (ArrayList) path.g, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                            manageIcon = builder.c();
                            AssignmentIconCache.a = manageIcon;
                        }
                    }
                    boolean manageChanged = composer.g(onManageWords);
                    Object manageAction = composer.R();
                    if (manageChanged || manageAction == empty) {
                        manageAction = new MenuAction(onManageWords, menuState, 4);
                        composer.o0(manageAction);
                    }
                    MessageMenu.action(manageTitle, manageIcon, false, (ub.a_2) manageAction, composer, 0, 4);
                    String shareTitle = LocalizedStrings.get("wordbook.shareWordbook");
                    androidx.compose.ui.graphics.vector.ImageVector shareIcon = AppIcons.share();
                    boolean shareChanged = composer.g(onShare);
                    Object shareAction = composer.R();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new MenuAction(onShare, menuState, 5);
                        composer.o0(shareAction);
                    }
                    MessageMenu.action(shareTitle, shareIcon, false, (ub.a_2) shareAction, composer, 0, 4);
                    // The two dividers split the menu into three groups: edit, add, manage and
                    // share; the sort toggle; then delete.
                    MessageMenu.divider(0, composer);
                    boolean defaultSort = sortDefault;
                    // For example sortDefault = true gives the title key wordbook.defaultSort with
                    // the list.number symbol; false gives wordbook.shuffleWords with
                    // AppIcons.shuffle, which needs no fallback step.
                    String sortTitle = LocalizedStrings.get(defaultSort ? "wordbook.defaultSort" : "wordbook.shuffleWords");
                    androidx.compose.ui.graphics.vector.ImageVector sortIcon;
                    if (defaultSort) {
                        sortIcon = SymbolIcons.named("list.number");
                        if (sortIcon == null) {
                            sortIcon = FormatListNumberedIconCache.a;
                            // Build the fallback icon once and cache it.
                            if (sortIcon == null) {
                                // Same 24 by 24 space; the finished icon is cached in FormatListNumberedIconCache.a.
                                a2.f_2 builder = new a2.f_2("Filled.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, false, 96);
                                int defaultFillType = a2.j0_2.a;
                                u1.v0_2 fill = new u1.v0_2(u1.u_2.b);
                                j7.g_2 path = new j7.g_2(1);
                                path.I(2.0F, 17.0F);
                                path.E(2.0F);
                                path.P(0.5F);
                                path.G(3.0F, 17.5F);
                                path.P(1.0F);
                                path.E(1.0F);
                                path.P(0.5F);
                                path.G(2.0F, 19.0F);
                                path.P(1.0F);
                                path.E(3.0F);
                                path.P(-4.0F);
                                path.G(2.0F, 16.0F);
                                path.P(1.0F);
                                path.j();
                                path.I(3.0F, 8.0F);
                                path.E(1.0F);
                                path.G(4.0F, 4.0F);
                                path.G(2.0F, 4.0F);
                                path.P(1.0F);
                                path.E(1.0F);
                                path.P(3.0F);
                                path.j();
                                path.I(2.0F, 11.0F);
                                path.E(1.8F);
                                path.G(2.0F, 13.1F);
                                path.P(0.9F);
                                path.E(3.0F);
                                path.P(-1.0F);
                                path.G(3.2F, 13.0F);
                                path.G(5.0F, 10.9F);
                                path.G(5.0F, 10.0F);
                                path.G(2.0F, 10.0F);
                                path.P(1.0F);
                                path.j();
                                path.I(7.0F, 5.0F);
                                path.P(2.0F);
                                path.E(14.0F);
                                a2.g0_2.q(path, 21.0F, 5.0F, 7.0F, 5.0F);
                                path.I(7.0F, 19.0F);
                                path.E(14.0F);
                                path.P(-2.0F);
                                path.G(7.0F, 17.0F);
                                path.P(2.0F);
                                path.j();
                                path.I(7.0F, 13.0F);
                                path.E(14.0F);
                                path.P(-2.0F);
                                path.G(7.0F, 11.0F);
                                path.P(2.0F);
                                path.j();
                                a2.f_2.b(builder, (ArrayList) path.g, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                                sortIcon = builder.c();
                                FormatListNumberedIconCache.a = sortIcon;
                            }
                        }
                    } else {
                        sortIcon = AppIcons.shuffle();
                    }
                    boolean sortChanged = composer.g(onToggleSort);
                    Object sortAction = composer.R();
                    if (sortChanged || sortAction == empty) {
                        sortAction = new MenuAction(onToggleSort, menuState, 6);
                        composer.o0(sortAction);
                    }
                    MessageMenu.action(sortTitle, sortIcon, false, (ub.a_2) sortAction, composer, 0, 4);
                    MessageMenu.divider(0, composer);
                    String deleteTitle = LocalizedStrings.get("wordbook.deleteWordbook");
                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = SymbolIcons.named("trash");
                    if (deleteIcon == null) {
                        // Same fallback order as the manage icon, with ff.a as the cache.
                        deleteIcon = ff.a;
                        // Build the fallback icon once and cache it.
                        if (deleteIcon == null) {
                            a2.f_2 builder = new a2.f_2("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = a2.j0_2.a;
                            u1.v0_2 fill = new u1.v0_2(u1.u_2.b);
                            j7.g_2 path = new j7.g_2(1);
                            // nodes is path.g itself, the list handed to the builder below, so the
                            // RelativeLineTo added straight to it lands in order among the nodes
                            // from the surrounding path calls.
                            ArrayList nodes = (ArrayList) path.g;
                            path.I(16.0F, 9.0F);
                            path.P(10.0F);
                            path.D(8.0F);
                            path.O(9.0F);
                            path.E(8.0F);
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.5F, -6.0F));
                            path.E(-5.0F);
                            path.H(-1.0F, 1.0F);
                            path.D(5.0F);
                            path.P(2.0F);
                            path.E(14.0F);
                            path.O(4.0F);
                            path.E(-3.5F);
                            path.H(-1.0F, -1.0F);
                            path.j();
                            path.I(18.0F, 7.0F);
                            path.D(6.0F);
                            path.P(12.0F);
                            path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.E(8.0F);
                            path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.O(7.0F);
                            path.j();
                            a2.f_2.b(builder, nodes, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                            deleteIcon = builder.c();
                            ff.a = deleteIcon;
                        }
                    }
                    boolean deleteChanged = composer.g(onDelete);
                    Object deleteAction = composer.R();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new MenuAction(onDelete, menuState, 7);
                        composer.o0(deleteAction);
                    }
                    // Unlike the five entries above, delete passes true and the ints 384 and 0
                    // rather than false, 0 and 4.
                    MessageMenu.action(deleteTitle, deleteIcon, true, (ub.a_2) deleteAction, composer, 384, 0);
                    // Closes the container node; it sits inside the W branch, so a skipped pass
                    // neither opens nor closes it.
                    composer.r(true);
                }
                else {
                    // Skipped pass: Z is called in place of the whole menu.
                    composer.Z();
                }
                return unit;
            }
            // Case 2 takes a name and a PlanDuration instead of a composer and flags, and uses no
            // composer at all.
            case 2: {
                y0.u0_2 nameState = (y0.u0_2) arg6;
                y0.u0_2 durationState = (y0.u0_2) arg0;
                fc.y_2 scope = (fc.y_2) arg2;
                String wordbookId = (String) arg3;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) arg4;
                y0.u0_2 progressState = (y0.u0_2) arg5;
                ub.a_2 onDone = (ub.a_2) arg1;
                String name = (String) first;
                PlanDuration duration = (PlanDuration) second;
                // Both states are written before the loader is created; nameState is then passed
                // to the loader, while durationState is only written here.
                nameState.setValue(name);
                durationState.setValue(duration);
                // The new BattleSessionLoader gets wordbookId, nameState, state, progressState,
                // sortDefault and onDone plus a null last argument, and is passed with scope to
                // fc.a0_2.u; invoke returns unit right after.
                fc.a0_2.u(scope, null, new BattleSessionLoader(wordbookId, nameState, state, progressState, sortDefault, onDone, null), 3);
                return unit;
            }
            // Reached for caseId 3, the value the first constructor sets.
            default: {
                fc.y_2 scope = (fc.y_2) arg0;
                ub.a_2 onDone = (ub.a_2) arg1;
                androidx.compose.runtime.State wordsState = (androidx.compose.runtime.State) arg2;
                androidx.compose.runtime.State titleState = (androidx.compose.runtime.State) arg3;
                androidx.compose.runtime.State countState = (androidx.compose.runtime.State) arg4;
                androidx.compose.runtime.State subtitleState = (androidx.compose.runtime.State) arg5;
                y0.u0_2 selectionState = (y0.u0_2) arg6;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // All four states are read on every pass, so a change to any of them reaches
                    // VocabScanScreenKt.ScanContent.
                    List words = (List) wordsState.getValue();
                    String title = (String) titleState.getValue();
                    // countState may hold any Number subclass; intValue() converts it for
                    // ScanContent's int parameter.
                    int count = ((Number) countState.getValue()).intValue();
                    String subtitle = (String) subtitleState.getValue();
                    boolean scopeChanged = composer.i(scope);
                    boolean defaultSort = sortDefault;
                    // Bitwise | runs all three composer checks on every pass, even after one has
                    // reported a change; scope is checked with i, sortDefault with h and onDone
                    // with g.
                    boolean invalid = scopeChanged | composer.h(defaultSort) | composer.g(onDone);
                    Object callback = composer.R();
                    if (invalid || callback == empty) {
                        // selectionState is not among the keys, so a new selectionState alone
                        // keeps the stored ResultAction; the trailing 1 is passed as is.
                        ResultAction created = new ResultAction(scope, selectionState, defaultSort, onDone, 1);
                        composer.o0(created);
                        callback = created;
                    }
                    // The stored callback is cast to ub.l_2 and handed to ScanContent together
                    // with a null and the ints 0 and 32.
                    VocabScanScreenKt.ScanContent(words, title, count, subtitle, (ub.l_2) callback, null, composer, 0, 32);
                }
                else {
                    composer.Z();
                }
                return unit;
            }
        }
    }

    /**
     * Case 0 constructor: onEdit goes to arg1 and onAddWords to arg0, the reverse of parameter
     * order; case 0 reads them back from those same slots.
     */
    public WordbookScreenContent2(ub.a_2 onEdit, ub.a_2 onAddWords, ub.a_2 onManageWords, ub.a_2 onShare, boolean defaultSort, ub.a_2 onToggleSort, ub.a_2 onDelete, y0.u0_2 menuState) {
        this.caseId = 0;
        this.arg1 = onEdit;
        this.arg0 = onAddWords;
        this.arg2 = onManageWords;
        this.arg3 = onShare;
        this.sortDefault = defaultSort;
        this.arg4 = onToggleSort;
        this.arg5 = onDelete;
        this.arg6 = menuState;
    }

    /**
     * Case 2 constructor: nameState goes into arg6 and durationState into arg0, matching the casts
     * in case 2.
     */
    public WordbookScreenContent2(y0.u0_2 nameState, y0.u0_2 durationState, fc.y_2 scope, String wordbookId, androidx.compose.runtime.State state, y0.u0_2 progressState, boolean defaultSort, ub.a_2 onDone) {
        this.caseId = 2;
        this.arg6 = nameState;
        this.arg0 = durationState;
        this.arg2 = scope;
        this.arg3 = wordbookId;
        this.arg4 = state;
        this.arg5 = progressState;
        this.sortDefault = defaultSort;
        this.arg1 = onDone;
    }
}
