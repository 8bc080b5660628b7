package app.service;

/**
 * How long a word book share link stays valid: the choices of the share sheet's expiry chips
 * (ContentComposables.ShareDialogContent), sent to POST /api/v1/shares as expires_in_days.
 */
public enum ShareAccess {
    oneDay(1),
    sevenDays(7),
    thirtyDays(30);

    public static final mb.b_2 ENTRIES = (mb.b_2) kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final int days;

    ShareAccess(int days) {
        this.days = days;
    }
}
