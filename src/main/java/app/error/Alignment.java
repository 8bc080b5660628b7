/*
 * Three horizontal placements, stored by AlignedBlock and TitleBlock for ChipGroup and
 * PatternText.
 */
package app.error;

public enum Alignment {
    Leading,
    Center,
    Trailing;

    Alignment() {}
}
