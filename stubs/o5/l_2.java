// Stand-in for the Play services sign-in response handed to o5.f_2.j2: a Parcelable carrying a code, no service.
package o5;

import android.os.Parcel;
import android.os.Parcelable;

/** A sign-in response: its code. */
public final class l_2 implements Parcelable {
    public static final Parcelable.Creator<l_2> CREATOR = new Parcelable.Creator<l_2>() {
        @Override
        public l_2 createFromParcel(Parcel in) {
            return new l_2(in.readInt());
        }

        @Override
        public l_2[] newArray(int size) {
            return new l_2[size];
        }
    };

    public final int code;

    public l_2(int code) {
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
