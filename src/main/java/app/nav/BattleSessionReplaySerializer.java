/*
 * Converts BattleSessionReplay route values to and from one String element, sessionId, at index 0,
 * through the static INSTANCE and a descriptor built once in the static block. a() and e() both
 * call b on the encoder or decoder with that descriptor first and a on the result last; element
 * writing is left to BattleSessionReplay.writeSelf.
 */
package app.nav;

// Serializer for the BattleSessionReplay route.
public final class BattleSessionReplaySerializer implements uc.z_2 {
    public static final BattleSessionReplaySerializer INSTANCE = new BattleSessionReplaySerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, and Java runs static initializers in textual
        // order, so it is already set when passed here.
        uc.s0 pluginClass = new uc.s0("com.evvetec.app.nav.BattleSessionReplay", INSTANCE, 1);
        pluginClass.k("sessionId", false);
        descriptor = pluginClass;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final qc.a_2[] b() {
        return new qc.a_2[] {kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        BattleSessionReplay self = (BattleSessionReplay) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.b_2 output = encoder.b(serialDesc);
        BattleSessionReplay.writeSelf(self, output, serialDesc);
        output.a(serialDesc);
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.a_2 input = decoder.b(serialDesc);
        String sessionId = null;
        boolean seenSessionId = false;
        // Element index -1 marks the end of the structure.
        while (true) {
            int element = input.m(serialDesc);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                // Unlike the other String routes here, which call input.h with the prior value,
                // this one reads with input.t; a repeated index 0 overwrites the earlier string.
                sessionId = input.t(serialDesc, 0);
                seenSessionId = true;
            } else {
                // Any other index, e.g. 2, goes to oc.a_2.d, and the method returns null without
                // reaching input.a.
                oc.a_2.d(element);
                return null;
            }
        }
        input.a(serialDesc);
        // Index 0 with "abc" and then -1 gives flag 1 and "abc", while an immediate -1 gives flag
        // 0 and null.
        return new BattleSessionReplay(seenSessionId ? 1 : 0, sessionId, null);
    }
}
