// Stand-in for a Play services sign-in payload (sent with a connection result): a Parcelable carrying a code, no service.
package o5;

import f5.CodeParcel;

public final class b_2 extends CodeParcel {
    public static final Creator<b_2> CREATOR = creator(b_2::new, b_2[]::new);

    public b_2(int code) {
        super(code);
    }
}
