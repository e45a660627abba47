// Stand-in for the Play services parcel codecs: reads a nullable typed object, no service.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads parcels. */
public final class Codecs {
    private Codecs() {
    }

    /**
     * Reads a nullable object as a writer wrote it: an int flag (0 for null), then the object
     * through its creator.
     */
    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
