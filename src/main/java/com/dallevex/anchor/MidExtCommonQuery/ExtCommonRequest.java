/*
 * Holds three strings at JCE tags 0 to 2: componentTag, jwt and sHostId. writeTo leaves out any
 * that are null, and readFrom reads each tag as optional. The Parcelable methods carry the same
 * JCE bytes inside one Parcel byte array, so both paths produce the same field values.
 */
package com.dallevex.anchor.MidExtCommonQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Cloneable lets clone() call super.clone() without hitting the exception.
 */
public class ExtCommonRequest extends JceStruct implements Cloneable, Parcelable {

    public String componentTag = "";
    public String jwt          = "";
    public String sHostId      = "";

    /**
     * All three fields end up as empty strings, not null, so writeTo writes every tag for a
     * default instance.
     */
    public ExtCommonRequest() {
        this.setComponentTag("");
        this.setJwt(this.jwt);
        this.setSHostId(this.sHostId);
    }

    public ExtCommonRequest(String componentTag, String jwt, String sHostId) {
        this.setComponentTag(componentTag);
        this.setJwt(jwt);
        this.setSHostId(sHostId);
    }

    public String className() {
        return "MidExtCommonQuery.ExtCommonRequest";
    }

    /**
     * Makes a shallow copy; String fields are immutable, so sharing them between the copies has no
     * visible effect.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * A null field is not written, so after decoding it shows up as a missing tag rather than as
     * an empty string.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.componentTag) {
            _os.write(this.componentTag, 0);
        }

        if (null != this.jwt) {
            _os.write(this.jwt, 1);
        }

        if (null != this.sHostId) {
            _os.write(this.sHostId, 2);
        }

    }

    /**
     * Reads tags in the same 0, 1, 2 order that writeTo uses; a missing tag does not cause a
     * failure because each read is optional.
     */
    public void readFrom(JceInputStream _is) {
        this.setComponentTag(_is.readString(0, false));
        this.setJwt(_is.readString(1, false));
        this.setSHostId(_is.readString(2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.componentTag, "componentTag");
        _ds.display(this.jwt, "jwt");
        _ds.display(this.sHostId, "sHostId");
    }

    /**
     * Two objects are equal only if both are exactly this class and all three strings match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            ExtCommonRequest t = (ExtCommonRequest) o;
            return JceUtil.equals(this.componentTag, t.componentTag)
                    && JceUtil.equals(this.jwt, t.jwt)
                    && JceUtil.equals(this.sHostId, t.sHostId);
        } else {
            return false;
        }
    }

    /**
     * With field hashes a, b, c the result is 31*(31*(31+a)+b)+c.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.componentTag),
                JceUtil.hashCode(this.jwt),
                JceUtil.hashCode(this.sHostId)
        });
    }

    public String getComponentTag() {
        return this.componentTag;
    }

    public void setComponentTag(String componentTag) {
        this.componentTag = componentTag;
    }

    public String getJwt() {
        return this.jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getSHostId() {
        return this.sHostId;
    }

    public void setSHostId(String sHostId) {
        this.sHostId = sHostId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and puts the JCE encoding into the Parcel as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.MidExtCommonQuery.ExtCommonRequest";
    }

    /**
     * Decodes the byte array that writeToParcel wrote into a new instance.
     */
    public static final Creator<ExtCommonRequest> CREATOR = new Creator<ExtCommonRequest>() {
        public ExtCommonRequest createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(temp);
            ExtCommonRequest request = new ExtCommonRequest();
            request.readFrom(is);
            return request;
        }

        public ExtCommonRequest[] newArray(int i) {
            return new ExtCommonRequest[i];
        }
    };
}
