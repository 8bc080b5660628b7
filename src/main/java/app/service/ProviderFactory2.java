package app.service;

/**
 * Each invoke builds a fresh object for the given mode, so callers that need one shared instance
 * must keep the result. The mode has to match the type the caller casts to, or the mismatch
 * surfaces only at that cast.
 */
public final class ProviderFactory2 implements ub.a_2 {
    public final int mode;

    public ProviderFactory2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new uc.d_2(DuplicateWordInfoSerializer.INSTANCE);
            case 1:
                return new uc.d_2(MyInvitationCodeInfoSerializer.INSTANCE);
            case 2:
                return fc.a0_2.b(m8.b8_2.c(fc.a0_2.c(), kc.n_2.a.l));
            case 3:
                // Modes 5, 8, 14, 16 and 17 build the same structure, and unknown modes build the
                // same as mode 3.
                return new uc.h0_2(uc.e1_2.a);
            case 4:
                return new uc.d_2(BattleRecordSerializer.INSTANCE);
            case 5:
                return new uc.d_2(uc.e1_2.a);
            case 6:
                return new uc.d_2(MyShareItemSerializer.INSTANCE);
            case 7:
                yc.s_2 builder = new yc.s_2();
                builder.b(30L);
                builder.c(180L);
                builder.A = zc.e_2.b(180L);
                builder.a(360L);
                builder.f = true;
                return new yc.t_2(builder);
            case 8:
                return new uc.d_2(uc.e1_2.a);
            case 9:
                return new uc.d_2(PatternSentenceItemSerializer.INSTANCE);
            case 10:
                return new uc.d_2(PatternTagsItemSerializer.INSTANCE);
            case 11:
                return new uc.d_2(PatternTagsInfoSerializer.INSTANCE);
            case 12:
                return new uc.d_2(PatternsMeItemSerializer.INSTANCE);
            case 13:
                return new uc.d_2(PatternsMeItemSerializer.INSTANCE);
            case 14:
                return new uc.d_2(uc.e1_2.a);
            case 15:
                return new uc.d_2(PhaseWordPreviewSerializer.INSTANCE);
            case 16:
                return new uc.d_2(uc.e1_2.a);
            case 17:
                return new uc.d_2(uc.e1_2.a);
            case 18:
                return new uc.d_2(PhaseResponseSerializer.INSTANCE);
            case 19:
                return new uc.d_2(PhaseResponseSerializer.INSTANCE);
            case 20:
                return new uc.d_2(PhaseResponseSerializer.INSTANCE);
            case 21:
                return new uc.d_2(PlanSummarySerializer.INSTANCE);
            case 22:
                return new uc.d_2(ReasonOptionSerializer.INSTANCE);
            case 23:
                return new uc.d_2(ReasonOptionSerializer.INSTANCE);
            case 24:
                return new uc.d_2(CoveredWordApiSerializer.INSTANCE);
            case 25:
                return new uc.d_2(CachedScenarioSerializer.INSTANCE);
            case 26:
                return new uc.d_2(ScenarioResponseSerializer.INSTANCE);
            case 27:
                return new uc.d_2(SentenceHistoryEntrySerializer.INSTANCE);
            case 28:
                return new uc.d_2(SentenceHistoryItemSerializer.INSTANCE);
            default:
                return new uc.h0_2(uc.e1_2.a);
        }
    }
}
