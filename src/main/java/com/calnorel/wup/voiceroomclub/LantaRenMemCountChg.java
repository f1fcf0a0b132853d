/*
 * Carries a room owner's uid and the room's member count as a JCE struct that can also be passed
 * through an Android Parcel. writeTo and readFrom tie each field to a fixed tag: the owner uid is
 * 0 and the count is 1. The Parcel path reuses them: writeToParcel stores the JCE bytes as one
 * byte array, and CREATOR rebuilds a new instance from those bytes. equals, hashCode and display
 * all cover the same two fields.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 房间人数变更通知
 */
public class LantaRenMemCountChg extends JceStruct implements Cloneable, Parcelable {
    /**
     * 房主 uid<br>
     */
    public long lOwnerUid = 0L;

    /**
     * 人数<br>
     */
    public int iMemberCount = 0;

    /**
     * Both fields are set to 0 through their setters; the count is passed its own initial value,
     * so it also stays 0.
     */
    public LantaRenMemCountChg() {
        setLOwnerUid(0L);
        setIMemberCount(iMemberCount);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lOwnerUid, "lOwnerUid");
        _os.display(this.iMemberCount, "iMemberCount");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LantaRenMemCountChg that = (LantaRenMemCountChg) o;

        if (!JceUtil.equals(this.lOwnerUid, that.lOwnerUid)) return false;
        if (!JceUtil.equals(this.iMemberCount, that.iMemberCount)) return false;

        return true;
    }

    public int getIMemberCount() {
        return iMemberCount;
    }

    public long getLOwnerUid() {
        return lOwnerUid;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(lOwnerUid), JceUtil.hashCode(iMemberCount)});
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current field value as the default, and false marks the tag
        // optional, so a tag missing from the stream leaves that field as it was.
        this.setLOwnerUid(_is.read(this.lOwnerUid, 0, false));

        this.setIMemberCount(_is.read(this.iMemberCount, 1, false));
    }

    public void setIMemberCount(int iMemberCount) {
        this.iMemberCount = iMemberCount;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lOwnerUid, 0);
        _os.write(this.iMemberCount, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _ba = _os.toByteArray();
        out.writeByteArray(_ba);
    }

    public static final Creator<LantaRenMemCountChg> CREATOR = new Creator<LantaRenMemCountChg>() {
        @Override
        public LantaRenMemCountChg createFromParcel(Parcel in) {
            final byte[] _ba = in.createByteArray();
            final JceInputStream jis = new JceInputStream();
            jis.warp(_ba);
            final LantaRenMemCountChg _jce = new LantaRenMemCountChg();
            _jce.readFrom(jis);
            return _jce;
        }

        @Override
        public LantaRenMemCountChg[] newArray(int size) {
            return new LantaRenMemCountChg[size];
        }
    };

    public LantaRenMemCountChg(long lOwnerUid, int iMemberCount) {
        this.setLOwnerUid(lOwnerUid);
        this.setIMemberCount(iMemberCount);
    }

    public String className() {
        return "Nimo.LantaRenMemCountChg";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.LantaRenMemCountChg";
    }
}
