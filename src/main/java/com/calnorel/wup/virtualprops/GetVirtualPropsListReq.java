/*
 * Request struct holding a user identity at tag 0 and an integer type selector at tag 1, encoded
 * and decoded by JCE tag. writeTo and readFrom mirror each other tag for tag. The parcel path
 * wraps the same JCE bytes in a byte array, so parceling and stream encoding share one format.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetVirtualPropsListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template for decoding tag 0. It is built on the first readFrom and then shared by all
     * instances.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public int iType = 0;

    /**
     * Starts with no user and a type of zero.
     */
    public GetVirtualPropsListReq() {
        setTUser(tUser);
        setIType(iType);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.tUser, "tUser");
        localJceDisplayer.display(this.iType, "iType");
    }

    /**
     * Two requests are equal when both user and type match through JceUtil. hashCode mixes the
     * same two fields.
     */
    public boolean equals( Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        GetVirtualPropsListReq localGetVirtualPropsListReq = (GetVirtualPropsListReq) paramObject;
        return (JceUtil.equals(this.tUser, localGetVirtualPropsListReq.tUser)) && (JceUtil.equals(this.iType, localGetVirtualPropsListReq.iType));
    }





    public int getIType() {
        return this.iType;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iType)});
    }

    public void readFrom( JceInputStream paramJceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // A missing user tag is tolerated because required is false. For tag 1 the current iType
        // serves as the default, so a fresh instance keeps zero.
        setTUser((UserId) paramJceInputStream.read(cache_tUser, 0, false));
        setIType(paramJceInputStream.read(this.iType, 1, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo( JceOutputStream paramJceOutputStream) {
        // A null user is omitted from the stream rather than written, but iType is always written.
        if (this.tUser != null) {
            paramJceOutputStream.write(this.tUser, 0);
        }
        paramJceOutputStream.write(this.iType, 1);
    }

    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public static final Creator<GetVirtualPropsListReq> CREATOR = new Creator<GetVirtualPropsListReq>()
    {
        // Reads back the byte array written by writeToParcel and decodes it into a new request
        // through readFrom.
        public GetVirtualPropsListReq createFromParcel( Parcel paramAnonymousParcel)
        {
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetVirtualPropsListReq localGetVirtualPropsListReq = new GetVirtualPropsListReq();
            localGetVirtualPropsListReq.readFrom(localJceInputStream);
            return localGetVirtualPropsListReq;
        }

        // Allocates an array of the given length for Parcelable, with every slot null.
        public GetVirtualPropsListReq[] newArray(int paramAnonymousInt)
        {
            return new GetVirtualPropsListReq[paramAnonymousInt];
        }
    };

    /**
     * Takes the user and type as given, keeping the user by reference.
     */
    public GetVirtualPropsListReq(UserId tUser, int iType)
    {
        setTUser(tUser);
        setIType(iType);
    }

    /**
     * Protocol-qualified struct name. fullClassName gives the Java class name.
     */
    public String className()
    {
        return "Nimo.GetVirtualPropsListReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.virtualprops.GetVirtualPropsListReq";
    }
}
