/*
 * Holds a room status reply of fourteen fields and converts it to and from the tagged JCE binary
 * form. The fields are ids, a status, a CDN number, channel and stream strings, a token, and video
 * width, height, frame rate and bitrate. writeTo emits the fields in tag order 0 to 13, and
 * readFrom reads those same tags back through the setters, so each field's tag must match in both
 * methods. display renders the same fields as text, and equals compares all fourteen. The fields
 * are public and also reachable through plain getters and setters, which check no values.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class GetRoomStatusRsp extends JceStruct implements Cloneable {
    public long lRoomId = 0L;
    public int iStatus = 0;
    public long lUid = 0L;
    public int iCdn = 0;
    public String sChannelName = "";
    public String sBaseUrl = "";
    public String sStreamCode = "";
    /**
     * Despite the s prefix this field is a long, and it is written and read with the numeric calls
     * at tag 7.
     */
    public long sStreamKey = 0L;
    public String sForwardUrl = "";
    public String sToken = "";
    public int iWidth = 0;
    public int iHeight = 0;
    public int iFps = 0;
    public int iVideoBitrate = 0;

    /**
     * Calls each setter with the field's own initializer value, so a new instance holds 0 in every
     * number and an empty string, never null, in every string.
     */
    public GetRoomStatusRsp() {
        this.setLRoomId(this.lRoomId);
        this.setIStatus(this.iStatus);
        this.setLUid(this.lUid);
        this.setICdn(this.iCdn);
        this.setSChannelName(this.sChannelName);
        this.setSBaseUrl(this.sBaseUrl);
        this.setSStreamCode(this.sStreamCode);
        this.setSStreamKey(this.sStreamKey);
        this.setSForwardUrl(this.sForwardUrl);
        this.setSToken(this.sToken);
        this.setIWidth(this.iWidth);
        this.setIHeight(this.iHeight);
        this.setIFps(this.iFps);
        this.setIVideoBitrate(this.iVideoBitrate);
    }

    /**
     * Assigns the arguments in tag order through the setters. String arguments are stored as
     * given, and writeTo later leaves out any that are null rather than writing them.
     */
    public GetRoomStatusRsp(long lRoomId, int iStatus, long lUid, int iCdn, String sChannelName,
            String sBaseUrl, String sStreamCode, long sStreamKey, String sForwardUrl,
            String sToken, int iWidth, int iHeight, int iFps, int iVideoBitrate) {
        this.setLRoomId(lRoomId);
        this.setIStatus(iStatus);
        this.setLUid(lUid);
        this.setICdn(iCdn);
        this.setSChannelName(sChannelName);
        this.setSBaseUrl(sBaseUrl);
        this.setSStreamCode(sStreamCode);
        this.setSStreamKey(sStreamKey);
        this.setSForwardUrl(sForwardUrl);
        this.setSToken(sToken);
        this.setIWidth(iWidth);
        this.setIHeight(iHeight);
        this.setIFps(iFps);
        this.setIVideoBitrate(iVideoBitrate);
    }

    /**
     * super.clone() makes a shallow copy: primitive fields are duplicated, and the String fields
     * point to the same immutable objects as the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * Appends each field, labelled with its name, to _os at indentation _level through the library
     * displayer, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iCdn, "iCdn");
        _ds.display(this.sChannelName, "sChannelName");
        _ds.display(this.sBaseUrl, "sBaseUrl");
        _ds.display(this.sStreamCode, "sStreamCode");
        _ds.display(this.sStreamKey, "sStreamKey");
        _ds.display(this.sForwardUrl, "sForwardUrl");
        _ds.display(this.sToken, "sToken");
        _ds.display(this.iWidth, "iWidth");
        _ds.display(this.iHeight, "iHeight");
        _ds.display(this.iFps, "iFps");
        _ds.display(this.iVideoBitrate, "iVideoBitrate");
    }

    /**
     * Requires exactly the same class, then compares all fourteen fields with JceUtil.equals, so
     * two instances built with the default constructor are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetRoomStatusRsp t = (GetRoomStatusRsp) o;
            return JceUtil.equals(this.lRoomId, t.lRoomId)
                    && JceUtil.equals(this.iStatus, t.iStatus)
                    && JceUtil.equals(this.lUid, t.lUid)
                    && JceUtil.equals(this.iCdn, t.iCdn)
                    && JceUtil.equals(this.sChannelName, t.sChannelName)
                    && JceUtil.equals(this.sBaseUrl, t.sBaseUrl)
                    && JceUtil.equals(this.sStreamCode, t.sStreamCode)
                    && JceUtil.equals(this.sStreamKey, t.sStreamKey)
                    && JceUtil.equals(this.sForwardUrl, t.sForwardUrl)
                    && JceUtil.equals(this.sToken, t.sToken)
                    && JceUtil.equals(this.iWidth, t.iWidth)
                    && JceUtil.equals(this.iHeight, t.iHeight)
                    && JceUtil.equals(this.iFps, t.iFps)
                    && JceUtil.equals(this.iVideoBitrate, t.iVideoBitrate);
        }
    }

    public int getICdn() {
        return this.iCdn;
    }

    public int getIFps() {
        return this.iFps;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getIVideoBitrate() {
        return this.iVideoBitrate;
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSBaseUrl() {
        return this.sBaseUrl;
    }

    public String getSChannelName() {
        return this.sChannelName;
    }

    public String getSForwardUrl() {
        return this.sForwardUrl;
    }

    public String getSStreamCode() {
        return this.sStreamCode;
    }

    public long getSStreamKey() {
        return this.sStreamKey;
    }

    public String getSToken() {
        return this.sToken;
    }

    public int hashCode() {
        Exception e;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception thrown) {
            e = thrown;
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each numeric read passes the field's current value with required set to false, so a tag
     * missing from the stream returns that value unchanged. For example, a fresh instance read
     * from a stream that lacks tag 12 keeps iFps at 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setLRoomId(_is.read(this.lRoomId, 0, false));
        this.setIStatus(_is.read(this.iStatus, 1, false));
        this.setLUid(_is.read(this.lUid, 2, false));
        this.setICdn(_is.read(this.iCdn, 3, false));
        // readString takes no fallback value, so unlike the numeric reads above, whatever the
        // stream yields for tag 4 replaces sChannelName outright.
        this.setSChannelName(_is.readString(4, false));
        this.setSBaseUrl(_is.readString(5, false));
        this.setSStreamCode(_is.readString(6, false));
        this.setSStreamKey(_is.read(this.sStreamKey, 7, false));
        this.setSForwardUrl(_is.readString(8, false));
        this.setSToken(_is.readString(9, false));
        this.setIWidth(_is.read(this.iWidth, 10, false));
        this.setIHeight(_is.read(this.iHeight, 11, false));
        this.setIFps(_is.read(this.iFps, 12, false));
        this.setIVideoBitrate(_is.read(this.iVideoBitrate, 13, false));
    }

    public void setICdn(int iCdn) {
        this.iCdn = iCdn;
    }

    public void setIFps(int iFps) {
        this.iFps = iFps;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setIVideoBitrate(int iVideoBitrate) {
        this.iVideoBitrate = iVideoBitrate;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSBaseUrl(String sBaseUrl) {
        this.sBaseUrl = sBaseUrl;
    }

    public void setSChannelName(String sChannelName) {
        this.sChannelName = sChannelName;
    }

    public void setSForwardUrl(String sForwardUrl) {
        this.sForwardUrl = sForwardUrl;
    }

    public void setSStreamCode(String sStreamCode) {
        this.sStreamCode = sStreamCode;
    }

    public void setSStreamKey(long sStreamKey) {
        this.sStreamKey = sStreamKey;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    /**
     * Writes the fields in ascending tag order 0 to 13, matching readFrom. Numeric fields are
     * written every time, even when they are zero.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        _os.write(this.iStatus, 1);
        _os.write(this.lUid, 2);
        _os.write(this.iCdn, 3);
        // A null string is skipped, so its tag is simply absent from the output instead of being
        // written as null.
        if (this.sChannelName != null) {
            _os.write(this.sChannelName, 4);
        }

        if (this.sBaseUrl != null) {
            _os.write(this.sBaseUrl, 5);
        }

        if (this.sStreamCode != null) {
            _os.write(this.sStreamCode, 6);
        }

        // sStreamKey sits between the optional strings at tag 7, and since it is a long it is
        // written unconditionally.
        _os.write(this.sStreamKey, 7);
        if (this.sForwardUrl != null) {
            _os.write(this.sForwardUrl, 8);
        }

        if (this.sToken != null) {
            _os.write(this.sToken, 9);
        }

        _os.write(this.iWidth, 10);
        _os.write(this.iHeight, 11);
        _os.write(this.iFps, 12);
        _os.write(this.iVideoBitrate, 13);
    }

    /**
     * Returns the short name string, while fullClassName returns a longer package-qualified form.
     */
    public String className() {
        return "Nimo.GetRoomStatusRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetRoomStatusRsp";
    }
}
