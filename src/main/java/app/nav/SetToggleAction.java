/*
 * A three-argument callback with two behaviours chosen by switchId. Case 0 toggles a string in the
 * set stored under an Integer key. Any other id renders one item through a content lambda cached
 * per key. Each case casts map entries to a different type, so the map given to an instance must
 * match its switchId.
 */
package app.nav;

import java.util.Set;

import m8.s6_2;

public final class SetToggleAction implements ub.q_2 {
    public final int switchId;
    public final l1.v_2 map;

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                Integer num = (Integer) obj;
                String str = (String) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // Adds or removes the key in the set stored for this index.
                Set set = (Set) this.map.get(num);
                if (set == null) {
                    // A missing entry starts from gb.s_2.g, so the first toggle for an index can
                    // still create an entry.
                    set = gb.s_2.g;
                }
                Set add = booleanValue ? s6_2.d(set, str) : s6_2.a(set, str);
                // The map is written only when the result differs from what was stored. A toggle
                // that changes nothing leaves the entry, or its absence, as it was.
                if (!add.equals(set)) {
                    this.map.put(num, add);
                }
                return kotlin.Unit.INSTANCE;
            default:
                x4.g_2 item = (x4.g_2) obj;
                y0.p_2 composer = (y0.p_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 2 and 4 of the flags are both clear, composer.g(item) decides whether
                // 4 or 2 is OR-ed in. For example, incoming 16 with g false becomes 18, and
                // because 18 & 19 == 18, W receives false as its second argument.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(item) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    Object key = item.b;
                    // Keys in the current key set are skipped; other entries reuse one cached content lambda per key.
                    if (((Set) composer.k(z4.f_2.a)).contains(key)) {
                        composer.f0(1572214353);
                    } else {
                        composer.f0(1574916499);
                        composer.d0(1159182959, key);
                        Object rememberedValue = composer.R();
                        // A remembered value equal to y0.l_2.a means nothing is stored yet. The
                        // lambda is then taken from the map, or created and put there, and o0
                        // records it for later passes.
                        if (rememberedValue == y0.l_2.a) {
                            l1.v_2 contentMap = this.map;
                            Object obj4 = contentMap.get(key);
                            if (obj4 == null) {
                                Object lambda = androidx.compose.runtime.MovableContentKt.movableContentOf((kotlin.jvm.functions.Function3) (content, c, changed) -> ((kotlin.jvm.functions.Function2) content).invoke(c, (Integer) changed & 14));
                                contentMap.put(key, lambda);
                                obj4 = lambda;
                            }
                            rememberedValue = (ub.q_2) obj4;
                            composer.o0(rememberedValue);
                        }
                        ((ub.q_2) rememberedValue).b(g1.k_2.d(-804085656, new x4.f_2(item, 3, (byte) 0), composer), composer, 54);
                        // Closes the d0 group opened for this key. The r(false) that follows
                        // closes the f0 group from either branch, so each call must stay paired
                        // with its opener.
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public SetToggleAction(l1.v_2 map, int i) {
        this.switchId = i;
        this.map = map;
    }
}
