/*
 * Carries a user id together with an optional nested RewardGiftInfo and encodes them as JCE tags 0
 * and 5. The gap between the two tags is part of the wire layout, so it must not be renumbered.
 * Parcel transport wraps that same JCE encoding in one byte array, so writeTo and readFrom define
 * both formats. Decoding the nested struct uses a static RewardGiftInfo, created lazily and shared
 * by all instances, as the type template.
 */
package com.calnorel.wup.bossgameservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BossRewardPopupNotice extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<BossRewardPopupNotice> CREATOR = new Creator<BossRewardPopupNotice>() {
        public BossRewardPopupNotice[] newArray(int size) {
            return new BossRewardPopupNotice[size];
        }

        // Decodes the byte array written by writeToParcel into a fresh instance through readFrom.
        public BossRewardPopupNotice createFromParcel(Parcel _os) {
            byte[] _arr = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            BossRewardPopupNotice _jce = new BossRewardPopupNotice();
            _jce.readFrom(_is);
            return _jce;
        }
    };
    /**
     * Template passed to the JCE reader so it knows which struct type to decode at tag 5. It is
     * created on the first readFrom of any instance and reused from then on.
     */
    static RewardGiftInfo cache_tGiftInfo;
    public long lUid = 0;
    /**
     * May be null, and is by default; writeTo then writes nothing for tag 5.
     */
    public RewardGiftInfo tGiftInfo = null;

    public BossRewardPopupNotice() {
        setLUid(lUid);
        setTGiftInfo(tGiftInfo);
    }

    public BossRewardPopupNotice(long lUid, RewardGiftInfo tGiftInfo) {
        setLUid(lUid);
        setTGiftInfo(tGiftInfo);
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public RewardGiftInfo getTGiftInfo() {
        return this.tGiftInfo;
    }

    public void setTGiftInfo(RewardGiftInfo tGiftInfo) {
        this.tGiftInfo = tGiftInfo;
    }

    /**
     * The parcel carries only the JCE byte array, so the parcel layout changes whenever the tags
     * in writeTo change.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] _arr = _jos.toByteArray();
        _os.writeByteArray(_arr);
    }

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Tag 5 is written only when a gift is set, so a notice with a null gift encodes to just the
     * user id at tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write((long) this.lUid, 0);
        if (this.tGiftInfo != null) {
            _os.write(this.tGiftInfo, 5);
        }
    }

    /**
     * lUid keeps its current value when tag 0 is absent. The template must exist before tag 5 is
     * read, which is why it is created first on demand.
     */
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(this.lUid, 0, false));
        if (cache_tGiftInfo == null) {
            cache_tGiftInfo = new RewardGiftInfo();
        }
        setTGiftInfo((RewardGiftInfo) _is.read(cache_tGiftInfo, 5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.tGiftInfo, "tGiftInfo");
    }

    public boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        // True only when both lUid and the nested gift match; objects of any other class,
        // including subclasses, are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BossRewardPopupNotice _jce = (BossRewardPopupNotice) o;
        return (JceUtil.equals(this.lUid, _jce.lUid) && JceUtil.equals(this.tGiftInfo, _jce.tGiftInfo)) ? same : false;
    }

    public int hashCode() {
        // For an lUid hash a and a gift hash b, Arrays.hashCode gives (31 + a) * 31 + b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.tGiftInfo)});
    }

    /**
     * This JCE-side name differs from the Java-style path that fullClassName returns.
     */
    public String className() {
        return "Nimo.BossRewardPopupNotice";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.BossRewardPopupNotice";
    }
}
