/*
 * Pairs a common response part with a list of ExtMain entries, and converts it to and from JCE
 * bytes and Android parcels. readFrom and writeTo share tags 0 and 1, and the Parcelable methods
 * carry the JCE bytes as a single byte array. The static cache fields exist only as decoding
 * templates; they are built lazily in readFrom and shared by all instances.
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

import java.util.ArrayList;
import java.util.Arrays;

public class GetProfileExtListResp extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel by wrapping the stored byte array in a JceInputStream and running
     * readFrom on a new instance, so the two must change together.
     */
    public static final Creator<GetProfileExtListResp> CREATOR = new Creator<GetProfileExtListResp>() {
        @Override
        public GetProfileExtListResp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetProfileExtListResp result = new GetProfileExtListResp();
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetProfileExtListResp[] newArray(int size) {
            return new GetProfileExtListResp[size];
        }
    };
    /**
     * Template that tells the reader which type to decode tag 0 into; it is a single static object
     * for the whole class.
     */
    static ExtCommonResponse cache_response;
    static ArrayList<ExtMain> cache_extMainList;
    public ExtCommonResponse response = null;
    public ArrayList<ExtMain> extMainList = null;

    /**
     * Re-applies the field initialisers through the setters, so both fields start out null.
     */
    public GetProfileExtListResp() {
        setResponse(this.response);
        setExtMainList(this.extMainList);
    }

    public GetProfileExtListResp(ExtCommonResponse response, ArrayList<ExtMain> extMainList) {
        setResponse(response);
        setExtMainList(extMainList);
    }

    public String className() {
        return "MidExtQuery.GetProfileExtListResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.GetProfileExtListResp";
    }

    public ArrayList<ExtMain> getExtMainList() {
        return this.extMainList;
    }

    public ExtCommonResponse getResponse() {
        return this.response;
    }

    public void setExtMainList(ArrayList<ExtMain> extMainList) {
        this.extMainList = extMainList;
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    /**
     * Object.clone gives a shallow copy, so the clone and the source share one response and one
     * list. A refused clone swallows the exception and returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{JceUtil.hashCode(this.response), JceUtil.hashCode(this.extMainList)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.response, "response");
        _os.display(this.extMainList, "extMainList");
    }

    /**
     * Uses getClass, so objects of a subclass are never equal to this type. It compares the same
     * two fields that hashCode hashes through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GetProfileExtListResp _o = (GetProfileExtListResp) o;
        return (JceUtil.equals(this.response, _o.response))
                && (JceUtil.equals(this.extMainList, _o.extMainList));
    }

    /**
     * Both tags are read as optional. The list template is seeded with a single ExtMain, which the
     * JCE reader uses as the element type when decoding tag 1.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_response) {
            cache_response = new ExtCommonResponse();
        }
        setResponse((ExtCommonResponse) _is.read(cache_response, 0, false));
        if (null == cache_extMainList) {
            cache_extMainList = new ArrayList();
            ExtMain main = new ExtMain();
            cache_extMainList.add(main);
        }
        setExtMainList((ArrayList) _is.read(cache_extMainList, 1, false));
    }

    /**
     * Fields that are null are not written, so the reading side sees those tags as missing. The
     * tag numbers must agree with readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.response != null) {
            _os.write(this.response, 0);
        }
        if (this.extMainList != null) {
            _os.write(this.extMainList, 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }
}
