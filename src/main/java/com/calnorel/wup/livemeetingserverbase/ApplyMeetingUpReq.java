/*
 * Holds an eight-field request (a UserId, three strings, a long and three ints) and converts it
 * between JCE tagged bytes, using tags 0 through 7, and Android Parcels. The no-argument
 * constructor sets the starting state that readFrom then fills in. Numeric reads fall back to the
 * current values, so a default such as iIndex -1 survives when its tag is absent. writeTo drops
 * null struct and string fields but always writes the numeric ones. equals and hashCode cover all
 * eight fields in the same order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ApplyMeetingUpReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public String sSessionID = "";
    public long lAnchorUID = 0;
    public int iAction = 0;
    /**
     * Starts at -1, unlike the other ints, and readFrom passes this value as the fallback for tag
     * 4.
     */
    public int iIndex = -1;
    public String sInviteCode = "";
    public String sApplyID = "";
    public int iNeedHostSeat = 0;

    /**
     * The setters get the field initializers, so the result is tUser null, empty strings, 0 for
     * lAnchorUID, iAction and iNeedHostSeat, and -1 for iIndex.
     */
    public ApplyMeetingUpReq() {
        this.setTUser(null);
        this.setSSessionID(this.sSessionID);
        this.setLAnchorUID(this.lAnchorUID);
        this.setIAction(this.iAction);
        this.setIIndex(this.iIndex);
        this.setSInviteCode(this.sInviteCode);
        this.setSApplyID(this.sApplyID);
        this.setINeedHostSeat(this.iNeedHostSeat);
    }

    /**
     * Object.clone copies fields shallowly, so tUser is shared with the original and not
     * duplicated.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
        _ds.display(this.iAction, "iAction");
        _ds.display(this.iIndex, "iIndex");
        _ds.display(this.sInviteCode, "sInviteCode");
        _ds.display(this.sApplyID, "sApplyID");
        _ds.display(this.iNeedHostSeat, "iNeedHostSeat");
    }

    /**
     * Requires the exact same class and then compares all eight fields in declaration order,
     * stopping at the first mismatch.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o == null) {
            return false;
        } else if (this.getClass() != _o.getClass()) {
            return false;
        } else {
            ApplyMeetingUpReq _t = (ApplyMeetingUpReq) _o;
            return JceUtil.equals(this.tUser, _t.tUser) && JceUtil.equals(this.sSessionID, _t.sSessionID) && JceUtil.equals(this.lAnchorUID, _t.lAnchorUID) && JceUtil.equals(this.iAction, _t.iAction) && JceUtil.equals(this.iIndex, _t.iIndex) && JceUtil.equals(this.sInviteCode, _t.sInviteCode) && JceUtil.equals(this.sApplyID, _t.sApplyID) && JceUtil.equals(this.iNeedHostSeat, _t.iNeedHostSeat);
        }
    }

    public int getIAction() {
        return this.iAction;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public int getINeedHostSeat() {
        return this.iNeedHostSeat;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public String getSApplyID() {
        return this.sApplyID;
    }

    public String getSInviteCode() {
        return this.sInviteCode;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Folds the eight JceUtil hashes with Arrays.hashCode, so the order of entries matters and
     * must follow the fields that equals compares.
     */
    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iAction), JceUtil.hashCode(this.iIndex), JceUtil.hashCode(this.sInviteCode), JceUtil.hashCode(this.sApplyID), JceUtil.hashCode(this.iNeedHostSeat)};
        return Arrays.hashCode(_h);
    }

    /**
     * Tags 0 to 7 map to the fields in declaration order, and each numeric read passes the current
     * value as its fallback. For example, decoding into a fresh instance a buffer that holds only
     * tags 0 and 1 leaves lAnchorUID 0, iAction 0, iIndex -1 and iNeedHostSeat 0. cache_tUser is
     * created once per class and reused for tag 0.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        this.setSSessionID(_is.readString(1, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
        this.setIAction(_is.read(this.iAction, 3, false));
        this.setIIndex(_is.read(this.iIndex, 4, false));
        this.setSInviteCode(_is.readString(5, false));
        this.setSApplyID(_is.readString(6, false));
        this.setINeedHostSeat(_is.read(this.iNeedHostSeat, 7, false));
    }

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public void setINeedHostSeat(int iNeedHostSeat) {
        this.iNeedHostSeat = iNeedHostSeat;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setSApplyID(String sApplyID) {
        this.sApplyID = sApplyID;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * tUser, sSessionID, sInviteCode and sApplyID are each written only when non-null, while tags
     * 2, 3, 4 and 7 are always present. Reordering or renumbering these tags breaks the match with
     * readFrom and with any peer that reads the same layout.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        if (null != this.sSessionID) {
            _os.write(this.sSessionID, 1);
        }

        _os.write(this.lAnchorUID, 2);
        _os.write(this.iAction, 3);
        _os.write(this.iIndex, 4);
        if (null != this.sInviteCode) {
            _os.write(this.sInviteCode, 5);
        }

        if (null != this.sApplyID) {
            _os.write(this.sApplyID, 6);
        }

        _os.write(this.iNeedHostSeat, 7);
    }

    /**
     * No argument is checked here; a null tUser or null string is stored as given and later left
     * out by writeTo.
     */
    public ApplyMeetingUpReq(UserId tUser, String sSessionID, long lAnchorUID, int iAction, int iIndex, String sInviteCode, String sApplyID, int iNeedHostSeat) {
        this.setTUser(tUser);
        this.setSSessionID(sSessionID);
        this.setLAnchorUID(lAnchorUID);
        this.setIAction(iAction);
        this.setIIndex(iIndex);
        this.setSInviteCode(sInviteCode);
        this.setSApplyID(sApplyID);
        this.setINeedHostSeat(iNeedHostSeat);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the JCE bytes from writeTo, so any field writeTo skips is lost in
     * transit.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    /**
     * Decodes into an instance from the no-argument constructor, so absent tags keep that
     * constructor's defaults, including iIndex -1.
     */
    public static final Creator<ApplyMeetingUpReq> CREATOR = new Creator<ApplyMeetingUpReq>() {
        public ApplyMeetingUpReq createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(b);
            ApplyMeetingUpReq _Instance = new ApplyMeetingUpReq();
            _Instance.readFrom(in);
            return _Instance;
        }

        public ApplyMeetingUpReq[] newArray(int size) {
            return new ApplyMeetingUpReq[size];
        }
    };

    public String className() {
        return "Nimo.ApplyMeetingUpReq";
    }

    public String fullClassName() {
        return ApplyMeetingUpReq.class.getName();
    }

    /**
     * Shared static template for tag 0, separate from the cache_tUser field in
     * ApplyMeetingDownReq; readFrom fills it only while it is null.
     */
    static UserId cache_tUser;
}
