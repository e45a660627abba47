// Stand-in for the Play services concrete sign-in callbacks: keeps what it receives, no service.
package com.google.android.gms.signin.internal;

import auth.signin.SignInCallbacksStub;

/** The sign-in callbacks binder; onSignInComplete keeps the response it got in field received. */
public class SignInCallbacks extends SignInCallbacksStub implements ISignInCallbacks {
    public SignInResponse received;

    public SignInCallbacks() {
    }

    @Override
    public void onSignInComplete(SignInResponse response) {
        this.received = response;
    }
}
