/*
 * Carries a request made of a user, a list of integer emoticon types, an anchor id, a room id and
 * a business type. The request is encoded as JCE tags 0 through 4 and can travel inside an Android
 * Parcel. writeTo and readFrom walk the fields in the same tag order. The two reference fields are
 * skipped on write when null and are read through static prototypes built on first use. The three
 * numeric fields are always written. On read, each numeric field passes its current value as the
 * default for its optional tag. The Parcelable side stores the full JCE encoding as one byte
 * array, and CREATOR rebuilds a new instance from it with readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *
 * 获取表情列表，请求结构体
 */
public class GetEmoticonListReq extends JceStruct implements Cloneable, Parcelable
{


    public UserId tUser = null;

    public ArrayList<Integer> vEmoticonType = null;

    public long lAnchorId = 0L;

    public long lRoomId = 0L;

    public int iBusinessType = 0;

    /**
     * A new request has a null user, a null type list and zeros for both ids and the business
     * type.
     */
    public GetEmoticonListReq() {
        this.setTUser(tUser);
        this.setVEmoticonType(vEmoticonType);
        this.setLAnchorId(lAnchorId);
        this.setLRoomId(lRoomId);
        this.setIBusinessType(iBusinessType);
    }

    public GetEmoticonListReq(UserId tUser, ArrayList<Integer> vEmoticonType, long lAnchorId, long lRoomId, int iBusinessType) {
        this.setTUser(tUser);
        this.setVEmoticonType(vEmoticonType);
        this.setLAnchorId(lAnchorId);
        this.setLRoomId(lRoomId);
        this.setIBusinessType(iBusinessType);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        GetEmoticonListReq that = (GetEmoticonListReq) o;
        // Compares all five fields; the ids and business type must match exactly, and the user and
        // list are compared through JceUtil.equals.
        return (JceUtil.equals(this.tUser, that.tUser) && JceUtil.equals(this.vEmoticonType, that.vEmoticonType) && JceUtil.equals(this.lAnchorId, that.lAnchorId) && JceUtil.equals(this.lRoomId, that.lRoomId)
                && JceUtil.equals(this.iBusinessType, that.iBusinessType));

    }

    @Override
    public int hashCode() {
        // Each field, including the two longs, is reduced to one int by JceUtil.hashCode before
        // Arrays.hashCode combines them in field order.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tUser)
                , JceUtil.hashCode(vEmoticonType)
                , JceUtil.hashCode(lAnchorId)
                , JceUtil.hashCode(lRoomId)
                , JceUtil.hashCode(iBusinessType)
        });

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tUser, "tUser");
        _os.display(vEmoticonType, "vEmoticonType");
        _os.display(lAnchorId, "lAnchorId");
        _os.display(lRoomId, "lRoomId");
        _os.display(iBusinessType, "iBusinessType");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The UserId prototype is shared by all instances and created only once. It serves as the
        // struct template that read receives for tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser(((UserId) (jceInputStream.read(cache_tUser, 0, false))));
        // One Integer 0 in the prototype tells read that tag 1 holds a list of ints.
        if (cache_vEmoticonType == null) {
            cache_vEmoticonType = new ArrayList<>();
            int tmp_vEmoticonType = 0;
            cache_vEmoticonType.add(tmp_vEmoticonType);
        }
        setVEmoticonType(((ArrayList<Integer>) (jceInputStream.read(cache_vEmoticonType, 1, false))));
        // Each of the three numeric reads passes the field's current value as the default for its
        // tag, so a fresh instance keeps 0 for any numeric tag that is missing.
        setLAnchorId(jceInputStream.read(lAnchorId, 2, false));
        setLRoomId(jceInputStream.read(lRoomId, 3, false));
        setIBusinessType(jceInputStream.read(iBusinessType, 4, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user or null type list just drops tag 0 or tag 1 from the output.
        if (null != tUser) {
            jceOutputStream.write(tUser, 0);
        }
        if (null != vEmoticonType) {
            jceOutputStream.write(vEmoticonType, 1);
        }
        // The numeric fields have no null state, so they are written even when they are 0.
        jceOutputStream.write(lAnchorId, 2);
        jceOutputStream.write(lRoomId, 3);
        jceOutputStream.write(iBusinessType, 4);
    }



    public String className() {
        return "Nimo.GetEmoticonListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetEmoticonListReq";
    }

    static UserId cache_tUser;
    static ArrayList<Integer> cache_vEmoticonType;

    public UserId getTUser() {
        return tUser;
    }


    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public ArrayList<Integer> getVEmoticonType() {
        return vEmoticonType;
    }


    public void setVEmoticonType(ArrayList<Integer> vEmoticonType) {
        this.vEmoticonType = vEmoticonType;
    }

    public long getLAnchorId() {
        return lAnchorId;
    }


    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public long getLRoomId() {
        return lRoomId;
    }


    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIBusinessType() {
        return iBusinessType;
    }


    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used. The parcel gets one byte array holding the complete JCE encoding from
        // writeTo.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GetEmoticonListReq> CREATOR = new Creator<GetEmoticonListReq>() {
        @Override
        public GetEmoticonListReq createFromParcel(Parcel source) {
            // Must mirror writeToParcel by reading that single byte array, pointing a stream at
            // it, and decoding into a new instance.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetEmoticonListReq request  = new GetEmoticonListReq();
            request.readFrom(jis);
            return request;
        }

        @Override
        public GetEmoticonListReq[] newArray(int size) {
            return new GetEmoticonListReq[size];
        }
    };
}
