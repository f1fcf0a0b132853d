/*
 * JCE struct holding four int values (iLeft, iTop, iRight, iBottom) encoded under tags 0 to 3.
 * readFrom and writeTo must use the same tag for each field for the encoding to round-trip. equals
 * and hashCode cover all four values, and ResourceDetail embeds this struct as its tag-3 field.
 */
package com.dallevex.mint.common.cloudmix.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CloudMixPosInfo extends JceStruct implements Cloneable {
    public int iLeft = 0;
    public int iTop = 0;
    public int iRight = 0;
    public int iBottom = 0;

    /**
     * The setters only assign, so all four fields end at 0, the same as their initializers.
     */
    public CloudMixPosInfo() {
        setILeft(0);
        setITop(iTop);
        setIRight(iRight);
        setIBottom(iBottom);
    }

    public CloudMixPosInfo(int iLeft, int iTop, int iRight, int iBottom) {
        this.setILeft(iLeft);
        this.setITop(iTop);
        this.setIRight(iRight);
        this.setIBottom(iBottom);
    }

    /**
     * className gives the qualified struct name and fullClassName the bare one.
     */
    public String className() {
        return "HUYA.CloudMixPosInfo";
    }

    public String fullClassName() {
        return "CloudMixPosInfo";
    }

    public int getIBottom() {
        return this.iBottom;
    }

    public int getILeft() {
        return this.iLeft;
    }

    public int getIRight() {
        return this.iRight;
    }

    public int getITop() {
        return this.iTop;
    }

    public void setIBottom(int iBottom) {
        this.iBottom = iBottom;
    }

    public void setILeft(int iLeft) {
        this.iLeft = iLeft;
    }

    public void setIRight(int iRight) {
        this.iRight = iRight;
    }

    public void setITop(int iTop) {
        this.iTop = iTop;
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is dropped and null is
     * returned.
     */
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
        displayer.display(this.iLeft, "iLeft");
        displayer.display(this.iTop, "iTop");
        displayer.display(this.iRight, "iRight");
        displayer.display(this.iBottom, "iBottom");
    }

    /**
     * The getClass check means an instance of a subclass is never equal to a plain
     * CloudMixPosInfo.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CloudMixPosInfo other = (CloudMixPosInfo) o;
            return JceUtil.equals(this.iLeft, other.iLeft) && JceUtil.equals(this.iTop, other.iTop) && JceUtil.equals(this.iRight, other.iRight) && JceUtil.equals(this.iBottom, other.iBottom);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the four per-field hashes in field order, so equal objects get equal hashes.
        int[] hashes = new int[]{ JceUtil.hashCode(this.iLeft), JceUtil.hashCode(this.iTop), JceUtil.hashCode(this.iRight), JceUtil.hashCode(this.iBottom)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Each read passes the current field value as the default and marks the tag as not required;
     * the tag order 0 to 3 must match writeTo.
     */
    public void readFrom(JceInputStream stream) {
        this.setILeft(stream.read(this.iLeft, 0, false));
        this.setITop(stream.read(this.iTop, 1, false));
        this.setIRight(stream.read(this.iRight, 2, false));
        this.setIBottom(stream.read(this.iBottom, 3, false));
    }



    /**
     * All four ints are always written, even when they are 0.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iLeft, 0);
        stream.write(this.iTop, 1);
        stream.write(this.iRight, 2);
        stream.write(this.iBottom, 3);
    }
}
