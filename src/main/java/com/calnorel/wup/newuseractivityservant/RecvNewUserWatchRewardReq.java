/*
 * Request message carrying a user id, a string sMid and a uid that the code's comment calls the
 * anchor's. It converts itself to and from the JCE tagged binary format on tags 0 to 2. readFrom
 * and writeTo are the two halves of that layout. The Parcelable methods reuse them by packing the
 * JCE bytes into a single byte array, so IPC and wire encoding share one format. equals, hashCode
 * and display all cover the same three fields.
 */
package com.calnorel.wup.newuseractivityservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/*
 * 领取奖励
 */
public class RecvNewUserWatchRewardReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template passed to the stream so it knows which struct type to decode at tag 0. It is
     * created lazily on the first readFrom and then shared by every instance.
     */
    static UserId cache_tUser;

    public UserId tUser = null;
    public String sMid = "";
    public long lAnchorUid = 0;//主播uid

    /**
     * Keeps the declared defaults (tUser null, sMid "", lAnchorUid 0); CREATOR relies on this
     * before calling readFrom.
     */
    public RecvNewUserWatchRewardReq() {
        setTUser(tUser);
        setSMid(sMid);
        setLAnchorUid(lAnchorUid);
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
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

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.sMid, "sMid");
        _os.display(this.lAnchorUid, "lAnchorUid");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        RecvNewUserWatchRewardReq other = (RecvNewUserWatchRewardReq) o;
        return JceUtil.equals(tUser, other.tUser)
                && JceUtil.equals(sMid, other.sMid)
                && JceUtil.equals(lAnchorUid, other.lAnchorUid);
    }

    public long getLAnchorUid() {
        return lAnchorUid;
    }

    public String getSMid() {
        return sMid;
    }

    public UserId getTUser() {
        return tUser;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests get equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tUser)
                , JceUtil.hashCode(sMid)
                , JceUtil.hashCode(lAnchorUid)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        // Every tag is read as optional, so a missing field does not throw; lAnchorUid passes its
        // current value as the fallback, which keeps it when tag 2 is absent.
        setTUser((UserId) _is.read(cache_tUser, 0, false)); //tUser
        setSMid(_is.readString(1, false)); //sMid
        setLAnchorUid(_is.read(lAnchorUid, 2, false)); //lAnchorUid

    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setSMid(String sMid) {
        this.sMid = sMid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Null object fields are skipped, so the reader sees that tag as absent, while lAnchorUid
        // is always written, even when 0.
        if (null != tUser) {
            os.write(tUser, 0);
        }
        if (null != sMid) {
            os.write(sMid, 1);
        }
        os.write(lAnchorUid, 2);

    }

// 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<RecvNewUserWatchRewardReq> CREATOR = new Parcelable.Creator<RecvNewUserWatchRewardReq>() {
        // Decodes the byte array produced by writeToParcel through readFrom into a fresh instance,
        // so both sides must keep the same tag layout.
        public RecvNewUserWatchRewardReq createFromParcel(Parcel in) {
            byte[] res = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(res);
            RecvNewUserWatchRewardReq ret = new RecvNewUserWatchRewardReq();
            ret.readFrom(jis);
            return ret;
        }

        public RecvNewUserWatchRewardReq[] newArray(int size) {
            return new RecvNewUserWatchRewardReq[size];
        }
    };

    /**
     * Zero: the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream joss = new JceOutputStream();
        writeTo(joss);
        byte[] res = joss.toByteArray();
        out.writeByteArray(res);
    }


    public RecvNewUserWatchRewardReq(UserId tUser
            , String sMid
            , long lAnchorUid) {
        setTUser(tUser);
        setSMid(sMid);
        setLAnchorUid(lAnchorUid);
    }

    /**
     * Struct name in the interface namespace; fullClassName returns the Java class name instead.
     */
    public String className() {
        return "Nimo.RecvNewUserWatchRewardReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newuseractivityservant.RecvNewUserWatchRewardReq";
    }
}
