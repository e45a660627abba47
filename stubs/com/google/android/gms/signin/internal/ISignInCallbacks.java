// Stand-in for the Play services sign-in callbacks interface: the one call the project makes, no service.
package com.google.android.gms.signin.internal;

/** Sign-in callbacks. */
public interface ISignInCallbacks {
    /** Receives a sign-in response. */
    void onSignInComplete(SignInResponse response);
}
