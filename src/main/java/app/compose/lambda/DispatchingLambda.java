/*
 * Implements a two-argument function whose behaviour is fixed by an integer index chosen at
 * construction, plus one captured object. invoke casts the captured object and both arguments to
 * the types the selected case expects, then forwards them to a static body. The bodies include
 * Compose UI emitters for tabs, battle bubbles and labels, and searches for the first occurrence
 * of any of several chars or strings. Others are a box-position comparison between two layout
 * nodes, a check on items produced for saving, a fold over coroutine context elements that
 * validates where an emission came from, and alignment offsets. Both fields are final, so one
 * instance always runs the same case with the same captured value.
 */
package app.compose.lambda;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;


import app.battle.BattleAnimations;
import app.battle.BattleBubbleContent;
import app.battle.BattleBubblePair;
import app.battle.BattleBubbleSkin;
import app.battle.BattleLabelSource;
import app.battle.SystemNotice;
import app.home.HomeScreenKt;
import app.nav.TabItem;
import app.plan.PlanComposablesKt;
import app.service.WordSnapshotItem;
import app.share.ImportComposables;
import app.favorites.ui.FavoritesScreenKt;
import app.ui3.ProfileScreenKt;

import fb.Pair;
import kotlin.Unit;



import h2.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.w_2;


import app.compat.n7_2;


import r0.c1_2;
import r0.d1_2;


import u1.e0_2;

import ub.Function2;

import app.ui.compose.p1_2;
import app.ui.compose.u1_2;


/** 通用函数式接口实现：将业务逻辑包装为方法引用/lambda。 */
public final class DispatchingLambda implements Function2 {
    /**
     * Chooses the case in invoke. Values 0 to 28 each have their own case; every other value,
     * including negatives, falls to the default, which runs lambda_29.
     */
    public final int index;
    /**
     * Bound once and cast differently in each case. A value of the wrong type is only detected
     * when invoke runs, as a ClassCastException, not when the instance is built.
     */
    public final Object captured;

    /**
     * Behaves like the two-argument constructor; the first int is discarded.
     */
    public DispatchingLambda(int ignored, int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    public DispatchingLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts are unchecked, so every call site must pass arguments matching the case its
        // index selects. A null where an Integer is unboxed throws NullPointerException.
        switch (index) {
            case 0:
                return lambda_0(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 1:
                return lambda_1(((WordSnapshotItem) captured), (y0.p_2) p0, ((Integer) p1).intValue());
            case 2:
                return lambda_2(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 3:
                return lambda_3(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 4:
                // The map receives (sub-index, coordinates) in that order.
                return lambda_4((HashMap) captured, (Integer) p0, (w_2) p1);
            case 5:
                return lambda_5(((char[]) captured), (CharSequence) p0, ((Integer) p1).intValue());
            case 6:
                return lambda_6(((List) captured), (CharSequence) p0, ((Integer) p1).intValue());
            case 7:
                return lambda_7(((c1_2) captured), (j1.a_2) p0, (Long) p1);
            case 8:
                return lambda_8(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 9:
                return lambda_9(captured, (v_2) p0, (t1.a_2) p1);
            case 10:
                return lambda_10(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 11:
                return lambda_11(((Function2) captured), (j1.a_2) p0, p1);
            case 12:
                // p0 is the running count and p1 the next element, the accumulator-then-element
                // shape of a fold; the returned Integer becomes the next count.
                return lambda_12(((jc.n_2) captured), ((Integer) p0).intValue(), (jb.e_2) p1);
            case 13:
                return lambda_13(((j0.d_2) captured), (y0.p_2) p0, ((Integer) p1).intValue());
            case 14:
                return lambda_14(((TextClassification) captured), (y0.p_2) p0, ((Integer) p1).intValue());
            case 15:
                return lambda_15(((RemoteAction) captured), (y0.p_2) p0, ((Integer) p1).intValue());
            case 16:
                return lambda_16(captured, (Set) p0, (l1.g_2) p1);
            case 17:
                return lambda_17(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 18:
                return lambda_18(((TabItem) captured), (y0.p_2) p0, ((Integer) p1).intValue());
            case 19:
                return lambda_19(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 20:
                return lambda_20(captured, p0, (Context) p1);
            case 21:
                return lambda_21(((w_2) captured), (r0.m_2) p0, (r0.m_2) p1);
            // The BattleBubblePair is unwrapped here, so only the partner's skin (other) reaches the body.
            case 22:
                return lambda_22(((BattleBubblePair) captured).other, (y0.p_2) p0, ((Integer) p1).intValue());
            case 23:
                return lambda_23(((BattleLabelSource) captured), (y0.p_2) p0, ((Integer) p1).intValue());
            case 24:
                return lambda_24(captured, (Float) p0, (Float) p1);
            case 25:
                return lambda_25(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 26:
                return lambda_26(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 27:
                return lambda_27(captured, (y0.p_2) p0, ((Integer) p1).intValue());
            case 28:
                return lambda_28(((n1.h_2) captured), ((Integer) p0).intValue(), (androidx.compose.ui.unit.LayoutDirection) p1);
            default:
                // Reached for index 29 and for any value outside 0 to 28.
                return lambda_29(((n1.d_2) captured), (j3.l_2) p0, (androidx.compose.ui.unit.LayoutDirection) p1);
        }
    }

    private static /* synthetic */ Object lambda_3(Object pattern,
            y0.p_2 composer, int i) {
        // PatternsUi.showPatternHeader(pattern as PatternStat): that member left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_8(
            Object action, y0.p_2 composer, int i) {
        // g0.u_2.k(action as r0.q1_2, composer, P(1)): R8 names that left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_0(Object exercise, y0.p_2 composer, int i) {
        // Emits app.exercise.Exercise's content when composer.W accepts i (else Z()): that class left no other trace;
        // nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_1(WordSnapshotItem item, y0.p_2 composer, int i) {
        ImportComposables.WordItem(item, composer, y0.q_2.P(1));
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_2(Object uiState, y0.p_2 composer, int i) {
        // ShareComposables.ShareCard(uiState as ShareUiState, null, 0f, false, false) when composer.W accepts i:
        // those names left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_4(Map registeredSubIndices, Integer subIndex, w_2 coordinates) {
        // Unboxing makes a null key throw NullPointerException, and getClass does the same for
        // null coordinates, so null never reaches the map. A repeated sub-index replaces the
        // earlier coordinates.
        subIndex.intValue();
        coordinates.getClass();
        registeredSubIndices.put(subIndex, coordinates);
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_7(c1_2 exposure,
            j1.a_2 saved, Long id) {
        // The id itself is the result when d1_2.a accepts it for this captured value, otherwise
        // null; the saved argument plays no part.
        return !d1_2.a(exposure, id.longValue()) ? null : id;
    }

    private static /* synthetic */ Object lambda_14(
            TextClassification $tmp0_rcvr, y0.p_2 composer, int i) {
        composer.f0(950061013);
        // String.valueOf turns a null label into the text "null" rather than throwing; the string
        // is returned instead of Unit.
        String invoke = String.valueOf($tmp0_rcvr.getLabel());
        composer.r(false);
        return invoke;
    }

    /**
     * Same shape as case 14, but the title is read from a RemoteAction and converted with
     * toString.
     */
    private static /* synthetic */ Object lambda_15(RemoteAction $tmp0_rcvr,
            y0.p_2 composer, int i) {
        composer.f0(-1376593684);
        String invoke = $tmp0_rcvr.getTitle().toString();
        composer.r(false);
        return invoke;
    }

    private static /* synthetic */ Object lambda_5(char[] chars,
            CharSequence $this$findAnyOf, int index) {
        // getClass forces a NullPointerException for a null receiver before the search starts.
        $this$findAnyOf.getClass();
        index = cc.j_2.C($this$findAnyOf, chars, index, false);
        // A negative index means no match and gives null. Otherwise the match length is always 1
        // because each needle is one char, so a hit at 7 yields (7, 1).
        return index < 0 ? null : new Pair(Integer.valueOf(index), 1);
    }

    /**
     * Finds the earliest position from startIndex where any of the strings matches. It returns
     * (position, matched length), or null when none matches.
     */
    private static /* synthetic */ Object lambda_6(List strings,
            CharSequence $this$findAnyOf, int startIndex) {
        $this$findAnyOf.getClass();
        Pair result;
        int IMPL_THRESHOLD;
        // With exactly one candidate, the search is delegated to cc.j_2.B and a hit is paired with
        // that candidate. The conversion at the end then turns it into its length.
        if (strings.size() == 1) {
            String single = (String) gb.l_2.S(strings);
            IMPL_THRESHOLD = cc.j_2.B($this$findAnyOf, single, startIndex,
                    false, 4);
            result = IMPL_THRESHOLD < 0 ? null : new Pair(Integer.valueOf(IMPL_THRESHOLD), single);
        } else {
            // A negative start is clamped to 0, so start -3 on "abc" scans from 0; the progression
            // runs up to the receiver length with step 1.
            zb.d_2 range = new zb.d_2(
                    (startIndex = startIndex < 0 ? 0 : startIndex), $this$findAnyOf.length(), 1);
            // String receivers are compared with String.regionMatches; other CharSequences go
            // through cc.j_2.K with ignoreCase false.
            boolean onlyOneCharForAll = $this$findAnyOf instanceof String;
            // step is the progression's increment and IMPL_THRESHOLD the last position the scan
            // visits; the loop stops only after checking that position.
            int step = range.i;
            IMPL_THRESHOLD = range.h;
            if (onlyOneCharForAll) {
                boolean progressionDownTo = false;
                startIndex = (startIndex < 0 ? 0 : startIndex);
                // 判断 StartIndex 和子串长度情况
                if ((step > 0 && startIndex <= IMPL_THRESHOLD)
                        || (step < 0 && IMPL_THRESHOLD <= startIndex)) {
                    progressionDownTo = true;
                }
                // An empty progression skips the scan and gives null.
                if (progressionDownTo) {
                    String firstOrNull;
                    while (true) {
                        // Candidates are retried from the first at each position. An earlier
                        // position always wins, and at one position the earliest listed candidate
                        // wins. For ["bc", "abc"] in "xabc", position 0 fails and position 1
                        // matches "abc", giving (1, "abc").
                        Iterator<String> it = strings.iterator();
                        // 当每次后面有这么多字符，就去找
                        do {
                            if (it.hasNext()) {
                                firstOrNull = it.next();
                                String subItem = firstOrNull;
                                // regionMatches returns false when the candidate would run past
                                // the end of the receiver, so long candidates near the end just
                                // fail instead of throwing.
                                if (subItem.regionMatches(0,
                                        (String) $this$findAnyOf, startIndex, subItem.length())) {
                                    break;
                                }
                            } else {
                                firstOrNull = null;
                                break;
                            }
                        } while (true);
                        // 找到时，立刻终止
                        String subItem = firstOrNull;
                        if (subItem != null) {
                            result = new Pair(Integer.valueOf(startIndex), subItem);
                            break;
                        }
                        // An empty list also ends here: no candidate ever matches, so every
                        // position is tried and the result is null.
                        if (startIndex == IMPL_THRESHOLD) {
                            result = null;
                            break;
                        }
                        startIndex += step;
                    }
                } else {
                    result = null;
                }
            } else {
                boolean progressionDownTo = false;
                // 判断 StartIndex 和子串长度情况
                if ((step > 0 && startIndex <= IMPL_THRESHOLD)
                        || (step < 0 && IMPL_THRESHOLD <= startIndex)) {
                    progressionDownTo = true;
                }
                if (progressionDownTo) {
                    String firstOrNull;
                    while (true) {
                        Iterator<String> it = strings.iterator();
                        // 当每次后面有这么多字符，就去找
                        do {
                            if (it.hasNext()) {
                                firstOrNull = it.next();
                                String regionMatches = firstOrNull;
                                // Same per-position scan as the String branch, using cc.j_2.K for
                                // the comparison.
                                if (cc.j_2.K(regionMatches, 0, $this$findAnyOf,
                                        startIndex, regionMatches.length(), false)) {
                                    break;
                                }
                            } else {
                                firstOrNull = null;
                                break;
                            }
                        } while (true);
                        // 找到时，立刻终止
                        String regionMatches2 = firstOrNull;
                        if (regionMatches2 != null) {
                            result = new Pair(Integer.valueOf(startIndex), regionMatches2);
                            break;
                        }
                        if (startIndex == IMPL_THRESHOLD) {
                            result = null;
                            break;
                        }
                        startIndex += step;
                    }
                } else {
                    result = null;
                }
            }
        }
        // Replaces the matched string with its length, so (1, "abc") becomes (1, 3); null passes
        // through unchanged.
        return result == null ? null
                : new Pair(result.getFirst(), Integer.valueOf(((String) result.getSecond()).length()));
    }

    private static /* synthetic */ Object lambda_10(Object content, y0.p_2 composer, int i) {
        // (content as app.task.x1_2).a(P(1), composer): an R8 name that left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_29(
            n1.d_2 alignment, j3.l_2 constraints, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // 只取水平方向的偏移，纵向偏移为 0
        long offset = (long) alignment.a(0, (int) (constraints.a >> 32), layoutDirection) << 32 | 0 & 0xffffffffL;
        return new j3.j_2(offset);
    }

    private static /* synthetic */ Object lambda_17(
            Object content, y0.p_2 composer, int i) {
        // (content as app.animation.h0_2).a(P(1), composer): an R8 name that left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_20(
            Object selectionManager, Object webView, Context ctx) {
        // The text toolbar's web-view menu over r0.w0_2 (t_2.a with the selected text field's pair and
        // app.animation.t1_2 kind 17): R8 names that left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_11(
            Function2 $producers, j1.a_2 context, Object obj) {
        // A null list from the producer throws at size(); null items inside it are skipped without
        // the check.
        List list = (List) $producers.invoke(context, obj);
        int j = 0;
        for (int i = list.size(); j < i; ++j) {
            Object obj2 = list.get(j);
            if (obj2 != null) {
                // Every non-null item must be accepted by context.d, otherwise an
                // IllegalArgumentException names the index and the item, e.g. "item at index 2
                // can't be saved: x".
                if (!context.d(obj2)) {
                    String str = "item at index " + j + " can't be saved: " + obj2;
                    throw new IllegalArgumentException(str.toString());
                }
            }
        }
        // An empty list yields null rather than an empty copy; otherwise the items are placed in a
        // new ArrayList.
        if (!((Collection) list).isEmpty()) {
            return new ArrayList<Object>((Collection<?>) list);
        }
        return null;
    }

    private static /* synthetic */ Object lambda_9(
            Object velocityDecay, v_2 fr, t1.a_2 startVelocity) {
        // (velocityDecay as app.task.e1_2).e(startVelocity): an R8 name that left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    /**
     * Folds one element into the count: it increments for a consistent element and jumps to
     * Integer.MIN_VALUE on a mismatch. Later increments keep a mismatched sum far below zero, e.g.
     * MIN_VALUE + 3 after three more elements.
     */
    private static /* synthetic */ Object lambda_12(jc.n_2 collector, int count, jb.e_2 element) {
        jb.f_2 key = (jb.f_2) element.getKey();
        // collectElement is what collector.k.z returns for the same key, compared below with the
        // emitting side's element.
        jb.e_2 collectElement = (jb.e_2) collector.k.z(key);
        // For the key fc.v_2.h, identity is not required. The emitting element only needs to lead,
        // through kc.q_2 parents, to the collecting one.
        if (key == fc.v_2.h) {
            fc.c1_2 collectJob = (fc.c1_2) collectElement;
            fc.c1_2 emissionParent = (fc.c1_2) element;
            // 跳过作用域协程，向上查找发射方真正的父 Job
            while (emissionParent != null && emissionParent != collectJob
                    && emissionParent instanceof kc.q_2) {
                fc.n_2 parentHandle = (fc.n_2) ((kc.q_2) emissionParent).getParentHandle$kotlinx_coroutines_core();
                emissionParent = parentHandle != null ? (fc.c1_2) parentHandle.getParent() : null;
            }
            // Any stopping point other than collectJob throws the invariant message. When both
            // sides are null they are equal, so nothing is thrown, and the count is not
            // incremented below.
            if (emissionParent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            if (collectJob != null) {
                count++;
            }
        } else if (element != collectElement) {
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return count;
    }

    private static /* synthetic */ Object lambda_13(j0.d_2 $key, y0.p_2 composer, int i) {
        composer.f0(
                666084174);
        // Returns field b of the captured key as the result instead of Unit, like cases 14 and 15.
        String invoke = $key.b;
        composer.r(false);
        return invoke;
    }

    private static /* synthetic */ Object lambda_16(Object observer, Set changed, l1.g_2 snapshot) {
        // SnapshotStateObserver's apply observer (adds the changed set to its private pendingChanges, then hands
        // androidx.lifecycle.r0_2 kind 22 to its executor): library internals; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_25(Object prefetchState, y0.p_2 composer, int i) {
        // PracticeScreens.PracticeContent(prefetchState as app.practice.PracticeState, composer, P(1)): those names
        // left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    /**
     * Orders two nodes by their boxes. They are compared by left edge when they share a row and
     * barely overlap sideways, and by top edge otherwise.
     */
    static /* synthetic */ Object lambda_21(
            w_2 $layoutEndToCircleCenter$delegate, r0.m_2 end, r0.m_2 center) {
        // A node whose c() is null is treated as a zero box at the origin, since both its corners
        // stay 0L.
        w_2 endLayoutCoordinates = end.c();
        w_2 circleCenterLayout = center.c();
        long centerTopLeft = 0L;
        long endTopLeft;
        long endBottomRight;
        if (endLayoutCoordinates != null) {
            // The delegate's h0 with 0L yields a packed pair of floats, upper half x and lower
            // half y, taken as the top-left. Adding the two int halves of R() gives the
            // bottom-right.
            endTopLeft = $layoutEndToCircleCenter$delegate.h0(endLayoutCoordinates, 0L);
            float right = Float.intBitsToFloat((int) (endTopLeft >> 32)) + (int) (endLayoutCoordinates.R() >> 32);
            float bottom = Float.intBitsToFloat((int) (endTopLeft & 0xffffffffL)) + (int) (endLayoutCoordinates.R() & 0xffffffffL);
            endBottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
        } else {
            endTopLeft = 0L;
            endBottomRight = 0L;
        }
        long centerBottomRight;
        if (circleCenterLayout != null) {
            centerTopLeft = $layoutEndToCircleCenter$delegate.h0(circleCenterLayout, 0L);
            float right = Float.intBitsToFloat((int) (centerTopLeft >> 32)) + (int) (circleCenterLayout.R() >> 32);
            float bottom = Float.intBitsToFloat((int) (centerTopLeft & 0xffffffffL)) + (int) (circleCenterLayout.R() & 0xffffffffL);
            centerBottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
        } else {
            centerBottomRight = 0L;
        }
        float endBottom = Float.intBitsToFloat((int) (endBottomRight & 0xffffffffL));
        float endTop = Float.intBitsToFloat((int) (endTopLeft & 0xffffffffL));
        float endHeight = endBottom - endTop;
        float endRight = Float.intBitsToFloat((int) (endBottomRight >> 32));
        float endLeft = Float.intBitsToFloat((int) (endTopLeft >> 32));
        float endWidth = endRight - endLeft;
        float centerBottom = Float.intBitsToFloat((int) (centerBottomRight & 0xffffffffL));
        float centerTop = Float.intBitsToFloat((int) (centerTopLeft & 0xffffffffL));
        float centerHeight = centerBottom - centerTop;
        float centerRight = Float.intBitsToFloat((int) (centerBottomRight >> 32));
        float centerLeft = Float.intBitsToFloat((int) (centerTopLeft >> 32));
        float centerWidth = centerRight - centerLeft;
        // Overlaps are clamped at 0, so disjoint boxes give 0 rather than a negative gap.
        float verticalOverlap = Math.max(0.0F, Math.min(endBottom, centerBottom) - Math.max(endTop, centerTop));
        float horizontalOverlap = Math.max(0.0F, Math.min(endRight, centerRight) - Math.max(endLeft, centerLeft));
        // 同一行且水平方向基本不重叠时按左边界排序，否则按上边界排序
        boolean sameRow = verticalOverlap >= endHeight * 0.5F || verticalOverlap >= centerHeight * 0.5F;
        // Example: an end box spanning x 0–50, y 0–20 and a center box spanning x 100–140, y 5–25.
        // They overlap 15 vertically (≥ 10), so they share a row, and 0 horizontally (< 25 and <
        // 20), so they are apart. The lefts 0 and 100 are compared.
        boolean apart = horizontalOverlap < endWidth * 0.5F && horizontalOverlap < centerWidth * 0.5F;
        return sameRow && apart
                ? n7_2.b(Float.valueOf(endLeft), Float.valueOf(centerLeft))
                : n7_2.b(Float.valueOf(endTop), Float.valueOf(centerTop));
    }

    private static /* synthetic */ Object lambda_28(n1.h_2 verticalAlignment, int n, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // Passes 0 and n to verticalAlignment.a and returns its int result boxed.
        return verticalAlignment.a(0, n, layoutDirection);
    }

    private static /* synthetic */ Object lambda_22(BattleBubbleSkin skin, y0.p_2 composer, int i) {
        // Content is emitted only when composer.W accepts the low bits of i; otherwise
        // composer.Z() runs instead. Unit is the result either way, and cases 18 and 23 follow the
        // same pattern.
        if (composer.W(i & 1, (i & 3) != 2)) {
            n1.o_2 $this$clip$iv = n1.o_2.b;
            // The outer row is built from modifier n1.o_2.b passed through u1_2.e with 1.0F; the
            // same base modifier also starts the bubble and the trailing element.
            n1.r_2 rowModifier = u1_2.e($this$clip$iv, 1.0F);
            p1_2 rowMeasurePolicy = x.n1_2.a(x.i_2.a, n1.c_2.p, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            // Each node follows one fixed sequence. It calls composer.l with the node factory when
            // composer.S is true and composer.r0() otherwise, then sets measure policy, locals,
            // key hash and modifier through the m2.f_2 setters.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rowMeasurePolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(rowLocals, setLocals, composer);
            Integer rowKey = rowKeyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, rowKey, setKeyHash);
            m2.c_2 keyHashApplier = m2.f_2.h;
            y0.q_2.I(composer, keyHashApplier);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rowMaterialized, setModifier, composer);
            // 气泡：圆角裁剪 + 背景色 + 内边距
            n1.r_2 bubbleModifier = x.c_2.x(r.p_2.f(r1.h_2.c($this$clip$iv, f0.f_2.b(19)), skin.background, e0_2.b), 16, 12);
            k2.r0_2 boxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(bubbleModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(boxLocals, setLocals, composer);
            // A single call covering the key-hash steps done one by one for the row, with the same
            // setKeyHash and keyHashApplier.
            r.o_2.t(boxKeyHash, composer, setKeyHash, composer, keyHashApplier);
            y0.q_2.M(boxMaterialized, setModifier, composer);
            // The bubble text comes from labelOf on the partner's skin.
            BattleBubbleContent.BubbleText(BattleBubbleContent.labelOf(skin), null, composer, 0);
            // This r(true) pairs with the box's i0() and the last one with the row's. The x.c_2.f
            // call between them therefore follows the box inside the row, so reordering these
            // calls changes the nesting.
            composer.r(true);
            x.c_2.f(u1_2.p($this$clip$iv, 60), composer);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_23(BattleLabelSource $tmp0_rcvr, y0.p_2 composer, int i) {
        if (composer.W(i & 1, (i & 3) != 2)) {
            // Every source reaching this case must be a SystemNotice; any other BattleLabelSource
            // throws ClassCastException.
            final SystemNotice systemNotice = (SystemNotice) $tmp0_rcvr;
            // Passes 0, the notice text, the composer and its red flag to showLabel.
            BattleAnimations.showLabel(0, systemNotice.getText(), composer, systemNotice.isRed());
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_26(Object themeColors, y0.p_2 composer,
            int i) {
        // app.theme.ThemePreviews.ThemePreview(themeColors as app.practice.ThemeColors, composer, P(1)): that name left
        // no other trace (app.study.ThemePreviews previews a conversation style); nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_18(TabItem tab, y0.p_2 composer, int i) {
        if (composer.W(i & 1, (i & 3) != 2)) {
            // Index 0 shows Home, 1 the plan screen, 2 Favorites, and any other value, including
            // negatives and values above 2, shows Profile. Each branch has its own f0 key.
            int index = tab.index;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        composer.f0(806197689);
                        ProfileScreenKt.ProfileScreen(null, composer, 0);
                        composer.r(false);
                    } else {
                        composer.f0(806195868);
                        FavoritesScreenKt.FavoritesScreen(null, composer, 0);
                        composer.r(false);
                    }
                } else {
                    composer.f0(806193985);
                    // planScreen takes one more int argument (1) than the other screens.
                    PlanComposablesKt.planScreen(null, composer, 0, 1);
                    composer.r(false);
                }
            } else {
                composer.f0(806192438);
                HomeScreenKt.HomeScreen(null, composer, 0);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_19(Object action, y0.p_2 composer, int i) {
        // RootScreens.RootScreen(action as Function0, composer, P(7)): that member left no other trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

    private static /* synthetic */ Object lambda_24(Object scrollNode, Float deltaX, Float deltaY) {
        // Launches app.common.f2_2(scrollNode, x, y) on (scrollNode as app.common.g2_2).D0() and answers TRUE: R8
        // names that left no other trace; nothing constructs this kind.
        return Boolean.TRUE;
    }

    private static /* synthetic */ Object lambda_27(Object state, y0.p_2 composer, int i) {
        // WeakAreasComposables.WeakAreasContent(state as WeakAreasState, composer, P(1)): those names left no other
        // trace; nothing constructs this kind.
        return Unit.INSTANCE;
    }

}
