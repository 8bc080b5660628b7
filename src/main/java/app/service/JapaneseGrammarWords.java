/*
 * Holds two fixed sets of Japanese strings, particles and common verb endings, built once when the
 * class loads and shared by every caller.
 */
package app.service;

import java.util.Set;
import app.compat.SetUtils;

public abstract class JapaneseGrammarWords {
    public static final Set PARTICLES = SetUtils.setOf(new String[]{"は", "が", "を", "の", "も", "や", "か", "へ", "に", "で", "と", "から", "まで", "より", "って", "けど", "ので", "のに", "ため"});
    public static final Set VERB_ENDINGS = SetUtils.setOf(new String[]{"た", "て", "だ", "で", "ない", "ます", "ました", "ません"});
}
