/*
 * Reply to a storage write, holding only a common response block under JCE tag 0. writeTo and
 * readFrom encode and decode that one tag, and the Parcelable methods carry the encoded bytes as a
 * single array through a Parcel. With one field, equals, hashCode and display each come down to
 * that response.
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

public class SetStorageResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type prototype for the struct at tag 0, created on the first readFrom and then shared by
     * every instance.
     */
    static ExtCommonResponse cache_response;

    public ExtCommonResponse response = null;

    public static final Parcelable.Creator<SetStorageResp> CREATOR = new Parcelable.Creator<SetStorageResp>() {
        public SetStorageResp createFromParcel(Parcel p) {
            byte[] data = p.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);

            SetStorageResp result = new SetStorageResp();
            result.readFrom(input);
            return result;
        }

        public SetStorageResp[] newArray(int size) {
            return new SetStorageResp[size];
        }
    };

    public String fullClassName() {
        return "com.duowan.MidExtCapability.SetStorageResp";
    }

    /**
     * Comparing getClass means a subclass is never equal to a SetStorageResp.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj || this.getClass() != obj.getClass()) {
            return false;
        }

        SetStorageResp that = (SetStorageResp) obj;
        return JceUtil.equals(this.response, that.response);
    }

    public int hashCode() {
        // With one field the hash is 31 + h, where h is the response's hash; for h = 10 that gives
        // 41.
        int[] hashCodes = new int[] {
                JceUtil.hashCode(this.response)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }

    public void writeTo(JceOutputStream output) {
        // A null response writes nothing, so the encoding is then empty.
        if (this.response != null) output.write(this.response, 0);
    }

    public void readFrom(JceInputStream input) {
        if (null == cache_response) {
            cache_response = new ExtCommonResponse();
        }

        this.setResponse((ExtCommonResponse) input.read(cache_response, 0, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);

        ds.display(this.response, "response");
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

    /**
     * Passing the field its own initial value leaves response null.
     */
    public SetStorageResp() {
        setResponse(response);
    }

    public SetStorageResp(ExtCommonResponse response) {
        setResponse(response);
    }

    public void writeToParcel(Parcel p, int flag) {
        // The Parcel holds the writeTo output as one byte array, which CREATOR reads back with
        // createByteArray.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        p.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "MidExtCapability.SetStorageResp";
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    public ExtCommonResponse getResponse() {
        return response;
    }
}
