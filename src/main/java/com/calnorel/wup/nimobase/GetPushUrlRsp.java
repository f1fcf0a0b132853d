/*
 * Carries a push-URL response in the JCE tagged wire format: a token, CDN number, base and forward
 * URLs, a channel and stream identity, video width, height, frame rate and bitrate, a nested
 * GetPushInfoRsp, and stream name and arguments, bound to tags 0 to 14. readFrom decodes them in
 * ascending tag order and writeTo encodes them in the same order. Both must stay in step when a
 * field is added or renumbered. equals, hashCode and display cover all fifteen fields, in the same
 * sequence as the constructor parameters. The one static cache field is shared by every instance
 * and serves only as a type template while decoding tag 11.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPushUrlRsp extends JceStruct implements Cloneable {

    /**
     * Template for decoding tag 11. It is created on the first readFrom call and shared by all
     * instances afterwards.
     */
    static GetPushInfoRsp cache_tPushRsp;

    // token;
    public String sToken = "";

    // Cdn;
    public int iCdn = 0;

    // 推流路径;
    public String sBaseUrl = "";

    // 频道名;
    public String sChannelName = "";

    // 流关键字;
    public long sStreamKey = 0;

    // 流名字;
    public String sStreamCode = "";

    // 转播路径;
    public String sForwardUrl = "";

    // 视频宽;
    public int iWidth = 0;

    // 视频高;
    public int iHeight = 0;

    // 视频帧率;
    public int iFps = 0;

    // 视频码率;
    public int iVideoBitrate = 0;

    // 推流信息;
    public GetPushInfoRsp tPushRsp = null;

    // 第二转播路径;
    public String sForwardUrl2 = "";

    // 推流码;
    public String sStreamName = "";

    // 推流args;
    public String sStreamArgs = "";

    /**
     * Reapplies each field's declared default through its setter: strings start empty, numbers
     * start at zero and tPushRsp starts null.
     */
    public GetPushUrlRsp() {
        setSToken(sToken);
        setICdn(iCdn);
        setSBaseUrl(sBaseUrl);
        setSChannelName(sChannelName);
        setSStreamKey(sStreamKey);
        setSStreamCode(sStreamCode);
        setSForwardUrl(sForwardUrl);
        setIWidth(iWidth);
        setIHeight(iHeight);
        setIFps(iFps);
        setIVideoBitrate(iVideoBitrate);
        setTPushRsp(tPushRsp);
        setSForwardUrl2(sForwardUrl2);
        setSStreamName(sStreamName);
        setSStreamArgs(sStreamArgs);
    }

    /**
     * Parameters follow the tag order 0 to 14. sStreamKey is a long, not a String, despite its
     * prefix, so swapping neighbouring arguments by name would not compile.
     */
    public GetPushUrlRsp(String sToken, int iCdn, String sBaseUrl,
                         String sChannelName, long sStreamKey, String sStreamCode,
                         String sForwardUrl, int iWidth, int iHeight, int iFps,
                         int iVideoBitrate, GetPushInfoRsp tPushRsp, String sForwardUrl2,
                         String sStreamName, String sStreamArgs) {
        setSToken(sToken);
        setICdn(iCdn);
        setSBaseUrl(sBaseUrl);
        setSChannelName(sChannelName);
        setSStreamKey(sStreamKey);
        setSStreamCode(sStreamCode);
        setSForwardUrl(sForwardUrl);
        setIWidth(iWidth);
        setIHeight(iHeight);
        setIFps(iFps);
        setIVideoBitrate(iVideoBitrate);
        setTPushRsp(tPushRsp);
        setSForwardUrl2(sForwardUrl2);
        setSStreamName(sStreamName);
        setSStreamArgs(sStreamArgs);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The copy is shallow, so it shares the tPushRsp object with the original. If the
            // exception is thrown, null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder format, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(format, level);
        jceDisplayer.display(this.sToken, "sToken");
        jceDisplayer.display(this.iCdn, "iCdn");
        jceDisplayer.display(this.sBaseUrl, "sBaseUrl");
        jceDisplayer.display(this.sChannelName, "sChannelName");
        jceDisplayer.display(this.sStreamKey, "sStreamKey");
        jceDisplayer.display(this.sStreamCode, "sStreamCode");
        jceDisplayer.display(this.sForwardUrl, "sForwardUrl");
        jceDisplayer.display(this.iWidth, "iWidth");
        jceDisplayer.display(this.iHeight, "iHeight");
        jceDisplayer.display(this.iFps, "iFps");
        jceDisplayer.display(this.iVideoBitrate, "iVideoBitrate");
        jceDisplayer.display(this.tPushRsp, "tPushRsp");
        jceDisplayer.display(this.sForwardUrl2, "sForwardUrl2");
        jceDisplayer.display(this.sStreamName, "sStreamName");
        jceDisplayer.display(this.sStreamArgs, "sStreamArgs");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class matching means an instance of a subclass is never equal to a GetPushUrlRsp.
        if (null == o || this.getClass() != o.getClass())
            return false;

        GetPushUrlRsp t = (GetPushUrlRsp) o;
        // tPushRsp is compared through JceUtil.equals, so two responses are equal only if their
        // nested push info also compares equal.
        return (JceUtil.equals(this.sToken, t.sToken))
                && (JceUtil.equals(this.iCdn, t.iCdn))
                && (JceUtil.equals(this.sBaseUrl, t.sBaseUrl))
                && (JceUtil.equals(this.sChannelName, t.sChannelName))
                && (JceUtil.equals(this.sStreamKey, t.sStreamKey))
                && (JceUtil.equals(this.sStreamCode, t.sStreamCode))
                && (JceUtil.equals(this.sForwardUrl, t.sForwardUrl))
                && (JceUtil.equals(this.iWidth, t.iWidth))
                && (JceUtil.equals(this.iHeight, t.iHeight))
                && (JceUtil.equals(this.iFps, t.iFps))
                && (JceUtil.equals(this.iVideoBitrate, t.iVideoBitrate))
                && (JceUtil.equals(this.tPushRsp, t.tPushRsp))
                && (JceUtil.equals(this.sForwardUrl2, t.sForwardUrl2))
                && (JceUtil.equals(this.sStreamName, t.sStreamName))
                && (JceUtil.equals(this.sStreamArgs, t.sStreamArgs));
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

    public int getIVideoBitrate() {
        return this.iVideoBitrate;
    }

    public int getIWidth() {
        return this.iWidth;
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

    public String getSForwardUrl2() {
        return this.sForwardUrl2;
    }

    public String getSStreamArgs() {
        return this.sStreamArgs;
    }

    public String getSStreamCode() {
        return this.sStreamCode;
    }

    public long getSStreamKey() {
        return this.sStreamKey;
    }

    public String getSStreamName() {
        return this.sStreamName;
    }

    public String getSToken() {
        return this.sToken;
    }

    public GetPushInfoRsp getTPushRsp() {
        return this.tPushRsp;
    }

    @Override
    public int hashCode() {
        // Fifteen slots, one per field, in the same order as equals. Arrays.hashCode folds them so
        // that equal responses hash alike.
        int[] arr = new int[15];

        arr[0] = JceUtil.hashCode(this.sToken);
        arr[1] = JceUtil.hashCode(this.iCdn);
        arr[2] = JceUtil.hashCode(this.sBaseUrl);
        arr[3] = JceUtil.hashCode(this.sChannelName);
        arr[4] = JceUtil.hashCode(this.sStreamKey);
        arr[5] = JceUtil.hashCode(this.sStreamCode);
        arr[6] = JceUtil.hashCode(this.sForwardUrl);
        arr[7] = JceUtil.hashCode(this.iWidth);
        arr[8] = JceUtil.hashCode(this.iHeight);
        arr[9] = JceUtil.hashCode(this.iFps);
        arr[10] = JceUtil.hashCode(this.iVideoBitrate);
        arr[11] = JceUtil.hashCode(this.tPushRsp);
        arr[12] = JceUtil.hashCode(this.sForwardUrl2);
        arr[13] = JceUtil.hashCode(this.sStreamName);
        arr[14] = JceUtil.hashCode(this.sStreamArgs);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read strictly from tag 0 upward, the same order writeTo uses.
        setSToken(jceInputStream.readString(0, false));

        // The current iCdn is the fallback when tag 1 is absent. For an object built with the
        // no-arg constructor, that fallback is 0.
        setICdn(jceInputStream.read(this.iCdn, 1, false));

        setSBaseUrl(jceInputStream.readString(2, false));

        setSChannelName(jceInputStream.readString(3, false));

        // Read as a long with the current value as fallback, matching the long that writeTo emits
        // under tag 4.
        setSStreamKey(jceInputStream.read(this.sStreamKey, 4, false));

        setSStreamCode(jceInputStream.readString(5, false));

        setSForwardUrl(jceInputStream.readString(6, false));

        setIWidth(jceInputStream.read(this.iWidth, 7, false));

        setIHeight(jceInputStream.read(this.iHeight, 8, false));

        setIFps(jceInputStream.read(this.iFps, 9, false));

        setIVideoBitrate(jceInputStream.read(this.iVideoBitrate, 10, false));

        // The template is created only once and reused for every later decode.
        if (cache_tPushRsp == null) {
            cache_tPushRsp = new GetPushInfoRsp();
        }
        // The cached instance only tells the stream what type to build; the returned value becomes
        // tPushRsp.
        setTPushRsp((GetPushInfoRsp) jceInputStream.read(cache_tPushRsp, 11, false));

        // Tags 12 to 14 come after the nested struct, so they are read only once tag 11 has been
        // handled.
        setSForwardUrl2(jceInputStream.readString(12, false));

        setSStreamName(jceInputStream.readString(13, false));

        setSStreamArgs(jceInputStream.readString(14, false));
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

    public void setIVideoBitrate(int iVideoBitrate) {
        this.iVideoBitrate = iVideoBitrate;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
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

    public void setSForwardUrl2(String sForwardUrl2) {
        this.sForwardUrl2 = sForwardUrl2;
    }

    public void setSStreamArgs(String sStreamArgs) {
        this.sStreamArgs = sStreamArgs;
    }

    public void setSStreamCode(String sStreamCode) {
        this.sStreamCode = sStreamCode;
    }

    /**
     * Takes a long; writeTo encodes it as a number under tag 4.
     */
    public void setSStreamKey(long sStreamKey) {
        this.sStreamKey = sStreamKey;
    }

    public void setSStreamName(String sStreamName) {
        this.sStreamName = sStreamName;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    public void setTPushRsp(GetPushInfoRsp tPushRsp) {
        this.tPushRsp = tPushRsp;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so the receiver sees tag 0 as absent. An
        // empty string is still written.
        if (null != this.sToken) {
            jceOutputStream.write(this.sToken, 0);
        }

        // Primitive fields have no null case and are always encoded, even when zero.
        jceOutputStream.write(this.iCdn, 1);

        if (null != this.sBaseUrl) {
            jceOutputStream.write(this.sBaseUrl, 2);
        }

        if (null != this.sChannelName) {
            jceOutputStream.write(this.sChannelName, 3);
        }

        // Always written, so a zero value still appears under tag 4.
        jceOutputStream.write(this.sStreamKey, 4);

        if (null != this.sStreamCode) {
            jceOutputStream.write(this.sStreamCode, 5);
        }

        if (null != this.sForwardUrl) {
            jceOutputStream.write(this.sForwardUrl, 6);
        }

        // Width, height, frame rate and bitrate are always emitted as tags 7 to 10.
        jceOutputStream.write(this.iWidth, 7);

        jceOutputStream.write(this.iHeight, 8);

        jceOutputStream.write(this.iFps, 9);

        jceOutputStream.write(this.iVideoBitrate, 10);

        // A null nested response is omitted, so tag 11 is missing from the output and readFrom on
        // the other side falls back as for any absent tag.
        if (null != this.tPushRsp) {
            jceOutputStream.write(this.tPushRsp, 11);
        }

        // The last three strings follow the same rule as the others: null values are skipped, and
        // tags 12 to 14 are written in ascending order.
        if (null != this.sForwardUrl2) {
            jceOutputStream.write(this.sForwardUrl2, 12);
        }

        if (null != this.sStreamName) {
            jceOutputStream.write(this.sStreamName, 13);
        }

        if (null != this.sStreamArgs) {
            jceOutputStream.write(this.sStreamArgs, 14);
        }
    }

    /**
     * Both names are fixed strings that do not depend on field values.
     */
    public String className() {
        return "Nimo.GetPushUrlRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPushUrlRsp";
    }
}
