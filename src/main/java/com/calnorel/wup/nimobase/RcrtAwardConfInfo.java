/*
 * Holds seven integer fields as a JCE struct, written and read in declaration order under tags 0
 * through 6. It is not Parcelable, so it travels only as JCE bytes, for example nested inside
 * RcrtAwardUserInfo. Getters and setters simply read and store the public fields, and equals
 * compares all seven through JceUtil.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class RcrtAwardConfInfo extends JceStruct implements Cloneable {
    /**
     * Reassigns the same zero defaults the field initializers already give, so a new instance has
     * all seven fields at 0.
     */
    public RcrtAwardConfInfo() {
        iAwardId = 0;
        iCondTime = 0;
        iCoin = 0;
        iGem = 0;
        iSign = 0;
        iTaskType = 0;
        iChance = 0;
    }

    public int iAwardId = 0;
    public int iCondTime = 0;
    public int iCoin = 0;
    public int iGem = 0;
    public int iSign = 0;
    public int iTaskType = 0;
    public int iChance = 0;

    public void setIAwardId(int iAwardId) {
        this.iAwardId = iAwardId;
    }

    public int getIAwardId() {
        return this.iAwardId;
    }

    public void setICondTime(int iCondTime) {
        this.iCondTime = iCondTime;
    }

    public int getICondTime() {
        return this.iCondTime;
    }

    public void setICoin(int iCoin) {
        this.iCoin = iCoin;
    }

    public int getICoin() {
        return this.iCoin;
    }

    public void setIGem(int iGem) {
        this.iGem = iGem;
    }

    public int getIGem() {
        return this.iGem;
    }

    public void setISign(int iSign) {
        this.iSign = iSign;
    }

    public int getISign() {
        return this.iSign;
    }

    public void setITaskType(int iTaskType) {
        this.iTaskType = iTaskType;
    }

    public int getITaskType() {
        return this.iTaskType;
    }

    public void setIChance(int iChance) {
        this.iChance = iChance;
    }

    public int getIChance() {
        return this.iChance;
    }

    /**
     * Takes the arguments in declaration order, which is also tag order 0 to 6 in writeTo and
     * readFrom. Keep all three in step when a field is added.
     */
    public RcrtAwardConfInfo(int iAwardId, int iCondTime, int iCoin, int iGem, int iSign, int iTaskType, int iChance) {
        this.iAwardId = iAwardId;
        this.iCondTime = iCondTime;
        this.iCoin = iCoin;
        this.iGem = iGem;
        this.iSign = iSign;
        this.iTaskType = iTaskType;
        this.iChance = iChance;
    }

    public String className() {
        return "Nimo.RcrtAwardConfInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.RcrtAwardConfInfo";
    }

    static int cache_iTaskType;

    /**
     * Every field is written unconditionally, zeros included. The tag numbers are the wire
     * contract and must match readFrom exactly.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iAwardId, 0);
        _os.write(iCondTime, 1);
        _os.write(iCoin, 2);
        _os.write(iGem, 3);
        _os.write(iSign, 4);
        _os.write(iTaskType, 5);
        _os.write(iChance, 6);
    }

    /**
     * Lists the fields in tag order, each labelled with its field name.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iAwardId, "iAwardId");
        _ds.display(iCondTime, "iCondTime");
        _ds.display(iCoin, "iCoin");
        _ds.display(iGem, "iGem");
        _ds.display(iSign, "iSign");
        _ds.display(iTaskType, "iTaskType");
        _ds.display(iChance, "iChance");
    }

    /**
     * The class is final, so this exact class check matches only RcrtAwardConfInfo. All seven
     * fields must then be equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RcrtAwardConfInfo.class != o.getClass()) return false;
        RcrtAwardConfInfo t = (RcrtAwardConfInfo) o;
        return (JceUtil.equals(iAwardId, t.iAwardId))
                && (JceUtil.equals(iCondTime, t.iCondTime))
                && (JceUtil.equals(iCoin, t.iCoin))
                && (JceUtil.equals(iGem, t.iGem))
                && (JceUtil.equals(iSign, t.iSign))
                && (JceUtil.equals(iTaskType, t.iTaskType))
                && (JceUtil.equals(iChance, t.iChance));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Each read passes the current value as the default for an absent tag. A field missing from
     * the stream keeps whatever it held before readFrom, which is 0 on a fresh instance. For
     * example, a stream with only tags 0 to 5 leaves iChance unchanged.
     */
    public void readFrom(JceInputStream _is) {
        this.setIAwardId(_is.read(iAwardId, 0, false));
        this.setICondTime(_is.read(iCondTime, 1, false));
        this.setICoin(_is.read(iCoin, 2, false));
        this.setIGem(_is.read(iGem, 3, false));
        this.setISign(_is.read(iSign, 4, false));
        this.setITaskType(_is.read(iTaskType, 5, false));
        this.setIChance(_is.read(iChance, 6, false));
    }
}
