package app.service;

/**
 * A single class backs many serializer suppliers. $r8$classId is fixed at construction and chooses
 * which serializer invoke builds.
 */
public final class SerializerSupplier
implements ub.a_2 {
    public final int $r8$classId;

    public SerializerSupplier(int n2) {
        this.$r8$classId = n2;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new serializer object. Ids above 28 or below 0 fall to the default
        // and get BattleChallengeDtoSerializer.
        switch (this.$r8$classId) {
            default: {
                return new uc.d_2(BattleChallengeDtoSerializer.INSTANCE);
            }
            // Several ids give the same serializer; 17, 18, 23 and 28 all use
            // BattleObjectiveSerializer. Renumbering an id changes what its users receive.
            case 28: {
                return new uc.d_2(BattleObjectiveSerializer.INSTANCE);
            }
            case 27: {
                return new uc.d_2(uc.e1_2.a);
            }
            case 26: {
                return new uc.d_2(BattleReviewDTOSerializer.INSTANCE);
            }
            case 25: {
                return new uc.d_2(BattleDimSerializer.INSTANCE);
            }
            case 24: {
                return new uc.d_2(BattleMessageDTOSerializer.INSTANCE);
            }
            case 23: {
                return new uc.d_2(BattleObjectiveSerializer.INSTANCE);
            }
            case 22: {
                return new uc.d_2(uc.e1_2.a);
            }
            case 21: {
                return new uc.d_2(BattleReviewDTOSerializer.INSTANCE);
            }
            case 20: {
                return new uc.d_2(BattleDimSerializer.INSTANCE);
            }
            case 19: {
                return new uc.d_2(BattleOpeningMessageDTOSerializer.INSTANCE);
            }
            case 18: {
                return new uc.d_2(BattleObjectiveSerializer.INSTANCE);
            }
            case 17: {
                return new uc.d_2(BattleObjectiveSerializer.INSTANCE);
            }
            case 16: {
                uc.e1_2 stringSerializer = uc.e1_2.a;
                BattleDifficultyDtoSerializer element = BattleDifficultyDtoSerializer.INSTANCE;
                // Id 16 is the only case built with uc.h0_2 instead of uc.d_2.
                return new uc.h0_2(element);
            }
            case 15: {
                return new uc.d_2(BattleStageDTOSerializer.INSTANCE);
            }
            case 14: {
                return new uc.d_2(uc.e1_2.a);
            }
            case 13: {
                return new uc.d_2(uc.f0_2.a);
            }
            case 12: {
                return new uc.d_2(uc.f0_2.a);
            }
            case 11: {
                return new uc.d_2(BattleObjectiveSerializer.INSTANCE);
            }
            case 10: {
                return new uc.d_2(BattleHistorySessionDTOSerializer.INSTANCE);
            }
            case 9: {
                return new uc.d_2(BattleHistoryDaySerializer.INSTANCE);
            }
            case 8: {
                return new uc.d_2(BattleFreeSceneDTOSerializer.INSTANCE);
            }
            case 7: {
                return new uc.d_2(BattleOpeningMessageDTOSerializer.INSTANCE);
            }
            case 6: {
                return new uc.d_2(uc.e1_2.a);
            }
            case 5: {
                return new uc.d_2(uc.e1_2.a);
            }
            case 4: {
                return new uc.d_2(BattleChallengeSessionItemDtoSerializer.INSTANCE);
            }
            case 3: {
                return new uc.d_2(uc.e1_2.a);
            }
            case 2: {
                return new uc.d_2(ReviewSentenceResponseSerializer.INSTANCE);
            }
            case 1: {
                return new uc.d_2(WordSentencesResultSerializer.INSTANCE);
            }
            // Id 0 leaves the switch and reaches the return below.
            case 0: 
        }
        return new uc.d_2(AssessmentQuestionSerializer.INSTANCE);
    }
}
