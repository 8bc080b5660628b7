/*
 * Thin static wrapper over the SharedPreferences instance held in prefs, storing strings, ints,
 * booleans, doubles and string lists. The basic reads fall back to a default (null, 0, false or
 * the caller's value) when prefs is unset or the lookup throws, and writes store nothing while
 * prefs is null. Writes go through apply, which updates the in-memory map at once and persists
 * asynchronously, so a read right after a write sees the new value. Parameter order differs
 * between methods, so check each signature.
 */
package app.demo;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;

import vc.s_2;

public final class UserPrefs {
    public static volatile SharedPreferences prefs;
    public static final s_2 codec = x9.a_2.a(vc.c_2.d, new dc.f_2(26));

    public UserPrefs() {
    }

    public static String readString(String key) {
        try {
            SharedPreferences sharedPreferences = prefs;
            // getString throws ClassCastException if the key holds a non-string value; the catch
            // turns that into a logged null.
            String value = sharedPreferences == null ? null : sharedPreferences.getString(key, (String) null);
            return value;
        } catch (Throwable error) {
            StringBuilder message = new StringBuilder("string(");
            message.append(key);
            message.append(") failed");
            Log.w("UserDefaults", message.toString(), error);
            return null;
        }
    }

    public static void writeString(String value, String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // A null value removes the key instead of storing null, so readString then returns
                // null as well.
                if (value == null) {
                    editor.remove(key);
                } else {
                    editor.putString(key, value);
                }

                editor.apply();
            }
        }
    }

    public static int readInt(String key) {
        try {
            SharedPreferences sharedPreferences = prefs;
            int value = sharedPreferences == null ? 0 : sharedPreferences.getInt(key, 0);
            return value;
        } catch (Throwable error) {
            return 0;
        }
    }

    public static void writeInt(int value, String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor result = editor.putInt(key, value);
                if (result != null) {
                    result.apply();
                }
            }
        }
    }

    public static boolean readBoolean(String key) {
        try {
            SharedPreferences sharedPreferences = prefs;
            boolean value = sharedPreferences == null ? false : sharedPreferences.getBoolean(key, false);
            return value;
        } catch (Throwable error) {
            return false;
        }
    }

    public static void writeBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor result = editor.putBoolean(key, value);
                if (result != null) {
                    result.apply();
                }
            }
        }
    }

    /**
     * Distinguishes a missing key (null) from a stored false, which readBoolean alone cannot.
     */
    public static Boolean readBooleanOrNull(String key) {
        Boolean result;
        if (!hasKey(key)) {
            result = null;
        } else {
            result = Boolean.valueOf(readBoolean(key));
        }

        return result;
    }

    // Doubles are stored as their raw long bits.
    public static double readDouble(double defaultValue, String key) {
        // Only reads when the key exists, so absent keys return the default untouched; for example
        // stored bits 0x3FF8000000000000 decode to 1.5. A key written as another type makes
        // getLong throw and yields the default.
        try {
            SharedPreferences sharedPreferences = prefs;
            double value = defaultValue;
            if (sharedPreferences != null) {
                if (sharedPreferences.contains(key)) {
                    value = Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToRawLongBits(value)));
                }
            }

            return value;
        } catch (Throwable error) {
            return defaultValue;
        }
    }

    public static void writeDouble(double value, String key) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // Raw bits keep NaN payloads and negative zero exactly; readDouble reverses this
                // with longBitsToDouble.
                SharedPreferences.Editor result = editor.putLong(key, Double.doubleToRawLongBits(value));
                if (result != null) {
                    result.apply();
                }
            }
        }
    }

    public static List<String> readStringList(String key) {
        String text = readString(key);
        if (text != null) {
            try {
                vc.c_2 json = codec;
                // Decodes the stored string with codec as a list of strings; malformed text is
                // logged and yields null, the same as an absent key.
                return (List<String>) json.b(text, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE));
            } catch (Throwable error) {
                StringBuilder message = new StringBuilder("stringArray(");
                message.append(key);
                message.append(") decode failed");
                Log.w("UserDefaults", message.toString(), error);
            }
        }

        return null;
    }

    public static void writeStringList(String key, List list) {
        if (list == null) {
            // A null list removes the key, so readStringList returns null for it afterwards.
            remove(key);
        } else {
            vc.c_2 json = codec;
            // Encodes with the same codec and serializer that readStringList decodes with, so the
            // two round-trip.
            String encoded = json.d(new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), list);
            writeString(encoded, key);
        }
    }

    /**
     * Returns false rather than throwing when prefs is not yet set, so readBooleanOrNull then
     * reports null.
     */
    public static boolean hasKey(String key) {
        SharedPreferences sharedPreferences = prefs;
        boolean result;
        if (sharedPreferences == null) {
            result = false;
        } else {
            result = sharedPreferences.contains(key);
        }

        return result;
    }

    public static void remove(String key) {
        // Throws NullPointerException for a null key before touching prefs.
        key.getClass();
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor result = editor.remove(key);
                if (result != null) {
                    result.apply();
                }
            }
        }
    }
}
