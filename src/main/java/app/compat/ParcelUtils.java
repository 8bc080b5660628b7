package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;
import model.ParcelableModel;

public abstract class ParcelUtils {
    /**
     * Returns a new instance of the type represented by {@code creator}, created using
     * {@code bytes}.
     */
    public static ParcelableModel fromBytes(
            byte[] bytes, Parcelable.Creator creator) {
        Preconditions.checkNotNull(creator);
        final Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Unmarshalling leaves the position at the end of the data; without this reset the creator
            // would read nothing.
            parcel.setDataPosition(0);
            return (ParcelableModel) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
