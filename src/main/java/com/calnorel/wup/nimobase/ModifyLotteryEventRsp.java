/*
 * Holds the reply to a lottery event change: an error code, the room, the event id, the event
 * status and one text field, converted to and from JCE tags 0 to 4. writeTo and readFrom must give
 * each field the same tag, and readFrom treats every tag as optional, so a reply that lacks some
 * tags still decodes.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ModifyLotteryEventRsp extends JceStruct implements Cloneable {
    public int iErrCode = 0;
    public long lRoomId = 0;
    public String sEventId = "";
    public int iEventStatus = 0;
    public String sSenWord = "";

    /**
     * Re-applies the initial values through the setters, which leaves both strings empty rather
     * than null.
     */
    public ModifyLotteryEventRsp() {
        setIErrCode(this.iErrCode);
        setLRoomId(this.lRoomId);
        setSEventId(this.sEventId);
        setIEventStatus(this.iEventStatus);
        setSSenWord(this.sSenWord);
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public String getSSenWord() {
        return this.sSenWord;
    }

    public void setSSenWord(String sSenWord) {
        this.sSenWord = sSenWord;
    }

    /**
     * iErrCode, lRoomId and iEventStatus are always written. sEventId and sSenWord are skipped
     * when null, so tags 2 and 4 may be missing from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        _os.write(this.lRoomId, 1);
        if (this.sEventId != null) {
            _os.write(this.sEventId, 2);
        }
        _os.write(this.iEventStatus, 3);
        if (this.sSenWord != null) {
            _os.write(this.sSenWord, 4);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sEventId, "sEventId");
        _ds.display(this.iEventStatus, "iEventStatus");
        _ds.display(this.sSenWord, "sSenWord");
    }

    /**
     * Equal only for the exact same class with all five fields matching under JceUtil.equals.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || ModifyLotteryEventRsp.class != _o.getClass()) {
            return false;
        }
        ModifyLotteryEventRsp _t = (ModifyLotteryEventRsp) _o;
        return JceUtil.equals(this.iErrCode, _t.iErrCode) && JceUtil.equals(this.lRoomId, _t.lRoomId) && JceUtil.equals(this.sEventId, _t.sEventId) && JceUtil.equals(this.iEventStatus, _t.iEventStatus) && JceUtil.equals(this.sSenWord, _t.sSenWord);
    }

    /**
     * Always prints a stack trace and returns 0, so every reply has the same hash.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads tags 0 to 4 in order. A missing numeric tag keeps the current field value as its
     * fallback; for example, an absent tag 0 read into a fresh object yields iErrCode 0.
     */
    public void readFrom(JceInputStream _is) {
        setIErrCode(_is.read(this.iErrCode, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setSEventId(_is.readString(2, false));
        setIEventStatus(_is.read(this.iEventStatus, 3, false));
        setSSenWord(_is.readString(4, false));
    }

    public String className() {
        return "Nimo.ModifyLotteryEventRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ModifyLotteryEventRsp";
    }

    /**
     * Stores the five arguments through the setters without checks; null strings make writeTo skip
     * their tags.
     */
    public ModifyLotteryEventRsp(int iErrCode, long lRoomId, String sEventId, int iEventStatus, String sSenWord) {
        setIErrCode(iErrCode);
        setLRoomId(lRoomId);
        setSEventId(sEventId);
        setIEventStatus(iEventStatus);
        setSSenWord(sSenWord);
    }

    /**
     * Returns super.clone(); if it throws CloneNotSupportedException, null is returned instead.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
}
