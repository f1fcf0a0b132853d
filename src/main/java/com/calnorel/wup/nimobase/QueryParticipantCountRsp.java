/*
 * Response holding a room id, an error code and a list of ParticipantCount entries, serialised to
 * Jce tagged binary form under tags 0, 1 and 2. readFrom reads the tags in the order writeTo
 * writes them. A static template list tells the stream how to decode the list elements. Parceling
 * wraps the same encoding in a byte array, and equals, hashCode and display cover all three
 * fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class QueryParticipantCountRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * A static list shared by every instance and built on the first readFrom call. Its single
     * ParticipantCount element tells the stream the element type of tag 2.
     */
    static ArrayList<ParticipantCount> cache_vCounts;
    public static final Creator<QueryParticipantCountRsp> CREATOR = new Creator<QueryParticipantCountRsp>() {
        // Rebuilds a response from the byte array that writeToParcel stored, decoding it with
        // readFrom.
        public QueryParticipantCountRsp createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            QueryParticipantCountRsp queryParticipantCountRsp = new QueryParticipantCountRsp();
            queryParticipantCountRsp.readFrom(jceInputStream);
            return queryParticipantCountRsp;
        }

        public QueryParticipantCountRsp[] newArray(int size) {
            return new QueryParticipantCountRsp[size];
        }
    };
    public int iErrCode = 0;
    public long lRoomId = 0;
    public ArrayList<ParticipantCount> vCounts = null;

    /**
     * Starts with zero numbers and a null vCounts list.
     */
    public QueryParticipantCountRsp() {
        setLRoomId(this.lRoomId);
        setIErrCode(this.iErrCode);
        setVCounts(this.vCounts);
    }

    /**
     * setVCounts only assigns the reference, so later changes to the caller's list show through
     * this object.
     */
    public QueryParticipantCountRsp(long lRoomId, int iErrCode, ArrayList<ParticipantCount> vCounts) {
        setLRoomId(lRoomId);
        setIErrCode(iErrCode);
        setVCounts(vCounts);
    }

    /**
     * Returns null instead of throwing when super.clone refuses.
     */
    public Object clone() {
        try {
            return (QueryParticipantCountRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.QueryParticipantCountRsp";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iErrCode, "iErrCode");
        jceDisplayer.display(this.vCounts, "vCounts");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryParticipantCountRsp queryParticipantCountRsp = (QueryParticipantCountRsp) obj;
        // Checks the same three fields that hashCode combines, keeping the two methods consistent.
        if (!JceUtil.equals(this.lRoomId, queryParticipantCountRsp.lRoomId) || !JceUtil.equals(this.iErrCode, queryParticipantCountRsp.iErrCode) || !JceUtil.equals(this.vCounts, queryParticipantCountRsp.vCounts)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryParticipantCountRsp";
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public ArrayList<ParticipantCount> getVCounts() {
        return this.vCounts;
    }

    public int hashCode() {
        // Folds the three JceUtil field hashes in field order through Arrays.hashCode.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.vCounts)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setIErrCode(jceInputStream.read(this.iErrCode, 1, false));
        // The template needs one element because that element's type guides decoding. It is built
        // once and reused by later reads.
        if (cache_vCounts == null) {
            cache_vCounts = new ArrayList<>();
            cache_vCounts.add(new ParticipantCount());
        }
        // The read is optional, so a stream without tag 2 does not throw here.
        setVCounts((ArrayList) jceInputStream.read(cache_vCounts, 2, false));
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setVCounts(ArrayList<ParticipantCount> vCounts) {
        this.vCounts = vCounts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.iErrCode, 1);
        // Only a null list is omitted from tag 2; an empty but non-null list is still written.
        if (this.vCounts != null) {
            jceOutputStream.write(this.vCounts, 2);
        }
    }

    /**
     * Encodes through writeTo and stores the bytes as one array for CREATOR to read back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
