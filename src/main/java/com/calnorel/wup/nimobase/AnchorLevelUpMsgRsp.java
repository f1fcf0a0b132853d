/*
 * Holds the reply to a level-up message query as a JCE struct: a result code, a list of
 * AnchorLevelUpMsg entries, two counts, one further AnchorLevelUpMsg and a string. writeTo and
 * readFrom use tags 0, 1, 2, 3, 5 and 6; tag 4 is neither written nor read, so no field maps to
 * it. The list and the nested message are decoded against static templates that the first readFrom
 * call builds and all instances share. Unlike the request types, hashCode mixes every field that
 * equals compares.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorLevelUpMsgRsp extends JceStruct implements Cloneable {

    /**
     * 错误码
     */
    public int iCode = 0;
    /**
     * 等级消息列表
     */
    public java.util.ArrayList<AnchorLevelUpMsg> vMsg = null;
    /**
     * 开播天数
     */
    public int iLiveDays = 0;
    /**
     * 粉丝数
     */
    public int iFansNum = 0;
    /**
     * Carried under tag 5 as one nested struct, separate from the vMsg list.
     */
    public AnchorLevelUpMsg nextPrivilegeMsg = null;
    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 6.
     */
    public String sAnchorRate = "";

    /**
     * The setters receive the initializers, leaving the counts at 0, the list and nested message
     * null and the string empty.
     */
    public AnchorLevelUpMsgRsp() {
        setICode(iCode);
        setVMsg(vMsg);
        setILiveDays(iLiveDays);
        setIFansNum(iFansNum);
        setNextPrivilegeMsg(nextPrivilegeMsg);
        setSAnchorRate(sAnchorRate);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The clone shares the same vMsg list and nextPrivilegeMsg object with this instance.
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorLevelUpMsgRsp t = (AnchorLevelUpMsgRsp) o;
        return (JceUtil.equals(iCode, t.iCode))
                && (JceUtil.equals(vMsg, t.vMsg))
                && (JceUtil.equals(iLiveDays, t.iLiveDays))
                && (JceUtil.equals(iFansNum, t.iFansNum))
                && (JceUtil.equals(nextPrivilegeMsg, t.nextPrivilegeMsg))
                && (JceUtil.equals(sAnchorRate, t.sAnchorRate));
    }

    @Override
    public int hashCode() {
        // Each field's JceUtil hash goes into an int array in field order, and Arrays.hashCode
        // folds them as 31 times the running result plus the next hash, so any two instances that
        // equals accepts hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(vMsg), JceUtil.hashCode(iLiveDays),
                JceUtil.hashCode(iFansNum), JceUtil.hashCode(nextPrivilegeMsg), JceUtil.hashCode(sAnchorRate)});
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(vMsg, "vMsg");
        _ds.display(iLiveDays, "iLiveDays");
        _ds.display(iFansNum, "iFansNum");
        _ds.display(nextPrivilegeMsg, "nextPrivilegeMsg");
        _ds.display(sAnchorRate, "sAnchorRate");
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public java.util.ArrayList<AnchorLevelUpMsg> getVMsg() {
        return vMsg;
    }

    public void setVMsg(java.util.ArrayList<AnchorLevelUpMsg> vMsg) {
        this.vMsg = vMsg;
    }

    public int getILiveDays() {
        return iLiveDays;
    }

    public void setILiveDays(int iLiveDays) {
        this.iLiveDays = iLiveDays;
    }

    public int getIFansNum() {
        return iFansNum;
    }

    public void setIFansNum(int iFansNum) {
        this.iFansNum = iFansNum;
    }

    public AnchorLevelUpMsg getNextPrivilegeMsg() {
        return nextPrivilegeMsg;
    }

    public void setNextPrivilegeMsg(AnchorLevelUpMsg nextPrivilegeMsg) {
        this.nextPrivilegeMsg = nextPrivilegeMsg;
    }

    public String getSAnchorRate() {
        return sAnchorRate;
    }

    public void setSAnchorRate(String sAnchorRate) {
        this.sAnchorRate = sAnchorRate;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Primitive reads pass the current value as the default, so a missing optional tag leaves
        // the field unchanged.
        this.setICode(_is.read(iCode, 0, false));

        if (null == cache_vMsg) {
            // One AnchorLevelUpMsg in the static list acts as the element template, so each list
            // entry decodes through AnchorLevelUpMsg.readFrom.
            cache_vMsg = new java.util.ArrayList<AnchorLevelUpMsg>();
            AnchorLevelUpMsg t = new AnchorLevelUpMsg();
            cache_vMsg.add(t);
        }
        this.setVMsg((java.util.ArrayList<AnchorLevelUpMsg>) _is.read(cache_vMsg, 1, false));
        this.setILiveDays(_is.read(iLiveDays, 2, false));
        this.setIFansNum(_is.read(iFansNum, 3, false));
        // The nested message decodes against its own static template; no field uses tag 4, so
        // reading moves from tag 3 straight to tag 5.
        if (null == cache_nextPrivilegeMsg) {
            cache_nextPrivilegeMsg = new AnchorLevelUpMsg();
        }
        this.setNextPrivilegeMsg((AnchorLevelUpMsg) _is.read(cache_nextPrivilegeMsg, 5, false));
        // Unlike the other reads, this one passes no current value to fall back on.
        this.setSAnchorRate((String) _is.readString(6, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // iCode, iLiveDays and iFansNum are written every time, even when they are 0.
        _os.write(iCode, 0);

        if (null != vMsg) {
            _os.write(vMsg, 1);
        }
        _os.write(iLiveDays, 2);
        _os.write(iFansNum, 3);

        // A null nextPrivilegeMsg or sAnchorRate writes nothing under tag 5 or 6.
        if (null != nextPrivilegeMsg) {
            _os.write(nextPrivilegeMsg, 5);
        }

        if (null != sAnchorRate) {
            _os.write(sAnchorRate, 6);
        }
    }

    static java.util.ArrayList<AnchorLevelUpMsg> cache_vMsg;
    static AnchorLevelUpMsg cache_nextPrivilegeMsg;

    public String className() {
        return "Nimo.AnchorLevelUpMsgRsp";
    }

    public String fullClassName() {
        return "AnchorLevelUpMsgRsp";
    }

    public AnchorLevelUpMsgRsp(int iCode, java.util.ArrayList<AnchorLevelUpMsg> vMsg, int iLiveDays, int iFansNum, AnchorLevelUpMsg nextPrivilegeMsg, String sAnchorRate) {
        this.setICode(iCode);
        this.setVMsg(vMsg);
        this.setILiveDays(iLiveDays);
        this.setIFansNum(iFansNum);
        this.setNextPrivilegeMsg(nextPrivilegeMsg);
        this.setSAnchorRate(sAnchorRate);
    }

}
