/*
 * Holds four numeric fields and encodes them under JCE tags 0 to 3. All four fields are
 * primitives, so writeTo writes every tag on every call and no static templates are needed for
 * reading. readFrom decodes the tags in the same order and treats each one as optional. The
 * Parcelable methods store the JCE bytes as a single byte array and rebuild the object through
 * readFrom, so the tags in writeTo and readFrom must stay in step.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMeDetailsBroadcast extends JceStruct implements Cloneable, Parcelable {
    public String className() {
        return "Nimo.PickMeDetailsBroadcast";
    }
    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeDetailsBroadcast";
    }
    /**
     * These zero initializers are the values that a freshly created instance keeps for any tag
     * missing from the decoded bytes.
     */
    public long lRoomId = 0;
    public int iEventType = 0;
    public int iLeftTimeSec = 0;
    public int iParticNum = 0;

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getILeftTimeSec() {
        return this.iLeftTimeSec;
    }

    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;
    }

    public int getIParticNum() {
        return this.iParticNum;
    }

    public void setIParticNum(int iParticNum) {
        this.iParticNum = iParticNum;
    }

    /**
     * The setters only write back the initial zeros, so a default instance has all four fields at
     * 0.
     */
    public PickMeDetailsBroadcast() {
        setLRoomId(this.lRoomId);
        setIEventType(this.iEventType);
        setILeftTimeSec(this.iLeftTimeSec);
        setIParticNum(this.iParticNum);
    }

    /**
     * Stores the four values exactly as given; no range or sign checks are made on the counts or
     * the time.
     */
    public PickMeDetailsBroadcast(long lRoomId, int iEventType, int iLeftTimeSec, int iParticNum) {
        setLRoomId(lRoomId);
        setIEventType(iEventType);
        setILeftTimeSec(iLeftTimeSec);
        setIParticNum(iParticNum);
    }

    /**
     * Equal only when the runtime class matches and all four fields compare equal under
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickMeDetailsBroadcast pickMeDetailsBroadcast = (PickMeDetailsBroadcast) obj;
        if (JceUtil.equals(this.lRoomId, pickMeDetailsBroadcast.lRoomId) && JceUtil.equals(this.iEventType, pickMeDetailsBroadcast.iEventType) && JceUtil.equals(this.iLeftTimeSec, pickMeDetailsBroadcast.iLeftTimeSec) && JceUtil.equals(this.iParticNum, pickMeDetailsBroadcast.iParticNum)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same four fields that equals compares, in the same order, which keeps equal
     * objects at equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iLeftTimeSec), JceUtil.hashCode(this.iParticNum)});
    }

    /**
     * Yields null instead of throwing when cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Each read passes the current field value as the fallback for an absent tag; reading an empty
     * stream into a default instance leaves all four fields at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setIEventType(jceInputStream.read(this.iEventType, 1, false));
        setILeftTimeSec(jceInputStream.read(this.iLeftTimeSec, 2, false));
        setIParticNum(jceInputStream.read(this.iParticNum, 3, false));
    }

    /**
     * With no null checks needed, every call writes all four tags; for example, an instance built
     * with 10, 1, 30 and 5 always encodes tags 0 to 3 with those values.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.iEventType, 1);
        jceOutputStream.write(this.iLeftTimeSec, 2);
        jceOutputStream.write(this.iParticNum, 3);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iEventType, "iEventType");
        jceDisplayer.display(this.iLeftTimeSec, "iLeftTimeSec");
        jceDisplayer.display(this.iParticNum, "iParticNum");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the Parcel holds only the JCE bytes as one array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<PickMeDetailsBroadcast> CREATOR = new Creator<PickMeDetailsBroadcast>() {
        // Mirrors writeToParcel by decoding the byte array into a new default instance through
        // readFrom.
        public PickMeDetailsBroadcast createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PickMeDetailsBroadcast pickMeDetailsBroadcast = new PickMeDetailsBroadcast();
            pickMeDetailsBroadcast.readFrom(jceInputStream);
            return pickMeDetailsBroadcast;
        }

        // Creates an empty array of the requested size for Parcel array reads.
        public PickMeDetailsBroadcast[] newArray(int size) {
            return new PickMeDetailsBroadcast[size];
        }
    };
}
