// Stand-in for the Play services sign-in response handed to ISignInCallbacks.onSignInComplete: a Parcelable carrying a code, no service.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.safeparcel.CodeParcel;

public final class SignInResponse extends CodeParcel {
    public static final Creator<SignInResponse> CREATOR = creator(SignInResponse::new, SignInResponse[]::new);

    public SignInResponse(int code) {
        super(code);
    }
}
