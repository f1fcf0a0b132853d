/*
 * Carries one user's gift-upgrade progress: the current and next UpgradeGiftInfo entries plus the
 * count held in iReachNextUserCount. It is encoded in the Jce tagged format at tags 0 to 3, and
 * parcels carry that same byte encoding. readFrom decodes the two nested structs using static
 * template instances that are created lazily on the first read and then shared by every instance.
 * The object fields may be null; writeTo then leaves their tags out, and readFrom treats every tag
 * as optional.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.propsservant.UpgradeGiftInfo;

import java.util.Arrays;

/**
 * 升级礼物进度通知
 */
public class UpgradeGiftProgressNotice extends JceStruct implements Cloneable, Parcelable {

    public long lUID = 0l;
    /**
     * Both nested structs default to null, so a freshly constructed notice encodes only tags 0 and
     * 2.
     */
    public UpgradeGiftInfo tNowGiftInfo = null;
    public int iReachNextUserCount = 0;
    public UpgradeGiftInfo tNextGiftInfo = null;

    public UpgradeGiftProgressNotice() {
        setLUID(lUID);
        setTNowGiftInfo(tNowGiftInfo);
        setIReachNextUserCount(iReachNextUserCount);
        setTNextGiftInfo(tNextGiftInfo);
    }

    public UpgradeGiftProgressNotice(long lUID, UpgradeGiftInfo tNowGiftInfo, int iReachNextUserCount, UpgradeGiftInfo tNextGiftInfo) {
        setLUID(lUID);
        setTNowGiftInfo(tNowGiftInfo);
        setIReachNextUserCount(iReachNextUserCount);
        setTNextGiftInfo(tNextGiftInfo);
    }

    public String className() {
        return "Nimo.UpgradeGiftProgressNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.UpgradeGiftProgressNotice";
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(lUID, 0);
        // A null nested struct is skipped rather than written, so its tag is absent from the
        // output and readFrom reads it as optional.
        if (null != tNowGiftInfo) {
            jce.write(tNowGiftInfo, 1);
        }
        jce.write(iReachNextUserCount, 2);
        if (null != tNextGiftInfo) {
            jce.write(tNextGiftInfo, 3);
        }
    }

    /**
     * Static templates handed to the stream when the nested structs are decoded. Each is created
     * once, on the first readFrom that needs it, and is reused by all instances afterwards.
     */
    static UpgradeGiftInfo cacheTNowGiftInfo;

    static UpgradeGiftInfo cacheTNextGiftInfo;

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lUID, "lUID");
        _ds.display(tNowGiftInfo, "tNowGiftInfo");
        _ds.display(iReachNextUserCount, "iReachNextUserCount");
        _ds.display(tNextGiftInfo, "tNextGiftInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        UpgradeGiftProgressNotice _cmp = (UpgradeGiftProgressNotice) o;
        return JceUtil.equals(lUID, _cmp.lUID) && JceUtil.equals(tNowGiftInfo, _cmp.tNowGiftInfo) && JceUtil.equals(iReachNextUserCount, _cmp.iReachNextUserCount) && JceUtil.equals(tNextGiftInfo, _cmp.tNextGiftInfo);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes in field order, giving ((((31 + a) * 31 + b) * 31 + c) *
        // 31 + d).
        return Arrays.hashCode(new int[]{JceUtil.hashCode(lUID), JceUtil.hashCode(tNowGiftInfo), JceUtil.hashCode(iReachNextUserCount), JceUtil.hashCode(tNextGiftInfo)});
    }

    public void readFrom(JceInputStream jce) {
        setLUID(jce.read(lUID, 0, false));
        // Lazy creation ensures the template exists before the read at tag 1. The result is cast
        // back to UpgradeGiftInfo because read is typed to the base struct class.
        if (null == cacheTNowGiftInfo) {
            cacheTNowGiftInfo = new UpgradeGiftInfo();
        }
        setTNowGiftInfo((UpgradeGiftInfo) jce.read(cacheTNowGiftInfo, 1, false));
        // This int read sits between the two struct reads so the tags are consumed in ascending
        // order 0 to 3, matching writeTo.
        setIReachNextUserCount(jce.read(iReachNextUserCount, 2, false));
        if (null == cacheTNextGiftInfo) {
            cacheTNextGiftInfo = new UpgradeGiftInfo();
        }
        setTNextGiftInfo((UpgradeGiftInfo) jce.read(cacheTNextGiftInfo, 3, false));
    }

    public int getIReachNextUserCount() {
        return iReachNextUserCount;
    }

    public long getLUID() {
        return lUID;
    }

    public UpgradeGiftInfo getTNextGiftInfo() {
        return tNextGiftInfo;
    }

    public UpgradeGiftInfo getTNowGiftInfo() {
        return tNowGiftInfo;
    }

    public void setIReachNextUserCount(int iReachNextUserCount) {
        this.iReachNextUserCount = iReachNextUserCount;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setTNextGiftInfo(UpgradeGiftInfo tNextGiftInfo) {
        this.tNextGiftInfo = tNextGiftInfo;
    }

    public void setTNowGiftInfo(UpgradeGiftInfo tNowGiftInfo) {
        this.tNowGiftInfo = tNowGiftInfo;
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same
     * UpgradeGiftInfo objects, and a change inside one nested struct shows in both.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo, so null nested structs are also absent from the parcel bytes.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<UpgradeGiftProgressNotice> CREATOR = new Creator<UpgradeGiftProgressNotice>() {
        // Rebuilds the notice from the byte array via readFrom, which decodes through the shared
        // static templates.
        public UpgradeGiftProgressNotice createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            UpgradeGiftProgressNotice proto = new UpgradeGiftProgressNotice();
            proto.readFrom(is);
            return proto;
        }

        public UpgradeGiftProgressNotice[] newArray(int size) {
            return new UpgradeGiftProgressNotice[size];
        }
    };
}
