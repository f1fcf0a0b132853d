/*
 * Carries two values, a UserId under tag 0 and a long lRoomId under tag 1, and converts them to
 * and from the JCE tagged form and an Android Parcel. writeTo and readFrom use the same tags, and
 * the Parcel path wraps the JCE bytes in one byte array, so renumbering a tag means changing both
 * methods. equals and hashCode cover both fields.
 */
package com.calnorel.wup.giftluckybagservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetGiftLuckyBagReq extends com.duowan.taf.jce.JceStruct implements Cloneable, Parcelable
{
    /**
     * Null by default, so writeTo leaves tag 0 out until a UserId is set.
     */
    public UserId tUserId = null;
    public long lRoomId = 0L;

    /**
     * Runs the initial values through the setters, so a default request holds a null user and room
     * 0.
     */
    public GetGiftLuckyBagReq() {
        setTUserId(this.tUserId);
        setLRoomId(this.lRoomId);
    }

    public GetGiftLuckyBagReq(UserId tUserId, long lRoomId) {
        setTUserId(tUserId);
        setLRoomId(lRoomId);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int iLevel)
    {
        com.duowan.taf.jce.JceDisplayer _os = new com.duowan.taf.jce.JceDisplayer(sb, iLevel);
        _os.display(this.tUserId, "tUserId");
        _os.display(this.lRoomId, "lRoomId");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // The getClass comparison means a subclass instance never equals a plain request with the
        // same fields.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        GetGiftLuckyBagReq t = (GetGiftLuckyBagReq)other;
        return (com.duowan.taf.jce.JceUtil.equals(this.tUserId, t.tUserId)) && (com.duowan.taf.jce.JceUtil.equals(this.lRoomId, t.lRoomId));
    }

    public long getLRoomId()
    {
        return this.lRoomId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(this.tUserId), com.duowan.taf.jce.JceUtil.hashCode(this.lRoomId) });
    }

    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
        // The template UserId is created once and shared by every instance through a static field;
        // it only tells the stream which struct type to decode for tag 0.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId)_is.read(cache_tUserId, 0, false));
        // The current lRoomId is passed as the fallback, so a missing tag 1 leaves 0 on a freshly
        // built request.
        setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId)
    {
        this.lRoomId = lRoomId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        // Only the reference field is null-guarded; lRoomId is always written, even when it is 0.
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lRoomId, 1);
    }

    public static final Parcelable.Creator<GetGiftLuckyBagReq> CREATOR = new Parcelable.Creator<GetGiftLuckyBagReq>()
    {
        public GetGiftLuckyBagReq createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            com.duowan.taf.jce.JceInputStream _is = new com.duowan.taf.jce.JceInputStream();
            _is.warp(buf);
            // A fresh request is filled from the parcel's bytes, so anything absent from buf keeps
            // its default.
            GetGiftLuckyBagReq _msg = new GetGiftLuckyBagReq();
            _msg.readFrom(_is);
            return _msg;
        }

        public GetGiftLuckyBagReq[] newArray(int size)
        {
            return new GetGiftLuckyBagReq[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.giftluckybagservant.GetGiftLuckyBagReq";
    }

    public String className()
    {
        return "Nimo.GetGiftLuckyBagReq";
    }

    /**
     * Static template shared by all instances and assigned only inside readFrom.
     */
    static UserId cache_tUserId;
}
