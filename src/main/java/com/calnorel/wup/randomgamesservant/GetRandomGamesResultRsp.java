/*
 * Response struct holding a code, room id, type, status, topic and label list under JCE tags 0
 * through 5. writeTo and readFrom must use the same tag numbers; Parcel support stores the writeTo
 * bytes as one byte array, and CREATOR rebuilds an instance by running readFrom on them. A static
 * one-element string list, shared by every instance and created on the first readFrom, serves as
 * the element-type sample for decoding tag 5.
 */
package com.calnorel.wup.randomgamesservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetRandomGamesResultRsp extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Template only; its single empty string is a type sample and is never copied into vLabel as
     * data.
     */
    static ArrayList<String> cache_vLabel;
    public int iCode = 0;
    public long lRoomID = 0L;
    public int iType = 0;
    public int iStatus = 0;
    public String sTopic = "";
    /**
     * Null until set or decoded; a null list is left out of the encoding.
     */
    public ArrayList<String> vLabel = null;

    /**
     * Fields keep their initializer values; the setters reassign the same defaults.
     */
    public GetRandomGamesResultRsp() {
        setICode(this.iCode);
        setLRoomID(this.lRoomID);
        setIType(this.iType);
        setIStatus(this.iStatus);
        setSTopic(this.sTopic);
        setVLabel(this.vLabel);
    }

    public GetRandomGamesResultRsp(int iCode, long lRoomID, int iType, int iStatus, String sTopic, ArrayList<String> vLabel) {
        setICode(iCode);
        setLRoomID(lRoomID);
        setIType(iType);
        setIStatus(iStatus);
        setSTopic(sTopic);
        setVLabel(vLabel);
    }

    /**
     * Shallow copy: the clone shares the vLabel list with the original, so changing the list
     * through one changes it for both.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen: this class implements Cloneable
        }
        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.lRoomID, "lRoomID");
        displayer.display(this.iType, "iType");
        displayer.display(this.iStatus, "iStatus");
        displayer.display(this.sTopic, "sTopic");
        displayer.display(this.vLabel, "vLabel");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class comparison, so a subclass instance never compares equal to this type.
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        GetRandomGamesResultRsp other = (GetRandomGamesResultRsp) o;
        return (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.lRoomID, other.lRoomID)) && (JceUtil.equals(this.iType, other.iType)) && (JceUtil.equals(this.iStatus, other.iStatus)) && (JceUtil.equals(this.sTopic, other.sTopic)) && (JceUtil.equals(this.vLabel, other.vLabel));
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getIType() {
        return this.iType;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public String getSTopic() {
        return this.sTopic;
    }

    public ArrayList<String> getVLabel() {
        return this.vLabel;
    }

    public int hashCode() {
        int[] hashes = new int[6];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.lRoomID);
        hashes[2] = JceUtil.hashCode(this.iType);
        hashes[3] = JceUtil.hashCode(this.iStatus);
        hashes[4] = JceUtil.hashCode(this.sTopic);
        hashes[5] = JceUtil.hashCode(this.vLabel);
        // Arrays.hashCode starts at 1 and applies result = 31 * result + h for each of the six
        // hashes in tag order, so swapping the values of iType and iStatus generally changes the
        // result.
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // Every tag is read as optional; for primitives the current field value is the fallback
        // when a tag is missing.
        setICode(stream.read(this.iCode, 0, false));
        setLRoomID(stream.read(this.lRoomID, 1, false));
        setIType(stream.read(this.iType, 2, false));
        setIStatus(stream.read(this.iStatus, 3, false));
        setSTopic(stream.readString(4, false));
        // The template list is built once; later calls on any instance reuse it.
        if (cache_vLabel == null) {
            cache_vLabel = new ArrayList<>();
            String str = "";
            cache_vLabel.add(str);
        }
        setVLabel((ArrayList) stream.read(cache_vLabel, 5, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setSTopic(String sTopic) {
        this.sTopic = sTopic;
    }

    public void setVLabel(ArrayList<String> vLabel) {
        this.vLabel = vLabel;
    }

    public void writeTo(JceOutputStream stream) {
        // The four primitive fields are always written, even at zero.
        stream.write(this.iCode, 0);
        stream.write(this.lRoomID, 1);
        stream.write(this.iType, 2);
        stream.write(this.iStatus, 3);
        // sTopic and vLabel are written only when non-null, so a decoded copy may lack those tags.
        if (this.sTopic != null)
            stream.write(this.sTopic, 4);
        if (this.vLabel != null)
            stream.write(this.vLabel, 5);
    }

    public static final Parcelable.Creator<GetRandomGamesResultRsp> CREATOR = new Creator<GetRandomGamesResultRsp>() {
        public GetRandomGamesResultRsp createFromParcel(Parcel parcel) {
            JceInputStream stream = new JceInputStream();
            stream.warp(parcel.createByteArray());
            GetRandomGamesResultRsp rsp = new GetRandomGamesResultRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GetRandomGamesResultRsp[] newArray(int size) {
            return new GetRandomGamesResultRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * writeTo fills the JCE stream first; the resulting bytes go into the parcel as one array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Remote schema name for this struct, separate from the Java class name returned below.
     */
    public String className() {
        return "Nimo.GetRandomGamesResultRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.randomgamesservant.GetRandomGamesResultRsp";
    }
}
