// Stand-in base for the Play services sign-in payloads: a Parcelable carrying one int code, no service.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

public class CodeParcel implements Parcelable {
    public final int code;

    public CodeParcel(int code) {
        this.code = code;
    }

    /** A creator that reads the code back into a new payload of the caller's type. */
    public static <T extends CodeParcel> Creator<T> creator(IntFunction<T> make, IntFunction<T[]> array) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return make.apply(in.readInt());
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a bare int, while SDK safe parcels write a header with field ids and sizes.
        out.writeInt(code);
    }
}
