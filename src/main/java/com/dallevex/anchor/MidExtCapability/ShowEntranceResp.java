/*
 * Carries one ExtCommonResponse as a JCE struct under tag 0 and moves it across Android Parcels as
 * JCE-encoded bytes. writeToParcel runs writeTo into a byte array, and CREATOR reverses this by
 * wrapping those bytes in a JceInputStream and calling readFrom. Both directions must therefore
 * keep the same tag. equals, hashCode and display look only at the response field.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;

public class ShowEntranceResp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<ShowEntranceResp> CREATOR = new Parcelable.Creator<ShowEntranceResp>() {
        public ShowEntranceResp createFromParcel(Parcel parcel) {
            // Reads back the single byte array that writeToParcel wrote, so the Parcel has to be
            // positioned at that array.
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            ShowEntranceResp showEntranceResp = new ShowEntranceResp();
            showEntranceResp.readFrom(inputStream);
            return showEntranceResp;
        }

        public ShowEntranceResp[] newArray(int size) { return new ShowEntranceResp[size]; }
    };

    /**
     * Shared prototype passed to stream.read for tag 0. It is created lazily on the first readFrom
     * and then reused by every instance.
     */
    static ExtCommonResponse cache_response = null;

    public int describeContents() { return 0; }

    public Object clone() {
        Object object = null;

        try {
            object = super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
        }

        // Returns null when super.clone throws CloneNotSupportedException, because the exception
        // is swallowed.
        return object;
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(builder, indent);
        jceDisplayer.display(this.response, "response");
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other != null) {
            // Requires an exact class match, so a subclass instance never equals a
            // ShowEntranceResp, even with an equal response.
            if (getClass() != other.getClass())
                return false;

            ShowEntranceResp showEntranceResp = (ShowEntranceResp) other;
            return JceUtil.equals(this.response, showEntranceResp.response);
        }
        return false;
    }

    public String className() { return "MidExtCapability.ShowEntranceResp"; }

    public String fullClassName() { return "com.duowan.MidExtCapability.ShowEntranceResp"; }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() { return this.response; }

    public int hashCode() {
        int[] hashes = new int[1];
        hashes[0] = JceUtil.hashCode(this.response);
        // Hashing a one-element array gives 31 + h, so a response hash of 5 yields 36.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        if (cache_response == null)
            cache_response = new ExtCommonResponse();

        // Tag 0 is read with required set to false, which matches writeTo leaving the tag out when
        // response is null.
        setResponse((ExtCommonResponse) stream.read(cache_response, 0, false));
    }

    public void setResponse(ExtCommonResponse response) { this.response = response; }

    public void writeTo(JceOutputStream stream) {
        ExtCommonResponse extCommonResponse = this.response;

        // When response is null, no field is written at all.
        if (extCommonResponse != null)
            stream.write(extCommonResponse, 0);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Encoding goes through writeTo, so any field added to writeTo and readFrom is carried
        // across the Parcel with no change here.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;

    public ShowEntranceResp(ExtCommonResponse response) { setResponse(response); }

    /**
     * Setting response to null explicitly gives the same state as the field initializer.
     */
    public ShowEntranceResp() { setResponse((ExtCommonResponse) null); }
}
