/*
 * Carries a request with two integer fields, iLevel under tag 0 and iLangID under tag 1. writeTo
 * encodes them, and readFrom decodes them in the same tag order through the setters. Unlike
 * AnchorTaskConfig, the class is final and has no Parcel support.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AnchorTaskConfigReq
        extends JceStruct
        implements Cloneable
{
    public int iLevel = 0;
    public int iLangID = 0;

    /**
     * Both fields are primitives, so the shallow copy from super.clone is fully independent of the
     * original.
     */
    public Object clone()
    {
        try
        {
            AnchorTaskConfigReq copy = (AnchorTaskConfigReq) super.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iLevel, "iLevel");
        jceDisplayer.display(this.iLangID, "iLangID");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        Class otherClass = o.getClass();
        // Because the class is final, this exact match is equivalent to an instanceof test.
        if (AnchorTaskConfigReq.class == otherClass)
        {
            AnchorTaskConfigReq other = (AnchorTaskConfigReq) o;
            return (JceUtil.equals(this.iLevel, other.iLevel)) && (JceUtil.equals(this.iLangID, other.iLangID));
        }
        return false;
    }

    public int getILangID()
    {
        return this.iLangID;
    }

    public int getILevel()
    {
        return this.iLevel;
    }

    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Tag numbers here must match writeTo, or a round trip will swap or drop fields.
     */
    public void readFrom(JceInputStream jceInputStream)
    {
        setILevel(jceInputStream.read(this.iLevel, 0, false));
        setILangID(jceInputStream.read(this.iLangID, 1, false));
    }

    public void setILangID(int value)
    {
        this.iLangID = value;
    }

    public void setILevel(int value)
    {
        this.iLevel = value;
    }

    /**
     * Both ints are written unconditionally; there is no null case to skip.
     */
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iLevel, 0);
        jceOutputStream.write(this.iLangID, 1);
    }

    /**
     * Leaves both fields at 0.
     */
    public AnchorTaskConfigReq() {
        this.iLevel = 0;
        setILevel(this.iLevel);
        setILangID(this.iLangID);
    }

    /**
     * Values are stored as given; neither is range-checked.
     */
    public AnchorTaskConfigReq(int iLevel, int iLangID) {
        setILevel(iLevel);
        setILangID(iLangID);
    }

    public String className() {
        return "Nimo.AnchorTaskConfigReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorTaskConfigReq";
    }
}
