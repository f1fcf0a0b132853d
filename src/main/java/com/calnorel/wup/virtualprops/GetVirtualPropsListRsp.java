/*
 * Response struct carrying a result code at tag 0, an error message at tag 1, a list of
 * VirtualPropsInfo entries at tag 2 and a VirtualPropsUserInfo at tag 4. readFrom and writeTo use
 * matching tags, and this class does not use tag 3. Decoding relies on two static templates, a
 * one-element list and a user info object, that tell the stream which element and struct types to
 * build. Parceling stores the JCE-encoded bytes as one byte array and rebuilds the response
 * through readFrom.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualPropsListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * One-element prototype list, where only the type of its element matters to the decode. Once
     * created, it is shared across all instances.
     */
    static ArrayList<VirtualPropsInfo> cache_vVirtualProps;
    /**
     * Type template for tag 4. It is created on first use and shared afterward.
     */
    static VirtualPropsUserInfo cache_tUserInfo;
    public int iCode = 0;
    public String sErrMsg = "";
    public ArrayList<VirtualPropsInfo> vVirtualProps = null;
    public VirtualPropsUserInfo tUserInfo = null;

    /**
     * Starts with code zero, an empty error message, and a null list and user info.
     */
    public GetVirtualPropsListRsp() {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVVirtualProps(vVirtualProps);
        setTUserInfo(tUserInfo);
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

    public void display( StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.iCode, "iCode");
        localJceDisplayer.display(this.sErrMsg, "sErrMsg");
        localJceDisplayer.display(this.vVirtualProps, "vVirtualProps");
        localJceDisplayer.display(this.tUserInfo, "tUserInfo");
    }

    public boolean equals( Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        GetVirtualPropsListRsp localGetVirtualPropsListRsp = (GetVirtualPropsListRsp) paramObject;
        // Checks the code, message, list and user info through JceUtil. hashCode uses the same
        // four fields.
        return (JceUtil.equals(this.iCode, localGetVirtualPropsListRsp.iCode)) && (JceUtil.equals(this.sErrMsg, localGetVirtualPropsListRsp.sErrMsg)) && (JceUtil.equals(this.vVirtualProps, localGetVirtualPropsListRsp.vVirtualProps)) && (JceUtil.equals(this.tUserInfo, localGetVirtualPropsListRsp.tUserInfo));
    }





    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public VirtualPropsUserInfo getTUserInfo() {
        return this.tUserInfo;
    }

    public ArrayList<VirtualPropsInfo> getVVirtualProps() {
        return this.vVirtualProps;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.vVirtualProps), JceUtil.hashCode(this.tUserInfo)});
    }

    public void readFrom( JceInputStream paramJceInputStream) {
        // The code is read with the current value as the default, so an absent tag 0 leaves zero
        // on a fresh instance.
        setICode(paramJceInputStream.read(this.iCode, 0, false));
        setSErrMsg(paramJceInputStream.readString(1, false));
        if (cache_vVirtualProps == null) {
            // the prototype element tells the stream which element type to decode
            cache_vVirtualProps = new ArrayList();
            VirtualPropsInfo localVirtualPropsInfo = new VirtualPropsInfo();
            cache_vVirtualProps.add(localVirtualPropsInfo);
        }
        // The raw cast hands back whatever list the stream decoded. An absent tag is tolerated
        // because required is false.
        setVVirtualProps((ArrayList) paramJceInputStream.read(cache_vVirtualProps, 2, false));
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new VirtualPropsUserInfo();
        }
        // The tag here is 4, not 3, and it must match writeTo below. Changing one without the
        // other would make the user info drop out on decode.
        setTUserInfo((VirtualPropsUserInfo) paramJceInputStream.read(cache_tUserInfo, 4, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setTUserInfo( VirtualPropsUserInfo tUserInfo) {
        this.tUserInfo = tUserInfo;
    }

    public void setVVirtualProps(ArrayList<VirtualPropsInfo> vVirtualProps) {
        this.vVirtualProps = vVirtualProps;
    }

    public void writeTo( JceOutputStream paramJceOutputStream) {
        // The code is always written, while the message, list and user info are written only when
        // non-null.
        paramJceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            paramJceOutputStream.write(this.sErrMsg, 1);
        }
        if (this.vVirtualProps != null) {
            paramJceOutputStream.write(this.vVirtualProps, 2);
        }
        if (this.tUserInfo != null) {
            // Uses the same tag 4 that readFrom expects.
            paramJceOutputStream.write(this.tUserInfo, 4);
        }
    }

    public void writeToParcel( Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public static final Creator<GetVirtualPropsListRsp> CREATOR = new Creator<GetVirtualPropsListRsp>()
    {
        public GetVirtualPropsListRsp createFromParcel( Parcel paramAnonymousParcel)
        {
            // Rebuilds the response from the byte array written by writeToParcel, decoding it
            // through a new instance's readFrom.
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetVirtualPropsListRsp localGetVirtualPropsListRsp = new GetVirtualPropsListRsp();
            localGetVirtualPropsListRsp.readFrom(localJceInputStream);
            return localGetVirtualPropsListRsp;
        }

        public GetVirtualPropsListRsp[] newArray(int paramAnonymousInt)
        {
            return new GetVirtualPropsListRsp[paramAnonymousInt];
        }
    };

    /**
     * Stores the arguments as given, keeping the list by reference rather than copying it.
     */
    public GetVirtualPropsListRsp(int iCode, String sErrMsg, ArrayList<VirtualPropsInfo> vVirtualProps, VirtualPropsUserInfo tUserInfo)
    {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setVVirtualProps(vVirtualProps);
        setTUserInfo(tUserInfo);
    }

    /**
     * Protocol-qualified struct name. fullClassName gives the Java class name.
     */
    public String className()
    {
        return "Nimo.GetVirtualPropsListRsp";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.virtualprops.GetVirtualPropsListRsp";
    }
}
