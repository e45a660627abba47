// Stand-in for the Play services connection result: a Parcelable carrying a result code, no service.
package com.google.android.gms.common;

import com.google.android.gms.common.internal.safeparcel.CodeParcel;

public final class ConnectionResult extends CodeParcel {
    public static final Creator<ConnectionResult> CREATOR = creator(ConnectionResult::new, ConnectionResult[]::new);

    /**
     * The SDK result also holds a resolution intent and a message.
     */
    public ConnectionResult(int code) {
        super(code);
    }
}
