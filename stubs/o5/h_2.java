// Stand-in for a Play services sign-in payload: a Parcelable carrying a code, no service.
package o5;

import android.os.Parcel;
import android.os.Parcelable;

/** A sign-in payload: its code. */
public final class h_2 implements Parcelable {
    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel in) {
            return new h_2(in.readInt());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };

    public final int code;

    public h_2(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
    }
}
