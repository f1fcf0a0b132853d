/*
 * Request naming two users by numeric id plus an optional UserId struct. It is converted to JCE
 * tagged binary and wrapped as one byte array for Android Parcels. The codec puts tUser at tag 0,
 * lAUid at tag 1 and lBUid at tag 2. writeTo drops a null tUser but always writes both longs.
 * readFrom reads all three as optional, passing current values as fallbacks.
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
 * GetUserBlockStaus 接口定义
 *
 *  获取某个用户的屏蔽状态
 */
public class GetUserBlockStatusReq extends JceStruct
    implements Cloneable, Parcelable {
    public static final Creator<GetUserBlockStatusReq> CREATOR = new Creator<GetUserBlockStatusReq>() {
        @Override
        public GetUserBlockStatusReq createFromParcel(Parcel p) {
            // Unwraps the byte array written by writeToParcel and decodes it into a new request.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetUserBlockStatusReq out = new GetUserBlockStatusReq();
            out.readFrom(jceInputStream);
            return out;
        }

        @Override
        public GetUserBlockStatusReq[] newArray(int size) { return new GetUserBlockStatusReq[size]; }
    };
    /**
     * Lazily built decode template for tag 0, shared across all instances.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    /**
     * 发起操作的用户id
     */
    public long lAUid = 0L;
    /**
     * 被屏蔽的用户Id
     */
    public long lBUid = 0L;

    public GetUserBlockStatusReq() {
        // Reassigns the initial values, so a new request has a null user and both ids at 0.
        this.setTUser(tUser);
        this.setLAUid(lAUid);
        this.setLBUid(lBUid);
    }

    public GetUserBlockStatusReq(UserId tUser, long lAUid, long lBUid) {
        this.setTUser(tUser);
        this.setLAUid(lAUid);
        this.setLBUid(lBUid);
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
        return "Nimo.GetUserBlockStatusReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusReq";
    }

    public int hashCode() {
        // Hash is built from the same three fields equals compares, in declaration order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAUid), JceUtil.hashCode(this.lBUid)});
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
            GetUserBlockStatusReq other = (GetUserBlockStatusReq)o;
            // All three fields must match; JceUtil.equals handles the object field and both longs.
            return JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lAUid, other.lAUid) && JceUtil.equals(this.lBUid, other.lBUid);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.tUser, "tUser");
        _jd.display(this.lAUid, "lAUid");
        _jd.display(this.lBUid, "lBUid");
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

    public void readFrom(JceInputStream _is) {
        // Created on first decode only; later reads reuse the same template.
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        // Each long passes its current value, 0 on a fresh request, as the fallback when its tag
        // is absent.
        this.setLAUid(_is.read(this.lAUid, 1, false));
        this.setLBUid(_is.read(this.lBUid, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is skipped, so tag 0 is simply missing from the output.
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        // Both ids are always written, 0 included, so output from this method never lacks tags 1
        // or 2.
        _os.write(this.lAUid, 1);
        _os.write(this.lBUid, 2);
    }
}
