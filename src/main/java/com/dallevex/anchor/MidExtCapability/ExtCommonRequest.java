/*
 * Holds three strings and converts them to and from JCE tagged bytes: componentTag under tag 0,
 * jwt under tag 1 and sHostId under tag 2. readFrom and writeTo must keep the same tag for each
 * field, and writeTo skips null strings, leaving that tag absent. The Parcelable support reuses
 * this encoding: writeToParcel writes the bytes as one array, and CREATOR decodes them into a
 * default-constructed instance. equals and hashCode both cover all three fields.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * This class lives in MidExtCapability, whereas the request field of DeliverRoomMsgByUnionIdReq is
 * declared with the ExtCommonRequest of the MidExtComm package, so an instance of this class
 * cannot be assigned to that field.
 */
public class ExtCommonRequest extends JceStruct implements Cloneable ,Parcelable {
    /**
     * 组件标签
     */
    public  String componentTag  = "";

    /**
     * 鉴权信息
     */
    public  String jwt  = "";

    /**
     * Defaults to an empty string rather than null, so writeTo emits tag 2 unless a caller sets it
     * to null.
     */
    public  String sHostId  = "";

    /**
     * All three fields end up as empty strings; the setter calls only reassign the initializer
     * values.
     */
    public ExtCommonRequest () {
        this.setComponentTag("");
        this.setJwt(jwt);
        this.setSHostId(sHostId);
    }

    public ExtCommonRequest (
        String componentTag,
        String jwt,
        String sHostId) {
        this.setComponentTag(componentTag);
        this.setJwt(jwt);
        this.setSHostId(sHostId);
    }

    /**
     * Each tag is read as not required, so input lacking one of them does not make the read fail.
     */
    @Override
    public void readFrom(JceInputStream _is) {

        this.setComponentTag(_is.readString(0, false));

        this.setJwt(_is.readString(1, false));

        this.setSHostId(_is.readString(2, false));
    }

    /**
     * Tag order 0 to 2 here must match readFrom for a round trip to restore each string into its
     * own field.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if ( null != this.componentTag ){
            _os.write(this.componentTag, 0);
        }

        if ( null != this.jwt ){
            _os.write(this.jwt, 1);
        }

        if ( null != this.sHostId ){
            _os.write(this.sHostId, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int level)  {
        JceDisplayer _ds= new JceDisplayer(_os, level);
        _ds.display(this.componentTag,"componentTag");
        _ds.display(this.jwt,"jwt");
        _ds.display(this.sHostId,"sHostId");
    }

    /**
     * Requires the same runtime class, then compares the three fields with JceUtil.equals, the
     * same set that hashCode combines.
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        ExtCommonRequest other = (ExtCommonRequest) _o;
        return JceUtil.equals(this.componentTag, other.componentTag)
                && JceUtil.equals(this.jwt, other.jwt)
                && JceUtil.equals(this.sHostId, other.sHostId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.componentTag),
            JceUtil.hashCode(this.jwt),
            JceUtil.hashCode(this.sHostId)
        });
    }

    /**
     * Returns null instead of throwing if the superclass clone reports CloneNotSupportedException.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }


    public void setComponentTag(String componentTag) {
        this.componentTag = componentTag;
    }

    public String getComponentTag() {
        return this.componentTag;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getJwt() {
        return this.jwt;
    }

    public void setSHostId(String sHostId) {
        this.sHostId = sHostId;
    }

    public String getSHostId() {
        return this.sHostId;
    }


    /**
     * Fixed literals, not derived from the runtime class; fullClassName carries a package prefix
     * other than this class's Java package.
     */
    public String className() {
        return "MidExtCapability.ExtCommonRequest";
    }

    public String fullClassName() {
        return "com.duowan.MidExtCapability.ExtCommonRequest";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not used; the Parcel content is exactly one byte array holding the JCE
        // encoding.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtCommonRequest> CREATOR = new Creator<ExtCommonRequest>() {

        @Override
        public ExtCommonRequest createFromParcel(Parcel source) {
            byte[] jceBytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(jceBytes);
            // Decodes into a fresh default instance; the byte array must come from writeToParcel
            // for the tags to line up.
            ExtCommonRequest result = new ExtCommonRequest();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public ExtCommonRequest[] newArray(int size) {
            return new ExtCommonRequest[size];
        }
    };
}
