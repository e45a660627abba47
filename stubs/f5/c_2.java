// Stand-in for the Play services parcel reader: reads a nullable typed object, no service.
package f5;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads parcels. */
public final class c_2 {
    private c_2() {
    }

    /**
     * Reads a nullable object as a writer wrote it: an int flag (0 for null), then the object
     * through its creator.
     */
    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
