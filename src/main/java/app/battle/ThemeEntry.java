/*
 * Holds a theme id and, for the light and dark cases, an "other" and a "mine" j_2 value. Three
 * boolean dark flags sit alongside them, and all of these values take part in equality and
 * hashing. No field exists for a light "other" dark flag; hashCode and toString both use a fixed
 * false in its place.
 */
package app.battle;

import fb.j_2;
import m.f0_2;

public final class ThemeEntry {
    public final String themeId;
    public final j_2 lightOther;
    public final j_2 lightMine;
    public final boolean lightMineDark;
    public final j_2 darkOther;
    public final boolean darkOtherDark;
    public final j_2 darkMine;
    public final boolean darkMineDark;

    public ThemeEntry(String id, j_2 lightOther, j_2 lightMine, boolean lightMineDark, j_2 darkOther, boolean darkOtherDark, j_2 darkMine, boolean darkMineDark) {
        this.themeId = id;
        this.lightOther = lightOther;
        this.lightMine = lightMine;
        this.lightMineDark = lightMineDark;
        this.darkOther = darkOther;
        this.darkOtherDark = darkOtherDark;
        this.darkMine = darkMine;
        this.darkMineDark = darkMineDark;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The identity check returns true before any field is compared. A null or non-ThemeEntry
        // argument fails instanceof and returns false.
        if (this != other) {
            if (!(other instanceof ThemeEntry)) {
                return false;
            }
            ThemeEntry themeEntry = (ThemeEntry) other;
            if (!this.themeId.equals(themeEntry.themeId) || !this.lightOther.equals(themeEntry.lightOther) || !this.lightMine.equals(themeEntry.lightMine) || this.lightMineDark != themeEntry.lightMineDark || !this.darkOther.equals(themeEntry.darkOther) || this.darkOtherDark != themeEntry.darkOtherDark || !this.darkMine.equals(themeEntry.darkMine) || this.darkMineDark != themeEntry.darkMineDark) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are folded left to right with a multiplier of 31, and f0_2.e handles each
        // boolean slot. The slot after lightOther always gets false, in line with the fixed
        // lightOtherDark in toString.
        return Boolean.hashCode(this.darkMineDark) + ((this.darkMine.hashCode() + f0_2.e((this.darkOther.hashCode() + f0_2.e((this.lightMine.hashCode() + f0_2.e((this.lightOther.hashCode() + (this.themeId.hashCode() * 31)) * 31, 31, false)) * 31, 31, this.lightMineDark)) * 31, 31, this.darkOtherDark)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // lightOtherDark is printed as the constant false. Every other field is printed from its
        // stored value.
        return "ThemeEntry(id=" + this.themeId + ", lightOther=" + this.lightOther + ", lightOtherDark=false, lightMine=" + this.lightMine + ", lightMineDark=" + this.lightMineDark + ", darkOther=" + this.darkOther + ", darkOtherDark=" + this.darkOtherDark + ", darkMine=" + this.darkMine + ", darkMineDark=" + this.darkMineDark + ')';
    }
}
