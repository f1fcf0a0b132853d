/*
 * Carries three long identifiers, an int state, a start time, a list of CampTeam entries and a
 * list of Long values, and converts them between JCE bytes and Android parcels. writeTo emits tags
 * 0 to 6 in the constructor's parameter order, and readFrom reads the same tags back. While
 * reading, it uses two static sample lists to tell the stream what element type each list holds.
 * Parcel support wraps the JCE bytes in one byte array, and equals and hashCode cover all seven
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

public class CampSupportInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and built on the first readFrom call. Each list holds a single
     * sample element that marks the element type for decoding: a CampTeam struct here, a Long
     * below.
     */
    static ArrayList<CampTeam> cache_vCamps = null;
    static ArrayList<Long> cache_vRoomIds = null;
    public int iState = 0;
    public long lMatchId = 0;
    public long lRoomId = 0;
    public long lRoundId = 0;
    public long lStartTime = 0;
    /**
     * Both lists start as null. The setters and the full constructor store the given list by
     * reference, so later changes made to a passed list show up here.
     */
    public ArrayList<CampTeam> vCamps = null;
    public ArrayList<Long> vRoomIds = null;

    /**
     * Leaves the five numbers at 0 and both lists null by routing each initializer value through
     * its setter.
     */
    public CampSupportInfo() {
        setLRoomId(this.lRoomId);
        setLMatchId(this.lMatchId);
        setLRoundId(this.lRoundId);
        setIState(this.iState);
        setVCamps(this.vCamps);
        setVRoomIds(this.vRoomIds);
        setLStartTime(this.lStartTime);
    }

    public CampSupportInfo(long lRoomId, long lMatchId, long lRoundId, int iState, ArrayList<CampTeam> vCamps, ArrayList<Long> vRoomIds, long lStartTime) {
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setIState(iState);
        setVCamps(vCamps);
        setVRoomIds(vRoomIds);
        setLStartTime(lStartTime);
    }

    public String className() {
        return "Nimo.CampSupportInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CampSupportInfo";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLMatchId(long lMatchId) {
        this.lMatchId = lMatchId;
    }

    public long getLMatchId() {
        return this.lMatchId;
    }

    public void setLRoundId(long lRoundId) {
        this.lRoundId = lRoundId;
    }

    public long getLRoundId() {
        return this.lRoundId;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public int getIState() {
        return this.iState;
    }

    public void setVCamps(ArrayList<CampTeam> vCamps) {
        this.vCamps = vCamps;
    }

    public ArrayList<CampTeam> getVCamps() {
        return this.vCamps;
    }

    public void setVRoomIds(ArrayList<Long> vRoomIds) {
        this.vRoomIds = vRoomIds;
    }

    public ArrayList<Long> getVRoomIds() {
        return this.vRoomIds;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.lMatchId, 1);
        jceOutputStream.write(this.lRoundId, 2);
        jceOutputStream.write(this.iState, 3);
        // A null list is skipped, so tag 4 or 5 is simply absent from the output. The numeric
        // fields are always written, with lStartTime last as tag 6.
        if (this.vCamps != null) {
            jceOutputStream.write(this.vCamps, 4);
        }
        if (this.vRoomIds != null) {
            jceOutputStream.write(this.vRoomIds, 5);
        }
        jceOutputStream.write(this.lStartTime, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setLMatchId(jceInputStream.read(this.lMatchId, 1, false));
        setLRoundId(jceInputStream.read(this.lRoundId, 2, false));
        setIState(jceInputStream.read(this.iState, 3, false));
        // Creates the sample list only once, holding one empty CampTeam; every later read reuses
        // it.
        if (cache_vCamps == null) {
            cache_vCamps = new ArrayList<>();
            cache_vCamps.add(new CampTeam());
        }
        // The stream's result is cast to ArrayList before being stored, and it replaces vCamps
        // outright instead of being merged into it.
        setVCamps((ArrayList) jceInputStream.read(cache_vCamps, 4, false));
        // Follows the same pattern for the Long list: a single 0L element marks the element type.
        if (cache_vRoomIds == null) {
            cache_vRoomIds = new ArrayList<>();
            Long roomId = 0L;
            cache_vRoomIds.add(roomId);
        }
        setVRoomIds((ArrayList) jceInputStream.read(cache_vRoomIds, 5, false));
        // Read last to match its tag 6 position in writeTo.
        setLStartTime(jceInputStream.read(this.lStartTime, 6, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lMatchId, "lMatchId");
        jceDisplayer.display(this.lRoundId, "lRoundId");
        jceDisplayer.display(this.iState, "iState");
        jceDisplayer.display(this.vCamps, "vCamps");
        jceDisplayer.display(this.vRoomIds, "vRoomIds");
        jceDisplayer.display(this.lStartTime, "lStartTime");
    }

    /**
     * Both lists are compared through JceUtil.equals alongside the five numbers; getClass must
     * match exactly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CampSupportInfo campSupportInfo = (CampSupportInfo) obj;
        return JceUtil.equals(this.lRoomId, campSupportInfo.lRoomId) && JceUtil.equals(this.lMatchId, campSupportInfo.lMatchId) && JceUtil.equals(this.lRoundId, campSupportInfo.lRoundId) && JceUtil.equals(this.iState, campSupportInfo.iState) && JceUtil.equals(this.vCamps, campSupportInfo.vCamps) && JceUtil.equals(this.vRoomIds, campSupportInfo.vRoomIds) && JceUtil.equals(this.lStartTime, campSupportInfo.lStartTime);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lMatchId), JceUtil.hashCode(this.lRoundId), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.vCamps), JceUtil.hashCode(this.vRoomIds), JceUtil.hashCode(this.lStartTime)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels the JCE bytes from writeTo as a single byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<CampSupportInfo> CREATOR = new Creator<CampSupportInfo>() {
        // Decodes that array into a fresh instance through readFrom, so the static sample lists
        // are also created here on the first unparcel.
        public CampSupportInfo createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            CampSupportInfo campSupportInfo = new CampSupportInfo();
            campSupportInfo.readFrom(jceInputStream);
            return campSupportInfo;
        }

        public CampSupportInfo[] newArray(int size) {
            return new CampSupportInfo[size];
        }
    };
}
