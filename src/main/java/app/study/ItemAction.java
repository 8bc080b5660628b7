/*
 * Renders one of two study screens for the StudySession2 it holds, chosen by kind. Kind 0 shows
 * challengeChoices and every other kind shows ConsolidationContent, each given the session's
 * document count and two callbacks built around the session. Each callback is passed through the
 * composer's R and o0 calls rather than built anew on every call.
 */
package app.study;

public final class ItemAction implements ub.q_2 {

    public final int kind;

    public final StudySession2 item;

    public ItemAction(StudySession2 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object b(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                y0.p_2 composer = (y0.p_2) second;
                ((Number) third).intValue();
                StudySession2 session = this.item;
                int size = session.collectDocuments().size();
                // A new ViewModelAction is made and stored with o0 only when i(session) is true or
                // R() returns y0.l_2.a; otherwise the object R() returned is used as is.
                boolean changed = composer.i(session);
                Object remembered = composer.R();
                if (changed || remembered == y0.l_2.a) {
                    remembered = new ViewModelAction(session, 8);
                    composer.o0(remembered);
                }
                boolean changedAgain = composer.i(session);
                Object rememberedNext = composer.R();
                if (changedAgain || rememberedNext == y0.l_2.a) {
                    rememberedNext = new ViewModelAction(session, 9);
                    composer.o0(rememberedNext);
                }
                StudyScreens.challengeChoices(size, (ub.a_2) remembered, (ub.a_2) rememberedNext, null, false, composer, 24576);
                break;
            default:
                y0.p_2 composer2 = (y0.p_2) second;
                ((Number) third).intValue();
                StudySession2 session2 = this.item;
                // The count is taken fresh from collectDocuments on each call, so a session with
                // three documents passes 3.
                Integer documentCount = session2.collectDocuments().size();
                String title = session2.resolveTitle();
                boolean changed2 = composer2.i(session2);
                Object remembered2 = composer2.R();
                if (changed2 || remembered2 == y0.l_2.a) {
                    remembered2 = new StudyViewAction(session2, 5);
                    composer2.o0(remembered2);
                }
                boolean changedAgain2 = composer2.i(session2);
                Object rememberedNext2 = composer2.R();
                if (changedAgain2 || rememberedNext2 == y0.l_2.a) {
                    rememberedNext2 = new ViewModelAction(session2, 6);
                    composer2.o0(rememberedNext2);
                }
                ChatFlowKt.ConsolidationContent(null, null, documentCount, title, (ub.l_2) remembered2, (ub.a_2) rememberedNext2, composer2, 0, 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
