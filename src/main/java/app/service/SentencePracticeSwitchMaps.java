/*
 * Holds lookup tables that turn enum ordinals into small case numbers for switch statements.
 * $SwitchMap$app$service$PracticeMode maps SentencePracticeMode translate, spell and compose to 1,
 * 2 and 3, and the second public table maps wordOrder to 1 and omission to 2. Any ordinal not
 * assigned keeps the array default 0.
 */
package app.service;

import com.evvetec.app.model.SentencePracticeMode;
import com.evvetec.app.model.SentencePracticeWeakness;

public abstract class SentencePracticeSwitchMaps {

    public static final int[] $SwitchMap$app$service$PracticeMode;
    public static final int[] $SwitchMap$app$service$PracticeWeakness;

    static {
        int[] map = new int[PracticeMode.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        map[3] = 4;
        int[] modeMap = new int[SentencePracticeMode.values().length];
        modeMap[SentencePracticeMode.translate.ordinal()] = 1;
        modeMap[SentencePracticeMode.spell.ordinal()] = 2;
        modeMap[SentencePracticeMode.compose.ordinal()] = 3;
        $SwitchMap$app$service$PracticeMode = modeMap;
        int[] weaknessMap = new int[PracticeWeakness.values().length];
        weaknessMap[0] = 1;
        weaknessMap[1] = 2;
        weaknessMap[2] = 3;
        int[] sentenceWeaknessMap = new int[SentencePracticeWeakness.values().length];
        sentenceWeaknessMap[SentencePracticeWeakness.wordOrder.ordinal()] = 1;
        sentenceWeaknessMap[SentencePracticeWeakness.omission.ordinal()] = 2;
        $SwitchMap$app$service$PracticeWeakness = sentenceWeaknessMap;
    }
}
