/*
 * Holds an int result, a nested GetPresenterLinkPushInfoRsp and an int type, and converts them to
 * and from the Jce tagged binary format. writeTo emits the fields under tags 0, 1 and 2, and
 * readFrom reads the same tags back, so the two methods must keep matching tag numbers for data to
 * round-trip. The nested struct is decoded through a static template instance that the first
 * readFrom creates and every instance of the class then shares.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AnswerInviteRsp extends JceStruct implements Cloneable {
    /**
     * Template passed to readFrom for tag 1; it is created lazily on the first decode and shared
     * by all instances.
     */
    static GetPresenterLinkPushInfoRsp cache_tPushInfo;
    public int iResult = 0;
    public GetPresenterLinkPushInfoRsp tPushInfo = null;
    public int iType = 0;

    /**
     * Runs each field's initializer value through its setter, so a new object holds 0, null and 0.
     */
    public AnswerInviteRsp() {
        setIResult(this.iResult);
        setTPushInfo(this.tPushInfo);
        setIType(this.iType);
    }

    public AnswerInviteRsp(int iResult, GetPresenterLinkPushInfoRsp tPushInfo, int iType) {
        setIResult(iResult);
        setTPushInfo(tPushInfo);
        setIType(iType);
    }

    public String className() {
        return "Nimo.AnswerInviteRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same tPushInfo object; the null
     * branch is not reached because the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iResult, "iResult");
        jceDisplayer.display(this.tPushInfo, "tPushInfo");
        jceDisplayer.display(this.iType, "iType");
    }

    /**
     * True only for an object of exactly this class whose three fields all match under
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (AnswerInviteRsp.class != obj.getClass()) {
            return false;
        }
        AnswerInviteRsp answerInviteRsp = (AnswerInviteRsp) obj;
        return JceUtil.equals(this.iResult, answerInviteRsp.iResult) && JceUtil.equals(this.tPushInfo, answerInviteRsp.tPushInfo) && JceUtil.equals(this.iType, answerInviteRsp.iType);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnswerInviteRsp";
    }

    public int getIResult() {
        return this.iResult;
    }

    public int getIType() {
        return this.iType;
    }

    public GetPresenterLinkPushInfoRsp getTPushInfo() {
        return this.tPushInfo;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Every field is read with the required flag false, so a stream without tag 1 still decodes;
     * writeTo produces such a stream when tPushInfo is null.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIResult(Integer.valueOf(jceInputStream.read(this.iResult, 0, false)).intValue());
        if (cache_tPushInfo == null) {
            cache_tPushInfo = new GetPresenterLinkPushInfoRsp();
        }
        setTPushInfo((GetPresenterLinkPushInfoRsp) jceInputStream.read(cache_tPushInfo, 1, false));
        setIType(Integer.valueOf(jceInputStream.read(this.iType, 2, false)).intValue());
    }

    public void setIResult(int iResult) {
        this.iResult = iResult;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setTPushInfo(GetPresenterLinkPushInfoRsp tPushInfo) {
        this.tPushInfo = tPushInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
        // A null tPushInfo is left out rather than written, so tag 1 is absent from the stream.
        if (this.tPushInfo != null) {
            jceOutputStream.write(this.tPushInfo, 1);
        }
        jceOutputStream.write(this.iType, 2);
    }
}
