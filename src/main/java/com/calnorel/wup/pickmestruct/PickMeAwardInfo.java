/*
 * Carries one award record as a JCE struct of thirteen tagged fields and moves it between JCE
 * bytes and Android Parcels. writeTo emits the fields under tags 0 to 12 and skips null
 * references. readFrom decodes the same tags in the same order, so a new field needs the same tag
 * in both methods. writeToParcel stores the encoded bytes as one Parcel byte array, and CREATOR
 * decodes them into a fresh instance through readFrom. The three static cache fields are shared by
 * every instance and serve readFrom only as shapes for the nested list and structs.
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

public class PickMeAwardInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily inside readFrom and reused by every later read on any instance; it is passed
     * to the stream as the type to decode for tag 10 and is never assigned to an instance field
     * directly.
     */
    static PMEncourageAward cache_tEncourageAward;
    static PMTaskInfo cache_tTaskInfo;
    /**
     * Template for tag 2: readFrom gives it exactly one empty PickMeWinner so the stream knows
     * what element type the decoded list holds.
     */
    static ArrayList<PickMeWinner> cache_vWinners;
    /**
     * Returns the schema-side type name, which differs from the Java name returned by
     * fullClassName; keep both unchanged if the wire type must stay the same.
     */
    public String className() {
        return "Nimo.PickMeAwardInfo";
    }
    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeAwardInfo";
    }
    /**
     * Each primitive read in readFrom passes the field's current value as its fallback, so these
     * initial values are what an instance keeps when a primitive tag is absent from the bytes.
     */
    public long lEvtId = 0;
    public String sTitle = "";
    /**
     * Null until set, and writeTo leaves tag 2 out entirely while it stays null.
     */
    public ArrayList<PickMeWinner> vWinners = null;
    public int iAwardType = 0;
    public String sAwardName = "";
    public int iAwardNum = 0;
    public long lRestShowTimeSec = 0;
    public long lAgentUid = 0;
    public String sEvtId = "";
    public String sAgentNickName = "";
    public PMEncourageAward tEncourageAward = null;
    public int iEventType = 0;
    public PMTaskInfo tTaskInfo = null;

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setVWinners(ArrayList<PickMeWinner> vWinners) {
        this.vWinners = vWinners;
    }

    public ArrayList<PickMeWinner> getVWinners() {
        return this.vWinners;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setSAwardName(String sAwardName) {
        this.sAwardName = sAwardName;
    }

    public String getSAwardName() {
        return this.sAwardName;
    }

    public void setIAwardNum(int iAwardNum) {
        this.iAwardNum = iAwardNum;
    }

    public int getIAwardNum() {
        return this.iAwardNum;
    }

    public void setLRestShowTimeSec(long lRestShowTimeSec) {
        this.lRestShowTimeSec = lRestShowTimeSec;
    }

    public long getLRestShowTimeSec() {
        return this.lRestShowTimeSec;
    }

    public void setLAgentUid(long lAgentUid) {
        this.lAgentUid = lAgentUid;
    }

    public long getLAgentUid() {
        return this.lAgentUid;
    }

    public void setSEvtId(String sEvtId) {
        this.sEvtId = sEvtId;
    }

    public String getSEvtId() {
        return this.sEvtId;
    }

    public void setSAgentNickName(String sAgentNickName) {
        this.sAgentNickName = sAgentNickName;
    }

    public String getSAgentNickName() {
        return this.sAgentNickName;
    }

    public void setTEncourageAward(PMEncourageAward tEncourageAward) {
        this.tEncourageAward = tEncourageAward;
    }

    public PMEncourageAward getTEncourageAward() {
        return this.tEncourageAward;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    /**
     * The setters write back the declared initializers, so a new instance holds zeros, empty
     * strings and null references, the state createFromParcel decodes into.
     */
    public PickMeAwardInfo() {
        setLEvtId(this.lEvtId);
        setSTitle(this.sTitle);
        setVWinners(this.vWinners);
        setIAwardType(this.iAwardType);
        setSAwardName(this.sAwardName);
        setIAwardNum(this.iAwardNum);
        setLRestShowTimeSec(this.lRestShowTimeSec);
        setLAgentUid(this.lAgentUid);
        setSEvtId(this.sEvtId);
        setSAgentNickName(this.sAgentNickName);
        setTEncourageAward(this.tEncourageAward);
        setIEventType(this.iEventType);
        setTTaskInfo(this.tTaskInfo);
    }

    /**
     * Stores each argument as given with no checks; null strings, list or structs are accepted,
     * and writeTo later leaves out the tags of any that are null.
     */
    public PickMeAwardInfo(long lEvtId, String sTitle, ArrayList<PickMeWinner> vWinners, int iAwardType, String sAwardName, int iAwardNum, long lRestShowTimeSec, long lAgentUid, String sEvtId, String sAgentNickName, PMEncourageAward tEncourageAward, int iEventType, PMTaskInfo tTaskInfo) {
        setLEvtId(lEvtId);
        setSTitle(sTitle);
        setVWinners(vWinners);
        setIAwardType(iAwardType);
        setSAwardName(sAwardName);
        setIAwardNum(iAwardNum);
        setLRestShowTimeSec(lRestShowTimeSec);
        setLAgentUid(lAgentUid);
        setSEvtId(sEvtId);
        setSAgentNickName(sAgentNickName);
        setTEncourageAward(tEncourageAward);
        setIEventType(iEventType);
        setTTaskInfo(tTaskInfo);
    }

    /**
     * Two instances are equal only when they have the same runtime class and all thirteen fields
     * match under JceUtil.equals, which is applied to the list and nested structs too.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickMeAwardInfo pickMeAwardInfo = (PickMeAwardInfo) obj;
        if (JceUtil.equals(this.lEvtId, pickMeAwardInfo.lEvtId) && JceUtil.equals(this.sTitle, pickMeAwardInfo.sTitle) && JceUtil.equals(this.vWinners, pickMeAwardInfo.vWinners) && JceUtil.equals(this.iAwardType, pickMeAwardInfo.iAwardType) && JceUtil.equals(this.sAwardName, pickMeAwardInfo.sAwardName) && JceUtil.equals(this.iAwardNum, pickMeAwardInfo.iAwardNum) && JceUtil.equals(this.lRestShowTimeSec, pickMeAwardInfo.lRestShowTimeSec) && JceUtil.equals(this.lAgentUid, pickMeAwardInfo.lAgentUid) && JceUtil.equals(this.sEvtId, pickMeAwardInfo.sEvtId) && JceUtil.equals(this.sAgentNickName, pickMeAwardInfo.sAgentNickName) && JceUtil.equals(this.tEncourageAward, pickMeAwardInfo.tEncourageAward) && JceUtil.equals(this.iEventType, pickMeAwardInfo.iEventType) && JceUtil.equals(this.tTaskInfo, pickMeAwardInfo.tTaskInfo)) {
            return true;
        }
        return false;
    }

    /**
     * Combines per-field hashes over the same thirteen fields that equals compares, which keeps
     * equal objects at equal hashes; a field added to one method must be added to the other.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.vWinners), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.sAwardName), JceUtil.hashCode(this.iAwardNum), JceUtil.hashCode(this.lRestShowTimeSec), JceUtil.hashCode(this.lAgentUid), JceUtil.hashCode(this.sEvtId), JceUtil.hashCode(this.sAgentNickName), JceUtil.hashCode(this.tEncourageAward), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.tTaskInfo)});
    }

    /**
     * Returns null rather than throwing if the superclass refuses to clone, so callers must check
     * the result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Tags are read with required set to false, so any tag may be missing from the input without
     * failing the read.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLEvtId(jceInputStream.read(this.lEvtId, 0, false));
        setSTitle(jceInputStream.readString(1, false));
        // The static cache starts null, so it is filled just before its first use and reused
        // unchanged after that.
        if (cache_vWinners == null) {
            cache_vWinners = new ArrayList<>();
            cache_vWinners.add(new PickMeWinner());
        }
        // The raw ArrayList cast drops the generic type, and the elements are decoded in the shape
        // of the single PickMeWinner template.
        setVWinners((ArrayList) jceInputStream.read(cache_vWinners, 2, false));
        setIAwardType(jceInputStream.read(this.iAwardType, 3, false));
        setSAwardName(jceInputStream.readString(4, false));
        setIAwardNum(jceInputStream.read(this.iAwardNum, 5, false));
        setLRestShowTimeSec(jceInputStream.read(this.lRestShowTimeSec, 6, false));
        setLAgentUid(jceInputStream.read(this.lAgentUid, 7, false));
        setSEvtId(jceInputStream.readString(8, false));
        setSAgentNickName(jceInputStream.readString(9, false));
        if (cache_tEncourageAward == null) {
            cache_tEncourageAward = new PMEncourageAward();
        }
        setTEncourageAward((PMEncourageAward) jceInputStream.read(cache_tEncourageAward, 10, false));
        setIEventType(jceInputStream.read(this.iEventType, 11, false));
        // Same lazy template setup as the other nested reads, here for the struct under tag 12.
        if (cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();
        }
        setTTaskInfo((PMTaskInfo) jceInputStream.read(cache_tTaskInfo, 12, false));
    }

    /**
     * Example: with lEvtId 7, sTitle set to null and every other field at its default, tag 0
     * carries 7 and tags 1 and 2 are skipped. Tags 3, 4, 5, 6, 7, 8, 9 and 11 are still written
     * with zeros or empty strings, and tags 10 and 12 are skipped because their structs are null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lEvtId, 0);
        if (this.sTitle != null) {
            jceOutputStream.write(this.sTitle, 1);
        }
        if (this.vWinners != null) {
            jceOutputStream.write(this.vWinners, 2);
        }
        jceOutputStream.write(this.iAwardType, 3);
        if (this.sAwardName != null) {
            jceOutputStream.write(this.sAwardName, 4);
        }
        jceOutputStream.write(this.iAwardNum, 5);
        jceOutputStream.write(this.lRestShowTimeSec, 6);
        jceOutputStream.write(this.lAgentUid, 7);
        if (this.sEvtId != null) {
            jceOutputStream.write(this.sEvtId, 8);
        }
        if (this.sAgentNickName != null) {
            jceOutputStream.write(this.sAgentNickName, 9);
        }
        if (this.tEncourageAward != null) {
            jceOutputStream.write(this.tEncourageAward, 10);
        }
        jceOutputStream.write(this.iEventType, 11);
        if (this.tTaskInfo != null) {
            jceOutputStream.write(this.tTaskInfo, 12);
        }
    }

    /**
     * Appends every field, labelled with its Java name, to sb at the given nesting level, in the
     * same order as writeTo.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lEvtId, "lEvtId");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.vWinners, "vWinners");
        jceDisplayer.display(this.iAwardType, "iAwardType");
        jceDisplayer.display(this.sAwardName, "sAwardName");
        jceDisplayer.display(this.iAwardNum, "iAwardNum");
        jceDisplayer.display(this.lRestShowTimeSec, "lRestShowTimeSec");
        jceDisplayer.display(this.lAgentUid, "lAgentUid");
        jceDisplayer.display(this.sEvtId, "sEvtId");
        jceDisplayer.display(this.sAgentNickName, "sAgentNickName");
        jceDisplayer.display(this.tEncourageAward, "tEncourageAward");
        jceDisplayer.display(this.iEventType, "iEventType");
        jceDisplayer.display(this.tTaskInfo, "tTaskInfo");
    }

    /**
     * Returns 0 because the Parcel content is a plain byte array with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the struct goes into the Parcel as a single byte array that
     * createFromParcel must read back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<PickMeAwardInfo> CREATOR = new Creator<PickMeAwardInfo>() {
        // Reverses writeToParcel by wrapping the bytes in a stream and decoding them into a
        // default-constructed instance, so primitive tags missing from the bytes keep the
        // constructor's defaults.
        public PickMeAwardInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PickMeAwardInfo pickMeAwardInfo = new PickMeAwardInfo();
            pickMeAwardInfo.readFrom(jceInputStream);
            return pickMeAwardInfo;
        }

        public PickMeAwardInfo[] newArray(int size) {
            return new PickMeAwardInfo[size];
        }
    };
}
