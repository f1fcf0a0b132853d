/*
 * Holds eleven numeric fields (nine floats and two ints) and moves them between three forms: the
 * JCE tagged binary stream, an Android Parcel and readable text. writeTo and readFrom pair each
 * field with a fixed tag from 0 to 10. The Parcel path reuses those tags by storing the whole JCE
 * encoding as a single byte array. equals, hashCode and display walk the same eleven fields in the
 * same order. Every field is public and mutable, and the setters store values without checks.
 */
package com.calnorel.wup.nagetiveliveservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FaceStat extends JceStruct implements Cloneable, Parcelable {

    /**
     * Each field starts at zero, which the no-argument constructor keeps and which readFrom keeps
     * for any tag missing from the stream.
     */
    public float fPixelW = 0.0F;
    public float fPixelH = 0.0F;
    public float fFaceRectX = 0.0F;
    public float fFaceRectY = 0.0F;
    public float fFaceRectW = 0.0F;
    public float fFaceRectH = 0.0F;
    public float fYaw = 0.0F;
    public float fPitch = 0.0F;
    public float fRoll = 0.0F;
    public int iEyesOpen = 0;
    public int iVirtual = 0;

    /**
     * Passes each field's own initial value back through its setter, so a new instance is all
     * zeros and the setters remain the place where fields are assigned.
     */
    public FaceStat() {
        setFPixelW(this.fPixelW);
        setFPixelH(this.fPixelH);
        setFFaceRectX(this.fFaceRectX);
        setFFaceRectY(this.fFaceRectY);
        setFFaceRectW(this.fFaceRectW);
        setFFaceRectH(this.fFaceRectH);
        setFYaw(this.fYaw);
        setFPitch(this.fPitch);
        setFRoll(this.fRoll);
        setIEyesOpen(this.iEyesOpen);
        setIVirtual(this.iVirtual);
    }

    /**
     * Arguments come in field order, which is also tag order 0 to 10, and are stored as given with
     * no range checks.
     */
    public FaceStat(float pixelW, float pixelH, float faceRectX,
                    float faceRectY, float faceRectW, float faceRectH,
                    float yaw, float pitch, float roll,
                    int eyesOpen, int virtual) {
        setFPixelW(pixelW);
        setFPixelH(pixelH);
        setFFaceRectX(faceRectX);
        setFFaceRectY(faceRectY);
        setFFaceRectW(faceRectW);
        setFFaceRectH(faceRectH);
        setFYaw(yaw);
        setFPitch(pitch);
        setFRoll(roll);
        setIEyesOpen(eyesOpen);
        setIVirtual(virtual);
    }

    /**
     * Object.clone makes a field-by-field copy, and since every field here is primitive the copy
     * shares nothing with the source.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Name of the struct in its interface definition, separate from the Java name that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.FaceStat";
    }

    /**
     * Appends one labelled entry per field to the builder at the given indent level, in
     * declaration order.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.fPixelW, "fPixelW");
        displayer.display(this.fPixelH, "fPixelH");
        displayer.display(this.fFaceRectX, "fFaceRectX");
        displayer.display(this.fFaceRectY, "fFaceRectY");
        displayer.display(this.fFaceRectW, "fFaceRectW");
        displayer.display(this.fFaceRectH, "fFaceRectH");
        displayer.display(this.fYaw, "fYaw");
        displayer.display(this.fPitch, "fPitch");
        displayer.display(this.fRoll, "fRoll");
        displayer.display(this.iEyesOpen, "iEyesOpen");
        displayer.display(this.iVirtual, "iVirtual");
    }

    /**
     * Using getClass instead of instanceof makes any subclass unequal to a FaceStat; fields are
     * compared one at a time, stopping at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        FaceStat other = (FaceStat) o;
        if (!JceUtil.equals(this.fPixelW, other.fPixelW))
            return false;
        if (!JceUtil.equals(this.fPixelH, other.fPixelH))
            return false;
        if (!JceUtil.equals(this.fFaceRectX, other.fFaceRectX))
            return false;
        if (!JceUtil.equals(this.fFaceRectY, other.fFaceRectY))
            return false;
        if (!JceUtil.equals(this.fFaceRectW, other.fFaceRectW))
            return false;
        if (!JceUtil.equals(this.fFaceRectH, other.fFaceRectH))
            return false;
        if (!JceUtil.equals(this.fYaw, other.fYaw))
            return false;
        if (!JceUtil.equals(this.fPitch, other.fPitch))
            return false;
        if (!JceUtil.equals(this.fRoll, other.fRoll))
            return false;
        if (!JceUtil.equals(this.iEyesOpen, other.iEyesOpen))
            return false;
        if (!JceUtil.equals(this.iVirtual, other.iVirtual))
            return false;
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nagetiveliveservant.FaceStat";
    }

    public float getFFaceRectH() {
        return this.fFaceRectH;
    }

    public float getFFaceRectW() {
        return this.fFaceRectW;
    }

    public float getFFaceRectX() {
        return this.fFaceRectX;
    }

    public float getFFaceRectY() {
        return this.fFaceRectY;
    }

    public float getFPitch() {
        return this.fPitch;
    }

    public float getFPixelH() {
        return this.fPixelH;
    }

    public float getFPixelW() {
        return this.fPixelW;
    }

    public float getFRoll() {
        return this.fRoll;
    }

    public float getFYaw() {
        return this.fYaw;
    }

    public int getIEyesOpen() {
        return this.iEyesOpen;
    }

    public int getIVirtual() {
        return this.iVirtual;
    }

    /**
     * Hashes each field with JceUtil and folds the eleven results with Arrays.hashCode, so slot
     * order is part of the result and must cover the same fields that equals compares.
     */
    public int hashCode() {
        int[] hashes = new int[11];
        hashes[0] = JceUtil.hashCode(this.fPixelW);
        hashes[1] = JceUtil.hashCode(this.fPixelH);
        hashes[2] = JceUtil.hashCode(this.fFaceRectX);
        hashes[3] = JceUtil.hashCode(this.fFaceRectY);
        hashes[4] = JceUtil.hashCode(this.fFaceRectW);
        hashes[5] = JceUtil.hashCode(this.fFaceRectH);
        hashes[6] = JceUtil.hashCode(this.fYaw);
        hashes[7] = JceUtil.hashCode(this.fPitch);
        hashes[8] = JceUtil.hashCode(this.fRoll);
        hashes[9] = JceUtil.hashCode(this.iEyesOpen);
        hashes[10] = JceUtil.hashCode(this.iVirtual);
        return Arrays.hashCode(hashes);
    }

    /**
     * Tags must match writeTo. Each read passes the current value as the default and false as the
     * required flag, so a tag absent from the stream leaves that field unchanged and a partial
     * message still decodes.
     */
    public void readFrom(JceInputStream stream) {
        setFPixelW(stream.read(this.fPixelW, 0, false));
        setFPixelH(stream.read(this.fPixelH, 1, false));
        setFFaceRectX(stream.read(this.fFaceRectX, 2, false));
        setFFaceRectY(stream.read(this.fFaceRectY, 3, false));
        setFFaceRectW(stream.read(this.fFaceRectW, 4, false));
        setFFaceRectH(stream.read(this.fFaceRectH, 5, false));
        setFYaw(stream.read(this.fYaw, 6, false));
        setFPitch(stream.read(this.fPitch, 7, false));
        setFRoll(stream.read(this.fRoll, 8, false));
        setIEyesOpen(stream.read(this.iEyesOpen, 9, false));
        setIVirtual(stream.read(this.iVirtual, 10, false));
    }

    public void setFFaceRectH(float fFaceRectH) {
        this.fFaceRectH = fFaceRectH;
    }

    public void setFFaceRectW(float fFaceRectW) {
        this.fFaceRectW = fFaceRectW;
    }

    public void setFFaceRectX(float fFaceRectX) {
        this.fFaceRectX = fFaceRectX;
    }

    public void setFFaceRectY(float fFaceRectY) {
        this.fFaceRectY = fFaceRectY;
    }

    public void setFPitch(float fPitch) {
        this.fPitch = fPitch;
    }

    public void setFPixelH(float fPixelH) {
        this.fPixelH = fPixelH;
    }

    public void setFPixelW(float fPixelW) {
        this.fPixelW = fPixelW;
    }

    public void setFRoll(float fRoll) {
        this.fRoll = fRoll;
    }

    public void setFYaw(float fYaw) {
        this.fYaw = fYaw;
    }

    public void setIEyesOpen(int iEyesOpen) {
        this.iEyesOpen = iEyesOpen;
    }

    public void setIVirtual(int iVirtual) {
        this.iVirtual = iVirtual;
    }

    /**
     * Writes all eleven fields every time, zeros included, under tags 0 through 10; changing a tag
     * number breaks decoding of bytes written with the old numbering.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.fPixelW, 0);
        stream.write(this.fPixelH, 1);
        stream.write(this.fFaceRectX, 2);
        stream.write(this.fFaceRectY, 3);
        stream.write(this.fFaceRectW, 4);
        stream.write(this.fFaceRectH, 5);
        stream.write(this.fYaw, 6);
        stream.write(this.fPitch, 7);
        stream.write(this.fRoll, 8);
        stream.write(this.iEyesOpen, 9);
        stream.write(this.iVirtual, 10);
    }

    /**
     * Rebuilds an instance from the byte array written by writeToParcel: the bytes go into a fresh
     * JceInputStream, and readFrom decodes them into a new, zeroed FaceStat.
     */
    public static final Creator<FaceStat> CREATOR = new Creator<FaceStat>() {
        public FaceStat createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            FaceStat stat = new FaceStat();
            stat.readFrom(stream);
            return stat;
        }

        public FaceStat[] newArray(int size) {
            return new FaceStat[size];
        }
    };

    /**
     * Zero, because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the result as one byte array, which CREATOR reads back with
     * createByteArray; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
