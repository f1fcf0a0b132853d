/*
 * Carries a request made of a UserId and two long ids, and converts it to and from JCE tagged
 * bytes, with tUser at tag 0, udbUserId at tag 1 and anchorId at tag 2. writeToParcel encodes
 * through writeTo and CREATOR decodes through readFrom, so the parcel form is the JCE form wrapped
 * in a byte array. readFrom depends on a static UserId instance shared by all instances, which it
 * creates on first use to decode tag 0.
 */
package com.calnorel.wup.nimolottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetAnchorLotteryListReq extends JceStruct implements Cloneable,Parcelable {

	public UserId tUser;
	public long udbUserId;
	public long anchorId;
	
    /**
     * tUser starts null, so until it is set, writeTo leaves tag 0 out of the encoding.
     */
    public GetAnchorLotteryListReq() {
        setTUser(null);
        setUdbUserId(0L);
        setAnchorId(0L);
    }
    public GetAnchorLotteryListReq(UserId tUser, long udbUserId, long anchorId) {
        setTUser(tUser);
        setUdbUserId(udbUserId);
        setAnchorId(anchorId);
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoLottery.GetAnchorLotteryListReq";
    }

    /**
     * "tUser"值
     * @return UserId
     */
    public UserId getTUser() {
        return tUser;
    }

    /**
     * 设置"tUser"值
     * 
     * @param tUser
     */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * "udbUserId"值
     * @return long
     */
    public long getUdbUserId() {
        return udbUserId;
    }

    /**
     * 设置"udbUserId"值
     * 
     * @param udbUserId
     */
    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * "anchorId"值
     * @return long
     */
    public long getAnchorId() {
        return anchorId;
    }

    /**
     * 设置"anchorId"值
     * 
     * @param anchorId
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }


    /**
     * Writes follow ascending tag order to match readFrom; udbUserId and anchorId are always
     * written, even when they are zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tUser) {
            _os.write(tUser, 0);
        }
        _os.write(udbUserId, 1);
        _os.write(anchorId, 2);
    }

    static public final Creator<GetAnchorLotteryListReq> CREATOR = new Creator<GetAnchorLotteryListReq>() {
        public GetAnchorLotteryListReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GetAnchorLotteryListReq result = new GetAnchorLotteryListReq();
            result.readFrom(jis);
            return result;
        }
        public GetAnchorLotteryListReq[] newArray(int size) {
            return new GetAnchorLotteryListReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole struct goes into the parcel as one byte array, which
     * createFromParcel must read back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Static and shared by every instance, this UserId object is handed to the stream as the type
     * sample for tag 0 and is built lazily on the first readFrom call.
     */
    static UserId cache_tUser;
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }
        // The result is cast to UserId and stored as tUser; the read is not required, so a stream
        // without tag 0 does not raise a missing-tag error here.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setUdbUserId(_is.read(this.udbUserId, 1, false));
        setAnchorId(_is.read(this.anchorId, 2, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimolottery.GetAnchorLotteryListReq";
    }
    /**
     * Appends each field with its name to the builder at the given indent level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser, "tUser");
        _ds.display(udbUserId, "udbUserId");
        _ds.display(anchorId, "anchorId");
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if(!this.getClass().equals(o.getClass())) return false;
        GetAnchorLotteryListReq that = (GetAnchorLotteryListReq) o;
        return (JceUtil.equals(this.tUser, that.tUser))
        && (JceUtil.equals(this.udbUserId, that.udbUserId))
        && (JceUtil.equals(this.anchorId, that.anchorId));
    }

    /**
     * Folds the three per-field JCE hashes through Arrays.hashCode, so objects that are equal by
     * equals get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] { 
                JceUtil.hashCode(this.tUser)
                ,JceUtil.hashCode(this.udbUserId)
                ,JceUtil.hashCode(this.anchorId)
        });
    }
}
