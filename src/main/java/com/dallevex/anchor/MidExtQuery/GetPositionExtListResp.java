/*
 * Holds a reply made of a common response part and a list of ExtMain entries, and converts it to
 * and from JCE bytes and Android parcels. writeTo emits the two fields under tags 0 and 1, and
 * readFrom decodes the same tags back. The Parcelable methods carry that same JCE encoding inside
 * one byte array. The two static cache fields are shared by every instance, act only as decoding
 * templates, and are created by readFrom the first time it runs.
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

public class GetPositionExtListResp extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the byte array that writeToParcel stores: the bytes are wrapped in
     * a JceInputStream and decoded by readFrom, so the two sides must stay in step.
     */
    public static final Creator<GetPositionExtListResp> CREATOR = new Creator<GetPositionExtListResp>() {
        @Override
        public GetPositionExtListResp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetPositionExtListResp result = new GetPositionExtListResp();
            result.readFrom(jis);
            return result;
        }

        @Override
        public GetPositionExtListResp[] newArray(int size) {
            return new GetPositionExtListResp[size];
        }
    };
    /**
     * Template the reader uses for the type of tag 0; it is static, so one object serves all
     * instances.
     */
    static ExtCommonResponse cache_response;
    static ArrayList<ExtMain> cache_extMainList;
    public ExtCommonResponse response = null;
    public ArrayList<ExtMain> extMainList = null;

    /**
     * Re-applies the field initialisers through the setters, so a new instance starts with both
     * fields null.
     */
    public GetPositionExtListResp() {
        setResponse(this.response);
        setExtMainList(this.extMainList);
    }

    public GetPositionExtListResp(ExtCommonResponse response, ArrayList<ExtMain> extMainList) {
        setResponse(response);
        setExtMainList(extMainList);
    }

    public String className() {
        return "MidExtQuery.GetPositionExtListResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.GetPositionExtListResp";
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
     * Shallow copy via Object.clone: the copy shares the same response object and the same list.
     * If cloning is refused, the exception is dropped and null is returned.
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
     * Requires the exact same class, so a subclass instance never compares equal. hashCode hashes
     * the same two fields through JceUtil that this method compares.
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
        GetPositionExtListResp _o = (GetPositionExtListResp) o;
        return (JceUtil.equals(this.response, _o.response))
                && (JceUtil.equals(this.extMainList, _o.extMainList));
    }

    /**
     * Both tags are read as optional. The list template is seeded with one ExtMain, which gives
     * the JCE reader the element type to decode tag 1 into.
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
     * A null field is skipped rather than written, so the reading side finds that tag absent. Tags
     * 0 and 1 must match the ones readFrom uses.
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
