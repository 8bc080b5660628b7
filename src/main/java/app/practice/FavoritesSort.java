package app.practice;

/**
 * Each key is separate from its constant name, so renaming a constant keeps its key.
 */
public enum FavoritesSort {
    recent("favorites.sort.recent"),
    oldest("favorites.sort.oldest"),
    wordAZ("favorites.sort.word");

    public final String key;

    FavoritesSort(String key) {
        this.key = key;
    }
}
