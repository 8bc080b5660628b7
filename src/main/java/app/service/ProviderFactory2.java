/*
 * invoke supplies one object per mode. Most modes return a kotlinx.serialization list serializer
 * over a given element serializer. Mode 3 and any unknown mode return uc.h0_2 over
 * StringSerializer. Mode 2 returns the result of fc.a0_2.b, and mode 7 returns a yc.t_2 built from
 * a newly configured yc.s_2.
 */
package app.service;

public final class ProviderFactory2 implements ub.a_2 {
    public final int mode;

    public ProviderFactory2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Every mode except 2, 3 and 7 wraps an element serializer in a new
                // ArrayListSerializer.
                return new kotlinx.serialization.internal.ArrayListSerializer(DuplicateWordInfoSerializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(MyInvitationCodeInfoSerializer.INSTANCE);
            case 2:
                // Mode 2 calls fc.a0_2.b with the same kind of chain that builds
                // AnalyticsTracker.scope, but with kc.n_2.a.l in place of mc.d_2.i.
                return fc.a0_2.b(m8.b8_2.c(fc.a0_2.c(), kc.n_2.a.l));
            case 3:
                return new uc.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 4:
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleRecordSerializer.INSTANCE);
            case 5:
                // Modes 5, 8, 14, 16 and 17 all give a string-list serializer, and each call
                // returns a separate instance.
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(MyShareItemSerializer.INSTANCE);
            case 7:
                // Each mode 7 call configures a new builder, so no builder is shared between
                // calls.
                yc.s_2 builder = new yc.s_2();
                builder.b(30L);
                builder.c(180L);
                builder.A = zc.e_2.b(180L);
                builder.a(360L);
                builder.f = true;
                return new yc.t_2(builder);
            case 8:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 9:
                return new kotlinx.serialization.internal.ArrayListSerializer(PatternSentenceItemSerializer.INSTANCE);
            case 10:
                return new kotlinx.serialization.internal.ArrayListSerializer(PatternTagsItemSerializer.INSTANCE);
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(PatternTagsInfoSerializer.INSTANCE);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(PatternsMeItemSerializer.INSTANCE);
            case 13:
                // Modes 12 and 13 share PatternsMeItemSerializer, 18 to 20 share
                // PhaseResponseSerializer, and 22 and 23 share ReasonOptionSerializer.
                return new kotlinx.serialization.internal.ArrayListSerializer(PatternsMeItemSerializer.INSTANCE);
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(PhaseWordPreviewSerializer.instance);
            case 16:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(PhaseResponseSerializer.INSTANCE);
            case 19:
                return new kotlinx.serialization.internal.ArrayListSerializer(PhaseResponseSerializer.INSTANCE);
            case 20:
                return new kotlinx.serialization.internal.ArrayListSerializer(PhaseResponseSerializer.INSTANCE);
            case 21:
                return new kotlinx.serialization.internal.ArrayListSerializer(PlanSummarySerializer.INSTANCE);
            case 22:
                return new kotlinx.serialization.internal.ArrayListSerializer(ReasonOptionSerializer.INSTANCE);
            case 23:
                return new kotlinx.serialization.internal.ArrayListSerializer(ReasonOptionSerializer.INSTANCE);
            case 24:
                return new kotlinx.serialization.internal.ArrayListSerializer(CoveredWordApiSerializer.INSTANCE);
            case 25:
                return new kotlinx.serialization.internal.ArrayListSerializer(CachedScenarioSerializer.INSTANCE);
            case 26:
                return new kotlinx.serialization.internal.ArrayListSerializer(ScenarioResponseSerializer.INSTANCE);
            case 27:
                return new kotlinx.serialization.internal.ArrayListSerializer(SentenceHistoryEntrySerializer.INSTANCE);
            case 28:
                return new kotlinx.serialization.internal.ArrayListSerializer(SentenceHistoryItemSerializer.INSTANCE);
            default:
                // Any mode below 0 or above 28 lands here and gets the same kind of result as mode
                // 3.
                return new uc.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        }
    }
}
