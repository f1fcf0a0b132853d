/*
 * Request that names a user (a UserId struct), a numeric gift id and an anchor UID, encoded by
 * writeTo to JCE tags 0 to 2 and decoded by readFrom. To decode tag 0, readFrom needs a UserId
 * template, which it keeps in a static field created on first use and shared by every instance.
 * Parcel transport wraps the same JCE bytes in a single byte array, as CPGiftRecord does.
 */
package com.calnorel.wup.giftreportbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetCPGiftRecordReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Object.clone makes a shallow copy, so the clone and the original share one UserId object,
     * and a change made to it through either is seen by both.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Starts as null and stays null in a default-built request until it is set or read. While it
     * is null, writeTo leaves tag 0 out.
     */
    public UserId tUser = null;
    public int iGiftID = 0;//礼物的数值id
    public long lAnchorUID = 0L;

    /**
     * The setters receive the field initializers, so a default request has a null user, gift id 0
     * and anchor UID 0.
     */
    public GetCPGiftRecordReq() {
        setTUser(tUser);
        setIGiftID(iGiftID);
        setLAnchorUID(lAnchorUID);
    }

    public GetCPGiftRecordReq(UserId tUser,
                              int iGiftID,
                              long lAnchorUID) {
        setTUser(tUser);
        setIGiftID(iGiftID);
        setLAnchorUID(lAnchorUID);

    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Because getClass is compared, a subclass instance never equals a GetCPGiftRecordReq.
        if(o == null || getClass() != o.getClass()) return false;

        GetCPGiftRecordReq t = (GetCPGiftRecordReq) o;
        return (JceUtil.equals(tUser, t.tUser)
                && JceUtil.equals(iGiftID, t.iGiftID)
                && JceUtil.equals(lAnchorUID, t.lAnchorUID));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(tUser), JceUtil.hashCode(iGiftID),
                JceUtil.hashCode(lAnchorUID)});
    }

    /**
     * This template instance tells the stream to decode tag 0 as a UserId. Being static, one
     * instance is shared by all requests, and it is assigned only when it is still null.
     */
    static UserId cache_tUser;

    @Override
    public void readFrom(JceInputStream _is) {
        if(null == cache_tUser) {
            cache_tUser = new UserId();
        }
        // Tag 0 is decoded against the cache_tUser template and cast back to UserId. The numeric
        // tags that follow pass their current values as fallbacks.
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        this.setIGiftID(_is.read(this.iGiftID, 1, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iGiftID, "iGiftID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null user writes nothing for tag 0, while iGiftID and lAnchorUID are always written,
        // even when 0.
        if(null != this.tUser) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iGiftID, 1);
        _os.write(this.lAnchorUID, 2);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIGiftID() {
        return this.iGiftID;
    }

    public void setIGiftID(int iGiftID) {
        this.iGiftID = iGiftID;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public String className() {
        return "Nimo.GetCPGiftRecordReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftreportbase.GetCPGiftRecordReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag is ignored. The request is stored as one JCE byte array, which CREATOR reads back
     * with createByteArray, so these two calls must stay paired.
     */
    @Override
    public void writeToParcel(Parcel _os, int flag) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    /**
     * Decoding fills a new default request through readFrom, so any change to the field layout
     * belongs only in writeTo and readFrom.
     */
    public static final Creator<GetCPGiftRecordReq> CREATOR = new Creator<GetCPGiftRecordReq>() {
        @Override
        public GetCPGiftRecordReq createFromParcel(Parcel _os) {
            byte[] _b = _os.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_b);
            GetCPGiftRecordReq _lvalue = new GetCPGiftRecordReq();
            _lvalue.readFrom(_jis);
            return _lvalue;
        }

        @Override
        public GetCPGiftRecordReq[] newArray(int index) {
            return new GetCPGiftRecordReq[index];
        }
    };
}
