/*
 * Builds the path of a cached MP3 for one voice and word inside a shared cache directory, and
 * returns null until that directory is set. The voice name is lower-cased with the ROOT locale and
 * passed through cc.j_2.V. The result either becomes a safe file-name part or is replaced by
 * AppHelper.sha256Hex. An optional voice UUID is added after the word.
 */
package app.service;

import app.check.FlowState;

import java.io.File;
import java.util.Locale;

public final class AudioFileCache {
    public static volatile File cacheDir;
    public static final FlowState lock = new FlowState();

    /**
     * The word goes into the name as given. With word "hello", voiceUuid "abc" and a processed
     * voice of "en us", the name is "hello_v-abc_en_us.mp3".
     */
    public static final File cacheFile(String voice, String word, String voiceUuid) {
        File file = cacheDir;
        // If no cache directory has been set, there is no path and the caller gets null.
        if (file == null) {
            return null;
        }
        voice.getClass();
        String lowerCase = voice.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String obj = cc.j_2.V(lowerCase).toString();
        String str = voiceUuid != null ? "_v-".concat(voiceUuid) : "";
        // short pure-ASCII names are used as they are, anything else is hashed
        boolean ascii = true;
        for (int i = 0; i < obj.length(); i++) {
            if (obj.charAt(i) >= '\u0080') {
                ascii = false;
                break;
            }
        }
        String sb;
        if (ascii && obj.length() <= 50) {
            StringBuilder builder = new StringBuilder(obj.length());
            for (int i = 0; i < obj.length(); i++) {
                char c = obj.charAt(i);
                // Any character other than a letter, a digit or a hyphen becomes an underscore, so
                // spaces and dots do too.
                if (!Character.isLetter(c) && !Character.isDigit(c) && c != '-') {
                    c = '_';
                }
                builder.append(c);
            }
            sb = builder.toString();
        } else {
            sb = AppHelper.sha256Hex(16, obj);
        }
        return new File(file, word + str + "_" + sb + ".mp3");
    }
}
