/*
 * Carries three string fields, componentTag, jwt and sHostId, as JCE tags 0, 1 and 2. It moves
 * them across a Parcel by storing the JCE bytes as one byte array. writeTo and readFrom must keep
 * the same tag numbers, and equals, hashCode and display cover the same three fields.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtCommonRequest extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel with readFrom into a new instance.
     */
    public static final Creator<ExtCommonRequest> CREATOR = new Creator<ExtCommonRequest>() {
        public ExtCommonRequest createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            ExtCommonRequest r = new ExtCommonRequest();
            r.readFrom(is);
            return r;
        }

        public ExtCommonRequest[] newArray(int size) {
            return new ExtCommonRequest[size];
        }
    };
    public String componentTag = "";
    public String jwt = "";
    public String sHostId = "";

    /**
     * The setters receive the field initializers, so every field starts as an empty string.
     */
    public ExtCommonRequest() {
        setComponentTag(this.componentTag);
        setJwt(this.jwt);
        setSHostId(this.sHostId);
    }

    public ExtCommonRequest(String componentTag, String jwt, String sHostId) {
        setComponentTag(componentTag);
        setJwt(jwt);
        setSHostId(sHostId);
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.componentTag, "componentTag");
        _ds.display(this.jwt, "jwt");
        _ds.display(this.sHostId, "sHostId");
    }

    /**
     * Requires exactly the same class, then compares all three strings through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtCommonRequest that = (ExtCommonRequest) o;
        if (JceUtil.equals(this.componentTag, that.componentTag) && JceUtil.equals(this.jwt, that.jwt) && JceUtil.equals(this.sHostId, that.sHostId)) {
            return true;
        }
        return false;
    }

    public String getComponentTag() {
        return this.componentTag;
    }

    public String getJwt() {
        return this.jwt;
    }

    public String getSHostId() {
        return this.sHostId;
    }

    /**
     * Hashes the same three fields that equals compares, so equal requests always have equal
     * hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.componentTag), JceUtil.hashCode(this.jwt), JceUtil.hashCode(this.sHostId)});
    }

    /**
     * Reads tags 0 to 2 in ascending order as optional strings, so none of them is required in the
     * stream.
     */
    public void readFrom(JceInputStream _is) {
        setComponentTag(_is.readString(0, false));
        setJwt(_is.readString(1, false));
        setSHostId(_is.readString(2, false));
    }

    public void setComponentTag(String componentTag) {
        this.componentTag = componentTag;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setSHostId(String sHostId) {
        this.sHostId = sHostId;
    }

    /**
     * Serializes with writeTo and stores the result as a single byte array; flags are ignored.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    /**
     * Every field is a string and each is skipped when null, so a request whose three fields are
     * all null writes no tags at all.
     */
    public void writeTo(JceOutputStream _os) {
        String componentTag = this.componentTag;
        if (componentTag != null) {
            _os.write(componentTag, 0);
        }
        String jwt = this.jwt;
        if (jwt != null) {
            _os.write(jwt, 1);
        }
        String sHostId = this.sHostId;
        if (sHostId != null) {
            _os.write(sHostId, 2);
        }
    }

    /**
     * Delegates to super.clone and returns null rather than throwing if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Fixed names reported for the struct; they are literals and are not taken from the Java
     * class.
     */
    public String className() {
        return "MidExtQuery.ExtCommonRequest";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtCommonRequest";
    }
}
