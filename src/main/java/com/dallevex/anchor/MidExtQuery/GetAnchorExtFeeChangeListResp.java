/*
 * Holds a response made of a common response plus a String-to-Integer map named feeStatus, and
 * moves it between JCE bytes and an Android Parcel. writeTo puts each non-null field under its
 * tag, 0 or 1, and readFrom reads the same tags back as optional, so the two methods must keep
 * their tag numbers in step. Parcel transport wraps those JCE bytes in one byte array, so
 * writeToParcel and createFromParcel are a thin layer over writeTo and readFrom.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetAnchorExtFeeChangeListResp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetAnchorExtFeeChangeListResp> CREATOR = new Creator() {
        @Override
        public GetAnchorExtFeeChangeListResp createFromParcel(Parcel parcel) {
            // The parcel carries exactly the byte array written by writeToParcel; it is wrapped in
            // a fresh stream and decoded into a new instance through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetAnchorExtFeeChangeListResp resp = new GetAnchorExtFeeChangeListResp();
            resp.readFrom(stream);
            return resp;
        }

        @Override
        public GetAnchorExtFeeChangeListResp[] newArray(int size) {
            return new GetAnchorExtFeeChangeListResp[size];
        }
    };
    /**
     * Static templates shared by every instance; readFrom creates them on first use and hands them
     * to the stream as the types to decode each tag into.
     */
    static ExtCommonResponse cache_response;
    static Map<String, Integer> cache_feeStatus;
    public ExtCommonResponse response = null;
    public Map<String, Integer> feeStatus = null;

    public GetAnchorExtFeeChangeListResp() {
        setResponse(this.response);
        setFeeStatus(this.feeStatus);
    }

    public GetAnchorExtFeeChangeListResp(ExtCommonResponse response, Map<String, Integer> feeStatus) {
        setResponse(response);
        setFeeStatus(feeStatus);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // not expected, the class is Cloneable
        }
        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.response, "response");
        displayer.display(this.feeStatus, "feeStatus");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        GetAnchorExtFeeChangeListResp resp = (GetAnchorExtFeeChangeListResp) o;
        return (JceUtil.equals(this.response, resp.response)) && (JceUtil.equals(this.feeStatus, resp.feeStatus));
    }

    public Map<String, Integer> getFeeStatus() {
        return this.feeStatus;
    }

    public ExtCommonResponse getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives (31 + a) * 31 + b for field hashes a and b; for hashes 1 and 2
        // that is 32 * 31 + 2 = 994. It covers the same two fields as equals, so equal objects
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.response), JceUtil.hashCode(this.feeStatus)});
    }

    @Override
    public void readFrom(JceInputStream stream) {
        if (cache_response == null) {
            cache_response = new ExtCommonResponse();
        }
        setResponse((ExtCommonResponse) stream.read(cache_response, 0, false));
        if (cache_feeStatus == null) {
            cache_feeStatus = new HashMap();
            // The template map gets one String-to-Integer entry so the stream has a sample key and
            // value to read the map against.
            cache_feeStatus.put("", Integer.valueOf(0));
        }
        setFeeStatus((Map) stream.read(cache_feeStatus, 1, false));
    }

    public void setFeeStatus(Map<String, Integer> feeStatus) {
        this.feeStatus = feeStatus;
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null field is skipped rather than written, leaving its tag absent; readFrom reads both
        // tags as optional, so such output still decodes.
        if (this.response != null) {
            stream.write(this.response, 0);
        }
        if (this.feeStatus != null) {
            stream.write(this.feeStatus, 1);
        }
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className() {
        return "MidExtQuery.GetAnchorExtFeeChangeListResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.GetAnchorExtFeeChangeListResp";
    }
}
