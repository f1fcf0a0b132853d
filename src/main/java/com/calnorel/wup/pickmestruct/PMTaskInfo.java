/*
 * Carries a task's target count and current count as a two-field Jce struct with tags 0 and 1, and
 * passes it across Android parcels as one encoded byte array. The constructors, readFrom and
 * writeTo all handle the fields in the same order, and equals and hashCode use both of them.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PMTaskInfo extends JceStruct implements Cloneable, Parcelable {
    //任务总目标数
    public int iAimNum;
    //当前数量
    public int iCurrentNum;

    /**
     * Reads the byte array written by writeToParcel and decodes it with readFrom; the two sides
     * must stay paired or the parcel will not line up.
     */
    public static final Creator<PMTaskInfo> CREATOR = new Creator<PMTaskInfo>() {
        public PMTaskInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PMTaskInfo pmTaskInfo = new PMTaskInfo();
            pmTaskInfo.readFrom(jceInputStream);
            return pmTaskInfo;
        }

        public PMTaskInfo[] newArray(int size) {
            return new PMTaskInfo[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Both counts start at 0, which is also what readFrom keeps for a freshly built object when
     * the stream lacks a tag, since each read falls back on the current value.
     */
    public PMTaskInfo() {
        this.iAimNum = 0;
        this.iCurrentNum = 0;

        setIAimNum(iAimNum);
        setICurrentNum(iCurrentNum);
    }

    public PMTaskInfo(int iAimNum, int iCurrentNum) {
        this.iAimNum = iAimNum;
        this.iCurrentNum = iCurrentNum;

        setIAimNum(iAimNum);
        setICurrentNum(iCurrentNum);
    }

    public String className() {
        return "Nimo.PMTaskInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PMTaskInfo";
    }

    public int getIAimNum() {
        return this.iAimNum;
    }

    public int getICurrentNum() {
        return this.iCurrentNum;
    }

    /**
     * Reading into an object that already holds values keeps those values for any tag the stream
     * lacks, e.g. a stream with only tag 0 leaves iCurrentNum as it was.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIAimNum(jceInputStream.read(this.iAimNum, 0, false));
        setICurrentNum(jceInputStream.read(this.iCurrentNum, 1, false));
    }

    public void setIAimNum(int iAimNum) {
        this.iAimNum = iAimNum;
    }

    public void setICurrentNum(int iCurrentNum) {
        this.iCurrentNum = iCurrentNum;
    }

    /**
     * Both ints are written on every call, so an encoding always holds tags 0 and 1.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAimNum, 0);
        jceOutputStream.write(this.iCurrentNum, 1);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iAimNum, "iAimNum");
        jceDisplayer.display(this.iCurrentNum, "iCurrentNum");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PMTaskInfo pmTaskInfo = (PMTaskInfo) obj;
        if (!JceUtil.equals(this.iAimNum, pmTaskInfo.iAimNum) ||
                !JceUtil.equals(this.iCurrentNum, pmTaskInfo.iCurrentNum)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With per-field hashes a and b, Arrays.hashCode yields 31 * (31 + a) + b, e.g. a = 2, b =
        // 3 gives 31 * 33 + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAimNum), JceUtil.hashCode(this.iCurrentNum)});
    }
}
