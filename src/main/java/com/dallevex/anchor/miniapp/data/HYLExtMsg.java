/*
 * Carries five display strings for the extension list UI and lets them cross Parcel boundaries.
 * Parcel strings are positional, so writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR is the factory Android uses to rebuild instances from a
 * Parcel.
 */
package com.dallevex.anchor.miniapp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class HYLExtMsg implements android.os.Parcelable {

    public String extListTitleMsg;

    public String extTipMsg;

    public String confirmMsg;

    public String cancelMsg;

    public String quitMsg;

    public HYLExtMsg() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; a new field goes at the same position in
        // both.
        dest.writeString(extListTitleMsg);
        dest.writeString(extTipMsg);
        dest.writeString(confirmMsg);
        dest.writeString(cancelMsg);
        dest.writeString(quitMsg);
    }

    public HYLExtMsg(Parcel parcel) {
        extListTitleMsg = parcel.readString();
        extTipMsg = parcel.readString();
        confirmMsg = parcel.readString();
        cancelMsg = parcel.readString();
        quitMsg = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents.
        return 0;
    }

    public static final Parcelable.Creator<HYLExtMsg> CREATOR = new Parcelable.Creator<HYLExtMsg>() {

        @Override
        public HYLExtMsg createFromParcel(Parcel parcel) {
            return new HYLExtMsg(parcel);
        }

        @Override
        public HYLExtMsg[] newArray(int i) {
            return new HYLExtMsg[i];
        }
    };
}
