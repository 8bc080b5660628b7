/*
 * Encodes and decodes BattleChallengeReview as a structure with one string element, challengeId.
 * The static block builds the descriptor that encoding, decoding and d() share. a() hands the
 * field writing to BattleChallengeReview.write between opening and closing the encoder's
 * structure.
 */
package app.nav;

public final class BattleChallengeReviewSerializer implements uc.z_2 {
    public static final BattleChallengeReviewSerializer INSTANCE = new BattleChallengeReviewSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.BattleChallengeReview", INSTANCE, 1);
        // challengeId is registered with the flag false, and b() lists its serializer as a bare
        // StringSerializer rather than one wrapped by ia_2.b.
        pluginGeneratedSerialDescriptor.k("challengeId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(tc.d_2 encoder, Object obj) {
        BattleChallengeReview battleChallengeReview = (BattleChallengeReview) obj;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 beginStructure = encoder.b(elementDescriptor);
        BattleChallengeReview.write(battleChallengeReview, beginStructure, elementDescriptor);
        beginStructure.a(elementDescriptor);
    }

    @Override
    public qc.a_2[] b() {
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 beginStructure = decoder.b(elementDescriptor);
        boolean z = true;
        String str = null;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.m(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Read with t, and no earlier value is passed in. i is assigned rather than OR-ed
                // because there is only one bit, so the mask is 1 when challengeId appeared and 0
                // when it did not.
                str = beginStructure.t(elementDescriptor, 0);
                i = 1;
            } else {
                oc.a_2.d(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(elementDescriptor);
        return new BattleChallengeReview(i, str, null);
    }
}
