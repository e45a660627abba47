/*
 * A binder stub for the ISignInCallbacks interface. The constructor registers the object under
 * that descriptor. onTransact checks the interface token, reads each call's arguments from the
 * parcel and replies with no exception. Only code 8 is forwarded, as onSignInComplete with a
 * SignInResponse; codes 3, 4, 6, 7 and 9 are read and dropped, and any other code returns false.
 */
package auth.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.Codecs;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.ISignInCallbacks;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInCallbacks;
import com.google.android.gms.signin.internal.SignInResponse;

/**
 * Binder stub that receives sign-in callback transactions.
 */
public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        // attachInterface makes queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder; if Binder
        // declines one, it falls into the switch and reaches default.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match this
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // This cast requires the runtime object to be a SignInCallbacks; otherwise every
        // transaction throws ClassCastException.
        ISignInCallbacks callbacks = (SignInCallbacks) this;
        switch (code) {
            case 3: {
                // Arguments must be read in the order the caller wrote them, even when they are
                // then dropped.
                ConnectionResult connectionResult = Codecs.createParcelable(data, ConnectionResult.CREATOR);
                AuthAccountResult response = Codecs.createParcelable(data, AuthAccountResult.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = Codecs.createParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = Codecs.createParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = Codecs.createParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8:
                // The only case that calls back into the SignInCallbacks object.
                callbacks.onSignInComplete(Codecs.createParcelable(data, SignInResponse.CREATOR));
                break;
            case 9: {
                RecordConsentByConsentResultResponse payload = Codecs.createParcelable(data, RecordConsentByConsentResultResponse.CREATOR);
                break;
            }
            default:
                return false;
        }
        // Written for every handled code, so the caller's readException sees success.
        reply.writeNoException();
        return true;
    }
}
