/*
 * Carries twelve numeric fields of one record over Jce. writeTo emits every field unconditionally
 * at tags 0 through 11 in declaration order, and readFrom reads the same tags back through the
 * setters. The two constructors, display, equals and readFrom all walk the fields in that same
 * order. Adding or moving a field therefore means touching each of them and keeping the tag
 * numbers paired between writeTo and readFrom. Unlike the other two message types alongside it,
 * this class is final and has no Parcelable path.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class MultiNodeLotteryListData extends JceStruct implements Cloneable {
    /**
     * Tag 0. All fields start at zero, and since they are primitives, writeTo never has a null
     * case to skip.
     */
    public long lSeqId = 0;
    public long lRoomId = 0;
    /**
     * Tag 2, an int like iNodeNum at tag 3 and iEventStatus at tag 4.
     */
    public int iLotteryCond = 0;
    public int iNodeNum = 0;
    public int iEventStatus = 0;
    /**
     * Tag 5, a long like lEndTime, which follows at tag 6.
     */
    public long lStartTime = 0;
    public long lEndTime = 0;
    /**
     * Tag 7; lCreateTime and lUpdateTime follow at tags 8 and 9.
     */
    public int iConfigStatus = 0;
    public long lCreateTime = 0;
    public long lUpdateTime = 0;
    /**
     * Tag 10, the last long; iBespeakStatus follows as the final int at tag 11.
     */
    public long lOperaterUid = 0;
    public int iBespeakStatus = 0;

    /**
     * Passes each default back through its setter, so a fresh instance holds zero in every field.
     */
    public MultiNodeLotteryListData() {
        this.setLSeqId(this.lSeqId);
        this.setLRoomId(this.lRoomId);
        this.setILotteryCond(this.iLotteryCond);
        this.setINodeNum(this.iNodeNum);
        this.setIEventStatus(this.iEventStatus);
        this.setLStartTime(this.lStartTime);
        this.setLEndTime(this.lEndTime);
        this.setIConfigStatus(this.iConfigStatus);
        this.setLCreateTime(this.lCreateTime);
        this.setLUpdateTime(this.lUpdateTime);
        this.setLOperaterUid(this.lOperaterUid);
        this.setIBespeakStatus(this.iBespeakStatus);
    }

    /**
     * Parameters follow tag order, so the fifth argument, eventStatus, lands in iEventStatus at
     * tag 4. Swapping any of the adjacent long or int parameters still compiles without complaint.
     */
    public MultiNodeLotteryListData(
            long seqId,
            long roomId,
            int lotteryCond,
            int iNodeNum,
            int eventStatus,
            long startTime,
            long endTime,
            int configStatus,
            long lCreateTime,
            long updateTime,
            long operaterUid,
            int bespeakStatus) {
        this.setLSeqId(seqId);
        this.setLRoomId(roomId);
        this.setILotteryCond(lotteryCond);
        this.setINodeNum(iNodeNum);
        this.setIEventStatus(eventStatus);
        this.setLStartTime(startTime);
        this.setLEndTime(endTime);
        this.setIConfigStatus(configStatus);
        this.setLCreateTime(lCreateTime);
        this.setLUpdateTime(updateTime);
        this.setLOperaterUid(operaterUid);
        this.setIBespeakStatus(bespeakStatus);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.MultiNodeLotteryListData";
    }

    /**
     * Short dotted name without the package prefix, in the same form the other message types here
     * return.
     */
    public String className() {
        return "Nimo.MultiNodeLotteryListData";
    }

    /**
     * Delegates to super.clone. Because the class implements Cloneable, the null return is reached
     * only if a superclass's clone throws.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Writes each field with its name at the given indent level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lSeqId, "lSeqId");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.iLotteryCond, "iLotteryCond");
        jceDisplayer.display(this.iNodeNum, "iNodeNum");
        jceDisplayer.display(this.iEventStatus, "iEventStatus");
        jceDisplayer.display(this.lStartTime, "lStartTime");
        jceDisplayer.display(this.lEndTime, "lEndTime");
        jceDisplayer.display(this.iConfigStatus, "iConfigStatus");
        jceDisplayer.display(this.lCreateTime, "lCreateTime");
        jceDisplayer.display(this.lUpdateTime, "lUpdateTime");
        jceDisplayer.display(this.lOperaterUid, "lOperaterUid");
        jceDisplayer.display(this.iBespeakStatus, "iBespeakStatus");
    }

    /**
     * The class is final, so the exact-class check below accepts only MultiNodeLotteryListData
     * itself.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        else {
            // Comparing Class objects with != tests identity, so only an object whose runtime
            // class is exactly this one gets past it.
            Class classForDecl = obj.getClass();
            if (MultiNodeLotteryListData.class != classForDecl) {
                return false;
            }
            MultiNodeLotteryListData multiNodeLotteryListData = (MultiNodeLotteryListData)obj;
            // Each doubled negation reduces to the plain comparison. The result is therefore true
            // only when all twelve fields compare equal, and the && chain stops at the first
            // mismatch.
            return (!(!JceUtil.equals(this.lSeqId, multiNodeLotteryListData.lSeqId))
                    && !(!JceUtil.equals(this.lRoomId, multiNodeLotteryListData.lRoomId))
                    && !(!JceUtil.equals(this.iLotteryCond, multiNodeLotteryListData.iLotteryCond))
                    && !(!JceUtil.equals(this.iNodeNum, multiNodeLotteryListData.iNodeNum))
                    && !(!JceUtil.equals(this.iEventStatus, multiNodeLotteryListData.iEventStatus))
                    && !(!JceUtil.equals(this.lStartTime, multiNodeLotteryListData.lStartTime))
                    && !(!JceUtil.equals(this.lEndTime, multiNodeLotteryListData.lEndTime))
                    && !(!JceUtil.equals(this.iConfigStatus, multiNodeLotteryListData.iConfigStatus))
                    && !(!JceUtil.equals(this.lCreateTime, multiNodeLotteryListData.lCreateTime))
                    && !(!JceUtil.equals(this.lUpdateTime, multiNodeLotteryListData.lUpdateTime))
                    && !(!JceUtil.equals(this.lOperaterUid, multiNodeLotteryListData.lOperaterUid))
                    && !(!JceUtil.equals(this.iBespeakStatus, multiNodeLotteryListData.iBespeakStatus)));
        }
    }

    public int getIBespeakStatus() {
        return this.iBespeakStatus;
    }

    public int getIConfigStatus() {
        return this.iConfigStatus;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public int getILotteryCond() {
        return this.iLotteryCond;
    }

    public int getINodeNum() {
        return this.iNodeNum;
    }

    public long getLCreateTime() {
        return this.lCreateTime;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public long getLOperaterUid() {
        return this.lOperaterUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLSeqId() {
        return this.lSeqId;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public long getLUpdateTime() {
        return this.lUpdateTime;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Each read receives the field's current value as its fallback, so on a freshly constructed
     * instance a missing optional tag leaves that field at zero.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers here must equal those in writeTo; for example, lOperaterUid is read from tag
        // 10 because writeTo writes it at tag 10.
        this.setLSeqId(jceInputStream.read(this.lSeqId, 0, false));
        this.setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        this.setILotteryCond(jceInputStream.read(this.iLotteryCond, 2, false));
        this.setINodeNum(jceInputStream.read(this.iNodeNum, 3, false));
        this.setIEventStatus(jceInputStream.read(this.iEventStatus, 4, false));
        this.setLStartTime(jceInputStream.read(this.lStartTime, 5, false));
        this.setLEndTime(jceInputStream.read(this.lEndTime, 6, false));
        this.setIConfigStatus(jceInputStream.read(this.iConfigStatus, 7, false));
        this.setLCreateTime(jceInputStream.read(this.lCreateTime, 8, false));
        this.setLUpdateTime(jceInputStream.read(this.lUpdateTime, 9, false));
        this.setLOperaterUid(jceInputStream.read(this.lOperaterUid, 10, false));
        this.setIBespeakStatus(jceInputStream.read(this.iBespeakStatus, 11, false));
    }

    /**
     * Setters assign directly with no range checks, and readFrom and both constructors route every
     * assignment through them.
     */
    public void setIBespeakStatus(int iBespeakStatus) {
        this.iBespeakStatus = iBespeakStatus;
    }

    public void setIConfigStatus(int iConfigStatus) {
        this.iConfigStatus = iConfigStatus;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public void setILotteryCond(int iLotteryCond) {
        this.iLotteryCond = iLotteryCond;
    }

    public void setINodeNum(int iNodeNum) {
        this.iNodeNum = iNodeNum;
    }

    public void setLCreateTime(long lCreateTime) {
        this.lCreateTime = lCreateTime;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public void setLOperaterUid(long lOperaterUid) {
        this.lOperaterUid = lOperaterUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLSeqId(long lSeqId) {
        this.lSeqId = lSeqId;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public void setLUpdateTime(long lUpdateTime) {
        this.lUpdateTime = lUpdateTime;
    }

    /**
     * Every field is written, zeros included, with tags running 0 to 11 in field order.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSeqId, 0);
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.iLotteryCond, 2);
        jceOutputStream.write(this.iNodeNum, 3);
        jceOutputStream.write(this.iEventStatus, 4);
        jceOutputStream.write(this.lStartTime, 5);
        jceOutputStream.write(this.lEndTime, 6);
        jceOutputStream.write(this.iConfigStatus, 7);
        jceOutputStream.write(this.lCreateTime, 8);
        jceOutputStream.write(this.lUpdateTime, 9);
        jceOutputStream.write(this.lOperaterUid, 10);
        jceOutputStream.write(this.iBespeakStatus, 11);
    }
}
