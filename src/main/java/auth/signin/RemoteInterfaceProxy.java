package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base implementation of IInterface for binder proxy objects: writes the interface token into
 * request parcels and transacts with the remote binder.
 */
public class RemoteInterfaceProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The interface token goes first so that enforceInterface on the remote side accepts the call;
     * the caller appends its arguments after it.
     */
    public final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Takes ownership of data and recycles it together with the reply even when the call throws,
     * so the caller must not touch data afterwards.
     */
    public final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply; the reply contents are
            // not read otherwise.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
