/*
 * Converts WordSelection route values to and from one String element, wordBookId, at index 0,
 * using the static INSTANCE and a descriptor the static block builds once. Encoding gives the
 * value to WordSelection.writeSelf between encoder.b and output.a. Decoding reads element indexes
 * until -1 and builds a new WordSelection from the collected id and a seen flag.
 */
package app.nav;

// Serializer for the WordSelection route.
public final class WordSelectionSerializer implements uc.z_2 {
    public static final WordSelectionSerializer INSTANCE = new WordSelectionSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginClass = new uc.s0("com.evvetec.app.nav.WordSelection", INSTANCE, 1);
        // The second argument is true here, as for every single-element route in this package
        // except BattleSessionReplay, which passes false.
        pluginClass.k("wordBookId", true);
        descriptor = pluginClass;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final qc.a_2[] b() {
        return new qc.a_2[] {n8.ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        WordSelection self = (WordSelection) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.b_2 output = encoder.b(serialDesc);
        WordSelection.writeSelf(self, output, serialDesc);
        output.a(serialDesc);
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.a_2 input = decoder.b(serialDesc);
        String wordBookId = null;
        boolean seenWordBookId = false;
        // Element index -1 marks the end of the structure.
        while (true) {
            int element = input.m(serialDesc);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                // The previous wordBookId goes back into input.h, so a repeated index 0 receives
                // the first id before replacing it.
                wordBookId = (String) input.h(serialDesc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordBookId);
                seenWordBookId = true;
            } else {
                oc.a_2.d(element);
                // Any index other than 0, e.g. 4, is passed to oc.a_2.d and decoding ends with
                // null, skipping input.a.
                return null;
            }
        }
        input.a(serialDesc);
        // Reading "b7" then -1 gives flag 1 and "b7"; an immediate -1 gives flag 0 and a null
        // wordBookId.
        return new WordSelection(seenWordBookId ? 1 : 0, wordBookId, null);
    }
}
