/*
 * Holds three string fields, componentTag, jwt and sHostId, and encodes them to JCE bytes that can
 * also travel inside Android parcels. writeTo and readFrom use tags 0, 1 and 2 for these fields in
 * that order, and the two methods must stay matched. Parcel transfer reuses the JCE encoding:
 * writeToParcel stores the bytes as one array and CREATOR decodes them with readFrom. Unlike the
 * map-bearing structs, it keeps no static state.
 */
package com.dallevex.anchor.MidExtProxyRoute;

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
     * Decodes the byte array that writeToParcel stored: the bytes go into a JceInputStream through
     * warp, and readFrom fills a new instance.
     */
    public static final Creator<ExtCommonRequest> CREATOR = new Creator<ExtCommonRequest>() {
        @Override // android.os.Parcelable.Creator
        public ExtCommonRequest createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ExtCommonRequest extCommonRequest = new ExtCommonRequest();
            extCommonRequest.readFrom(jceInputStream);
            return extCommonRequest;
        }

        @Override // android.os.Parcelable.Creator
        public ExtCommonRequest[] newArray(int size) {
            return new ExtCommonRequest[size];
        }
    };
    /**
     * All three fields start as "" rather than null, so a request built with the no-argument
     * constructor writes all three tags.
     */
    public String componentTag = "";
    public String jwt = "";
    public String sHostId = "";

    /**
     * Passes each field's initial "" back through its setter, so the fields keep their defaults.
     */
    public ExtCommonRequest() {
        setComponentTag(this.componentTag);
        setJwt(this.jwt);
        setSHostId(this.sHostId);
    }

    /**
     * A shallow copy is enough here because every field is an immutable String. The catch cannot
     * run while the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (ExtCommonRequest) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "MidExtProxyRoute.ExtCommonRequest";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.componentTag, "componentTag");
        jceDisplayer.display(this.jwt, "jwt");
        jceDisplayer.display(this.sHostId, "sHostId");
    }

    /**
     * Compares all three strings with JceUtil.equals. The getClass check keeps subclass instances
     * from ever being equal to this class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtCommonRequest extCommonRequest = (ExtCommonRequest) obj;
        return JceUtil.equals(this.componentTag, extCommonRequest.componentTag) && JceUtil.equals(this.jwt, extCommonRequest.jwt) && JceUtil.equals(this.sHostId, extCommonRequest.sHostId);
    }

    public String fullClassName() {
        return "com.duowan.MidExtProxyRoute.ExtCommonRequest";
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
     * Hashes the same three fields that equals compares, so equal objects always hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.componentTag), JceUtil.hashCode(this.jwt), JceUtil.hashCode(this.sHostId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0, 1 and 2 must match those used in writeTo. Each read passes false, marking the
        // field as optional.
        setComponentTag(jceInputStream.readString(0, false));
        setJwt(jceInputStream.readString(1, false));
        setSHostId(jceInputStream.readString(2, false));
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

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so its tag is missing from the encoding. An empty string is
        // still written.
        String componentTag = this.componentTag;
        if (componentTag != null) {
            jceOutputStream.write(componentTag, 0);
        }
        String jwt = this.jwt;
        if (jwt != null) {
            jceOutputStream.write(jwt, 1);
        }
        String sHostId = this.sHostId;
        if (sHostId != null) {
            jceOutputStream.write(sHostId, 2);
        }
    }

    /**
     * flags is unused, and the whole struct is stored as one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Stores the arguments as given, with no null or format check on any of the three values.
     */
    public ExtCommonRequest(String componentTag, String jwt, String sHostId) {
        setComponentTag(componentTag);
        setJwt(jwt);
        setSHostId(sHostId);
    }

    /**
     * Returns 0, since the parcel holds only a byte array and no special objects.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
