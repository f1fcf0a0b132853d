/*
 * Request struct with a single field, a user identity at tag 0, encoded with JCE. writeTo omits
 * the user when it is null, so such a request encodes to no fields. readFrom does not require the
 * tag. Parceling stores the JCE bytes as one byte array, and CREATOR decodes them through readFrom
 * on a new instance.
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

public class GetVirtualPropsSwitchReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template for decoding tag 0. It is built on the first readFrom and then shared by all
     * instances.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public GetVirtualPropsSwitchReq() {
        setTUser(tUser);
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
        // Writes only the user, labelled by name, at the given indent level.
        new JceDisplayer(paramStringBuilder, level).display(this.tUser, "tUser");
    }

    public boolean equals( Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        GetVirtualPropsSwitchReq localGetVirtualPropsSwitchReq = (GetVirtualPropsSwitchReq) paramObject;
        // Equality rests on the user alone, compared through JceUtil. hashCode hashes the same
        // single field.
        return JceUtil.equals(this.tUser, localGetVirtualPropsSwitchReq.tUser);
    }





    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    public void readFrom( JceInputStream paramJceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Because required is false, a stream without tag 0 does not raise an error.
        setTUser((UserId) paramJceInputStream.read(cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo( JceOutputStream paramJceOutputStream) {
        // Skipping a null user keeps writeTo from passing null to the stream.
        if (this.tUser != null) {
            paramJceOutputStream.write(this.tUser, 0);
        }
    }

    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public static final Creator<GetVirtualPropsSwitchReq> CREATOR = new Creator<GetVirtualPropsSwitchReq>()
    {
        public GetVirtualPropsSwitchReq createFromParcel( Parcel paramAnonymousParcel)
        {
            // Reads the byte array that writeToParcel produced and decodes it into a new request.
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetVirtualPropsSwitchReq localGetVirtualPropsSwitchReq = new GetVirtualPropsSwitchReq();
            localGetVirtualPropsSwitchReq.readFrom(localJceInputStream);
            return localGetVirtualPropsSwitchReq;
        }

        public GetVirtualPropsSwitchReq[] newArray(int paramAnonymousInt)
        {
            return new GetVirtualPropsSwitchReq[paramAnonymousInt];
        }
    };

    /**
     * Stores the user as given, by reference.
     */
    public GetVirtualPropsSwitchReq(UserId tUser)
    {
        setTUser(tUser);
    }

    /**
     * Protocol-qualified struct name. fullClassName gives the Java class name.
     */
    public String className()
    {
        return "Nimo.GetVirtualPropsSwitchReq";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.virtualprops.GetVirtualPropsSwitchReq";
    }
}
