/*
 * Holds the result record of one event as nineteen fields and converts it to and from the Jce
 * tagged binary format, giving each field a fixed tag from 0 to 18. writeTo and readFrom must use
 * the same tag for each field. readFrom decodes nested structs and the winner list using shared
 * static prototype objects. equals, hashCode and display all cover the same nineteen fields in tag
 * order. Android Parcel support adds no format of its own: it stores the Jce-encoded bytes as one
 * byte array and decodes them again through readFrom.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PickMeEndBroadcast extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static prototypes that are handed to the Jce reader so it knows which type to decode for
     * tags 7, 8, 16, 17 and 18. readFrom creates each one the first time it needs it, and every
     * instance reuses them after that.
     */
    static PMAwardInfo cache_tAwardInfo;
    static PMEncourageAward cache_tEncourageAward;
    static PMGiftInfo cache_tGiftInfo;
    static PMTaskInfo cache_tTaskInfo;
    static ArrayList<PickMeWinner> cache_vPMWinners;
    /**
     * Numeric fields start at zero and string fields at empty. writeTo always writes these
     * primitives and writes the strings whenever they are not null.
     */
    public long lEvtId = 0;
    public long lRoomId = 0;
    public String sTitle = "";
    public int iDuration = 0;
    public int iEventType = 0;
    public int iParticipant = 0;
    public int iWinnerNum = 0;
    /**
     * The nested structs and the winner list start as null. writeTo skips any null one, so a
     * default instance encodes without tags 7, 8, 16, 17 and 18.
     */
    public PMAwardInfo tAwardInfo = null;
    public ArrayList<PickMeWinner> vPMWinners = null;
    public int iParticNum = 0;
    public int iFollowNumInc = 0;
    public int iFanNumInc = 0;
    public int iComments = 0;
    public long lAgentUid = 0;
    public String sEvtId = "";
    public String sAgentNickName = "";
    public PMTaskInfo tTaskInfo = null;
    public PMEncourageAward tEncourageAward = null;
    public PMGiftInfo tGiftInfo = null;

    /**
     * Passes each field's initializer value back through its setter. The new object therefore
     * holds the defaults: zeros, empty strings and null nested objects.
     */
    public PickMeEndBroadcast() {
        setLEvtId(this.lEvtId);
        setLRoomId(this.lRoomId);
        setSTitle(this.sTitle);
        setIDuration(this.iDuration);
        setIEventType(this.iEventType);
        setIParticipant(this.iParticipant);
        setIWinnerNum(this.iWinnerNum);
        setTAwardInfo(this.tAwardInfo);
        setVPMWinners(this.vPMWinners);
        setIParticNum(this.iParticNum);
        setIFollowNumInc(this.iFollowNumInc);
        setIFanNumInc(this.iFanNumInc);
        setIComments(this.iComments);
        setLAgentUid(this.lAgentUid);
        setSEvtId(this.sEvtId);
        setSAgentNickName(this.sAgentNickName);
        setTTaskInfo(this.tTaskInfo);
        setTEncourageAward(this.tEncourageAward);
        setTGiftInfo(this.tGiftInfo);
    }

    /**
     * Stores every argument through its setter by reference, so the caller's list and structs are
     * not copied. Null strings or objects are accepted, and writeTo later leaves them out of the
     * encoding.
     */
    public PickMeEndBroadcast(long lEvtId, long lRoomId, String sTitle, int iDuration, int iEventType, int iParticipant, int iWinnerNum, PMAwardInfo tAwardInfo, ArrayList<PickMeWinner> vPMWinners, int iParticNum, int iFollowNumInc, int iFanNumInc, int iComments, long lAgentUid, String sEvtId, String sAgentNickName, PMTaskInfo tTaskInfo, PMEncourageAward tEncourageAward, PMGiftInfo tGiftInfo) {
        setLEvtId(lEvtId);
        setLRoomId(lRoomId);
        setSTitle(sTitle);
        setIDuration(iDuration);
        setIEventType(iEventType);
        setIParticipant(iParticipant);
        setIWinnerNum(iWinnerNum);
        setTAwardInfo(tAwardInfo);
        setVPMWinners(vPMWinners);
        setIParticNum(iParticNum);
        setIFollowNumInc(iFollowNumInc);
        setIFanNumInc(iFanNumInc);
        setIComments(iComments);
        setLAgentUid(lAgentUid);
        setSEvtId(sEvtId);
        setSAgentNickName(sAgentNickName);
        setTTaskInfo(tTaskInfo);
        setTEncourageAward(tEncourageAward);
        setTGiftInfo(tGiftInfo);
    }

    /**
     * Delegates to super.clone. If that throws CloneNotSupportedException the method returns null,
     * so callers must check for a null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field with its name to sb, in tag order, at the given indentation level, using
     * the Jce debug formatter.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lEvtId, "lEvtId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.iDuration, "iDuration");
        jceDisplayer.display(this.iEventType, "iEventType");
        jceDisplayer.display(this.iParticipant, "iParticipant");
        jceDisplayer.display(this.iWinnerNum, "iWinnerNum");
        jceDisplayer.display(this.tAwardInfo, "tAwardInfo");
        jceDisplayer.display(this.vPMWinners, "vPMWinners");
        jceDisplayer.display(this.iParticNum, "iParticNum");
        jceDisplayer.display(this.iFollowNumInc, "iFollowNumInc");
        jceDisplayer.display(this.iFanNumInc, "iFanNumInc");
        jceDisplayer.display(this.iComments, "iComments");
        jceDisplayer.display(this.lAgentUid, "lAgentUid");
        jceDisplayer.display(this.sEvtId, "sEvtId");
        jceDisplayer.display(this.sAgentNickName, "sAgentNickName");
        jceDisplayer.display(this.tTaskInfo, "tTaskInfo");
        jceDisplayer.display(this.tEncourageAward, "tEncourageAward");
        jceDisplayer.display(this.tGiftInfo, "tGiftInfo");
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class. It then compares all nineteen fields with JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickMeEndBroadcast pickMeEndBroadcast = (PickMeEndBroadcast) obj;
        return JceUtil.equals(this.lEvtId, pickMeEndBroadcast.lEvtId) && JceUtil.equals(this.lRoomId, pickMeEndBroadcast.lRoomId) && JceUtil.equals(this.sTitle, pickMeEndBroadcast.sTitle) && JceUtil.equals(this.iDuration, pickMeEndBroadcast.iDuration) && JceUtil.equals(this.iEventType, pickMeEndBroadcast.iEventType) && JceUtil.equals(this.iParticipant, pickMeEndBroadcast.iParticipant) && JceUtil.equals(this.iWinnerNum, pickMeEndBroadcast.iWinnerNum) && JceUtil.equals(this.tAwardInfo, pickMeEndBroadcast.tAwardInfo) && JceUtil.equals(this.vPMWinners, pickMeEndBroadcast.vPMWinners) && JceUtil.equals(this.iParticNum, pickMeEndBroadcast.iParticNum) && JceUtil.equals(this.iFollowNumInc, pickMeEndBroadcast.iFollowNumInc) && JceUtil.equals(this.iFanNumInc, pickMeEndBroadcast.iFanNumInc) && JceUtil.equals(this.iComments, pickMeEndBroadcast.iComments) && JceUtil.equals(this.lAgentUid, pickMeEndBroadcast.lAgentUid) && JceUtil.equals(this.sEvtId, pickMeEndBroadcast.sEvtId) && JceUtil.equals(this.sAgentNickName, pickMeEndBroadcast.sAgentNickName) && JceUtil.equals(this.tTaskInfo, pickMeEndBroadcast.tTaskInfo) && JceUtil.equals(this.tEncourageAward, pickMeEndBroadcast.tEncourageAward) && JceUtil.equals(this.tGiftInfo, pickMeEndBroadcast.tGiftInfo);
    }

    /**
     * Returns the Java class name. className returns a different name, so the two must not be used
     * interchangeably.
     */
    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeEndBroadcast";
    }

    public int getIComments() {
        return this.iComments;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getIFanNumInc() {
        return this.iFanNumInc;
    }

    public int getIFollowNumInc() {
        return this.iFollowNumInc;
    }

    public int getIParticNum() {
        return this.iParticNum;
    }

    public int getIParticipant() {
        return this.iParticipant;
    }

    public int getIWinnerNum() {
        return this.iWinnerNum;
    }

    public long getLAgentUid() {
        return this.lAgentUid;
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSAgentNickName() {
        return this.sAgentNickName;
    }

    public String getSEvtId() {
        return this.sEvtId;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public PMEncourageAward getTEncourageAward() {
        return this.tEncourageAward;
    }

    public PMGiftInfo getTGiftInfo() {
        return this.tGiftInfo;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    public ArrayList<PickMeWinner> getVPMWinners() {
        return this.vPMWinners;
    }

    /**
     * Hashes the same nineteen fields that equals compares, in the same order. Objects that are
     * equal therefore always produce equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.vPMWinners), JceUtil.hashCode(this.iParticNum), JceUtil.hashCode(this.iFollowNumInc), JceUtil.hashCode(this.iFanNumInc), JceUtil.hashCode(this.iComments), JceUtil.hashCode(this.lAgentUid), JceUtil.hashCode(this.sEvtId), JceUtil.hashCode(this.sAgentNickName), JceUtil.hashCode(this.tTaskInfo), JceUtil.hashCode(this.tEncourageAward), JceUtil.hashCode(this.tGiftInfo)});
    }

    /**
     * Every read passes false for the required flag, so a missing tag is not an error. For the
     * primitive fields, the current value is passed as the fallback, so a tag absent from the
     * input leaves that field unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLEvtId(jceInputStream.read(this.lEvtId, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setSTitle(jceInputStream.readString(2, false));
        setIDuration(jceInputStream.read(this.iDuration, 3, false));
        setIEventType(jceInputStream.read(this.iEventType, 4, false));
        setIParticipant(jceInputStream.read(this.iParticipant, 5, false));
        setIWinnerNum(jceInputStream.read(this.iWinnerNum, 6, false));
        // The first read of a nested struct allocates its prototype. Later reads of any instance
        // reuse it.
        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new PMAwardInfo();
        }
        setTAwardInfo((PMAwardInfo) jceInputStream.read(cache_tAwardInfo, 7, false));
        // The list prototype holds one PickMeWinner so the decoder has an element type for tag 8.
        // An empty prototype list would give it no element to go by.
        if (cache_vPMWinners == null) {
            cache_vPMWinners = new ArrayList<>();
            cache_vPMWinners.add(new PickMeWinner());
        }
        // The cast to the raw ArrayList type is unchecked. The element type is guaranteed only by
        // the PickMeWinner in the prototype list.
        setVPMWinners((ArrayList) jceInputStream.read(cache_vPMWinners, 8, false));
        // Tags 9 to 13 follow, using the same rule of keeping the current value when a tag is
        // absent.
        setIParticNum(jceInputStream.read(this.iParticNum, 9, false));
        setIFollowNumInc(jceInputStream.read(this.iFollowNumInc, 10, false));
        setIFanNumInc(jceInputStream.read(this.iFanNumInc, 11, false));
        setIComments(jceInputStream.read(this.iComments, 12, false));
        setLAgentUid(jceInputStream.read(this.lAgentUid, 13, false));
        // Tags 14 and 15 are strings and are read without a default argument, unlike the
        // primitives.
        setSEvtId(jceInputStream.readString(14, false));
        setSAgentNickName(jceInputStream.readString(15, false));
        // The same lazy prototype pattern is repeated for tags 16, 17 and 18.
        if (cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();
        }
        setTTaskInfo((PMTaskInfo) jceInputStream.read(cache_tTaskInfo, 16, false));
        if (cache_tEncourageAward == null) {
            cache_tEncourageAward = new PMEncourageAward();
        }
        setTEncourageAward((PMEncourageAward) jceInputStream.read(cache_tEncourageAward, 17, false));
        if (cache_tGiftInfo == null) {
            cache_tGiftInfo = new PMGiftInfo();
        }
        setTGiftInfo((PMGiftInfo) jceInputStream.read(cache_tGiftInfo, 18, false));
    }

    public void setIComments(int iComments) {
        this.iComments = iComments;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setIFanNumInc(int iFanNumInc) {
        this.iFanNumInc = iFanNumInc;
    }

    public void setIFollowNumInc(int iFollowNumInc) {
        this.iFollowNumInc = iFollowNumInc;
    }

    public void setIParticNum(int iParticNum) {
        this.iParticNum = iParticNum;
    }

    public void setIParticipant(int iParticipant) {
        this.iParticipant = iParticipant;
    }

    public void setIWinnerNum(int iWinnerNum) {
        this.iWinnerNum = iWinnerNum;
    }

    public void setLAgentUid(long lAgentUid) {
        this.lAgentUid = lAgentUid;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSAgentNickName(String sAgentNickName) {
        this.sAgentNickName = sAgentNickName;
    }

    public void setSEvtId(String sEvtId) {
        this.sEvtId = sEvtId;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public void setTEncourageAward(PMEncourageAward tEncourageAward) {
        this.tEncourageAward = tEncourageAward;
    }

    public void setTGiftInfo(PMGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    public void setVPMWinners(ArrayList<PickMeWinner> vPMWinners) {
        this.vPMWinners = vPMWinners;
    }

    public String className() {
        return "Nimo.PickMeEndBroadcast";
    }

    /**
     * Writes the fields in ascending tag order. Changing any tag number here or in readFrom breaks
     * compatibility with data that is already encoded. For example, a default instance writes tags
     * 0 to 6 and 9 to 15, fourteen tags in all: the empty strings are written, and the null
     * objects at tags 7, 8 and 16 to 18 are skipped.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lEvtId, 0);
        jceOutputStream.write(this.lRoomId, 1);
        // A null string is skipped rather than written, so the reader falls back to its own
        // handling of an absent tag.
        if (this.sTitle != null) {
            jceOutputStream.write(this.sTitle, 2);
        }
        jceOutputStream.write(this.iDuration, 3);
        jceOutputStream.write(this.iEventType, 4);
        jceOutputStream.write(this.iParticipant, 5);
        jceOutputStream.write(this.iWinnerNum, 6);
        if (this.tAwardInfo != null) {
            jceOutputStream.write(this.tAwardInfo, 7);
        }
        // Only a non-null list is written. A non-null empty list is still encoded under tag 8.
        if (this.vPMWinners != null) {
            jceOutputStream.write(this.vPMWinners, 8);
        }
        jceOutputStream.write(this.iParticNum, 9);
        jceOutputStream.write(this.iFollowNumInc, 10);
        jceOutputStream.write(this.iFanNumInc, 11);
        jceOutputStream.write(this.iComments, 12);
        jceOutputStream.write(this.lAgentUid, 13);
        if (this.sEvtId != null) {
            jceOutputStream.write(this.sEvtId, 14);
        }
        if (this.sAgentNickName != null) {
            jceOutputStream.write(this.sAgentNickName, 15);
        }
        if (this.tTaskInfo != null) {
            jceOutputStream.write(this.tTaskInfo, 16);
        }
        if (this.tEncourageAward != null) {
            jceOutputStream.write(this.tEncourageAward, 17);
        }
        if (this.tGiftInfo != null) {
            jceOutputStream.write(this.tGiftInfo, 18);
        }
    }

    /**
     * Returns zero because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
    /**
     * Encodes the object with writeTo into a fresh Jce stream and stores the result as a single
     * length-prefixed byte array. The flags argument is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
    /**
     * Reverses writeToParcel by reading the byte array, wrapping it in a Jce input stream and
     * decoding it into a new default instance. Any tag absent from the bytes leaves that field at
     * its constructor default.
     */
    public static final Creator<PickMeEndBroadcast> CREATOR = new Creator<PickMeEndBroadcast>() {
        @Override
        public PickMeEndBroadcast createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream ins = new JceInputStream();
            // Points the stream at the bytes read from the parcel before readFrom consumes them.
            ins.warp(data);
            PickMeEndBroadcast who = new PickMeEndBroadcast();
            who.readFrom(ins);
            return who;
        }
        @Override
        public PickMeEndBroadcast[] newArray(int size) {
            return new PickMeEndBroadcast[size];
        }
    };
}
