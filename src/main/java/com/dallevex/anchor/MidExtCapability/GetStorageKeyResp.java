/*
 * Carries the reply to a storage-key read: a common response block and the stored string value.
 * writeTo encodes the two fields as JCE tags 0 and 1, and readFrom decodes the same tags. The
 * Parcelable methods only wrap that JCE byte form, so writeToParcel and CREATOR.createFromParcel
 * must agree on a single byte array holding the writeTo output. equals, hashCode and display all
 * walk the same two fields.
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

public class GetStorageKeyResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type prototype handed to the JCE reader for the struct at tag 0; it is created on the first
     * readFrom call and then reused by every instance.
     */
    static ExtCommonResponse cache_response;

    public ExtCommonResponse response = null;
    public String dataValue = "";

    public static final Parcelable.Creator<GetStorageKeyResp> CREATOR = new Parcelable.Creator<GetStorageKeyResp>() {
        public GetStorageKeyResp createFromParcel(Parcel p) {
            // Reads back the one byte array that writeToParcel put in the Parcel, then decodes it
            // through readFrom on a fresh instance.
            byte[] data = p.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);

            GetStorageKeyResp result = new GetStorageKeyResp();
            result.readFrom(input);
            return result;
        }

        public GetStorageKeyResp[] newArray(int size) {
            return new GetStorageKeyResp[size];
        }
    };

    public String fullClassName() {
        return "com.duowan.MidExtCapability.GetStorageKeyResp";
    }

    /**
     * Comparing getClass means an instance of a subclass never equals a GetStorageKeyResp, even
     * when both fields match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj || this.getClass() != obj.getClass()) {
            return false;
        }

        GetStorageKeyResp that = (GetStorageKeyResp) obj;
        return JceUtil.equals(this.response, that.response)
                && JceUtil.equals(this.dataValue, that.dataValue);
    }

    public int hashCode() {
        // Arrays.hashCode folds the field hashes as 31 * (31 + a) + b, so field hashes a = 2 and b
        // = 5 give 1028; the array must list the fields equals compares.
        int[] hashCodes = new int[] {
                JceUtil.hashCode(this.response),
                JceUtil.hashCode(this.dataValue)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }

    public void writeTo(JceOutputStream output) {
        // Null fields are left out of the stream, and readFrom reads both tags with the required
        // flag set to false.
        if (this.response != null) output.write(this.response, 0);
        if (this.dataValue != null) output.write(this.dataValue, 1);
    }

    public void readFrom(JceInputStream input) {
        if (null == cache_response) {
            cache_response = new ExtCommonResponse();
        }

        this.setResponse((ExtCommonResponse) input.read(cache_response, 0, false));
        this.setDataValue(input.readString(1, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);

        ds.display(this.response, "response");
        ds.display(this.dataValue, "dataValue");
    }

    public Object clone() {
        Object result = null;

        try {
            // If super.clone throws CloneNotSupportedException, the exception is dropped and null
            // is returned.
            result = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return result;
    }

    public GetStorageKeyResp() {
        // Each setter gets the field's own initial value, so a new instance keeps a null response
        // and an empty dataValue.
        setResponse(response);
        setDataValue(dataValue);
    }

    public GetStorageKeyResp(ExtCommonResponse response, String dataValue) {
        setResponse(response);
        setDataValue(dataValue);
    }

    public void writeToParcel(Parcel p, int flag) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        p.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "MidExtCapability.GetStorageKeyResp";
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    public ExtCommonResponse getResponse() {
        return response;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataValue() {
        return dataValue;
    }
}
