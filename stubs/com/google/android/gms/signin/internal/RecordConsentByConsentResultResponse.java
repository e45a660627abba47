// Stand-in for the Play services record-consent response: a Parcelable carrying a code, no service.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.safeparcel.CodeParcel;

public final class RecordConsentByConsentResultResponse extends CodeParcel {
    public static final Creator<RecordConsentByConsentResultResponse> CREATOR = creator(RecordConsentByConsentResultResponse::new, RecordConsentByConsentResultResponse[]::new);

    public RecordConsentByConsentResultResponse(int code) {
        super(code);
    }
}
