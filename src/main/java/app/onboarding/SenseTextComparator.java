/*
 * Orders fb.j_2 objects by their g fields, compared as strings through
 * BattleSettleDTO.compareStrings.
 */
package app.onboarding;

import java.util.Comparator;

import app.compat.BattleSettleDTO;

public final class SenseTextComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return BattleSettleDTO.compareStrings((String) ((fb.j_2) a).g, (String) ((fb.j_2) b).g);
    }
}
