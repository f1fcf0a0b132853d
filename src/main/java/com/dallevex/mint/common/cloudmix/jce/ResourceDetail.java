/*
 * JCE struct describing a resource by an int type, two strings and an optional CloudMixPosInfo
 * position, encoded under tags 0 to 3. writeTo leaves out null strings and a null position.
 * readFrom reads the same tags as optional and decodes tag 3 against a shared static template.
 * equals and hashCode cover all four fields, the nested position included.
 */
package com.dallevex.mint.common.cloudmix.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ResourceDetail extends JceStruct implements Cloneable {
    /**
     * Static template handed to stream.read to decode tag 3; it is created on first use and shared
     * by all instances.
     */
    static CloudMixPosInfo cache_tPos;
    public int iType = 0;
    public String sName = "";
    public String sContent = "";
    /**
     * Null by default, so writeTo writes no tag 3 until a position is set.
     */
    public CloudMixPosInfo tPos = null;

    /**
     * Leaves iType at 0, the strings empty and tPos null.
     */
    public ResourceDetail() {
        this.setIType(0);
        this.setSName(this.sName);
        this.setSContent(this.sContent);
        this.setTPos(this.tPos);
    }

    /**
     * Stores tPos by reference; the constructor makes no copy.
     */
    public ResourceDetail(int iType, String sName, String sContent, CloudMixPosInfo tPos) {
        this.setIType(iType);
        this.setSName(sName);
        this.setSContent(sContent);
        this.setTPos(tPos);
    }

    public String className() {
        return "HUYA.ResourceDetail";
    }

    public String fullClassName() {
        return "ResourceDetail";
    }

    public int getIType() {
        return this.iType;
    }

    public String getSContent() {
        return this.sContent;
    }

    public String getSName() {
        return this.sName;
    }

    public CloudMixPosInfo getTPos() {
        return this.tPos;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setTPos(CloudMixPosInfo tPos) {
        this.tPos = tPos;
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iType, "iType");
        displayer.display(this.sName, "sName");
        displayer.display(this.sContent, "sContent");
        displayer.display(this.tPos, "tPos");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null && this.getClass() == o.getClass()) {
                ResourceDetail other = (ResourceDetail) o;
                // Compares all four fields, the nested tPos included, through JceUtil.equals.
                return JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sContent, other.sContent) && JceUtil.equals(this.tPos, other.tPos);
            }

            return false;
        }
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares.
        int[] hashes = new int[]{ JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.tPos)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Tags must match writeTo: 0 for iType, 1 for sName, 2 for sContent and 3 for tPos.
     */
    public void readFrom(JceInputStream stream) {
        this.setIType(stream.read(this.iType, 0, false));
        this.setSName(stream.readString(1, false));
        this.setSContent(stream.readString(2, false));
        // The template is built only once, on the first readFrom call by any instance.
        if (cache_tPos == null) {
            cache_tPos = new CloudMixPosInfo();
        }

        this.setTPos((CloudMixPosInfo) stream.read(cache_tPos, 3, false));
    }

    /**
     * iType is always written; the other fields are written only when non-null, so a default
     * instance writes tags 0, 1 and 2 (the two empty strings) but no tag 3.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iType, 0);
        if (this.sName != null) {
            stream.write(this.sName, 1);
        }

        if (this.sContent != null) {
            stream.write(this.sContent, 2);
        }

        if (this.tPos != null) {
            stream.write(this.tPos, 3);
        }

    }
}
