/*
 * Carries ten values (three identifiers, five ints, one float and a string) as a JCE struct with
 * tags 0 to 9. writeTo writes the tags in ascending order, and readFrom reads them back in the
 * same order. Each read is optional, with the current value as the fallback. The class is final
 * and not Parcelable, so the JCE stream is its only serialized form, and equals compares all ten
 * fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportLiveMetricReq extends JceStruct implements Cloneable {

    /**
     * Assigns all ten fields in tag order. The argument order matches the tag numbers, so swapping
     * two int arguments still compiles but files the values under the wrong tags.
     */
    public ReportLiveMetricReq(int iCdn, long lRoomId, long lUid, int fps, int ofps, int bps, int obps, int delay, float lfps, String clientIp) {
        setICdn(iCdn);
        setLRoomId(lRoomId);
        setLUid(lUid);
        setFps(fps);
        setOfps(ofps);
        setBps(bps);
        setObps(obps);
        setDelay(delay);
        setLfps(lfps);
        setClientIp(clientIp);
    }

    public String className() {
        return "Nimo.ReportLiveMetricReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ReportLiveMetricReq";
    }

    /**
     * Tag 0. The fields that follow take tags 1 to 9 in declaration order, and both readFrom and
     * writeTo depend on that numbering.
     */
    public int iCdn = 0;

    public long lRoomId = 0L;

    public long lUid = 0L;

    public int fps = 0;

    public int ofps = 0;

    public int bps = 0;

    public int obps = 0;

    public int delay = 0;

    /**
     * The only float field, at tag 8. It needs the float overloads when reading and writing.
     */
    public float lfps = 0.0F;

    /**
     * Empty rather than null by default, so a fresh instance still writes tag 9.
     */
    public String clientIp = "";

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * After construction, all numbers are 0 and clientIp is empty.
     */
    public ReportLiveMetricReq() {

        setICdn(this.iCdn);

        setLRoomId(this.lRoomId);

        setLUid(this.lUid);

        setFps(this.fps);

        setOfps(this.ofps);

        setBps(this.bps);

        setObps(this.obps);

        setDelay(this.delay);

        setLfps(this.lfps);

        setClientIp(this.clientIp);

    }

    public void setICdn(int iCdn) {
        this.iCdn = iCdn;
    }

    public int getICdn() {
        return this.iCdn;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getFps() {
        return this.fps;
    }

    public void setOfps(int ofps) {
        this.ofps = ofps;
    }

    public int getOfps() {
        return this.ofps;
    }

    public void setBps(int bps) {
        this.bps = bps;
    }

    public int getBps() {
        return this.bps;
    }

    public void setObps(int obps) {
        this.obps = obps;
    }

    public int getObps() {
        return this.obps;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return this.delay;
    }

    public void setLfps(float lfps) {
        this.lfps = lfps;
    }

    public float getLfps() {
        return this.lfps;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getClientIp() {
        return this.clientIp;
    }

    /**
     * Compares every field from tag 0 to 9 and stops at the first mismatch. A subclass instance
     * never matches, because the classes must be identical.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ReportLiveMetricReq other = (ReportLiveMetricReq) obj;
        return (JceUtil.equals(this.iCdn, other.iCdn))
                &&
                (JceUtil.equals(this.lRoomId, other.lRoomId))
                &&
                (JceUtil.equals(this.lUid, other.lUid))
                &&
                (JceUtil.equals(this.fps, other.fps))
                &&
                (JceUtil.equals(this.ofps, other.ofps))
                &&
                (JceUtil.equals(this.bps, other.bps))
                &&
                (JceUtil.equals(this.obps, other.obps))
                &&
                (JceUtil.equals(this.delay, other.delay))
                &&
                (JceUtil.equals(this.lfps, other.lfps))
                &&
                (JceUtil.equals(this.clientIp, other.clientIp));

    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Each numeric read passes the current value as the fallback with the tag optional, so a
     * missing tag keeps the existing value. Reading into a reused instance can therefore mix old
     * values with new ones.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICdn(jceInputStream.read(this.iCdn, 0, false));

        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));

        setLUid(jceInputStream.read(this.lUid, 2, false));

        setFps(jceInputStream.read(this.fps, 3, false));

        setOfps(jceInputStream.read(this.ofps, 4, false));

        setBps(jceInputStream.read(this.bps, 5, false));

        setObps(jceInputStream.read(this.obps, 6, false));

        setDelay(jceInputStream.read(this.delay, 7, false));

        // The float overload is chosen because the fallback argument is a float.
        setLfps(jceInputStream.read(this.lfps, 8, false));

        // clientIp has no fallback argument, so it is replaced by whatever the stream returns for
        // tag 9.
        setClientIp(jceInputStream.readString(9, false));

    }

    /**
     * Tags 0 to 8 are always written; only tag 9 depends on clientIp.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCdn, 0);

        jceOutputStream.write(this.lRoomId, 1);

        jceOutputStream.write(this.lUid, 2);

        jceOutputStream.write(this.fps, 3);

        jceOutputStream.write(this.ofps, 4);

        jceOutputStream.write(this.bps, 5);

        jceOutputStream.write(this.obps, 6);

        jceOutputStream.write(this.delay, 7);

        jceOutputStream.write(this.lfps, 8);

        // The local copy is null-checked, so a null address leaves tag 9 out of the output, while
        // an empty string still writes it.
        String ip = this.clientIp;
        if (null != ip) {
            jceOutputStream.write(ip, 9);
        }

    }

    public void display(StringBuilder stringBuilder, int level) {
        // Debug text at the given indent level, with the fields in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCdn, "iCdn");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.fps, "fps");
        jceDisplayer.display(this.ofps, "ofps");
        jceDisplayer.display(this.bps, "bps");
        jceDisplayer.display(this.obps, "obps");
        jceDisplayer.display(this.delay, "delay");
        jceDisplayer.display(this.lfps, "lfps");
        jceDisplayer.display(this.clientIp, "clientIp");

    }
}
