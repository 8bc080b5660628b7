/*
 * Packs several two-argument bodies into one Function2 object. The constructor fixes a kind code
 * and two captured values. invoke switches on kind, casts the captured values and its two
 * arguments to the types that branch needs, then calls BattleAnimations or a captured holder.
 * Nothing changes after construction, so if the captured types do not match the kind, the cast
 * fails with ClassCastException at invoke time.
 */
package app.lambda

import app.battle.BattleAnimations
import app.battle.BattleLabelSource
import app.battle.BattleViewModel
import app.battle.RecallNotice
import app.compose.lambda.DispatchingLambda
import app.nav.TabItem

/**
 * Several two-argument lambdas merged into one class; [kind] selects which body runs,
 * [captorA] and [captorB] hold the captured values.
 */
class ComposeLambda(
    val kind: Int,
    val captorA: Any?,
    val captorB: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values first and kind last; the Int before kind is ignored, so
     * ComposeLambda(a, b, 0, 23) builds the same object as ComposeLambda(23, a, b).
     */
    constructor(
        captorA: Any?,
        captorB: Any?,
        @Suppress("UNUSED_PARAMETER") unused: Int,
        kind: Int
    ) : this(kind, captorA, captorB)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind but 18, 22 and 23 runs the last branch (kind 24).
        return when (kind) {
            18 -> {
                val stateHolder = captorA as j1.c_2
                val tab = captorB as TabItem
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                // Only the low two bits of changed are tested. For changed = 6, changed and 3 is
                // 2, so W gets 0 and false; for changed = 3 it gets 1 and true.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    stateHolder.b(
                        tab.index,
                        g1.k_2.d(-1853907636, DispatchingLambda(18, tab), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            22 -> {
                val onBack = captorA as Function0<*>
                val content = captorB as g1.e_2
                val composer = p1 as y0.p_2
                // Kind 22 ignores p2 and passes y0.q_2.P(55) in its place.
                BattleAnimations.BattleScaffold(onBack, content, composer, y0.q_2.P(55))
                Unit
            }
            23 -> {
                val recalled = captorA as BattleLabelSource
                val store = captorB as BattleViewModel
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // captorA is cast a second time, to RecallNotice, so a BattleLabelSource of
                    // any other type throws here.
                    BattleAnimations.SentenceCard((recalled as RecallNotice).recalledText, store, composer, 0)
                } else {
                    composer.Z()
                }
                Unit
            }
            // Kind 24 (the other kinds' lines were dropped: README, Left out).
            else -> {
                // Unlike kinds 18 and 23, this branch never reads p2 and always renders, passing
                // y0.q_2.P(1).
                val polished = captorA as String
                val store = captorB as BattleViewModel
                val composer = p1 as y0.p_2
                BattleAnimations.SentenceCard(polished, store, composer, y0.q_2.P(1))
                Unit
            }
        }
    }
}
