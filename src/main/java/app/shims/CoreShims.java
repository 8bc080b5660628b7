package app.shims;

import android.app.Notification;
import androidx.core.app.NotificationCompat;

/** androidx.core members that R8 inlined to non-public ones (REAL types). */
public final class CoreShims {
    private CoreShims() {}

    /** builder.s: NotificationCompat.Builder's package-private mNotification (the code sets its icon, as setSmallIcon does). */
    public static Notification notification(NotificationCompat.Builder builder) {
        return (Notification) PrivateFields.get(NotificationCompat.Builder.class, builder, "mNotification");
    }

    /** NotificationCompat.Builder.limitCharSequenceLength (protected): texts longer than 5120 characters are cut. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text == null) return null;
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** app.util.VibrationFactory.createOneShot(amplitude, millis) (StageTapLambda's tick before API 29): the arguments in R8's order. */
    public static android.os.VibrationEffect vibrationOneShot(int amplitude, long millis) {
        return android.os.VibrationEffect.createOneShot(millis, amplitude);
    }
}
