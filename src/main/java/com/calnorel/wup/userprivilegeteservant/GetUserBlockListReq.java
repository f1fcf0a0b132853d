/*
 * Request structure carrying one user identity. It serializes that identity into tagged JCE binary
 * form and, through Parcelable, into an Android Parcel as a single byte array. writeTo and
 * readFrom are the two ends of the same encoding, with the UserId under tag 0. Parcel transport
 * reuses that encoding, so writeToParcel and createFromParcel only wrap and unwrap the bytes.
 * equals, hashCode and display all look at the same single field.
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
 * 从用户黑名单表中取出用户的所有黑名单信息
 */
public class GetUserBlockListReq extends JceStruct
    implements Cloneable, Parcelable {
    public static final Creator<GetUserBlockListReq> CREATOR = new Creator<GetUserBlockListReq>() {
        @Override
        public GetUserBlockListReq createFromParcel(Parcel p) {
            // The byte array must be read back exactly as writeToParcel wrote it, then decoded by
            // readFrom into a freshly built request.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GetUserBlockListReq out = new GetUserBlockListReq();
            out.readFrom(jceInputStream);
            return out;
        }

        @Override
        public GetUserBlockListReq[] newArray(int size) {
            return new GetUserBlockListReq[size];
        }
    };
    /**
     * Shared by every instance and created lazily in readFrom; it only tells the stream which
     * struct type to decode for tag 0.
     */
    static UserId cache_tUser;

    /**
     * 查询的用户UId
     */
    public UserId tUser = null;

    public GetUserBlockListReq() {
        this.setTUser((UserId) null);
    }

    public GetUserBlockListReq(UserId tUser) {
        this.setTUser(tUser);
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
        return "Nimo.GetUserBlockListReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetUserBlockListReq";
    }

    public int hashCode() {
        // The hash comes from the one field that equals compares, so equal requests always hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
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
            GetUserBlockListReq other = (GetUserBlockListReq)o;
            return JceUtil.equals(this.tUser, other.tUser);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(this.tUser, "tUser");
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * The false flag marks tag 0 as optional, so a stream without it does not throw.
     */
    public void readFrom(JceInputStream _is) {
        // The template is built on first decode only, then reused by all later reads.
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is left out entirely, so the decoder finds no tag 0 and the optional read in
        // readFrom applies.
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

    }
}
