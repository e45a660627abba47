// Stand-in for a Play services sign-in payload: a Parcelable carrying a code, no service.
package o5;

import f5.CodeParcel;

public final class h_2 extends CodeParcel {
    public static final Creator<h_2> CREATOR = creator(h_2::new, h_2[]::new);

    public h_2(int code) {
        super(code);
    }
}
