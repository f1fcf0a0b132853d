/*
 * Holds one winner record of seven fields and converts it to and from the JCE tagged binary
 * format. writeTo and readFrom give each field a fixed tag from 0 to 6, and the Parcelable methods
 * reuse them, so a Parcel carries the record as a single JCE byte array. equals, hashCode and
 * display cover the same seven fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMeWinner extends JceStruct implements Parcelable, Cloneable {
    /**
     * Shared by all instances and created by the first readFrom call; it is only passed to the
     * reader to say which struct type tag 6 holds.
     */
    static PickMePartic cache_tPickMePartic;
    /**
     * Reads back the byte array that writeToParcel wrote and decodes it with readFrom, so the two
     * sides must stay in step.
     */
    public static final Creator<PickMeWinner> CREATOR = new Creator() {
        public PickMeWinner createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream _if = new JceInputStream();
            _if.warp(data);
            PickMeWinner _result = new PickMeWinner();
            _result.readFrom(_if);
            return _result;
        }

        public PickMeWinner[] newArray(int size) {
            return new PickMeWinner[size];
        }
    };
    public long lLocalId;
    public long lUid;
    public String sAvatarUrl;
    public String sNickName;
    public String sOrderId;
    public PickMePartic tPickMePartic;
    public boolean bTransferSucc;

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long _lUid) {
        this.lUid = _lUid;
    }

    public long getLLocalId() {
        return this.lLocalId;
    }

    public void setLLocalId(long _lLocalId) {
        this.lLocalId = _lLocalId;
    }

    public String getSOrderId() {
        return this.sOrderId;
    }

    public void setSOrderId(String _sOrderId) {
        this.sOrderId = _sOrderId;
    }

    public boolean getBTransferSucc() {
        return this.bTransferSucc;
    }

    public void setBTransferSucc(boolean _bTransferSucc) {
        this.bTransferSucc = _bTransferSucc;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public void setSNickName(String _sNickName) {
        this.sNickName = _sNickName;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSAvatarUrl(String _sAvatarUrl) {
        this.sAvatarUrl = _sAvatarUrl;
    }

    public PickMePartic getTPickMePartic() {
        return this.tPickMePartic;
    }

    public void setTPickMePartic(PickMePartic _tPickMePartic) {
        this.tPickMePartic = _tPickMePartic;
    }

    /**
     * Starts with zero ids, empty strings, bTransferSucc true and no nested participant; readFrom
     * keeps these for an absent number or boolean tag.
     */
    public PickMeWinner() {
        this.lUid = 0;
        this.lLocalId = 0;
        this.sOrderId = "";
        this.bTransferSucc = true;
        this.sNickName = "";
        this.sAvatarUrl = "";
        this.tPickMePartic = null;
        setLUid(this.lUid);
        setLLocalId(this.lLocalId);
        setSOrderId(this.sOrderId);
        setBTransferSucc(this.bTransferSucc);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setTPickMePartic(this.tPickMePartic);
    }

    /**
     * Fields are reset to the defaults and then replaced by the arguments as given, so a null
     * string or null tPickMePartic stays null and writeTo later leaves it out.
     */
    public PickMeWinner(long lUid, long lLocalId, String sOrderId, boolean bTransferSucc, String sNickName, String sAvatarUrl, PickMePartic tPickMePartic) {
        this.lUid = 0;
        this.lLocalId = 0;
        this.sOrderId = "";
        this.bTransferSucc = true;
        this.sNickName = "";
        this.sAvatarUrl = "";
        this.tPickMePartic = null;
        setLUid(lUid);
        setLLocalId(lLocalId);
        setSOrderId(sOrderId);
        setBTransferSucc(bTransferSucc);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setTPickMePartic(tPickMePartic);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickMeWinner other = (PickMeWinner) obj;
        // Two records are equal only when all seven fields match through JceUtil, including the
        // nested tPickMePartic.
        if (JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.lLocalId, other.lLocalId) && JceUtil.equals(this.sOrderId, other.sOrderId) && JceUtil.equals(this.bTransferSucc, other.bTransferSucc) && JceUtil.equals(this.sNickName, other.sNickName) && JceUtil.equals(this.sAvatarUrl, other.sAvatarUrl) && JceUtil.equals(this.tPickMePartic, other.tPickMePartic)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lLocalId), JceUtil.hashCode(this.sOrderId), JceUtil.hashCode(this.bTransferSucc), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.tPickMePartic)});
    }

    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies shallowly, so the copy shares the original's tPickMePartic and
            // strings; the catch branch returns null.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void writeTo(JceOutputStream _os) {
        // readFrom finds each field by these tags, so renumbering one here means changing it there
        // too.
        _os.write(this.lUid, 0);
        _os.write(this.lLocalId, 1);
        // Null strings and a null tPickMePartic are skipped, so the receiver sees the tag as
        // absent; the longs and the boolean are always written.
        if (this.sOrderId != null) {
            _os.write(this.sOrderId, 2);
        }
        _os.write(this.bTransferSucc, 3);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 4);
        }
        if (this.sAvatarUrl != null) {
            _os.write(this.sAvatarUrl, 5);
        }
        if (this.tPickMePartic != null) {
            _os.write(this.tPickMePartic, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Each number or boolean read gets the current field as its fallback, so an absent tag
        // keeps it, for example lUid stays 0 on a fresh instance.
        setLUid(_is.read(this.lUid, 0, false));
        setLLocalId(_is.read(this.lLocalId, 1, false));
        // readString has no fallback, so an absent string tag sets the field to null rather than
        // keeping the empty default.
        setSOrderId(_is.readString(2, false));
        setBTransferSucc(_is.read(this.bTransferSucc, 3, false));
        setSNickName(_is.readString(4, false));
        setSAvatarUrl(_is.readString(5, false));
        if (cache_tPickMePartic == null) {
            cache_tPickMePartic = new PickMePartic();
        }
        // The result is cast back to PickMePartic; the static prototype only tells the reader the
        // type.
        setTPickMePartic((PickMePartic) _is.read(cache_tPickMePartic, 6, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lLocalId, "lLocalId");
        _ds.display(this.sOrderId, "sOrderId");
        _ds.display(this.bTransferSucc, "bTransferSucc");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatarUrl, "sAvatarUrl");
        _ds.display(this.tPickMePartic, "tPickMePartic");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The whole record becomes one JCE byte array; flags is not used.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        // Returns the type name used by the JCE layer, which differs from the Java name in
        // fullClassName.
        return "Nimo.PickMeWinner";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeWinner";
    }
}
