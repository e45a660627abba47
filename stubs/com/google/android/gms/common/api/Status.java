// Stand-in for the Play services status: a Parcelable carrying a status code, no service.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.safeparcel.CodeParcel;

public final class Status extends CodeParcel {
    public static final Creator<Status> CREATOR = creator(Status::new, Status[]::new);

    /**
     * The SDK status also carries a message and an intent.
     */
    public Status(int code) {
        super(code);
    }
}
