/*
 * Holds a response made of an int status and one nested RobGiftRealTimeRsp, and converts it to and
 * from the JCE tagged binary format and Android parcels. writeTo puts status under tag 0 and the
 * nested struct under tag 1 only when it is non-null, and readFrom reads the same tags back
 * through the setters. The parcel methods wrap these two, so a parcel carries exactly the JCE
 * bytes. The static cache field is shared by every instance and is created on the first readFrom.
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

public class RobGiftPanelRsp2 extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by all instances and created once in readFrom. It is only passed to the stream as the
     * sample of the struct type to read under tag 1.
     */
    static RobGiftRealTimeRsp cache_robGiftRealTimeRsp;
    /**
     * 返回码
     */
    public int status;
    /**
     * 礼物榜数据
     */
    public RobGiftRealTimeRsp robGiftRealTimeRsp;

    public RobGiftPanelRsp2() {
        this.status = 0;
        this.robGiftRealTimeRsp = null;
        setStatus(status);
        setRobGiftRealTimeRsp(robGiftRealTimeRsp);
    }

    /**
     * Fields are reset to defaults first, then the arguments pass through the setters, so any
     * logic added to a setter also applies here.
     */
    public RobGiftPanelRsp2(int status, RobGiftRealTimeRsp robGiftRealTimeRsp) {
        this.status = 0;
        this.robGiftRealTimeRsp = null;
        setStatus(status);
        setRobGiftRealTimeRsp(robGiftRealTimeRsp);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.robGiftRealTimeRsp, "robGiftRealTimeRsp");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RobGiftPanelRsp2 robGiftPanelRsp2 = (RobGiftPanelRsp2) obj;
        // Two objects are equal only when they have the same concrete class, equal status and
        // equal nested responses, which are the same two fields that hashCode uses.
        if (JceUtil.equals(this.status, robGiftPanelRsp2.status) && JceUtil.equals(this.robGiftRealTimeRsp, robGiftPanelRsp2.robGiftRealTimeRsp)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "RobGiftPanelRsp2";
    }

    public RobGiftRealTimeRsp getRobGiftRealTimeRsp() {
        return this.robGiftRealTimeRsp;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        // Arrays.hashCode gives 31*(31+h0)+h1 for the field hashes h0 and h1, so swapping the
        // order of the fields changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.status), JceUtil.hashCode(this.robGiftRealTimeRsp)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current status is passed as the fallback for an absent tag 0, so a fresh object
        // reading bytes without tag 0 keeps status 0.
        setStatus(jceInputStream.read(this.status, 0, false));
        if (cache_robGiftRealTimeRsp == null) {
            cache_robGiftRealTimeRsp = new RobGiftRealTimeRsp();
        }
        setRobGiftRealTimeRsp((RobGiftRealTimeRsp) jceInputStream.read(cache_robGiftRealTimeRsp, 1, false));
    }

    public void setRobGiftRealTimeRsp(RobGiftRealTimeRsp robGiftRealTimeRsp) {
        this.robGiftRealTimeRsp = robGiftRealTimeRsp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
        // A null nested response is skipped, so status 3 with no nested response writes only tag
        // 0, and readFrom then finds no tag 1.
        if (this.robGiftRealTimeRsp != null) {
            jceOutputStream.write(this.robGiftRealTimeRsp, 1);
        }
    }

    public String className() {
        return "NimoWeekRank.RobGiftPanelRsp2";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<RobGiftPanelRsp2> CREATOR = new Parcelable.Creator<RobGiftPanelRsp2>() {
        @Override
        public RobGiftPanelRsp2 createFromParcel(Parcel parcel){
            byte b[] = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            RobGiftPanelRsp2 RobGiftPanelRsp2 = new RobGiftPanelRsp2();
            RobGiftPanelRsp2.readFrom(jceInputStream);
            return RobGiftPanelRsp2;
        }

        @Override
        public RobGiftPanelRsp2[] newArray(int size){
            return new RobGiftPanelRsp2[size];
        }
    };

}
