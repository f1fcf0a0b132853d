/*
 * Holds an achievement record made of a type code, a condition, a value and a byte buffer, encoded
 * to and from JCE streams under tags 0 to 3. Unlike its neighbours it does not implement
 * Parcelable, so it moves only through writeTo and readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorAchievement extends JceStruct implements Cloneable {

    /**
     * Shared one-byte array, created on the first readFrom and passed to the stream as the
     * byte-array template for tag 3.
     */
    static byte[] cacheVBuffer;
    public int iAchieveType = 0;
    public long lCondition = 0;
    public long lValue = 0;
    public byte[] vBuffer = null;

    /**
     * Runs the defaults through the setters, leaving all three numbers at 0 and the buffer null.
     */
    public AnchorAchievement() {
        setIAchieveType(this.iAchieveType);
        setLCondition(this.lCondition);
        setLValue(this.lValue);
        setVBuffer(this.vBuffer);
    }

    public AnchorAchievement(int iAchieveType, long lCondition, long lValue, byte[] bytes) {
        setIAchieveType(iAchieveType);
        setLCondition(lCondition);
        setLValue(lValue);
        setVBuffer(bytes);
    }

    public String className() {
        return "Nimo.AnchorAchievement";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorAchievement";
    }

    @Override 
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int getIAchieveType() {
        return this.iAchieveType;
    }

    public void setIAchieveType(int iAchieveType) {
        this.iAchieveType = iAchieveType;
    }

    public long getLCondition() {
        return this.lCondition;
    }

    public void setLCondition(long lCondition) {
        this.lCondition = lCondition;
    }

    public long getLValue() {
        return this.lValue;
    }

    public void setLValue(long lValue) {
        this.lValue = lValue;
    }

    public byte[] getVBuffer() {
        return this.vBuffer;
    }

    public void setVBuffer(byte[] bytes) {
        this.vBuffer = bytes;
    }

    @Override 
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three numbers are always written, zeros included, and only the buffer may be absent
        // from the output.
        jceOutputStream.write(this.iAchieveType, 0);
        jceOutputStream.write(this.lCondition, 1);
        jceOutputStream.write(this.lValue, 2);
        if (this.vBuffer != null) {
            jceOutputStream.write(this.vBuffer, 3);
        }
    }

    @Override 
    public void readFrom(JceInputStream jceInputStream) {
        // Reads in tag order 0 to 3 as writeTo writes, passing false for required so a missing tag
        // does not raise an error.
        setIAchieveType(jceInputStream.read(this.iAchieveType, 0, false));
        setLCondition(jceInputStream.read(this.lCondition, 1, false));
        setLValue(jceInputStream.read(this.lValue, 2, false));
        if (cacheVBuffer == null) {
            cacheVBuffer = new byte[1];
            cacheVBuffer[0] = 0;
        }
        setVBuffer(jceInputStream.read(cacheVBuffer, 3, false));
    }

    @Override 
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iAchieveType, "iAchieveType");
        jceDisplayer.display(this.lCondition, "lCondition");
        jceDisplayer.display(this.lValue, "lValue");
        // Writes each field with its name into sb at the given indent level.
        jceDisplayer.display(this.vBuffer, "vBuffer");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorAchievement anchorAchievement = (AnchorAchievement) obj;
        // All four fields take part, the buffer included, compared through JceUtil.equals.
        return JceUtil.equals(this.iAchieveType, anchorAchievement.iAchieveType) && JceUtil.equals(this.lCondition, anchorAchievement.lCondition) && JceUtil.equals(this.lValue, anchorAchievement.lValue) && JceUtil.equals(this.vBuffer, anchorAchievement.vBuffer);
    }

    @Override 
    public int hashCode() {
        // Folds four field hashes a, b, c and d as (((31+a)*31+b)*31+c)*31+d, so all-zero field
        // hashes give 923521.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAchieveType), JceUtil.hashCode(this.lCondition), JceUtil.hashCode(this.lValue), JceUtil.hashCode(this.vBuffer)});
    }
}
