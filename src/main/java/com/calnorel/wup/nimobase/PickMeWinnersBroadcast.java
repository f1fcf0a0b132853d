/*
 * Describes one broadcast of eight fields, holding event and room ids, a title, three int
 * counters, a winner id and a nested PMAwardInfo, and converts it to and from the JCE tagged
 * binary format. writeTo sends the fields under tags 0 to 7 and readFrom looks them up by the same
 * tags. writeToParcel and CREATOR wrap that byte form for Android Parcels. equals and hashCode
 * compare all eight fields.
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

public class PickMeWinnersBroadcast extends JceStruct implements Parcelable, Cloneable {
    /**
     * Created on the first readFrom of any instance and then reused; it only tells the reader
     * which struct type tag 7 holds.
     */
    static PMAwardInfo cache_tPMAwardInfo;
    /**
     * Expects exactly the single byte array writeToParcel writes, decodes it into a fresh default
     * instance and returns it.
     */
    public static final Creator<PickMeWinnersBroadcast> CREATOR = new Creator() {
        public PickMeWinnersBroadcast createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream _if = new JceInputStream();
            _if.warp(data);
            PickMeWinnersBroadcast _result = new PickMeWinnersBroadcast();
            _result.readFrom(_if);
            return _result;
        }

        public PickMeWinnersBroadcast[] newArray(int size) {
            return new PickMeWinnersBroadcast[size];
        }
    };
    public int iDuration;
    public int iEventType;
    public int iParticipant;
    public long lEvtId;
    public long lRoomId;
    public long lWinnerUid;
    public String sTitle;
    public PMAwardInfo tPMAwardInfo;

    public long getLEvtId() {
        return this.lEvtId;
    }

    public void setLEvtId(long _lEvtId) {
        this.lEvtId = _lEvtId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long _lRoomId) {
        this.lRoomId = _lRoomId;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String _sTitle) {
        this.sTitle = _sTitle;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public void setIDuration(int _iDuration) {
        this.iDuration = _iDuration;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIEventType(int _iEventType) {
        this.iEventType = _iEventType;
    }

    public int getIParticipant() {
        return this.iParticipant;
    }

    public void setIParticipant(int _iParticipant) {
        this.iParticipant = _iParticipant;
    }

    public long getLWinnerUid() {
        return this.lWinnerUid;
    }

    public void setLWinnerUid(long _lWinnerUid) {
        this.lWinnerUid = _lWinnerUid;
    }

    public PMAwardInfo getTPMAwardInfo() {
        return this.tPMAwardInfo;
    }

    public void setTPMAwardInfo(PMAwardInfo _tPMAwardInfo) {
        this.tPMAwardInfo = _tPMAwardInfo;
    }

    /**
     * Every number defaults to 0, sTitle to an empty string and tPMAwardInfo to null; readFrom
     * keeps these when a numeric tag is absent.
     */
    public PickMeWinnersBroadcast() {
        this.lEvtId = 0;
        this.lRoomId = 0;
        this.sTitle = "";
        this.iDuration = 0;
        this.iEventType = 0;
        this.iParticipant = 0;
        this.lWinnerUid = 0;
        this.tPMAwardInfo = null;
        setLEvtId(this.lEvtId);
        setLRoomId(this.lRoomId);
        setSTitle(this.sTitle);
        setIDuration(this.iDuration);
        setIEventType(this.iEventType);
        setIParticipant(this.iParticipant);
        setLWinnerUid(this.lWinnerUid);
        setTPMAwardInfo(this.tPMAwardInfo);
    }

    /**
     * The setters store arguments unchanged, so a null sTitle is accepted here and only dropped
     * from the output by writeTo.
     */
    public PickMeWinnersBroadcast(long lEvtId, long lRoomId, String sTitle, int iDuration, int iEventType, int iParticipant, long lWinnerUid, PMAwardInfo tPMAwardInfo) {
        this.lEvtId = 0;
        this.lRoomId = 0;
        this.sTitle = "";
        this.iDuration = 0;
        this.iEventType = 0;
        this.iParticipant = 0;
        this.lWinnerUid = 0;
        this.tPMAwardInfo = null;
        setLEvtId(lEvtId);
        setLRoomId(lRoomId);
        setSTitle(sTitle);
        setIDuration(iDuration);
        setIEventType(iEventType);
        setIParticipant(iParticipant);
        setLWinnerUid(lWinnerUid);
        setTPMAwardInfo(tPMAwardInfo);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickMeWinnersBroadcast other = (PickMeWinnersBroadcast) obj;
        // Fields are checked in tag order and the first mismatch returns false; the nested
        // PMAwardInfo is compared through JceUtil as well.
        if (JceUtil.equals(this.lEvtId, other.lEvtId) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.sTitle, other.sTitle) && JceUtil.equals(this.iDuration, other.iDuration) && JceUtil.equals(this.iEventType, other.iEventType) && JceUtil.equals(this.iParticipant, other.iParticipant) && JceUtil.equals(this.lWinnerUid, other.lWinnerUid) && JceUtil.equals(this.tPMAwardInfo, other.tPMAwardInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same eight fields that equals checks, so equal broadcasts give equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.iParticipant), JceUtil.hashCode(this.lWinnerUid), JceUtil.hashCode(this.tPMAwardInfo)});
    }

    public Object clone() {
        Object o = null;
        try {
            // The copy is shallow: it shares tPMAwardInfo and sTitle with the original, and null
            // is returned only if cloning throws.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void writeTo(JceOutputStream _os) {
        // The two longs and the three ints are written on every call, even when 0, because
        // primitives cannot be absent.
        _os.write(this.lEvtId, 0);
        _os.write(this.lRoomId, 1);
        // Only sTitle and tPMAwardInfo can be null, and each is skipped instead of being written,
        // leaving its tag missing on the wire.
        if (this.sTitle != null) {
            _os.write(this.sTitle, 2);
        }
        _os.write(this.iDuration, 3);
        _os.write(this.iEventType, 4);
        _os.write(this.iParticipant, 5);
        _os.write(this.lWinnerUid, 6);
        if (this.tPMAwardInfo != null) {
            _os.write(this.tPMAwardInfo, 7);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Each numeric read is passed the current field as fallback, so on a fresh instance an
        // absent tag leaves, for example, iDuration at 0.
        setLEvtId(_is.read(this.lEvtId, 0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        // An absent title tag yields null here, not the empty string the constructor set.
        setSTitle(_is.readString(2, false));
        setIDuration(_is.read(this.iDuration, 3, false));
        setIEventType(_is.read(this.iEventType, 4, false));
        setIParticipant(_is.read(this.iParticipant, 5, false));
        setLWinnerUid(_is.read(this.lWinnerUid, 6, false));
        // The null check creates the shared prototype once, before the nested read at tag 7 needs
        // it.
        if (cache_tPMAwardInfo == null) {
            cache_tPMAwardInfo = new PMAwardInfo();
        }
        setTPMAwardInfo((PMAwardInfo) _is.read(cache_tPMAwardInfo, 7, false));
    }

    public void display(StringBuilder _os, int _level) {
        // Output follows tag order, with each field labelled by its own name at indent level
        // _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lEvtId, "lEvtId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.iDuration, "iDuration");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.iParticipant, "iParticipant");
        _ds.display(this.lWinnerUid, "lWinnerUid");
        _ds.display(this.tPMAwardInfo, "tPMAwardInfo");
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and writes one byte array; CREATOR depends on the parcel holding
        // just that array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.PickMeWinnersBroadcast";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PickMeWinnersBroadcast";
    }
}
