/*
 * Holds the progress of one task as five numeric fields and converts it between the tagged Jce
 * stream, an Android Parcel and a readable dump. writeTo writes the five fields under tags 0 to 4
 * in declaration order, and readFrom reads the same tags back through the setters. The Parcel
 * methods reuse that encoding: writeToParcel stores the writeTo bytes as one byte array, and
 * CREATOR decodes it with readFrom into a new default instance. equals and hashCode cover the same
 * five fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorTaskDetail
        extends JceStruct
        implements Cloneable, Parcelable
{
    public int iID = 0;
    public int iProgress = 0;
    public long lCompleteTime = 0L;
    public int iCurrentNum = 0;
    public int iTargetNum = 0;

    public Object clone()
    {
        try
        {
            // Every field is a primitive, so the shallow copy from super.clone shares nothing with
            // the original.
            AnchorTaskDetail copy = (AnchorTaskDetail) super.clone();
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
        jceDisplayer.display(iID, "iID");
        jceDisplayer.display(iProgress, "iProgress");
        jceDisplayer.display(lCompleteTime, "lCompleteTime");
        jceDisplayer.display(iCurrentNum, "iCurrentNum");
        jceDisplayer.display(iTargetNum, "iTargetNum");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        // Exact class comparison means an instance of a subclass is never equal to an
        // AnchorTaskDetail.
        if (getClass() != o.getClass()) {
            return false;
        }
        AnchorTaskDetail other = (AnchorTaskDetail) o;
        // Uses the same five fields as hashCode, so objects that compare equal also hash alike.
        return (JceUtil.equals(iID, other.iID)) && (JceUtil.equals(iProgress, other.iProgress)) && (JceUtil.equals(lCompleteTime, other.lCompleteTime)) && (JceUtil.equals(iCurrentNum, other.iCurrentNum)) && (JceUtil.equals(iTargetNum, other.iTargetNum));
    }

    public int getICurrentNum()
    {
        return iCurrentNum;
    }

    public int getIID()
    {
        return iID;
    }

    public int getIProgress()
    {
        return iProgress;
    }

    public int getITargetNum()
    {
        return iTargetNum;
    }

    public long getLCompleteTime()
    {
        return lCompleteTime;
    }

    public int hashCode()
    {
        // Arrays.hashCode starts at 1 and computes 31 * result + element for each element, so the
        // five field hashes combine to 31^5 + 31^4*h0 + 31^3*h1 + 31^2*h2 + 31*h3 + h4 in int
        // arithmetic, wrapping on overflow.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iID), JceUtil.hashCode(iProgress), JceUtil.hashCode(lCompleteTime), JceUtil.hashCode(iCurrentNum), JceUtil.hashCode(iTargetNum)});
    }

    /**
     * Tag numbers and order mirror writeTo; changing one side alone would put values into the
     * wrong fields.
     */
    public void readFrom(JceInputStream jceInputStream)
    {
        setIID(jceInputStream.read(iID, 0, false));
        setIProgress(jceInputStream.read(iProgress, 1, false));
        setLCompleteTime(jceInputStream.read(lCompleteTime, 2, false));
        setICurrentNum(jceInputStream.read(iCurrentNum, 3, false));
        setITargetNum(jceInputStream.read(iTargetNum, 4, false));
    }

    public void setICurrentNum(int value)
    {
        iCurrentNum = value;
    }

    public void setIID(int value)
    {
        iID = value;
    }

    public void setIProgress(int value)
    {
        iProgress = value;
    }

    public void setITargetNum(int value)
    {
        iTargetNum = value;
    }

    public void setLCompleteTime(long value)
    {
        lCompleteTime = value;
    }

    /**
     * All five fields are primitives and are written unconditionally.
     */
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(iID, 0);
        jceOutputStream.write(iProgress, 1);
        jceOutputStream.write(lCompleteTime, 2);
        jceOutputStream.write(iCurrentNum, 3);
        jceOutputStream.write(iTargetNum, 4);
    }

    public static final Parcelable.Creator<AnchorTaskDetail> CREATOR = new Parcelable.Creator<AnchorTaskDetail>()
    {
        // Reverses writeToParcel: the byte array is wrapped by warp and decoded into a freshly
        // constructed detail.
        public AnchorTaskDetail createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            AnchorTaskDetail detail = new AnchorTaskDetail();
            detail.readFrom(inputStream);
            return detail;
        }

        public AnchorTaskDetail[] newArray(int size)
        {
            return new AnchorTaskDetail[size];
        }
    };

    /**
     * flags is not used; the whole struct goes into the Parcel as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    /**
     * All fields start at zero.
     */
    public AnchorTaskDetail() {
        iID = 0;
        setIID(iID);
        setIProgress(iProgress);
        setLCompleteTime(lCompleteTime);
        setICurrentNum(iCurrentNum);
        setITargetNum(iTargetNum);
    }

    /**
     * Stores each argument as given; no check relates iCurrentNum to iTargetNum or iProgress.
     */
    public AnchorTaskDetail(int iID, int iProgress, long lCompleteTime, int iCurrentNum, int iTargetNum) {
        setIID(iID);
        setIProgress(iProgress);
        setLCompleteTime(lCompleteTime);
        setICurrentNum(iCurrentNum);
        setITargetNum(iTargetNum);
    }

    public String className() {
        return "Nimo.AnchorTaskDetail";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorTaskDetail";
    }

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    public int describeContents() {
        return 0;
    }
}
