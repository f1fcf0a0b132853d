/*
 * Pairs an AnchorGiftInfoRsp with a RobGiftRankInfoRsp and serializes both as optional JCE fields
 * under tags 0 and 1. It is the nested value that RobGiftPanelRsp2 writes under its own tag 1.
 * readFrom and writeTo must keep the same tag numbers and types, because the parcel round trip
 * depends on them matching. Each nested type has its own static sample, created lazily and shared
 * by all instances.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.weekrank.AnchorGiftInfoRsp;
import com.calnorel.wup.weekrank.RobGiftRankInfoRsp;

import java.util.Arrays;

public class RobGiftRealTimeRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by every instance and built on the first readFrom. It is only passed as the type
     * sample for tag 0.
     */
    static AnchorGiftInfoRsp cache_anchorGiftInfoRsp;
    /**
     * Shared in the same way as the other cache, as the type sample for tag 1.
     */
    static RobGiftRankInfoRsp cache_robGiftRankInfoRsp;
    /**
     * 主播礼物
     */
    public AnchorGiftInfoRsp anchorGiftInfoRsp;
    /**
     * 抢礼物榜
     */
    public RobGiftRankInfoRsp robGiftRankInfoRsp;

    public RobGiftRealTimeRsp() {
        anchorGiftInfoRsp = null;
        robGiftRankInfoRsp = null;
        setAnchorGiftInfoRsp(anchorGiftInfoRsp);
        setRobGiftRankInfoRsp(robGiftRankInfoRsp);
    }

    /**
     * Fields start as null and are then set from the arguments through the setters. Either
     * argument may be null; writeTo then omits that tag.
     */
    public RobGiftRealTimeRsp(AnchorGiftInfoRsp anchorGiftInfoRsp, RobGiftRankInfoRsp robGiftRankInfoRsp) {
        this.anchorGiftInfoRsp = null;
        this.robGiftRankInfoRsp = null;
        setAnchorGiftInfoRsp(anchorGiftInfoRsp);
        setRobGiftRankInfoRsp(robGiftRankInfoRsp);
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
        jceDisplayer.display(this.anchorGiftInfoRsp, "anchorGiftInfoRsp");
        jceDisplayer.display(this.robGiftRankInfoRsp, "robGiftRankInfoRsp");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RobGiftRealTimeRsp robGiftRealTimeRsp = (RobGiftRealTimeRsp) obj;
        // Both nested responses must compare equal through JceUtil, and the class must match
        // exactly, so a subclass instance is never equal to this class.
        if (JceUtil.equals(this.anchorGiftInfoRsp, robGiftRealTimeRsp.anchorGiftInfoRsp) && JceUtil.equals(this.robGiftRankInfoRsp, robGiftRealTimeRsp.robGiftRankInfoRsp)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "RobGiftRealTimeRsp";
    }

    public AnchorGiftInfoRsp getAnchorGiftInfoRsp() {
        return this.anchorGiftInfoRsp;
    }

    public RobGiftRankInfoRsp getRobGiftRankInfoRsp() {
        return this.robGiftRankInfoRsp;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.anchorGiftInfoRsp), JceUtil.hashCode(this.robGiftRankInfoRsp)});
    }

    /**
     * Tag 0 is read before tag 1, which follows the order writeTo uses. Each lazy cache check runs
     * only on the first call, and later reads reuse the same sample.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_anchorGiftInfoRsp == null) {
            cache_anchorGiftInfoRsp = new AnchorGiftInfoRsp();
        }
        setAnchorGiftInfoRsp((AnchorGiftInfoRsp) jceInputStream.read(cache_anchorGiftInfoRsp, 0, false));
        if (cache_robGiftRankInfoRsp == null) {
            cache_robGiftRankInfoRsp = new RobGiftRankInfoRsp();
        }
        setRobGiftRankInfoRsp((RobGiftRankInfoRsp) jceInputStream.read(cache_robGiftRankInfoRsp, 1, false));
    }

    public void setAnchorGiftInfoRsp(AnchorGiftInfoRsp anchorGiftInfoRsp) {
        this.anchorGiftInfoRsp = anchorGiftInfoRsp;
    }

    public void setRobGiftRankInfoRsp(RobGiftRankInfoRsp robGiftRankInfoRsp) {
        this.robGiftRankInfoRsp = robGiftRankInfoRsp;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when set. An object with both fields null therefore produces
        // no tagged fields at all, and reading those bytes finds neither tag.
        if (this.anchorGiftInfoRsp != null) {
            jceOutputStream.write(this.anchorGiftInfoRsp, 0);
        }
        if (this.robGiftRankInfoRsp != null) {
            jceOutputStream.write(this.robGiftRankInfoRsp, 1);
        }
    }

    public String className() {
        return "NimoWeekRank.RobGiftRealTimeRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The whole struct is JCE-encoded and stored as one byte array,
     * which createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<RobGiftRealTimeRsp> CREATOR = new Parcelable.Creator<RobGiftRealTimeRsp>() {
        @Override
        public RobGiftRealTimeRsp createFromParcel(Parcel parcel){
            byte b[] = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            // A new instance starts with both fields null before readFrom fills whatever tags the
            // bytes contain.
            RobGiftRealTimeRsp RobGiftRealTimeRsp = new RobGiftRealTimeRsp();
            RobGiftRealTimeRsp.readFrom(jceInputStream);
            return RobGiftRealTimeRsp;
        }

        @Override
        public RobGiftRealTimeRsp[] newArray(int size){
            return new RobGiftRealTimeRsp[size];
        }
    };
}
