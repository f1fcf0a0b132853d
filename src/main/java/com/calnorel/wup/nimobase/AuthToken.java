/*
 * Holds an int type and a token string, and can be serialised two ways: as a Jce tagged binary
 * struct under tags 0 and 1, and as an Android Parcel that carries those same Jce bytes as one
 * byte array. CREATOR and writeToParcel are thin wrappers around readFrom and writeTo, so any
 * field change made in those two methods applies to both forms.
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

public class AuthToken extends JceStruct implements Cloneable, Parcelable {
    /**
     * Works as the inverse of writeToParcel: it reads the byte array, wraps it, and lets readFrom
     * fill a new default-constructed token.
     */
    public static final Creator<AuthToken> CREATOR = new Creator<AuthToken>() {
        public AuthToken createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bArr);
            AuthToken authToken = new AuthToken();
            authToken.readFrom(jceInputStream);
            return authToken;
        }

        public AuthToken[] newArray(int size) {
            return new AuthToken[size];
        }
    };
    public int iType = 0;
    /**
     * Starts as an empty string rather than null, so a new token writes tag 1 unless sToken is
     * later set to null.
     */
    public String sToken = "";

    public AuthToken() {
        setIType(this.iType);
        setSToken(this.sToken);
    }

    public AuthToken(int iType, String sToken) {
        setIType(iType);
        setSToken(sToken);
    }

    public String className() {
        return "HYCOMM.AuthToken";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Returning 0 marks that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.sToken, "sToken");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        // Returns true only when both fields match under JceUtil.equals; hashCode combines the
        // same two fields.
        return !JceUtil.equals(this.iType, authToken.iType) || !JceUtil.equals(this.sToken, authToken.sToken) ? false : true;
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.AuthToken";
    }

    public int getIType() {
        return this.iType;
    }

    public String getSToken() {
        return this.sToken;
    }

    public int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(JceUtil.hashCode(this.iType));
        objArr[1] = Integer.valueOf(JceUtil.hashCode(this.sToken));
        return Arrays.hashCode(objArr);
    }

    public void readFrom(JceInputStream jceInputStream) {
        setIType(Integer.valueOf(jceInputStream.read(this.iType, 0, false)).intValue());
        // The token is read as optional tag 1, which writeTo leaves out when sToken is null.
        setSToken(jceInputStream.readString(1, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iType, 0);
        if (this.sToken != null) {
            jceOutputStream.write(this.sToken, 1);
        }
    }

    /**
     * Parcel flags are ignored; the Parcel receives exactly the bytes that writeTo produces.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
