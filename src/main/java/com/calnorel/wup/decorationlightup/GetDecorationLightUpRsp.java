/*
 * Holds a response made of a result code, a list of DecorationLightUpRecord entries, a total count
 * and a UserInfo, and converts it to and from JCE tagged binary form and Android parcels. writeTo
 * and readFrom agree on tags 0 to 3, so a change to one must be mirrored in the other. Parcel
 * transport uses the same pair: writeToParcel wraps the JCE bytes in a byte array, and CREATOR
 * unwraps and decodes them. Static prototypes are built on the first decode and shared by all
 * instances; they tell the stream which list element and struct types to build.
 */
package com.calnorel.wup.decorationlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GetDecorationLightUpRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype passed to stream.read for tag 3 so the stream builds a UserInfo; it is created
     * lazily in readFrom and shared by every instance.
     */
    static UserInfo cache_tClickedInfo;
    /**
     * Prototype list for tag 1; its single empty DecorationLightUpRecord shows the stream which
     * element type to decode.
     */
    static ArrayList<DecorationLightUpRecord> cache_vDecorationLightUpRecord;
    /**
     * Rebuilds an object from a parcel by reading back the byte array that writeToParcel wrote and
     * decoding it with readFrom, so the two must stay in step.
     */
    public static final Parcelable.Creator<GetDecorationLightUpRsp> CREATOR = new Parcelable.Creator<GetDecorationLightUpRsp>() {
        public GetDecorationLightUpRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetDecorationLightUpRsp rsp = new GetDecorationLightUpRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GetDecorationLightUpRsp[] newArray(int size) {
            return new GetDecorationLightUpRsp[size];
        }
    };
    public int iCode = 0;
    public ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord = null;
    public int iTotalLightUpCount = 0;
    public UserInfo tClickedInfo = null;

    /**
     * Runs each setter with the initializer values, so a new object starts with code 0, count 0,
     * and a null list and user info.
     */
    public GetDecorationLightUpRsp() {
        this.setICode(this.iCode);
        this.setVDecorationLightUpRecord(this.vDecorationLightUpRecord);
        this.setITotalLightUpCount(this.iTotalLightUpCount);
        this.setTClickedInfo(this.tClickedInfo);
    }

    public GetDecorationLightUpRsp(int iCode, ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord, int iTotalLightUpCount, UserInfo tClickedInfo) {
        this.setICode(iCode);
        this.setVDecorationLightUpRecord(vDecorationLightUpRecord);
        this.setITotalLightUpCount(iTotalLightUpCount);
        this.setTClickedInfo(tClickedInfo);
    }

    /**
     * Shallow copy from Object.clone: the copy shares the record list and UserInfo with this
     * object. Returns null if super.clone throws.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.vDecorationLightUpRecord, "vDecorationLightUpRecord");
        displayer.display(this.iTotalLightUpCount, "iTotalLightUpCount");
        displayer.display(this.tClickedInfo, "tClickedInfo");
    }

    /**
     * Equal only for the exact same class with all four fields matching through JceUtil.equals;
     * hashCode uses the same four fields, which keeps the two consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetDecorationLightUpRsp other = (GetDecorationLightUpRsp) o;
            return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.vDecorationLightUpRecord, other.vDecorationLightUpRecord) && JceUtil.equals(this.iTotalLightUpCount, other.iTotalLightUpCount) && JceUtil.equals(this.tClickedInfo, other.tClickedInfo);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.GetDecorationLightUpRsp";
    }

    /**
     * Protocol-side type name, which differs from the Java path returned by fullClassName.
     */
    public String className() {
        return "Nimo.GetDecorationLightUpRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getITotalLightUpCount() {
        return this.iTotalLightUpCount;
    }

    public UserInfo getTClickedInfo() {
        return this.tClickedInfo;
    }

    public ArrayList<DecorationLightUpRecord> getVDecorationLightUpRecord() {
        return this.vDecorationLightUpRecord;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vDecorationLightUpRecord), JceUtil.hashCode(this.iTotalLightUpCount), JceUtil.hashCode(this.tClickedInfo)});
    }

    /**
     * Decodes tags 0 to 3 in order. Each read passes either the current value or a cached
     * prototype as the default, and the result replaces the field through its setter.
     */
    public void readFrom(JceInputStream stream) {
        this.setICode(stream.read(this.iCode, 0, false));
        // Built only on the first decode; the one record supplies the element type, not data for
        // this object.
        if (cache_vDecorationLightUpRecord == null) {
            cache_vDecorationLightUpRecord = new ArrayList();
            DecorationLightUpRecord record = new DecorationLightUpRecord();
            cache_vDecorationLightUpRecord.add(record);
        }

        this.setVDecorationLightUpRecord((ArrayList) stream.read(cache_vDecorationLightUpRecord, 1, false));
        this.setITotalLightUpCount(stream.read(this.iTotalLightUpCount, 2, false));
        if (cache_tClickedInfo == null) {
            cache_tClickedInfo = new UserInfo();
        }

        this.setTClickedInfo((UserInfo) stream.read(cache_tClickedInfo, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setITotalLightUpCount(int iTotalLightUpCount) {
        this.iTotalLightUpCount = iTotalLightUpCount;
    }

    public void setTClickedInfo(UserInfo tClickedInfo) {
        this.tClickedInfo = tClickedInfo;
    }

    public void setVDecorationLightUpRecord(ArrayList<DecorationLightUpRecord> vDecorationLightUpRecord) {
        this.vDecorationLightUpRecord = vDecorationLightUpRecord;
    }

    /**
     * The two ints are always written. The list and UserInfo are written only when non-null, so a
     * null field is left out of the encoding.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        if (this.vDecorationLightUpRecord != null) {
            stream.write(this.vDecorationLightUpRecord, 1);
        }

        stream.write(this.iTotalLightUpCount, 2);
        if (this.tClickedInfo != null) {
            stream.write(this.tClickedInfo, 3);
        }

    }

    /**
     * Encodes through writeTo and stores the bytes as one byte array, the form CREATOR reads back;
     * flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
