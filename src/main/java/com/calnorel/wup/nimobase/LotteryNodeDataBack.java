/*
 * Holds one lottery node record as a JCE struct with 28 fields, each bound to a fixed tag from 0
 * to 27. writeTo encodes the fields in tag order onto a JceOutputStream and leaves out any string
 * or list that is null. readFrom decodes them back with every tag optional, so a partial message
 * still loads. Numeric fields missing on read keep the value they held before the call, so a
 * reused instance's state depends on what it held earlier. A static one-element list shared by all
 * instances serves as the element-type template for decoding the winner id list.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * Final and Cloneable. Because clone relies on Object.clone, a copy shares the same vWinnerUid
 * list object as its source.
 */
public final class LotteryNodeDataBack extends JceStruct implements Cloneable {
    /**
     * Tag 0, the first field written and read. Like every setter in this class, its setter only
     * assigns and does no range check.
     */
    public int iNodeId;
    public long lRoomId;
    public int iNodeStatus;
    public long lDurationTime;
    public int iLotteryCond;
    public long lGiftId;

    /**
     * Tag 6. The default constructor sets this and every other String field to the empty string,
     * so a default instance writes all string tags; only a null string is left out of the output.
     */
    public String sGiftNames;
    public long lAimCount;
    public long lAddCount;
    public int iEventType;
    public int iAwardType;
    public long lLotteryDuration;
    public long lAwardAmount;
    public int iPeopleCount;
    public String sBulletContent;
    public String sCustomAwardDesc;
    public int iContactType;
    public String sCustomAwardContact;
    public String sShareContent;
    public String sMutiLangShareContent;

    /**
     * Tags 20 through 22 are ints, so writeTo always writes them even when they are 0.
     */
    public int iAwardEntity;
    public int iEcardType;
    public int iERedeemType;
    public String sRedeemAddr;
    public String sRedeemCode;
    public String sEventId;
    /**
     * Tag 26. It starts as null in the default constructor, and writeTo skips it while it is null,
     * so the encoded message then carries no tag 26.
     */
    public ArrayList<Long> vWinnerUid;
    /**
     * Tag 27, the highest tag, so it is written and read last.
     */
    public int iLotCount;


    /**
     * A static list shared by every instance, holding one 0L. readFrom passes it to the stream as
     * a template that marks the list elements as longs. It is built on the first readFrom call and
     * then reused, never reset.
     */
    static ArrayList<Long> cache_vWinnerUid;
    /**
     * Sets every numeric field to 0, every String to the empty string and the winner list to null.
     * On a fresh instance these are the values that absent numeric tags fall back to in readFrom.
     */
    public LotteryNodeDataBack() {

        this.iNodeId = 0;
        this.lRoomId = 0L;
        this.iNodeStatus = 0;
        this.lDurationTime = 0L;
        this.iLotteryCond = 0;
        this.lGiftId = 0L;
        this.sGiftNames = "";
        this.lAimCount = 0L;
        this.lAddCount = 0L;
        this.iEventType = 0;
        this.iAwardType = 0;
        this.lLotteryDuration = 0L;
        this.lAwardAmount = 0L;
        this.iPeopleCount = 0;
        this.sBulletContent = "";
        this.sCustomAwardDesc = "";
        this.iContactType = 0;
        this.sCustomAwardContact = "";
        this.sShareContent = "";
        this.sMutiLangShareContent = "";
        this.iAwardEntity = 0;
        this.iEcardType = 0;
        this.iERedeemType = 0;
        this.sRedeemAddr = "";

        this.sRedeemCode = "";
        this.sEventId = "";
        this.vWinnerUid = null;
        this.iLotCount = 0;
    }

    /**
     * Object.clone copies field by field, so the winner list reference is shared, not duplicated.
     * Because the class implements Cloneable, the catch branch that leads to returning null is not
     * expected to run.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Two instances are equal only when all 28 fields match through JceUtil.equals, the winner
     * list included.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (null == other) return false;
        // Compares exact classes rather than using instanceof. Since the class is final, no
        // subclass instance can reach this point.
        if (getClass() != other.getClass())
            return false;
        LotteryNodeDataBack jceStruct = (LotteryNodeDataBack) other;
        return JceUtil.equals(this.iNodeId, jceStruct.iNodeId)
                && JceUtil.equals(this.lRoomId, jceStruct.lRoomId)
                && JceUtil.equals(this.iNodeStatus, jceStruct.iNodeStatus)
                && JceUtil.equals(this.lDurationTime, jceStruct.lDurationTime)
                && JceUtil.equals(this.iLotteryCond, jceStruct.iLotteryCond)
                && JceUtil.equals(this.lGiftId, jceStruct.lGiftId)
                 && JceUtil.equals(this.sGiftNames, jceStruct.sGiftNames)

                 && JceUtil.equals(this.lAimCount, jceStruct.lAimCount)
                 && JceUtil.equals(this.lAddCount, jceStruct.lAddCount)
                 && JceUtil.equals(this.iEventType, jceStruct.iEventType)
                 && JceUtil.equals(this.iAwardType, jceStruct.iAwardType)
                 && JceUtil.equals(this.lLotteryDuration, jceStruct.lLotteryDuration)
                 && JceUtil.equals(this.lAwardAmount, jceStruct.lAwardAmount)

                 && JceUtil.equals(this.iPeopleCount, jceStruct.iPeopleCount)

                 && JceUtil.equals(this.sBulletContent, jceStruct.sBulletContent)
                 && JceUtil.equals(this.sCustomAwardDesc, jceStruct.sCustomAwardDesc)
                 && JceUtil.equals(this.iContactType, jceStruct.iContactType)
                 && JceUtil.equals(this.sCustomAwardContact, jceStruct.sCustomAwardContact)
                 && JceUtil.equals(this.sShareContent, jceStruct.sShareContent)
                 && JceUtil.equals(this.sMutiLangShareContent, jceStruct.sMutiLangShareContent)
                 && JceUtil.equals(this.iAwardEntity, jceStruct.iAwardEntity)

                 && JceUtil.equals(this.iEcardType, jceStruct.iEcardType)
                 && JceUtil.equals(this.iERedeemType, jceStruct.iERedeemType)
                 && JceUtil.equals(this.sRedeemAddr, jceStruct.sRedeemAddr)

                 && JceUtil.equals(this.sRedeemCode, jceStruct.sRedeemCode)
                 && JceUtil.equals(this.sEventId, jceStruct.sEventId)
                 && JceUtil.equals(this.vWinnerUid, jceStruct.vWinnerUid)
                 && JceUtil.equals(this.iLotCount, jceStruct.iLotCount);

    }

    /**
     * Every instance hashes to 0. Each call creates an exception, catches it at once and prints
     * its stack trace to standard error before returning. Equal instances therefore still share a
     * hash code.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Appends each field to the given builder as a labelled entry at the given indent level, in
     * tag order 0 to 27, through a single JceDisplayer.
     */
    public void display(StringBuilder display, int indent) {
        JceDisplayer jceDisplay = new JceDisplayer(display, indent);

        jceDisplay.display(this.iNodeId, "iNodeId");
        jceDisplay.display(this.lRoomId, "lRoomId");
        jceDisplay.display(this.iNodeStatus, "iNodeStatus");
        jceDisplay.display(this.lDurationTime, "lDurationTime");
        jceDisplay.display(this.iLotteryCond, "iLotteryCond");

        jceDisplay.display(this.lGiftId, "lGiftId");
        jceDisplay.display(this.sGiftNames, "sGiftNames");
        jceDisplay.display(this.lAimCount, "lAimCount");
        jceDisplay.display(this.lAddCount, "lAddCount");
        jceDisplay.display(this.iEventType, "iEventType");
        jceDisplay.display(this.iAwardType, "iAwardType");
        jceDisplay.display(this.lLotteryDuration, "lLotteryDuration");
        jceDisplay.display(this.lAwardAmount, "lAwardAmount");

        jceDisplay.display(this.iPeopleCount, "iPeopleCount");
        jceDisplay.display(this.sBulletContent, "sBulletContent");
        jceDisplay.display(this.sCustomAwardDesc, "sCustomAwardDesc");
        jceDisplay.display(this.iContactType, "iContactType");
        jceDisplay.display(this.sCustomAwardContact, "sCustomAwardContact");
        jceDisplay.display(this.sShareContent, "sShareContent");
        jceDisplay.display(this.sMutiLangShareContent, "sMutiLangShareContent");
        jceDisplay.display(this.iAwardEntity, "iAwardEntity");

        jceDisplay.display(this.iEcardType, "iEcardType");
        jceDisplay.display(this.iERedeemType, "iERedeemType");
        jceDisplay.display(this.sRedeemAddr, "sRedeemAddr");
        jceDisplay.display(this.sRedeemCode, "sRedeemCode");

        jceDisplay.display(this.sEventId, "sEventId");
        jceDisplay.display(this.vWinnerUid, "vWinnerUid");
        jceDisplay.display(this.iLotCount, "iLotCount");
    }

    /**
     * Decodes fields in ascending tag order with every tag optional. For numeric fields the
     * current value is passed as the default, so a missing tag leaves the field unchanged. For
     * example, if the stream holds only tags 0 and 3, iNodeId and lDurationTime take the stream's
     * values and lRoomId keeps what it had (0 on a fresh instance). String reads get no default
     * argument, so the field's prior value plays no part in them.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setINodeId(jceInputStream.read(this.iNodeId, 0, false));
        this.setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        this.setINodeStatus(jceInputStream.read(this.iNodeStatus, 2, false));
        this.setLDurationTime(jceInputStream.read(this.lDurationTime, 3, false));
        this.setILotteryCond(jceInputStream.read(this.iLotteryCond, 4, false));
        this.setLGiftId(jceInputStream.read(this.lGiftId, 5, false));
        this.setSGiftNames(jceInputStream.readString(6, false));
        this.setLAimCount(jceInputStream.read(this.lAimCount, 7, false));
        this.setLAddCount(jceInputStream.read(this.lAddCount, 8, false));
        // Some fields are assigned directly and others through setters. Every setter here only
        // assigns, so both forms give the same result today; logic added to a setter would run
        // only for the fields read through it.
        this.iEventType = jceInputStream.read(this.iEventType, 9, false);
        this.iAwardType = jceInputStream.read(this.iAwardType, 10, false);
        this.setLLotteryDuration(jceInputStream.read(this.lLotteryDuration, 11, false));
        this.setLAwardAmount(jceInputStream.read(this.lAwardAmount, 12, false));

        this.setIPeopleCount(jceInputStream.read(this.iPeopleCount, 13, false));
        this.sBulletContent = jceInputStream.readString(14, false);
        this.sCustomAwardDesc = jceInputStream.readString(15, false);
        this.iContactType = jceInputStream.read(this.iContactType, 16, false);
        this.sCustomAwardContact = jceInputStream.readString(17, false);
        this.sShareContent = jceInputStream.readString(18, false);
        this.sMutiLangShareContent = jceInputStream.readString(19, false);
        this.iAwardEntity = jceInputStream.read(this.iAwardEntity, 20, false);

        this.iEcardType = jceInputStream.read(this.iEcardType, 21, false);
        this.iERedeemType = jceInputStream.read(this.iERedeemType, 22, false);
        this.sRedeemAddr = jceInputStream.readString(23, false);
        this.sRedeemCode = jceInputStream.readString(24, false);
        this.sEventId = jceInputStream.readString(25, false);

        // Builds the shared template once; every later call reuses it.
        if (cache_vWinnerUid == null) {
            cache_vWinnerUid = new ArrayList();
            cache_vWinnerUid.add(0L);
        }
        // The cast to ArrayList is unchecked. The element type of the decoded list comes from the
        // template's 0L entry, not from a compile-time check.
        this.vWinnerUid = ((ArrayList)jceInputStream.read(cache_vWinnerUid, 26, false));
        this.iLotCount = jceInputStream.read(this.iLotCount, 27, false);
    }

    /**
     * Encodes in the same tag order readFrom expects. Tag numbers here, in readFrom and in any
     * peer must stay identical, because each value is matched by tag, not by position. Primitive
     * fields are always written, even when they are 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iNodeId, 0);
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.iNodeStatus, 2);
        jceOutputStream.write(this.lDurationTime, 3);
        jceOutputStream.write(this.iLotteryCond, 4);
        jceOutputStream.write(this.lGiftId, 5);
        // Reads the field once into a local before the null test. A null string is skipped, so its
        // tag does not appear in the output.
        String sGiftNames = this.sGiftNames;
        if (sGiftNames != null) {
            jceOutputStream.write(sGiftNames, 6);
        }
        jceOutputStream.write(this.lAimCount, 7);
        jceOutputStream.write(this.lAddCount, 8);
        jceOutputStream.write(this.iEventType, 9);
        jceOutputStream.write(this.iAwardType, 10);
        jceOutputStream.write(this.lLotteryDuration, 11);
        jceOutputStream.write(this.lAwardAmount, 12);

        jceOutputStream.write(this.iPeopleCount, 13);
        String sBulletContent = this.sBulletContent;
        if (sBulletContent != null) {
            jceOutputStream.write(sBulletContent, 14);
        }
        String sCustomAwardDesc = this.sCustomAwardDesc;
        if (sCustomAwardDesc != null) {
            jceOutputStream.write(sCustomAwardDesc, 15);
        }
        jceOutputStream.write(this.iContactType, 16);
        String sCustomAwardContact = this.sCustomAwardContact;
        if (sCustomAwardContact != null) {
            jceOutputStream.write(sCustomAwardContact, 17);
        }
        String sShareContent = this.sShareContent;
        if (sShareContent != null) {
            jceOutputStream.write(sShareContent, 18);
        }
        String sMutiLangShareContent = this.sMutiLangShareContent;
        if (sMutiLangShareContent != null) {
            jceOutputStream.write(sMutiLangShareContent, 19);
        }
        jceOutputStream.write(this.iAwardEntity, 20);

        jceOutputStream.write(this.iEcardType, 21);
        jceOutputStream.write(this.iERedeemType, 22);
        String sRedeemAddr = this.sRedeemAddr;
        if (sRedeemAddr != null) {
            jceOutputStream.write(sRedeemAddr, 23);
        }
        String sRedeemCode = this.sRedeemCode;
        if (sRedeemCode != null) {
            jceOutputStream.write(sRedeemCode, 24);
        }

        String sEventId = this.sEventId;
        if (sEventId != null) {
            jceOutputStream.write(sEventId, 25);
        }
        // A null list is left out, while an empty list is handed to the stream like any other
        // list.
        ArrayList<Long> vWinnerUid = this.vWinnerUid;
        if (vWinnerUid != null) {
            jceOutputStream.write(vWinnerUid, 26);
        }
        jceOutputStream.write(this.iLotCount, 27);
    }

    /**
     * Sets all 28 fields through their setters in tag order. Arguments are stored as given: null
     * strings or a null list are kept as null and later omitted by writeTo, and the list is held
     * by reference.
     */
    public LotteryNodeDataBack(int iNodeId, long lRoomId, int iNodeStatus, long lDurationTime, int iLotteryCond,
                               long lGiftId, String sGiftNames, long lAimCount, long lAddCount, int iEventType,
                               int iAwardType, long lLotteryDuration, long lAwardAmount, int iPeopleCount,
                               String sBulletContent, String sCustomAwardDesc, int iContactType,
                               String sCustomAwardContact, String sShareContent, String sMutiLangShareContent,
                               int iAwardEntity, int iEcardType, int iERedeemType, String sRedeemAddr,
                               String sRedeemCode, String sEventId, ArrayList<Long> vWinnerUid, int iLotCount) {
        this.setINodeId(iNodeId);
        this.setLRoomId(lRoomId);
        this.setINodeStatus(iNodeStatus);
        this.setLDurationTime(lDurationTime);
        this.setILotteryCond(iLotteryCond);

        this.setLGiftId(lGiftId);
        this.setSGiftNames(sGiftNames);
        this.setLAimCount(lAimCount);
        this.setLAddCount(lAddCount);
        this.setIEventType(iEventType);
        this.setIAwardType(iAwardType);
        this.setLLotteryDuration(lLotteryDuration);
        this.setLAwardAmount(lAwardAmount);

        this.setIPeopleCount(iPeopleCount);
        this.setSBulletContent(sBulletContent);
        this.setSCustomAwardDesc(sCustomAwardDesc);
        this.setIContactType(iContactType);
        this.setSCustomAwardContact(sCustomAwardContact);

        this.setSShareContent(sShareContent);
        this.setSMutiLangShareContent(sMutiLangShareContent);

        this.setIAwardEntity(iAwardEntity);
        this.setIEcardType(iEcardType);
        this.setIERedeemType(iERedeemType);
        this.setSRedeemAddr(sRedeemAddr);

        this.setSRedeemCode(sRedeemCode);
        this.setSEventId(sEventId);
        this.setVWinnerUid(vWinnerUid);
        this.setILotCount(iLotCount);
    }

    /**
     * Returns a fixed short struct name; fullClassName below returns a fixed qualified form.
     * Neither is derived from the Java package at run time.
     */
    public String className() {
        return "Nimo.LotteryNodeDataBack";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LotteryNodeDataBack";
    }


    /**
     * Getters return fields directly. The fields are also public, so callers can read and write
     * them without these methods.
     */
    public int getIAwardEntity() {
        return iAwardEntity;
    }

    public int getIAwardType() {
        return iAwardType;
    }

    public int getIContactType() {
        return iContactType;
    }

    public int getIERedeemType() {
        return iERedeemType;
    }

    public int getIEcardType() {
        return iEcardType;
    }

    public int getIEventType() {
        return iEventType;
    }

    public int getILotCount() {
        return iLotCount;
    }

    public int getILotteryCond() {
        return iLotteryCond;
    }

    public int getINodeId() {
        return iNodeId;
    }

    public int getINodeStatus() {
        return iNodeStatus;
    }

    public int getIPeopleCount() {
        return iPeopleCount;
    }

    public long getLAddCount() {
        return lAddCount;
    }

    public long getLAimCount() {
        return lAimCount;
    }

    public long getLAwardAmount() {
        return lAwardAmount;
    }

    public long getLDurationTime() {
        return lDurationTime;
    }

    public long getLGiftId() {
        return lGiftId;
    }

    public long getLLotteryDuration() {
        return lLotteryDuration;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public String getSBulletContent() {
        return sBulletContent;
    }

    public String getSCustomAwardContact() {
        return sCustomAwardContact;
    }

    public String getSCustomAwardDesc() {
        return sCustomAwardDesc;
    }

    public String getSEventId() {
        return sEventId;
    }

    public String getSGiftNames() {
        return sGiftNames;
    }

    public String getSMutiLangShareContent() {
        return sMutiLangShareContent;
    }

    public String getSRedeemAddr() {
        return sRedeemAddr;
    }

    public String getSRedeemCode() {
        return sRedeemCode;
    }

    public String getSShareContent() {
        return sShareContent;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this instance and what
     * writeTo later encodes.
     */
    public ArrayList<Long> getVWinnerUid() {
        return vWinnerUid;
    }

    /**
     * readFrom assigns iAwardEntity directly, so this setter runs only from the full constructor
     * and from outside callers.
     */
    public void setIAwardEntity(int iAwardEntity) {
        this.iAwardEntity = iAwardEntity;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public void setIContactType(int iContactType) {
        this.iContactType = iContactType;
    }

    public void setIERedeemType(int iERedeemType) {
        this.iERedeemType = iERedeemType;
    }

    public void setIEcardType(int iEcardType) {
        this.iEcardType = iEcardType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public void setILotCount(int iLotCount) {
        this.iLotCount = iLotCount;
    }

    public void setILotteryCond(int iLotteryCond) {
        this.iLotteryCond = iLotteryCond;
    }

    /**
     * Also called from readFrom, so this setter runs on every decode as well as from the full
     * constructor.
     */
    public void setINodeId(int iNodeId) {
        this.iNodeId = iNodeId;
    }

    public void setINodeStatus(int iNodeStatus) {
        this.iNodeStatus = iNodeStatus;
    }

    public void setIPeopleCount(int iPeopleCount) {
        this.iPeopleCount = iPeopleCount;
    }

    public void setLAddCount(long lAddCount) {
        this.lAddCount = lAddCount;
    }

    public void setLAimCount(long lAimCount) {
        this.lAimCount = lAimCount;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public void setLDurationTime(long lDurationTime) {
        this.lDurationTime = lDurationTime;
    }

    public void setLGiftId(long lGiftId) {
        this.lGiftId = lGiftId;
    }

    public void setLLotteryDuration(long lLotteryDuration) {
        this.lLotteryDuration = lLotteryDuration;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSBulletContent(String sBulletContent) {
        this.sBulletContent = sBulletContent;
    }

    public void setSCustomAwardContact(String sCustomAwardContact) {
        this.sCustomAwardContact = sCustomAwardContact;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public void setSGiftNames(String sGiftNames) {
        this.sGiftNames = sGiftNames;
    }

    public void setSMutiLangShareContent(String sMutiLangShareContent) {
        this.sMutiLangShareContent = sMutiLangShareContent;
    }

    public void setSRedeemAddr(String sRedeemAddr) {
        this.sRedeemAddr = sRedeemAddr;
    }

    public void setSRedeemCode(String sRedeemCode) {
        this.sRedeemCode = sRedeemCode;
    }

    public void setSShareContent(String sShareContent) {
        this.sShareContent = sShareContent;
    }

    /**
     * Stores the reference without copying. Passing null makes writeTo omit tag 26.
     */
    public void setVWinnerUid(ArrayList<Long> vWinnerUid) {
        this.vWinnerUid = vWinnerUid;
    }
}
