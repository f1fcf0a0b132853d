/*
 * Records one check-in entry: its number, a status code, a list of RewardInfo and a long time
 * value, mapped to JCE tags 0 to 3. writeTo emits those tags and readFrom reads them back in the
 * same order. writeToParcel and CREATOR pass the same encoded bytes through an Android Parcel.
 * Decoding the reward list relies on a shared static template list holding one RewardInfo. equals,
 * hashCode and display cover all four fields.
 */
package com.calnorel.wup.dailycheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CheckinDetail extends JceStruct implements Cloneable, Parcelable {
    public int iCheckinNo = 0;

    public int iCheckStatus = 0;

    public ArrayList<RewardInfo> vReward = null;

    public long lCheckinTime = 0;

    /**
     * Routes the initializer defaults through the setters: both ints 0, vReward null, lCheckinTime
     * 0.
     */
    public CheckinDetail() {
        setICheckinNo(iCheckinNo);
        setICheckStatus(iCheckStatus);
        setVReward(vReward);
        setLCheckinTime(lCheckinTime);
    }

    public String className() {
        return "Nimo.CheckinDetail";
    }

    /**
     * Returns the result of super.clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(iCheckinNo, "iCheckinNo");
        _jd.display(iCheckStatus, "iCheckStatus");
        _jd.display(vReward, "vReward");
        _jd.display(lCheckinTime, "lCheckinTime");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckinDetail t = (CheckinDetail) o;
        // The reward lists are compared through JceUtil.equals along with the three numeric
        // fields, and the exact runtime class must match.
        return (JceUtil.equals(iCheckinNo, t.iCheckinNo) && JceUtil.equals(iCheckStatus, t.iCheckStatus) && JceUtil.equals(vReward, t.vReward) && JceUtil.equals(lCheckinTime, t.lCheckinTime));
    }

    public int getICheckStatus() {
        return iCheckStatus;
    }

    public int getICheckinNo() {
        return iCheckinNo;
    }

    public long getLCheckinTime() {
        return lCheckinTime;
    }

    public ArrayList<RewardInfo> getVReward() {
        return vReward;
    }

    public int hashCode() {
        int[] result = new int[4];
        result[0] = JceUtil.hashCode((int) iCheckinNo);
        result[1] = JceUtil.hashCode((int) iCheckStatus);
        result[2] = JceUtil.hashCode(vReward);
        result[3] = JceUtil.hashCode(lCheckinTime);
        return Arrays.hashCode(result);
    }

    public static final Creator<CheckinDetail> CREATOR = new Creator<CheckinDetail>() {
        public CheckinDetail createFromParcel(Parcel _p) {
            CheckinDetail _o = new CheckinDetail();
            JceInputStream _ci = new JceInputStream();
            // Expects the byte array written by writeToParcel and decodes it with readFrom into a
            // freshly constructed object.
            _ci.warp(_p.createByteArray());
            _o.readFrom(_ci);
            return _o;
        }

        public CheckinDetail[] newArray(int size) {
            return new CheckinDetail[size];
        }
    };

    /**
     * The warning is suppressed because read returns a plain Object that is cast to
     * ArrayList<RewardInfo>.
     */
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream _is) {
        // Both ints are read as optional with their current values as fallbacks, so a missing tag
        // 0 or 1 leaves the field unchanged.
        setICheckinNo(_is.read(iCheckinNo, 0, false));
        setICheckStatus(_is.read(iCheckStatus, 1, false));
        // The template list gets one RewardInfo so the stream knows what element type to decode
        // for tag 2; it is built once and shared by all instances.
        if (cache_vReward == null) {
            cache_vReward =  new ArrayList<RewardInfo>();
            RewardInfo info;
            info =  new RewardInfo();
            cache_vReward.add(info);
        }
        setVReward((ArrayList<RewardInfo>) _is.read(cache_vReward, 2, false));
        // The long is read the same way as the ints, falling back to the current lCheckinTime when
        // tag 3 is missing.
        setLCheckinTime(_is.read(lCheckinTime, 3, false));
    }

    public void setICheckStatus(int iCheckStatus) {
        this.iCheckStatus = iCheckStatus;
    }

    public void setICheckinNo(int iCheckinNo) {
        this.iCheckinNo = iCheckinNo;
    }

    public void setLCheckinTime(long lCheckinTime) {
        this.lCheckinTime = lCheckinTime;
    }

    public void setVReward(ArrayList<RewardInfo> vReward) {
        this.vReward = vReward;
    }

    /**
     * Static template list shared across every instance and assigned only in readFrom.
     */
    static ArrayList<RewardInfo> cache_vReward;

    public void writeTo(JceOutputStream _os) {
        _os.write(iCheckinNo, 0);
        _os.write(iCheckStatus, 1);
        // Only the list can be null, so it alone is skipped when absent; the three numbers are
        // written unconditionally, zeros included.
        if (null != vReward) {
            _os.write(vReward, 2);
        }
        _os.write(lCheckinTime, 3);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _co = new JceOutputStream();
        writeTo(_co);
        _p.writeByteArray(_co.toByteArray());
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * object and in what writeTo emits.
     */
    public CheckinDetail(int iCheckinNo, int iCheckStatus, ArrayList<RewardInfo> vReward, long lCheckinTime) {
        setICheckinNo(iCheckinNo);
        setICheckStatus(iCheckStatus);
        setVReward(vReward);
        setLCheckinTime(lCheckinTime);
    }

    public String fullClassName() {
        return "com.calnorel.wup.dailycheckinbase.CheckinDetail";
    }
}
