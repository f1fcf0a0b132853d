/*
 * Holds a flat record of twenty fields (numeric ids, strings, time and count values, and three
 * nested structs) and converts it to and from the Jce tagged binary format. writeTo emits each
 * field under a fixed tag from 0 to 19, and readFrom reads them back in that same ascending tag
 * order, so those numbers form the wire layout. Android parceling reuses this path: writeToParcel
 * stores the Jce bytes as one byte array, and CREATOR rebuilds an instance from them through the
 * no-argument constructor and readFrom. equals, hashCode and display all cover the same twenty
 * fields.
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

public class PickMeGameInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype instances handed to the Jce stream when decoding tags 10, 16 and 17. They are
     * static, so readFrom creates each one lazily, once, and every instance of this class shares
     * it.
     */
    static PMAwardInfo cache_tAwardInfo;
    static PMGiftInfo cache_tGiftInfo;
    static PMTaskInfo cache_tTaskInfo;
    public long lEvtId = 0L;
    public long lRoomId = 0L;
    public long lAnchorUid = 0L;
    public String sTitle = "";
    public int iDuration = 0;
    public int iCreateType = 0;
    public int iEventType = 0;
    public int iEventState = 0;
    public int iParticipant = 0;
    public int iWinnerNum = 0;
    /**
     * The three nested struct fields start as null. writeTo leaves out the tag of any nested
     * struct that is null, and a default-constructed object keeps them null until readFrom or a
     * setter fills them.
     */
    public PMAwardInfo tAwardInfo = null;
    public long lStartTimeSec = 0L;
    public long lEndTimeSec = 0L;
    public int iLeftTimeSec = 0;
    public String sDefaultComment = "";
    public long lAgentUid = 0L;
    public PMTaskInfo tTaskInfo = null;
    public PMGiftInfo tGiftInfo = null;
    public String sCreateSubType = "";
    public int iDiamondCostType = 0;

    /**
     * Passes each field's declared initial value through its setter, so a new instance ends up
     * with zeros, empty strings and null nested structs. CREATOR relies on this state before it
     * calls readFrom.
     */
    public PickMeGameInfo() {
        this.setLEvtId(this.lEvtId);
        this.setLRoomId(this.lRoomId);
        this.setLAnchorUid(this.lAnchorUid);
        this.setSTitle(this.sTitle);
        this.setIDuration(this.iDuration);
        this.setICreateType(this.iCreateType);
        this.setIEventType(this.iEventType);
        this.setIEventState(this.iEventState);
        this.setIParticipant(this.iParticipant);
        this.setIWinnerNum(this.iWinnerNum);
        this.setTAwardInfo(this.tAwardInfo);
        this.setLStartTimeSec(this.lStartTimeSec);
        this.setLEndTimeSec(this.lEndTimeSec);
        this.setILeftTimeSec(this.iLeftTimeSec);
        this.setSDefaultComment(this.sDefaultComment);
        this.setLAgentUid(this.lAgentUid);
        this.setTTaskInfo(this.tTaskInfo);
        this.setTGiftInfo(this.tGiftInfo);
        this.setSCreateSubType(this.sCreateSubType);
        this.setIDiamondCostType(this.iDiamondCostType);
    }

    /**
     * Sets all twenty fields from the arguments in tag order. The setters assign directly, so the
     * string and nested struct references are stored as given.
     */
    public PickMeGameInfo(long lEvtId, long lRoomId, long lAnchorUid, String sTitle, int iDuration, int iCreateType, int iEventType, int iEventState, int iParticipant, int iWinnerNum, PMAwardInfo tAwardInfo, long lStartTimeSec, long lEndTimeSec, int iLeftTimeSec, String sDefaultComment, long lAgentUid, PMTaskInfo tTaskInfo, PMGiftInfo tGiftInfo, String sCreateSubType, int iDiamondCostType) {
        this.setLEvtId(lEvtId);
        this.setLRoomId(lRoomId);
        this.setLAnchorUid(lAnchorUid);
        this.setSTitle(sTitle);
        this.setIDuration(iDuration);
        this.setICreateType(iCreateType);
        this.setIEventType(iEventType);
        this.setIEventState(iEventState);
        this.setIParticipant(iParticipant);
        this.setIWinnerNum(iWinnerNum);
        this.setTAwardInfo(tAwardInfo);
        this.setLStartTimeSec(lStartTimeSec);
        this.setLEndTimeSec(lEndTimeSec);
        this.setILeftTimeSec(iLeftTimeSec);
        this.setSDefaultComment(sDefaultComment);
        this.setLAgentUid(lAgentUid);
        this.setTTaskInfo(tTaskInfo);
        this.setTGiftInfo(tGiftInfo);
        this.setSCreateSubType(sCreateSubType);
        this.setIDiamondCostType(iDiamondCostType);
    }

    /**
     * Makes a shallow field-by-field copy through Object.clone, so the copy and the original share
     * the same nested struct objects, and a change inside tAwardInfo of one is seen through the
     * other. Returns null only if super.clone throws.
     */
    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    /**
     * Appends each field with its name to builder through JceDisplayer at the given indent level,
     * in tag order.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lEvtId, "lEvtId");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.lAnchorUid, "lAnchorUid");
        displayer.display(this.sTitle, "sTitle");
        displayer.display(this.iDuration, "iDuration");
        displayer.display(this.iCreateType, "iCreateType");
        displayer.display(this.iEventType, "iEventType");
        displayer.display(this.iEventState, "iEventState");
        displayer.display(this.iParticipant, "iParticipant");
        displayer.display(this.iWinnerNum, "iWinnerNum");
        displayer.display(this.tAwardInfo, "tAwardInfo");
        displayer.display(this.lStartTimeSec, "lStartTimeSec");
        displayer.display(this.lEndTimeSec, "lEndTimeSec");
        displayer.display(this.iLeftTimeSec, "iLeftTimeSec");
        displayer.display(this.sDefaultComment, "sDefaultComment");
        displayer.display(this.lAgentUid, "lAgentUid");
        displayer.display(this.tTaskInfo, "tTaskInfo");
        displayer.display(this.tGiftInfo, "tGiftInfo");
        displayer.display(this.sCreateSubType, "sCreateSubType");
        displayer.display(this.iDiamondCostType, "iDiamondCostType");
    }

    /**
     * Two objects are equal only when they are the same concrete class and all twenty fields match
     * under JceUtil.equals. The nested ternary chain checks fields in tag order from lEvtId to
     * iDiamondCostType and returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            PickMeGameInfo other = (PickMeGameInfo)o;
            return !JceUtil.equals(this.lEvtId, other.lEvtId)?false:(!JceUtil.equals(this.lRoomId, other.lRoomId)?false:(!JceUtil.equals(this.lAnchorUid, other.lAnchorUid)?false:(!JceUtil.equals(this.sTitle, other.sTitle)?false:(!JceUtil.equals(this.iDuration, other.iDuration)?false:(!JceUtil.equals(this.iCreateType, other.iCreateType)?false:(!JceUtil.equals(this.iEventType, other.iEventType)?false:(!JceUtil.equals(this.iEventState, other.iEventState)?false:(!JceUtil.equals(this.iParticipant, other.iParticipant)?false:(!JceUtil.equals(this.iWinnerNum, other.iWinnerNum)?false:(!JceUtil.equals(this.tAwardInfo, other.tAwardInfo)?false:(!JceUtil.equals(this.lStartTimeSec, other.lStartTimeSec)?false:(!JceUtil.equals(this.lEndTimeSec, other.lEndTimeSec)?false:(!JceUtil.equals(this.iLeftTimeSec, other.iLeftTimeSec)?false:(!JceUtil.equals(this.sDefaultComment, other.sDefaultComment)?false:(!JceUtil.equals(this.lAgentUid, other.lAgentUid)?false:(!JceUtil.equals(this.tTaskInfo, other.tTaskInfo)?false:(!JceUtil.equals(this.tGiftInfo, other.tGiftInfo)?false:(!JceUtil.equals(this.sCreateSubType, other.sCreateSubType)?false:JceUtil.equals(this.iDiamondCostType, other.iDiamondCostType)))))))))))))))))));
        } else {
            return false;
        }
    }

    public int getICreateType() {
        return this.iCreateType;
    }

    public int getIDiamondCostType() {
        return this.iDiamondCostType;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public int getIEventState() {
        return this.iEventState;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public int getILeftTimeSec() {
        return this.iLeftTimeSec;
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

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLEndTimeSec() {
        return this.lEndTimeSec;
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLStartTimeSec() {
        return this.lStartTimeSec;
    }

    public String getSCreateSubType() {
        return this.sCreateSubType;
    }

    public String getSDefaultComment() {
        return this.sDefaultComment;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public PMAwardInfo getTAwardInfo() {
        return this.tAwardInfo;
    }

    public PMGiftInfo getTGiftInfo() {
        return this.tGiftInfo;
    }

    public PMTaskInfo getTTaskInfo() {
        return this.tTaskInfo;
    }

    /**
     * Feeds a JceUtil hash of each of the same twenty fields that equals compares into
     * Arrays.hashCode, so equal objects produce equal hashes. Position matters here because
     * Arrays.hashCode weights each element by its index.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iCreateType), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iEventState), JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.iWinnerNum), JceUtil.hashCode(this.tAwardInfo), JceUtil.hashCode(this.lStartTimeSec), JceUtil.hashCode(this.lEndTimeSec), JceUtil.hashCode(this.iLeftTimeSec), JceUtil.hashCode(this.sDefaultComment), JceUtil.hashCode(this.lAgentUid), JceUtil.hashCode(this.tTaskInfo), JceUtil.hashCode(this.tGiftInfo), JceUtil.hashCode(this.sCreateSubType), JceUtil.hashCode(this.iDiamondCostType)});
    }

    /**
     * Reads tags 0 to 19 in ascending order, each marked optional by the false flag. For a numeric
     * tag the current field value is passed as the value to return when the tag is absent, so on a
     * fresh instance a missing tag leaves 0.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        this.setLEvtId(stream.read(this.lEvtId, 0, false));
        this.setLRoomId(stream.read(this.lRoomId, 1, false));
        this.setLAnchorUid(stream.read(this.lAnchorUid, 2, false));
        // readString takes no fallback argument, so unlike the numeric reads the current sTitle is
        // not passed in. The same holds for tags 14 and 18.
        this.setSTitle(stream.readString(3, false));
        this.setIDuration(stream.read(this.iDuration, 4, false));
        this.setICreateType(stream.read(this.iCreateType, 5, false));
        this.setIEventType(stream.read(this.iEventType, 6, false));
        this.setIEventState(stream.read(this.iEventState, 7, false));
        this.setIParticipant(stream.read(this.iParticipant, 8, false));
        this.setIWinnerNum(stream.read(this.iWinnerNum, 9, false));
        // Creates the shared prototype on the first decode only; later reads by any instance reuse
        // it for tag 10. The struct the stream returns is cast back to PMAwardInfo.
        if(cache_tAwardInfo == null) {
            cache_tAwardInfo = new PMAwardInfo();
        }

        this.setTAwardInfo((PMAwardInfo)stream.read(cache_tAwardInfo, 10, false));
        this.setLStartTimeSec(stream.read(this.lStartTimeSec, 11, false));
        this.setLEndTimeSec(stream.read(this.lEndTimeSec, 12, false));
        this.setILeftTimeSec(stream.read(this.iLeftTimeSec, 13, false));
        this.setSDefaultComment(stream.readString(14, false));
        this.setLAgentUid(stream.read(this.lAgentUid, 15, false));
        // The same lazy prototype setup serves tag 16 here and tag 17 just below.
        if(cache_tTaskInfo == null) {
            cache_tTaskInfo = new PMTaskInfo();
        }

        this.setTTaskInfo((PMTaskInfo)stream.read(cache_tTaskInfo, 16, false));
        if(cache_tGiftInfo == null) {
            cache_tGiftInfo = new PMGiftInfo();
        }

        this.setTGiftInfo((PMGiftInfo)stream.read(cache_tGiftInfo, 17, false));
        this.setSCreateSubType(stream.readString(18, false));
        this.setIDiamondCostType(stream.read(this.iDiamondCostType, 19, false));
    }

    public void setICreateType(int iCreateType) {
        this.iCreateType = iCreateType;
    }

    public void setIDiamondCostType(int iDiamondCostType) {
        this.iDiamondCostType = iDiamondCostType;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public void setIEventState(int iEventState) {
        this.iEventState = iEventState;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setILeftTimeSec(int iLeftTimeSec) {
        this.iLeftTimeSec = iLeftTimeSec;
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

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;
    }

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;
    }

    public void setSCreateSubType(String sCreateSubType) {
        this.sCreateSubType = sCreateSubType;
    }

    public void setSDefaultComment(String sDefaultComment) {
        this.sDefaultComment = sDefaultComment;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setTAwardInfo(PMAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public void setTGiftInfo(PMGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;
    }

    public void setTTaskInfo(PMTaskInfo tTaskInfo) {
        this.tTaskInfo = tTaskInfo;
    }

    /**
     * Writes fields in the same ascending tag order that readFrom expects. Primitive fields are
     * always written, while the three strings and three nested structs are written only when
     * non-null. For example, a null sTitle leaves tag 3 out of the output entirely.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lEvtId, 0);
        stream.write(this.lRoomId, 1);
        stream.write(this.lAnchorUid, 2);
        if(this.sTitle != null) {
            stream.write(this.sTitle, 3);
        }

        stream.write(this.iDuration, 4);
        stream.write(this.iCreateType, 5);
        stream.write(this.iEventType, 6);
        stream.write(this.iEventState, 7);
        stream.write(this.iParticipant, 8);
        stream.write(this.iWinnerNum, 9);
        if(this.tAwardInfo != null) {
            stream.write(this.tAwardInfo, 10);
        }

        stream.write(this.lStartTimeSec, 11);
        stream.write(this.lEndTimeSec, 12);
        stream.write(this.iLeftTimeSec, 13);
        if(this.sDefaultComment != null) {
            stream.write(this.sDefaultComment, 14);
        }

        stream.write(this.lAgentUid, 15);
        if(this.tTaskInfo != null) {
            stream.write(this.tTaskInfo, 16);
        }

        if(this.tGiftInfo != null) {
            stream.write(this.tGiftInfo, 17);
        }

        if(this.sCreateSubType != null) {
            stream.write(this.sCreateSubType, 18);
        }

        stream.write(this.iDiamondCostType, 19);
    }

    /**
     * Returns the struct's qualified name in its Jce schema form, which differs from the Java
     * class name returned by fullClassName.
     */
    public String className() {
        return "Nimo.PickMeGameInfo";
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeGameInfo";
    }

    /**
     * Encodes the whole struct with writeTo into a fresh Jce buffer and stores it as a single
     * length-prefixed byte array. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and fills a
     * default-constructed instance through readFrom. Numeric tags missing from the bytes therefore
     * keep their zero defaults.
     */
    public static final Creator<PickMeGameInfo> CREATOR = new Creator<PickMeGameInfo>() {
        @Override
        public PickMeGameInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PickMeGameInfo info = new PickMeGameInfo();
            info.readFrom(stream);
            return info;
        }

        // Allocates an array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        @Override
        public PickMeGameInfo[] newArray(int size) {
            return new PickMeGameInfo[size];
        }
    };
}
