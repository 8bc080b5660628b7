/*
 * Builds one scope from the job returned by fc.a0_2.c() combined with mc.d_2.i, exposes that
 * scope's g field through g(), and offers one shared instance.
 */
package app.battle;

import app.compat.CompositionContexts;

public final class BattleScope implements fc.y_2 {

    public final kc.d_2 scope;

    public BattleScope() {
        fc.v1_2 job = fc.a0_2.c();
        mc.e_2 defaultDispatcher = fc.k0_2.a;
        scope = fc.a0_2.b(CompositionContexts.combine(job, mc.d_2.i));
    }

    public static final BattleScope instance = new BattleScope();

    @Override
    public final jb.g_2 g() {
        return scope.g;
    }
}
