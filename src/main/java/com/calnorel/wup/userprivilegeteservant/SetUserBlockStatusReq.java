/*
 * Request that sets a block status between two numeric user ids, with an optional UserId struct
 * and a long lTimeS. It is encoded to JCE tagged binary and carried through Android Parcels as a
 * single byte array. writeTo and readFrom pair the fields with tags 0 through 4 in declaration
 * order, and the full constructor takes them in the same order. Only tUser may be skipped on
 * write, when null, and readFrom treats every tag as optional. A lazily created static UserId
 * serves as the decode template for tag 0 and is shared by all instances.
 */
package com.calnorel.wup.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * SetUserBlockStaus 接口定义
 *
 *  设置某用户的屏蔽状态
 */
public class SetUserBlockStatusReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<SetUserBlockStatusReq> CREATOR = new Creator<SetUserBlockStatusReq>() {
        @Override
        public SetUserBlockStatusReq createFromParcel(Parcel p) {
            // The byte array must be read exactly as writeToParcel stored it, then decoded by
            // readFrom.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            SetUserBlockStatusReq out = new SetUserBlockStatusReq();
            out.readFrom(jceInputStream);
            return out;
        }

        @Override
        public SetUserBlockStatusReq[] newArray(int size) { return new SetUserBlockStatusReq[size]; }
    };
    /**
     * Template for decoding tag 0, created on first readFrom and shared by every instance.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    /**
     * 发起屏蔽的用户
     */
    public long lAUid = 0L;
    /**
     * 被屏蔽的用户
     */
    public long lBUid = 0L;
    /**
     *用户的屏蔽状态
     */
    public int iBlockStatus = 0;
    /**
     * Carried under tag 4, the last field, and included in equals, hashCode and display like the
     * others.
     */
    public long lTimeS = 0L;

    public SetUserBlockStatusReq() {
        // Reassigns each initializer, so a new request has a null user and every number at 0.
        this.setTUser(tUser);
        this.setLAUid(lAUid);
        this.setLBUid(lBUid);
        this.setIBlockStatus(iBlockStatus);
        this.setLTimeS(lTimeS);
    }

    /**
     * The argument order matches tags 0 to 4, but the ids and lTimeS are all long, so swapping
     * them compiles silently and sends values under the wrong tags.
     */
    public SetUserBlockStatusReq(UserId tUser, long lAUid, long lBUid, int iBlockStatus, long lTimeS) {
        this.setTUser(tUser);
        this.setLAUid(lAUid);
        this.setLBUid(lBUid);
        this.setIBlockStatus(iBlockStatus);
        this.setLTimeS(lTimeS);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.SetUserBlockStatusReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusReq";
    }

    public int hashCode() {
        // Hash over all five fields in declaration order, consistent with the fields equals
        // compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAUid), JceUtil.hashCode(this.lBUid), JceUtil.hashCode(this.iBlockStatus), JceUtil.hashCode(this.lTimeS)});
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else if(this.getClass() != o.getClass()) {
            return false;
        } else {
            SetUserBlockStatusReq other = (SetUserBlockStatusReq)o;
            // Equal only when the user, both ids, the status and lTimeS all match.
            return JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lAUid, other.lAUid) && JceUtil.equals(this.lBUid, other.lBUid) && JceUtil.equals(this.iBlockStatus, other.iBlockStatus) && JceUtil.equals(this.lTimeS, other.lTimeS);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.tUser, "tUser");
        _jd.display(this.lAUid, "lAUid");
        _jd.display(this.lBUid, "lBUid");
        _jd.display(this.iBlockStatus, "iBlockStatus");
        _jd.display(this.lTimeS, "lTimeS");
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLAUid() {
        return this.lAUid;
    }

    public void setLAUid(long lAUid) {
        this.lAUid = lAUid;
    }

    public long getLBUid() {
        return this.lBUid;
    }

    public void setLBUid(long lBUid) {
        this.lBUid = lBUid;
    }

    public int getIBlockStatus() {
        return this.iBlockStatus;
    }

    public void setIBlockStatus(int iBlockStatus) {
        this.iBlockStatus = iBlockStatus;
    }

    public long getLTimeS() {
        return this.lTimeS;
    }

    public void setLTimeS(long lTimeS) {
        this.lTimeS = lTimeS;
    }

    /**
     * The template is built once; later decodes reuse it for tag 0.
     */
    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        // The four scalar reads pass current values as fallbacks, so on a fresh object an absent
        // tag yields 0.
        this.setLAUid(_is.read(this.lAUid, 1, false));
        this.setLBUid(_is.read(this.lBUid, 2, false));
        this.setIBlockStatus(_is.read(this.iBlockStatus, 3, false));
        this.setLTimeS(_is.read(this.lTimeS, 4, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is omitted, leaving tag 0 out of the stream.
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        // The four scalars are always written in ascending tag order, 0 included, matching the
        // order readFrom uses.
        _os.write(this.lAUid, 1);
        _os.write(this.lBUid, 2);
        _os.write(this.iBlockStatus, 3);
        _os.write(this.lTimeS, 4);
    }
}
