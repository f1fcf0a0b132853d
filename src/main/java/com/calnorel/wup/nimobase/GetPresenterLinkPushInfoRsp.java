/*
 * Holds eight fields of a response and moves them through JCE tagged streams: writeTo emits each
 * field under a fixed tag from 0 to 7, and readFrom decodes the same tags back through the
 * setters. The String fields sit at tags 1 and 2, the long sStreamKey at tag 3, and the four ints
 * at tag 0 and tags 4 to 7. display prints the fields in that same tag order, and equals compares
 * all eight. Both constructors store values through the setters, so any logic added to a setter
 * also runs on construction and on decode.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetPresenterLinkPushInfoRsp extends JceStruct implements Cloneable {
    public int iBitrate;
    public int iFps;
    public int iHeight;
    public int iRet = 0;
    public int iWidth;
    /**
     * Strings start as "" rather than null, and writeTo skips only null strings, so a freshly
     * built response writes all eight tags.
     */
    public String sChannel = "";
    public String sToken = "";
    public long sStreamKey = 0;

    /**
     * Each setter gets the field's own default back, leaving 0 in every number and "" in both
     * strings.
     */
    public GetPresenterLinkPushInfoRsp() {
        this.iWidth = 0;
        this.iHeight = 0;
        this.iFps = 0;
        this.iBitrate = 0;
        setIRet(this.iRet);
        setSChannel(this.sChannel);
        setSToken(this.sToken);
        setSStreamKey(this.sStreamKey);
        setIWidth(this.iWidth);
        setIHeight(this.iHeight);
        setIFps(this.iFps);
        setIBitrate(this.iBitrate);
    }

    /**
     * The result is typed Object, so callers must cast it; null comes back only if the superclass
     * clone throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Appends each field with its label at the given indentation level, in the same order as the
     * wire tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iRet, "iRet");
        jceDisplayer.display(this.sChannel, "sChannel");
        jceDisplayer.display(this.sToken, "sToken");
        jceDisplayer.display(this.sStreamKey, "sStreamKey");
        jceDisplayer.display(this.iWidth, "iWidth");
        jceDisplayer.display(this.iHeight, "iHeight");
        jceDisplayer.display(this.iFps, "iFps");
        jceDisplayer.display(this.iBitrate, "iBitrate");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact runtime class, so an object of any other type is never equal, even with
        // matching field values.
        if (obj != null && GetPresenterLinkPushInfoRsp.class == obj.getClass()) {
            GetPresenterLinkPushInfoRsp getPresenterLinkPushInfoRsp = (GetPresenterLinkPushInfoRsp) obj;
            if (!(JceUtil.equals(this.iRet, getPresenterLinkPushInfoRsp.iRet) && JceUtil.equals(this.sChannel, getPresenterLinkPushInfoRsp.sChannel) && JceUtil.equals(this.sToken, getPresenterLinkPushInfoRsp.sToken) && JceUtil.equals(this.sStreamKey, getPresenterLinkPushInfoRsp.sStreamKey) && JceUtil.equals(this.iWidth, getPresenterLinkPushInfoRsp.iWidth) && JceUtil.equals(this.iHeight, getPresenterLinkPushInfoRsp.iHeight) && JceUtil.equals(this.iFps, getPresenterLinkPushInfoRsp.iFps) && JceUtil.equals(this.iBitrate, getPresenterLinkPushInfoRsp.iBitrate))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getIBitrate() {
        return this.iBitrate;
    }

    public int getIFps() {
        return this.iFps;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public int getIRet() {
        return this.iRet;
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public String getSChannel() {
        return this.sChannel;
    }

    public long getSStreamKey() {
        return this.sStreamKey;
    }

    public String getSToken() {
        return this.sToken;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads tags 0 to 7 in ascending order, each marked not required. For the numeric fields the
     * current value is passed in as the fallback, and these tags and types must stay paired with
     * writeTo.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIRet(jceInputStream.read(this.iRet, 0, false));
        setSChannel(jceInputStream.readString(1, false));
        setSToken(jceInputStream.readString(2, false));
        setSStreamKey(jceInputStream.read(this.sStreamKey, 3, false));
        setIWidth(jceInputStream.read(this.iWidth, 4, false));
        setIHeight(jceInputStream.read(this.iHeight, 5, false));
        setIFps(jceInputStream.read(this.iFps, 6, false));
        setIBitrate(jceInputStream.read(this.iBitrate, 7, false));
    }

    public void setIBitrate(int iBitrate) {
        this.iBitrate = iBitrate;
    }

    public void setIFps(int iFps) {
        this.iFps = iFps;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public void setSChannel(String sChannel) {
        this.sChannel = sChannel;
    }

    public void setSStreamKey(long sStreamKey) {
        this.sStreamKey = sStreamKey;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    /**
     * Numbers are always written, while a null sChannel or sToken is left out of the stream. For
     * example, sToken = null yields tags 0, 1, 3, 4, 5, 6 and 7.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        if (this.sChannel != null) {
            jceOutputStream.write(this.sChannel, 1);
        }
        if (this.sToken != null) {
            jceOutputStream.write(this.sToken, 2);
        }
        jceOutputStream.write(this.sStreamKey, 3);
        jceOutputStream.write(this.iWidth, 4);
        jceOutputStream.write(this.iHeight, 5);
        jceOutputStream.write(this.iFps, 6);
        jceOutputStream.write(this.iBitrate, 7);
    }

    /**
     * The four ints are zeroed first, then every setter overwrites them, so the object ends up
     * holding exactly the arguments, nulls included.
     */
    public GetPresenterLinkPushInfoRsp(int iRet, String sChannel, String sToken, long sStreamKey, int iWidth, int iHeight, int iFps, int iBitrate) {
        this.iWidth = 0;
        this.iHeight = 0;
        this.iFps = 0;
        this.iBitrate = 0;
        setIRet(iRet);
        setSChannel(sChannel);
        setSToken(sToken);
        setSStreamKey(sStreamKey);
        setIWidth(iWidth);
        setIHeight(iHeight);
        setIFps(iFps);
        setIBitrate(iBitrate);
    }

    /**
     * Returns a fixed type name whose prefix differs from this class's Java package, so code
     * matching on it needs this exact text.
     */
    public String className() {
        return "Nimo.GetPresenterLinkPushInfoRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPresenterLinkPushInfoRsp";
    }
}
