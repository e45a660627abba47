// Stand-in for the Play services auth account result (sent with a connection result): a Parcelable carrying a code, no service.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.safeparcel.CodeParcel;

public final class AuthAccountResult extends CodeParcel {
    public static final Creator<AuthAccountResult> CREATOR = creator(AuthAccountResult::new, AuthAccountResult[]::new);

    public AuthAccountResult(int code) {
        super(code);
    }
}
