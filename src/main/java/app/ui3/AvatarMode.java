package app.ui3;

/** How the profile shows its avatar: the user's photo or the drawn (Elvitix) avatar; key is the stored preference value. */
public enum AvatarMode {
    photo("photo"),
    elvitix("elvitix");

    public static final mb.b_2 entries = (mb.b_2) kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String key;

    AvatarMode(String key) {
        this.key = key;
    }
}
