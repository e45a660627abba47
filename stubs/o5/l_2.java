// Stand-in for the Play services sign-in response handed to o5.f_2.j2: a Parcelable carrying a code, no service.
package o5;

import f5.CodeParcel;

public final class l_2 extends CodeParcel {
    public static final Creator<l_2> CREATOR = creator(l_2::new, l_2[]::new);

    public l_2(int code) {
        super(code);
    }
}
