/*
 * Acts as a one-argument function whose branch is picked by kind. Kinds 0 and 1 take a List and
 * pass a new VocabLoader, built from that list, the stored state, flag and condition plus the kind
 * itself, to fc.a0_2.u together with the stored scope. Every other kind, which the second
 * constructor always produces, treats the argument as an m2.i0_2, calls its a(), then draws target
 * and state through its g field only while condition returns true.
 */
package app.plan;

import java.util.List;

public final class ResultAction implements ub.l_2 {
    public final int kind;
    /**
     * Holds an fc.y_2 scope for kinds 0 and 1 and a u1.f_2 for kind 2; invoke casts it back by
     * kind, so the constructor used must match the kind.
     */
    public final Object target;
    public final Object state;
    /**
     * Forwarded to VocabLoader for kinds 0 and 1; for kind 2 it decides whether drawing is
     * mirrored.
     */
    public final boolean animate;
    public final ub.a_2 condition;

    /**
     * kind is stored unchecked; only 0 and 1 reach the VocabLoader branches, and any other value
     * reaches the drawing branch, whose cast of target to u1.f_2 an fc.y_2 scope would not pass.
     */
    public ResultAction(fc.y_2 scope, y0.u0_2 destinationState, boolean useEnergyGating, ub.a_2 chunkVariable, int kind) {
        this.kind = kind;
        this.target = scope;
        this.state = destinationState;
        this.animate = useEnergyGating;
        this.condition = chunkVariable;
    }

    public ResultAction(ub.a_2 markCefrDeclared, boolean isPendingInstallation, u1.f_2 isStaging, u1.m_2 markCefrDisplayed) {
        kind = 2;
        this.condition = markCefrDeclared;
        this.animate = isPendingInstallation;
        this.target = isStaging;
        this.state = markCefrDisplayed;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitReturn;
        switch (this.kind) {
            case 0:
                fc.y_2 coroutineScope = (fc.y_2) this.target;
                y0.u0_2 mutableState2 = (y0.u0_2) this.state;
                boolean animateFlag = this.animate;
                ub.a_2 markCefrDeclaredFinal2 = this.condition;
                List flattenedDialogueText = (List) obj;
                // The last VocabLoader argument repeats this branch's kind, 0 here and 1 in the
                // next case, which is the only difference between the two branches.
                fc.a0_2.u(coroutineScope, null, new VocabLoader(flattenedDialogueText, mutableState2, animateFlag, markCefrDeclaredFinal2, null, 0), 3);
                unitReturn = kotlin.Unit.INSTANCE;
                break;
            case 1:
                fc.y_2 coroutineScope2 = (fc.y_2) this.target;
                y0.u0_2 mutableState22 = (y0.u0_2) this.state;
                boolean animateFlag2 = this.animate;
                ub.a_2 condition2 = this.condition;
                List flattenedDialogueText2 = (List) obj;
                fc.a0_2.u(coroutineScope2, null, new VocabLoader(flattenedDialogueText2, mutableState22, animateFlag2, condition2, null, 1), 3);
                unitReturn = kotlin.Unit.INSTANCE;
                break;
            default:
                u1.f_2 delayMs = (u1.f_2) this.target;
                u1.m_2 owner = (u1.m_2) this.state;
                boolean mirrored = this.animate;
                ub.a_2 inputDecoder = this.condition;
                m2.i0_2 cef = (m2.i0_2) obj;
                // cef.a() runs on every call, before the condition is checked, so it happens even
                // when nothing is drawn.
                cef.a();
                w1.b_2 valuePlayer = cef.g;

                if ((Boolean) inputDecoder.invoke()) {
                    if (mirrored) {
                        // Draw horizontally flipped around the center.
                        long peekLast = valuePlayer.Y();
                        b0.m1_2 inputDecoder2 = valuePlayer.h;
                        // The value from o() is saved so the finally block can hand it back
                        // through r.o_2.v, undoing the flip even if drawing throws.
                        long invoke = inputDecoder2.o();
                        inputDecoder2.i().o();
                        try {
                            ((s9.c_2) inputDecoder2.i).r(-1.0f, peekLast, 1.0f);
                            valuePlayer.e(delayMs, owner);
                            unitReturn = kotlin.Unit.INSTANCE;
                        } finally {
                            r.o_2.v(inputDecoder2, invoke);
                        }
                    } else {
                        valuePlayer.e(delayMs, owner);
                        unitReturn = kotlin.Unit.INSTANCE;
                    }
                } else {
                    unitReturn = kotlin.Unit.INSTANCE;
                }
                break;

        }
        return unitReturn;
    }
}
