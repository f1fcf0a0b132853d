/*
 * Carries two nested structs, response under tag 0 and ebsResponse under tag 1, and converts them
 * to and from Jce tagged binary. writeToParcel and CREATOR move an instance across an Android
 * Parcel as the byte array that writeTo produces and readFrom decodes, so the two methods must
 * keep the same tags. The static cache_ fields are shared templates used only while reading.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RouteEBSResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the single byte array from writeToParcel by wrapping it in a JceInputStream and
     * calling readFrom on a new instance.
     */
    public static final Creator<RouteEBSResp> CREATOR = new Creator<RouteEBSResp>() {
        public RouteEBSResp createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            RouteEBSResp s = new RouteEBSResp();
            s.readFrom(jis);
            return s;
        }

        public RouteEBSResp[] newArray(int size) {
            return new RouteEBSResp[size];
        }
    };
    /**
     * Created on the first readFrom and shared by every instance; only its struct type matters to
     * the read.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;
    static EbsResponse cache_ebsResponse;
    public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;
    public EbsResponse ebsResponse = null;

    /**
     * Both fields start as null, so writeTo on a fresh instance writes nothing.
     */
    public RouteEBSResp() {
        this.setResponse(this.response);
        this.setEbsResponse(this.ebsResponse);
    }

    public RouteEBSResp(com.dallevex.anchor.MidExtComm.ExtCommonResponse response, EbsResponse ebsResponse) {
        this.setResponse(response);
        this.setEbsResponse(ebsResponse);
    }

    public String className() {
        return "MidExtProxyRoute.RouteEBSResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtProxyRoute.RouteEBSResp";
    }

    /**
     * Null fields are skipped, so a reader sees only the tags that were set; with only ebsResponse
     * set, the output holds tag 1 alone.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.response) {
            _os.write(this.response, 0);
        }

        if (null != this.ebsResponse) {
            _os.write(this.ebsResponse, 1);
        }

    }

    /**
     * Both tags are read as optional. The struct returned by each read is stored, not the shared
     * template.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_response) {
            cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
        }

        this.setResponse((com.dallevex.anchor.MidExtComm.ExtCommonResponse) _is.read(cache_response, 0, false));
        if (null == cache_ebsResponse) {
            cache_ebsResponse = new EbsResponse();
        }

        this.setEbsResponse((EbsResponse) _is.read(cache_ebsResponse, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
        _ds.display(this.ebsResponse, "ebsResponse");
    }

    /**
     * The classes must match exactly; after that, both fields are compared with JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            RouteEBSResp Tt = (RouteEBSResp) o;
            return JceUtil.equals(this.response, Tt.response) && JceUtil.equals(this.ebsResponse, Tt.ebsResponse);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same two fields that equals compares, in the same order.
     */
    public int hashCode() {
        int[] hashCodes = new int[]{JceUtil.hashCode(this.response), JceUtil.hashCode(this.ebsResponse)};
        return Arrays.hashCode(hashCodes);
    }

    /**
     * Returns null rather than throwing when CloneNotSupportedException is caught.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the struct as one Jce byte array, in the form CREATOR expects.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
        return this.response;
    }

    public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.response = response;
    }

    public EbsResponse getEbsResponse() {
        return this.ebsResponse;
    }

    public void setEbsResponse(EbsResponse ebsResponse) {
        this.ebsResponse = ebsResponse;
    }
}
