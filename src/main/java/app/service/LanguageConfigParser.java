/*
 * Turns a raw remote-config JSON string into a PatternRemoteConfig. It parses the text with
 * ApiClient.json, reads the object under "value", and takes its "enabled" boolean and "languages"
 * list of codes. Any failure to parse or read ends in null instead of an exception.
 */
package app.service;

import java.util.ArrayList;
import java.util.List;

public final class LanguageConfigParser {
    public static PatternRemoteConfig parseLanguageConfig(String raw) {
        try {
            Object value = vc.n_2.g(ApiClient.json.e(raw)).get("value");
            vc.z_2 config;
            if (value instanceof vc.z_2) {
                config = (vc.z_2) value;
            } else {
                config = null;
            }
            // A missing or non-object "value" skips this block and reaches the null return.
            if (config != null) {
                Object enabledValue = config.get("enabled");
                vc.d0_2 enabledPrimitive;
                if (enabledValue instanceof vc.d0_2) {
                    enabledPrimitive = (vc.d0_2) enabledValue;
                } else {
                    enabledPrimitive = null;
                }
                Boolean enabledFlag;
                boolean enabled;
                // A missing or non-primitive "enabled", or one from which vc.n_2.e returns null,
                // gives false.
                if (enabledPrimitive != null && (enabledFlag = vc.n_2.e(enabledPrimitive)) != null) {
                    enabled = enabledFlag;
                } else {
                    enabled = false;
                }
                Object languagesValue = config.get("languages");
                vc.e_2 languagesArray;
                if (languagesValue instanceof vc.e_2) {
                    languagesArray = (vc.e_2) languagesValue;
                } else {
                    languagesArray = null;
                }
                List languages;
                if (languagesArray != null) {
                    ArrayList codes = new ArrayList();
                    languages = codes;
                    // Only string primitives are taken as language codes.
                    for (vc.m_2 element : (List<vc.m_2>) (Object) languagesArray) {
                        vc.d0_2 primitive;
                        // Object and array elements fail this check and are skipped outright.
                        if ((Object) element instanceof vc.d0_2) {
                            primitive = (vc.d0_2) (Object) element;
                        } else {
                            primitive = null;
                        }
                        String code = null;
                        if (primitive != null && primitive.b()) {
                            code = primitive.a();
                        }
                        if (code != null) {
                            codes.add(code);
                        }
                    }
                } else {
                    // A missing or non-array "languages" leaves languages as gb.q_2.g, and enabled
                    // is still read.
                    languages = gb.q_2.g;
                }
                // The config is built even when no language code survives the filtering.
                return new PatternRemoteConfig(enabled, languages);
            }
        } catch (Throwable th) {
        }
        // Reached when "value" is not an object or when anything in the block above throws, since
        // that throw is swallowed.
        return null;
    }

    public final kotlinx.serialization.KSerializer<PatternRemoteConfig> serializer() {
        return PatternRemoteConfig.Companion.serializer();
    }
}
