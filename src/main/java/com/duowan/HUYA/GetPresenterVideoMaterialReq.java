/*
 * Request struct with three JCE fields: a UserId at tag 0, a long material id at tag 1 and an int
 * type at tag 2. readFrom and writeTo use the same tags in the same order. readFrom stores every
 * decoded value through the setters, so any logic added to a setter also runs on decode. equals
 * and hashCode cover all three fields.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetPresenterVideoMaterialReq extends JceStruct implements Cloneable {
    public long lMaterialId = 0L;
    public int iType = 0;
    public UserId tId = null;

    /**
     * Prototype UserId handed to the stream so it knows which struct type to decode for tag 0. It
     * is created on the first readFrom and shared by all instances.
     */
    static UserId cache_tId;

    public GetPresenterVideoMaterialReq() {
        setTId(null);
        setLMaterialId(lMaterialId);
        setIType(iType);
    }

    public GetPresenterVideoMaterialReq(UserId tId, long lMaterialId, int iType) {
        setTId(tId);
        setLMaterialId(lMaterialId);
        setIType(iType);
    }

    /**
     * Shallow copy: the clone shares the same UserId object as the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetPresenterVideoMaterialReq";
    }

    public void display(StringBuilder sb, int level) {
        com.duowan.taf.jce.JceDisplayer jceDisplayer = new com.duowan.taf.jce.JceDisplayer(sb, level);
        jceDisplayer.display(tId, "tId");
        jceDisplayer.display(lMaterialId, "lMaterialId");
        jceDisplayer.display(iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        GetPresenterVideoMaterialReq t = (GetPresenterVideoMaterialReq) o;
        return JceUtil.equals(tId, t.tId)
                && JceUtil.equals(lMaterialId, t.lMaterialId)
                && JceUtil.equals(iType, t.iType);
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetPresenterVideoMaterialReq";
    }

    public int getIType() {
        return iType;
    }

    public long getLMaterialId() {
        return lMaterialId;
    }

    public UserId getTId() {
        return tId;
    }

    /**
     * The three field hashes a, b and c combine as ((31 + a) * 31 + b) * 31 + c, with int overflow
     * wrapping. For example, a = 0, b = 0 and c = 1 give 29792.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(lMaterialId), JceUtil.hashCode(iType)});
    }

    /**
     * Tags must stay 0, 1 and 2 to match writeTo, and each is read with the not-required flag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        setLMaterialId(jceInputStream.read(lMaterialId, 1, false));
        setIType(jceInputStream.read(iType, 2, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLMaterialId(long lMaterialId) {
        this.lMaterialId = lMaterialId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    /**
     * tId is written only when it is non-null. The two numbers are always written, even when they
     * are zero.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (tId != null) {
            jceOutputStream.write(tId, 0);
        }
        jceOutputStream.write(lMaterialId, 1);
        jceOutputStream.write(iType, 2);
    }
}
