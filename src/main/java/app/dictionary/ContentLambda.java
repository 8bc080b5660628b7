package app.dictionary;

import java.util.List;
import java.util.Set;

// Shared lambda: kind 0 fills the word list, kind 1 handles a tap on a text field,
// kind 2 applies scale, alpha and origin to a graphics layer.
public final class ContentLambda implements ub.l_2 {
    /**
     * Selects the branch in invoke and is fixed by the chosen constructor; what first to fourth
     * and flag hold depends on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public ContentLambda(g0.u0_2 fieldState, s1.s_2 focusRequester, boolean enabled, r0.q1_2 selectionManager,
            g0.b2_2 cursorListener) {
        kind = 1;
        first = fieldState;
        second = focusRequester;
        flag = enabled;
        third = selectionManager;
        fourth = cursorListener;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    List items = (List) first;
                    ub.l_2 itemCallback = (ub.l_2) second;
                    Set itemIds = (Set) fourth;
                    ub.l_2 extraCallback = (ub.l_2) third;
                    z.e_2 listScope = (z.e_2) o;
                    int size = items.size();
                    // Keys come from ListItemIdMapper kind 0, which reads ExtractedWord ids, so
                    // items must hold ExtractedWord entries.
                    ListItemIdMapper keys = new ListItemIdMapper(0, items);
                    WordItemContent content = new WordItemContent(items, itemCallback, itemIds, extraCallback);
                    z.e_2.r(listScope, size, keys, new g1.e_2(-1622187337, true, content));
                    // The streaming placeholder is added after the words, under a fixed key, only
                    // while flag is false.
                    if (!flag) {
                        z.e_2.p(listScope, "__streaming__", DictionaryScreens.streamingItem);
                    }
                    return fb.z_2.a;
                }
            case 1:
                {
                    g0.u0_2 fieldState = (g0.u0_2) first;
                    s1.s_2 focusRequester = (s1.s_2) second;
                    r0.q1_2 selectionManager = (r0.q1_2) third;
                    g0.b2_2 cursorListener = (g0.b2_2) fourth;
                    t1.a_2 offset = (t1.a_2) o;
                    // Without focus the tap only requests focus; with focus it calls b on the open
                    // input session, if there is one.
                    if (!fieldState.b()) {
                        s1.s_2.a(focusRequester);
                    } else {
                        n2.d2_2 session = fieldState.c;
                        if (session != null) {
                            ((n2.h1_2) session).b();
                        }
                    }
                    // b() is read again after the focus request, and the cursor moves only when
                    // the field is focused and flag is set.
                    if (fieldState.b() && flag) {
                        // In selection mode the tap goes to the selection manager instead of
                        // placing the cursor.
                        if (fieldState.a() != g0.j0_2.Selection) {
                            g0.t1_2 layout = fieldState.d();
                            if (layout != null) {
                                long position = offset.a;
                                a0.d0_2 processor = fieldState.d;
                                g0.y_2 onValueChange = fieldState.v;
                                int index = layout.b(position, true);
                                cursorListener.b(index);
                                // A collapsed range puts the cursor at the tapped offset; a tap
                                // mapped to index 7 gives the range 7..7.
                                onValueChange.invoke(c3.x_2.a((c3.x_2) processor.g, null, x2.e0_2.b(index, index), 5));
                                // The handle state switches to Cursor only for non-empty text.
                                if (fieldState.a.a.h.length() > 0) {
                                    g0.j0_2 cursor = g0.j0_2.Cursor;
                                    fieldState.k.setValue(cursor);
                                }
                            }
                        } else {
                            selectionManager.g(offset);
                        }
                    }
                    return fb.z_2.a;
                }
            default:
                {
                    y0.e1_2 targetState = ((p.l0_2) first).c;
                    y0.n2_2 origin = (y0.u0_2) second;
                    y0.n2_2 scale = (y0.n2_2) third;
                    y0.n2_2 alpha = (y0.n2_2) fourth;
                    u1.q0_2 layer = (u1.q0_2) o;
                    boolean flag = this.flag;
                    // With flag set, a true target state gives scale 1 and alpha 1, and a false
                    // one gives scale 0.8 and alpha 0; without flag the animated values are used.
                    float scaleY = 0.8F;
                    float layerAlpha = 1.0F;
                    // l gets the same value that m receives below.
                    layer.l(!flag ? ((Number) scale.getValue()).floatValue()
                            : ((Boolean) targetState.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!flag) {
                        scaleY = ((Number) scale.getValue()).floatValue();
                    } else if ((Boolean) targetState.getValue()) {
                        scaleY = 1.0F;
                    }
                    layer.m(scaleY);
                    if (!flag) {
                        layerAlpha = ((Number) alpha.getValue()).floatValue();
                    } else if (!(Boolean) targetState.getValue()) {
                        layerAlpha = 0.0F;
                    }
                    layer.d(layerAlpha);
                    layer.u(((u1.w0_2) origin.getValue()).a);
                    return fb.z_2.a;
                }
        }
    }

    public ContentLambda(List items, boolean flag, ub.l_2 itemCallback, Set itemIds, ub.l_2 extraCallback) {
        kind = 0;
        first = items;
        this.flag = flag;
        second = itemCallback;
        fourth = itemIds;
        third = extraCallback;
    }

    public ContentLambda(boolean flag, p.l0_2 transition, y0.u0_2 origin, p.p1_2 scale, p.p1_2 alpha) {
        kind = 2;
        this.flag = flag;
        first = transition;
        second = origin;
        third = scale;
        fourth = alpha;
    }
}
