/*
 * Holds the reply to a lottery-event creation request as a JCE struct with five fields: an error
 * code, a room id, an event id, an event status and a string field, bound to tags 0 to 4. writeTo
 * and readFrom must keep the same tag for each field, because the stream matches values by tag
 * rather than by position. equals, hashCode and display walk the same five fields, so a new field
 * has to be added to each of them as well as to both stream methods.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CreateLotteryEventRsp extends JceStruct implements Cloneable {

    public int iErrCode = 0;

    public long lRoomId = 0;

    public String sEventId = "";

    public int iEventStatus = 0;

    //敏感词
    public String sSenWord = "";

    /**
     * Passes each field's initializer value back through its setter, so a fresh instance holds 0,
     * 0, "", 0 and "" until readFrom or the setters replace them.
     */
    public CreateLotteryEventRsp() {
        setIErrCode(this.iErrCode);
        setLRoomId(this.lRoomId);
        setSEventId(this.sEventId);
        setIEventStatus(this.iEventStatus);
        setSSenWord(this.sSenWord);
    }

    public CreateLotteryEventRsp(int iErrCode, long lRoomId, String sEventId, int iEventStatus, String sSenWord) {
        setIErrCode(iErrCode);
        setLRoomId(lRoomId);
        setSEventId(sEventId);
        setIEventStatus(iEventStatus);
        setSSenWord(sSenWord);
    }

    /**
     * Both name methods return fixed strings and do not derive them from getClass().
     */
    public String className() {
        return "Nimo.CreateLotteryEventRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.CreateLotteryEventRsp";
    }

    /**
     * If the superclass clone throws CloneNotSupportedException, this returns null instead, so
     * callers should check the result.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exc) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer lJceDisplayer = new JceDisplayer(sb, level);
        lJceDisplayer.display(this.iErrCode, "iErrCode");
        lJceDisplayer.display(this.lRoomId, "lRoomId");
        lJceDisplayer.display(this.sEventId, "sEventId");
        lJceDisplayer.display(this.iEventStatus, "iEventStatus");
        lJceDisplayer.display(this.sSenWord, "sSenWord");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CreateLotteryEventRsp that = (CreateLotteryEventRsp) other;
        // Equality needs the same class and all five fields matching, and hashCode combines the
        // same five fields, so equal objects hash alike.
        return JceUtil.equals(this.iErrCode, that.iErrCode)
                && JceUtil.equals(this.lRoomId, that.lRoomId)
                && JceUtil.equals(this.sEventId, that.sEventId)
                && JceUtil.equals(this.iEventStatus, that.iEventStatus)
                && JceUtil.equals(this.sSenWord, that.sSenWord);
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public String getSSenWord() {
        return this.sSenWord;
    }

    public int hashCode() {
        int[] iArray = new int[]{JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sEventId), JceUtil.hashCode(this.iEventStatus), JceUtil.hashCode(this.sSenWord)};
        return Arrays.hashCode(iArray);
    }

    /**
     * The tags here must match writeTo: 0 error code, 1 room id, 2 event id, 3 status, 4 the
     * string field. All are optional, and each primitive read passes the current field value as
     * the fallback for a missing tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setIErrCode(jceInputStream.read(this.iErrCode, 0, false));
        this.setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        this.setSEventId(jceInputStream.readString(2, false));
        this.setIEventStatus(jceInputStream.read(this.iEventStatus, 3, false));
        this.setSSenWord(jceInputStream.readString(4, false));
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public void setSSenWord(String sSenWord) {
        this.sSenWord = sSenWord;
    }

    /**
     * Primitives are always written, but a null string is skipped. For example, a null event id
     * puts only tags 0, 1, 3 and 4 on the wire, and the reader then finds tag 2 absent.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
        jceOutputStream.write(this.lRoomId, 1);
        if (this.sEventId != null) {
            jceOutputStream.write(this.sEventId, 2);
        }
        jceOutputStream.write(this.iEventStatus, 3);
        if (this.sSenWord != null) {
            jceOutputStream.write(this.sSenWord, 4);
        }
    }
}
