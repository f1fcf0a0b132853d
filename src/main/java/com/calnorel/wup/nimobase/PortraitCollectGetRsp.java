/*
 * Holds eight response fields as a JCE struct with tags 0 to 7 in field order: an int id, five
 * strings, and two ints named allowUpload and errorCode. writeTo and readFrom must agree on those
 * tags. writeToParcel stores the bytes from writeTo in a Parcel, and CREATOR rebuilds the object
 * through readFrom on a default instance. Here udbUserId is a String, while the request structs
 * carry it as a long. equals, hashCode and display each walk all eight fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PortraitCollectGetRsp extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<PortraitCollectGetRsp> CREATOR;
    public int id;
    public String userId;
    public String udbUserId;
    public String nickName;
    public String countryCode;
    public String currentPortrait;
    public int allowUpload;
    public int errorCode;
    
    /**
     * Every field is set to its default and then assigned again through its setter. This leaves 0
     * for the three ints and empty strings for the five text fields.
     */
    public PortraitCollectGetRsp() {
        this.id = 0;
        this.userId = "";
        this.udbUserId = "";
        this.nickName = "";
        this.countryCode = "";
        this.currentPortrait = "";
        this.allowUpload = 0;
        this.errorCode = 0;
        this.setId(this.id);
        this.setUserId(this.userId);
        this.setUdbUserId(this.udbUserId);
        this.setNickName(this.nickName);
        this.setCountryCode(this.countryCode);
        this.setCurrentPortrait(this.currentPortrait);
        this.setAllowUpload(this.allowUpload);
        this.setErrorCode(this.errorCode);
    }
    
    /**
     * Values are stored without checks. A null string passes through and will be omitted by
     * writeTo.
     */
    public PortraitCollectGetRsp(final int id, final String userId, final String udbUserId, final String nickName, final String countryCode, final String currentPortrait, final int allowUpload, final int errorCode) {
        this.id = 0;
        this.userId = "";
        this.udbUserId = "";
        this.nickName = "";
        this.countryCode = "";
        this.currentPortrait = "";
        this.allowUpload = 0;
        this.errorCode = 0;
        this.setId(id);
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setCountryCode(countryCode);
        this.setCurrentPortrait(currentPortrait);
        this.setAllowUpload(allowUpload);
        this.setErrorCode(errorCode);
    }
    
    public String className() {
        return "NimoPortrait.PortraitCollectGetRsp";
    }
    
    /**
     * Shallow copy from Object.clone: the ints are copied, and the clone refers to the same String
     * objects.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the eight fields to sb in tag order, each labelled with its name. n is handed to
     * JceDisplayer as the level.
     */
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.currentPortrait, "currentPortrait");
        jceDisplayer.display(this.allowUpload, "allowUpload");
        jceDisplayer.display(this.errorCode, "errorCode");
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final PortraitCollectGetRsp portraitCollectGetRsp = (PortraitCollectGetRsp)o;
        // Short-circuits at the first differing field, using JceUtil.equals for ints and strings
        // alike. hashCode mixes the same eight fields, so equal objects hash equally.
        return JceUtil.equals(this.id, portraitCollectGetRsp.id) && JceUtil.equals(this.userId, portraitCollectGetRsp.userId) && JceUtil.equals(this.udbUserId, portraitCollectGetRsp.udbUserId) && JceUtil.equals(this.nickName, portraitCollectGetRsp.nickName) && JceUtil.equals(this.countryCode, portraitCollectGetRsp.countryCode) && JceUtil.equals(this.currentPortrait, portraitCollectGetRsp.currentPortrait) && JceUtil.equals(this.allowUpload, portraitCollectGetRsp.allowUpload) && JceUtil.equals(this.errorCode, portraitCollectGetRsp.errorCode);
    }
    
    public String fullClassName() {
        return "com.duowan.NimoPortrait.PortraitCollectGetRsp";
    }
    
    public int getAllowUpload() {
        return this.allowUpload;
    }
    
    public String getCountryCode() {
        return this.countryCode;
    }
    
    public String getCurrentPortrait() {
        return this.currentPortrait;
    }
    
    public int getErrorCode() {
        return this.errorCode;
    }
    
    public int getId() {
        return this.id;
    }
    
    public String getNickName() {
        return this.nickName;
    }
    
    public String getUdbUserId() {
        return this.udbUserId;
    }
    
    public String getUserId() {
        return this.userId;
    }
    
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.id), JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.currentPortrait), JceUtil.hashCode(this.allowUpload), JceUtil.hashCode(this.errorCode) });
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // The int reads fall back to the value already in the field. On a fresh instance, a
        // missing id, allowUpload or errorCode therefore stays 0.
        this.setId(jceInputStream.read(this.id, 0, false));
        // Strings are read as optional tags 1 to 5 and, unlike the ints, are not given the current
        // value as a fallback.
        this.setUserId(jceInputStream.readString(1, false));
        this.setUdbUserId(jceInputStream.readString(2, false));
        this.setNickName(jceInputStream.readString(3, false));
        this.setCountryCode(jceInputStream.readString(4, false));
        this.setCurrentPortrait(jceInputStream.readString(5, false));
        this.setAllowUpload(jceInputStream.read(this.allowUpload, 6, false));
        // errorCode is tag 7, the highest used. A new field must take a tag number not used above,
        // in both readFrom and writeTo.
        this.setErrorCode(jceInputStream.read(this.errorCode, 7, false));
    }
    
    public void setAllowUpload(final int allowUpload) {
        this.allowUpload = allowUpload;
    }
    
    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }
    
    public void setCurrentPortrait(final String currentPortrait) {
        this.currentPortrait = currentPortrait;
    }
    
    public void setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
    }
    
    public void setId(final int id) {
        this.id = id;
    }
    
    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }
    
    public void setUdbUserId(final String udbUserId) {
        this.udbUserId = udbUserId;
    }
    
    public void setUserId(final String userId) {
        this.userId = userId;
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Ints are written unconditionally, and each string only when non-null. Example: a
        // response with nickName and countryCode null emits tags 0, 1, 2, 5, 6 and 7.
        jceOutputStream.write(this.id, 0);
        if (this.userId != null) {
            jceOutputStream.write(this.userId, 1);
        }
        if (this.udbUserId != null) {
            jceOutputStream.write(this.udbUserId, 2);
        }
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 3);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 4);
        }
        if (this.currentPortrait != null) {
            jceOutputStream.write(this.currentPortrait, 5);
        }
        jceOutputStream.write(this.allowUpload, 6);
        jceOutputStream.write(this.errorCode, 7);
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        // The whole struct becomes a single byte array in the Parcel. createFromParcel reads it
        // back with createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public PortraitCollectGetRsp createFromParcel(final Parcel parcel) {
                final byte[] byteArray = parcel.createByteArray();
                final JceInputStream jceInputStream = new JceInputStream();
                jceInputStream.warp(byteArray);
                // readFrom overwrites the defaults of this new instance with whatever tags the
                // bytes contain.
                final PortraitCollectGetRsp portraitCollectGetRsp = new PortraitCollectGetRsp();
                portraitCollectGetRsp.readFrom(jceInputStream);
                return portraitCollectGetRsp;
            }
            
            public PortraitCollectGetRsp[] newArray(final int n) {
                // Required by Parcelable.Creator for typed arrays. The array slots start out null.
                return new PortraitCollectGetRsp[n];
            }
        };
    }
}
