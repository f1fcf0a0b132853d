/*
 * Holds twelve identity and client fields (ids, numeric values and strings) and converts them to
 * and from a JCE stream under tags 0 through 11. writeTo, readFrom, display, equals and both
 * constructors walk the fields in the same tag order, so a new field must take the next free tag
 * in each of them. TSubRsp carries an instance at its own tag 0 and decodes one during its
 * readFrom.
 */
package com.dallevex.nimogameassist.websocket.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class TubeId extends JceStruct implements Cloneable {
    static int cache_iIdType;
    public int iIdType = 0;
    public int iRegOrigin = 0;
    public long lRequestId = 0;
    public long lUserid = 0;
    /**
     * Strings default to "" rather than null, so a freshly built instance writes all twelve tags.
     */
    public String sCountry = "";
    public String sGuid = "";
    public String sLang = "";
    public String sOpSeq = "";
    public String sRegion = "";
    public String sToken = "";
    public String sUA = "";
    public String sUDBVer = "";

    /**
     * Each setter receives the field's own initializer value, so every int and long stays 0 and
     * every string stays "".
     */
    public TubeId() {
        setIIdType(this.iIdType);
        setLUserid(this.lUserid);
        setSToken(this.sToken);
        setSGuid(this.sGuid);
        setLRequestId(this.lRequestId);
        setSUDBVer(this.sUDBVer);
        setIRegOrigin(this.iRegOrigin);
        setSUA(this.sUA);
        setSCountry(this.sCountry);
        setSRegion(this.sRegion);
        setSOpSeq(this.sOpSeq);
        setSLang(this.sLang);
    }

    /**
     * Arguments follow tag order: iIdType is tag 0, lUserid tag 1, and so on up to sLang at tag
     * 11.
     */
    public TubeId(int iIdType2, long lUserid2, String sToken2, String sGuid2, long lRequestId2, String sUDBVer2, int iRegOrigin2, String sUA2, String sCountry2, String sRegion2, String sOpSeq2, String sLang2) {
        setIIdType(iIdType2);
        setLUserid(lUserid2);
        setSToken(sToken2);
        setSGuid(sGuid2);
        setLRequestId(lRequestId2);
        setSUDBVer(sUDBVer2);
        setIRegOrigin(iRegOrigin2);
        setSUA(sUA2);
        setSCountry(sCountry2);
        setSRegion(sRegion2);
        setSOpSeq(sOpSeq2);
        setSLang(sLang2);
    }

    public String className() {
        return "Nimo.TubeId";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.TubeId";
    }

    /**
     * Ints and longs at tags 0, 1, 4 and 6 are always written; each string is written only when
     * non-null. Example: with sToken set to null and everything else at defaults, tag 2 is left
     * out and the other eleven tags are still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iIdType, 0);
        jceOutputStream.write(this.lUserid, 1);
        if (this.sToken != null) {
            jceOutputStream.write(this.sToken, 2);
        }
        if (this.sGuid != null) {
            jceOutputStream.write(this.sGuid, 3);
        }
        jceOutputStream.write(this.lRequestId, 4);
        if (this.sUDBVer != null) {
            jceOutputStream.write(this.sUDBVer, 5);
        }
        jceOutputStream.write(this.iRegOrigin, 6);
        if (this.sUA != null) {
            jceOutputStream.write(this.sUA, 7);
        }
        if (this.sCountry != null) {
            jceOutputStream.write(this.sCountry, 8);
        }
        if (this.sRegion != null) {
            jceOutputStream.write(this.sRegion, 9);
        }
        if (this.sOpSeq != null) {
            jceOutputStream.write(this.sOpSeq, 10);
        }
        if (this.sLang != null) {
            jceOutputStream.write(this.sLang, 11);
        }
    }

    /**
     * Appends every field in tag order, each labelled with its field name, at the given nesting
     * level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iIdType, "iIdType");
        jceDisplayer.display(this.lUserid, "lUserid");
        jceDisplayer.display(this.sToken, "sToken");
        jceDisplayer.display(this.sGuid, "sGuid");
        jceDisplayer.display(this.lRequestId, "lRequestId");
        jceDisplayer.display(this.sUDBVer, "sUDBVer");
        jceDisplayer.display(this.iRegOrigin, "iRegOrigin");
        jceDisplayer.display(this.sUA, "sUA");
        jceDisplayer.display(this.sCountry, "sCountry");
        jceDisplayer.display(this.sRegion, "sRegion");
        jceDisplayer.display(this.sOpSeq, "sOpSeq");
        jceDisplayer.display(this.sLang, "sLang");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TubeId.class != o.getClass()) {
            return false;
        }
        TubeId jceStruct = (TubeId) o;
        // All twelve fields take part, so two instances that differ only in lRequestId compare
        // unequal.
        if (!JceUtil.equals(this.iIdType, jceStruct.iIdType) || !JceUtil.equals(this.lUserid, jceStruct.lUserid) || !JceUtil.equals(this.sToken, jceStruct.sToken) || !JceUtil.equals(this.sGuid, jceStruct.sGuid) || !JceUtil.equals(this.lRequestId, jceStruct.lRequestId) || !JceUtil.equals(this.sUDBVer, jceStruct.sUDBVer) || !JceUtil.equals(this.iRegOrigin, jceStruct.iRegOrigin) || !JceUtil.equals(this.sUA, jceStruct.sUA) || !JceUtil.equals(this.sCountry, jceStruct.sCountry) || !JceUtil.equals(this.sRegion, jceStruct.sRegion) || !JceUtil.equals(this.sOpSeq, jceStruct.sOpSeq) || !JceUtil.equals(this.sLang, jceStruct.sLang)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getIIdType() {
        return this.iIdType;
    }

    public void setIIdType(int iIdType2) {
        this.iIdType = iIdType2;
    }

    public long getLUserid() {
        return this.lUserid;
    }

    public void setLUserid(long lUserid2) {
        this.lUserid = lUserid2;
    }

    public String getSToken() {
        return this.sToken;
    }

    /**
     * Stores the reference as given; setting null here makes writeTo omit tag 2.
     */
    public void setSToken(String sToken2) {
        this.sToken = sToken2;
    }

    public String getSGuid() {
        return this.sGuid;
    }

    public void setSGuid(String sGuid2) {
        this.sGuid = sGuid2;
    }

    public long getLRequestId() {
        return this.lRequestId;
    }

    /**
     * Tag 4; writeTo emits it even when the value is 0.
     */
    public void setLRequestId(long lRequestId2) {
        this.lRequestId = lRequestId2;
    }

    public String getSUDBVer() {
        return this.sUDBVer;
    }

    public void setSUDBVer(String sUDBVer2) {
        this.sUDBVer = sUDBVer2;
    }

    public int getIRegOrigin() {
        return this.iRegOrigin;
    }

    /**
     * Tag 6; writeTo emits it even when the value is 0.
     */
    public void setIRegOrigin(int iRegOrigin2) {
        this.iRegOrigin = iRegOrigin2;
    }

    public String getSUA() {
        return this.sUA;
    }

    /**
     * Stores the reference as given; null makes writeTo omit tag 7.
     */
    public void setSUA(String sUA2) {
        this.sUA = sUA2;
    }

    public String getSCountry() {
        return this.sCountry;
    }

    public void setSCountry(String sCountry2) {
        this.sCountry = sCountry2;
    }

    public String getSRegion() {
        return this.sRegion;
    }

    public void setSRegion(String sRegion2) {
        this.sRegion = sRegion2;
    }

    public String getSOpSeq() {
        return this.sOpSeq;
    }

    public void setSOpSeq(String sOpSeq2) {
        this.sOpSeq = sOpSeq2;
    }

    public String getSLang() {
        return this.sLang;
    }

    public void setSLang(String sLang2) {
        this.sLang = sLang2;
    }

    /**
     * Tags are read in ascending order, matching writeTo; ints and longs pass their current value
     * into read, while strings go through readString.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // false makes each tag optional, so a stream lacking one raises no error for it.
        setIIdType(jceInputStream.read(this.iIdType, 0, false));
        setLUserid(jceInputStream.read(this.lUserid, 1, false));
        setSToken(jceInputStream.readString(2, false));
        setSGuid(jceInputStream.readString(3, false));
        setLRequestId(jceInputStream.read(this.lRequestId, 4, false));
        setSUDBVer(jceInputStream.readString(5, false));
        setIRegOrigin(jceInputStream.read(this.iRegOrigin, 6, false));
        setSUA(jceInputStream.readString(7, false));
        setSCountry(jceInputStream.readString(8, false));
        setSRegion(jceInputStream.readString(9, false));
        setSOpSeq(jceInputStream.readString(10, false));
        setSLang(jceInputStream.readString(11, false));
    }
}
