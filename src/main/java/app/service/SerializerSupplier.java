/*
 * A single ub.a_2 implementation serves many serializer suppliers, chosen by the id given at
 * construction. invoke builds a new serializer on each call. For most ids that is a
 * kotlinx.serialization ArrayListSerializer around one element serializer; for id 16 it is a
 * uc.h0_2 around BattleDifficultyDtoSerializer. Several ids give the same setup: 3, 5, 6, 14, 22
 * and 27 all wrap StringSerializer, and 11, 17, 18, 23 and 28 all wrap BattleObjectiveSerializer.
 */
package app.service;

public final class SerializerSupplier
implements ub.a_2 {
    /**
     * Fixed at construction and read on every invoke call; it alone selects the result.
     */
    public final int $r8$classId;

    public SerializerSupplier(int n2) {
        this.$r8$classId = n2;
    }

    /**
     * Nothing is cached, so two calls with the same id return two distinct serializer objects.
     */
    @Override
    public final Object invoke() {
        // default comes first and the cases run downward from 28, but an int switch matches by
        // value, so this order changes nothing.
        switch (this.$r8$classId) {
            // Any id with no case, such as 29 or -1, gives a list serializer over
            // BattleChallengeDtoSerializer.
            default: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleChallengeDtoSerializer.INSTANCE);
            }
            case 28: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleObjectiveSerializer.INSTANCE);
            }
            case 27: {
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            }
            case 26: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleReviewDTOSerializer.INSTANCE);
            }
            case 25: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleDimSerializer.INSTANCE);
            }
            case 24: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleMessageDTOSerializer.INSTANCE);
            }
            case 23: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleObjectiveSerializer.INSTANCE);
            }
            case 22: {
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            }
            case 21: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleReviewDTOSerializer.INSTANCE);
            }
            case 20: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleDimSerializer.INSTANCE);
            }
            // Ids 7 and 19 share BattleOpeningMessageDTOSerializer; likewise 21 and 26 share
            // BattleReviewDTOSerializer, and 20 and 25 share BattleDimSerializer.
            case 19: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleOpeningMessageDTOSerializer.INSTANCE);
            }
            case 18: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleObjectiveSerializer.INSTANCE);
            }
            case 17: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleObjectiveSerializer.INSTANCE);
            }
            case 16: {
                kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                BattleDifficultyDtoSerializer element = BattleDifficultyDtoSerializer.INSTANCE;
                // Id 16 is the only case built with uc.h0_2 instead of kotlinx.serialization.internal.ArrayListSerializer.
                return new uc.h0_2(element);
            }
            case 15: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleStageDTOSerializer.INSTANCE);
            }
            case 14: {
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            }
            // Ids 12 and 13 both wrap uc.f0_2.a.
            case 13: {
                return new kotlinx.serialization.internal.ArrayListSerializer(uc.f0_2.a);
            }
            case 12: {
                return new kotlinx.serialization.internal.ArrayListSerializer(uc.f0_2.a);
            }
            case 11: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleObjectiveSerializer.INSTANCE);
            }
            case 10: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleHistorySessionDTOSerializer.INSTANCE);
            }
            case 9: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleHistoryDaySerializer.INSTANCE);
            }
            case 8: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleFreeSceneDTOSerializer.INSTANCE);
            }
            case 7: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleOpeningMessageDTOSerializer.INSTANCE);
            }
            case 6: {
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            }
            case 5: {
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            }
            case 4: {
                return new kotlinx.serialization.internal.ArrayListSerializer(BattleChallengeSessionItemDtoSerializer.INSTANCE);
            }
            case 3: {
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            }
            case 2: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ReviewSentenceResponseSerializer.INSTANCE);
            }
            case 1: {
                return new kotlinx.serialization.internal.ArrayListSerializer(WordSentencesResultSerializer.INSTANCE);
            }
            // Id 0 has no body and leaves the switch for the return below, so new
            // SerializerSupplier(0).invoke() wraps AssessmentQuestionSerializer.
            case 0: 
        }
        return new kotlinx.serialization.internal.ArrayListSerializer(AssessmentQuestionSerializer.INSTANCE);
    }
}
