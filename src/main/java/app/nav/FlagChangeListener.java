package app.nav;

/**
 * Callback that receives a key string together with the new boolean value.
 */
public interface FlagChangeListener {
    void onChange(String key, boolean newValue);
}
