/*
 * Orders two BattleMessageDTO values by their seq fields through ComparatorUtils.compare; every
 * mode passed to the constructor gives that same comparison.
 */
package app.battle;

import java.util.Comparator;

import app.compat.ComparatorUtils;
import app.service.BattleMessageDTO;

public final class ItemComparator implements Comparator {
    public final int mode;

    public ItemComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        // Both arguments are cast before the switch, so anything that is not a BattleMessageDTO
        // throws ClassCastException whatever the mode.
        BattleMessageDTO battleMessageDTO = (BattleMessageDTO) obj;
        BattleMessageDTO battleMessageDTO2 = (BattleMessageDTO) obj2;
        switch (i) {
            case 0:
                return ComparatorUtils.compare(battleMessageDTO.seq, battleMessageDTO2.seq);
            case 1:
                return ComparatorUtils.compare(battleMessageDTO.seq, battleMessageDTO2.seq);
            default:
                return ComparatorUtils.compare(battleMessageDTO.seq, battleMessageDTO2.seq);
        }
    }
}
