/*
 * Each invoke call returns a newly built object chosen by the id fixed at construction, and
 * nothing is cached here. Most ids yield an ArrayListSerializer over one element serializer, and
 * several ids give the same kind of result. Id 17 builds a configured yc.t_2 instead of a
 * serializer.
 */
package app.service;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Creates collection serializers and the HTTP client lazily, chosen by index.
 */
public final class ListSerializerProvider implements Function0 {
    /**
     * Valid ids run from 0 to 28. Any other value, negative ones included, falls through to the
     * Int list serializer.
     */
    public final int $id;

    public ListSerializerProvider(
            int id
    ) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // For example, id 12 yields a list serializer of DictionaryVersionInfo elements. Ids 5, 8,
        // 15, 16, 22, 24 and 26 each yield a String list serializer.
        switch ($id) {
            case 0:
                return new ArrayListSerializer(BindPlanItemSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(BindWordbookItemSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(DeletionOfferSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(RoutingRuleSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(DeletionConsequenceSerializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                // Ids 6, 7 and 27 all pass StringSerializer to uc.h0_2.
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 7:
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(DialogueSpanSerializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(SystemDictionarySerializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(DictionaryMeaningSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer(DictionaryVersionInfoSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(SystemDictionaryWordSerializer.INSTANCE);
            case 14:
                // Ids 13 and 14 give the same kind of SystemDictionaryWord list serializer, as
                // separate objects.
                return new ArrayListSerializer(SystemDictionaryWordSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17: {
                // A new builder is made on every call, and all three settings are applied before
                // yc.t_2 receives it.
                yc.s_2 syncConfigBuilder = new yc.s_2();
                syncConfigBuilder.b(10L);
                syncConfigBuilder.c(10L);
                syncConfigBuilder.a(10L);
                return new yc.t_2(syncConfigBuilder);
            }
            case 18:
                return new ArrayListSerializer(RemoteEndpointSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(ExtractedWordSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(FavoritePracticeDrillSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(GradePointSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(FavoriteSentenceSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer(ApiSentenceSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 27:
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer(ArticleSentencePairSerializer.INSTANCE);
            default:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
        }
    }
}
