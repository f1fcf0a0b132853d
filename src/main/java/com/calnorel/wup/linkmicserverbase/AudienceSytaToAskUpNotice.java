/*
 * Holds one notice with anchor and operator ids, an operation code, one user entry and a list of
 * waiting users, and converts it to and from a tagged binary form. writeTo emits the fields under
 * tags 0 to 4 and readFrom reads the same tags back, so the two must stay in step. The Parcelable
 * path wraps that same encoding in a single byte array. readFrom relies on two static sample
 * objects, shared by every instance, which tell the stream what types to build for tags 2 and 4.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AudienceSytaToAskUpNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both caches are created on the first readFrom call and are then shared by all instances as
     * type templates for tags 2 and 4.
     */
    static AudienceSytaToUserInfo cache_tInfo;
    static ArrayList<AudienceSytaToUserInfo> cache_vNowWaitInfo;
    /**
     * Rebuilds a notice by unwrapping the one byte array written by writeToParcel and decoding it
     * with readFrom, so both sides use the same tag layout.
     */
    public static final Parcelable.Creator<AudienceSytaToAskUpNotice> CREATOR = new Parcelable.Creator<AudienceSytaToAskUpNotice>() {
        @Override // android.os.Parcelable.Creator
        public AudienceSytaToAskUpNotice createFromParcel(Parcel _aParcel) {
            byte[] _data = _aParcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            AudienceSytaToAskUpNotice success = new AudienceSytaToAskUpNotice();
            success.readFrom(_is);
            return success;
        }

        @Override // android.os.Parcelable.Creator
        public AudienceSytaToAskUpNotice[] newArray(int size) {
            return new AudienceSytaToAskUpNotice[size];
        }
    };
    public int iOpType;
    public long lAnchorUID;
    public long lOpUID = 0;
    public AudienceSytaToUserInfo tInfo = null;
    public ArrayList<AudienceSytaToUserInfo> vNowWaitInfo = null;

    /**
     * Starts with zero ids, op code 0, no user entry and no list.
     */
    public AudienceSytaToAskUpNotice() {
        this.lAnchorUID = 0;
        this.iOpType = 0;
        setLAnchorUID(0L);
        setLOpUID(this.lOpUID);
        setTInfo(this.tInfo);
        setIOpType(this.iOpType);
        setVNowWaitInfo(this.vNowWaitInfo);
    }

    public AudienceSytaToAskUpNotice(long lAnchorUID, long lOpUID, AudienceSytaToUserInfo tInfo, int iOpType, ArrayList<AudienceSytaToUserInfo> vNowWaitInfo) {
        this.lAnchorUID = 0;
        this.iOpType = 0;
        setLAnchorUID(lAnchorUID);
        setLOpUID(lOpUID);
        setTInfo(tInfo);
        setIOpType(iOpType);
        setVNowWaitInfo(vNowWaitInfo);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.AudienceSytaToAskUpNotice";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.lOpUID, "lOpUID");
        _ds.display(this.tInfo, "tInfo");
        _ds.display(this.iOpType, "iOpType");
        _ds.display(this.vNowWaitInfo, "vNowWaitInfo");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AudienceSytaToAskUpNotice o = (AudienceSytaToAskUpNotice) other;
        if (JceUtil.equals(this.lAnchorUID, o.lAnchorUID) && JceUtil.equals(this.lOpUID, o.lOpUID) && JceUtil.equals(this.tInfo, o.tInfo) && JceUtil.equals(this.iOpType, o.iOpType) && JceUtil.equals(this.vNowWaitInfo, o.vNowWaitInfo)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AudienceSytaToAskUpNotice";
    }

    public int getIOpType() {
        return this.iOpType;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public long getLOpUID() {
        return this.lOpUID;
    }

    public AudienceSytaToUserInfo getTInfo() {
        return this.tInfo;
    }

    public ArrayList<AudienceSytaToUserInfo> getVNowWaitInfo() {
        return this.vNowWaitInfo;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.lOpUID), JceUtil.hashCode(this.tInfo), JceUtil.hashCode(this.iOpType), JceUtil.hashCode(this.vNowWaitInfo)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each current field value is passed to the stream as the fallback for an absent optional
        // tag.
        setLAnchorUID(_is.read(this.lAnchorUID, 0, false));
        setLOpUID(_is.read(this.lOpUID, 1, false));
        if (cache_tInfo == null) {
            cache_tInfo = new AudienceSytaToUserInfo();
        }
        // The cached struct only shows the stream which type to decode for tag 2.
        setTInfo((AudienceSytaToUserInfo) _is.read((JceStruct) cache_tInfo, 2, false));
        setIOpType(_is.read(this.iOpType, 3, false));
        if (cache_vNowWaitInfo == null) {
            // sample element tells the stream the list's element type
            cache_vNowWaitInfo = new ArrayList<>();
            cache_vNowWaitInfo.add(new AudienceSytaToUserInfo());
        }
        // Tag 4 is decoded as a list whose element type comes from the cached sample.
        setVNowWaitInfo((ArrayList) _is.read((Object) cache_vNowWaitInfo, 4, false));
    }

    public void setIOpType(int iOpType) {
        this.iOpType = iOpType;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLOpUID(long lOpUID) {
        this.lOpUID = lOpUID;
    }

    public void setTInfo(AudienceSytaToUserInfo tInfo) {
        this.tInfo = tInfo;
    }

    public void setVNowWaitInfo(ArrayList<AudienceSytaToUserInfo> vNowWaitInfo) {
        this.vNowWaitInfo = vNowWaitInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAnchorUID, 0);
        _os.write(this.lOpUID, 1);
        // A null tInfo is left out of the output, so a reader finds tag 2 absent; the same holds
        // for a null list at tag 4.
        if (this.tInfo != null) {
            _os.write(this.tInfo, 2);
        }
        _os.write(this.iOpType, 3);
        if (this.vNowWaitInfo != null) {
            _os.write(this.vNowWaitInfo, 4);
        }
    }

    @Override
    public void writeToParcel(Parcel _aParcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _aParcel.writeByteArray(_os.toByteArray());
    }
}
