/*
 * Holds a user id, a game id, a play mode, a room id, a server IP, port and host name, and an
 * invite type as a JCE struct that can also cross Android process boundaries as a Parcelable.
 * writeTo and readFrom define the wire layout by numbering the fields with tags 0 to 7. The
 * Parcelable path reuses that layout: writeToParcel stores the JCE-encoded bytes as one byte
 * array, and CREATOR decodes that array into a freshly default-constructed instance. The no-arg
 * constructor's defaults matter because readFrom falls back to the current field values for
 * numeric tags missing from the stream.
 */
package com.duowan.live.virtual.pk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UpdateVirtual3DPKSignal extends JceStruct implements Cloneable, Parcelable {

    public long lUid;
    public int iGameID;
    public int iPlayModeType;
    public String sRoomId;
    public String sServerIP;
    public int iServerPort;
    public String sServerHost;
    public int iInviteType;

    /**
     * Starts every numeric field at zero and every string at the empty string. readFrom keeps
     * these zeros for any numeric tag absent from incoming data.
     */
    public UpdateVirtual3DPKSignal() {
        this.setLUid(0);
        this.setIGameID(0);
        this.setIPlayModeType(0);
        this.setSRoomId("");
        this.setSServerIP("");
        this.setIServerPort(0);
        this.setSServerHost("");
        this.setIInviteType(0);
    }

    /**
     * Fields are first set to the same defaults as the no-arg constructor and then overwritten
     * through the setters. The setters are plain assignments, so the final state is exactly the
     * arguments, null strings included.
     */
    public UpdateVirtual3DPKSignal(long lUid, int iGameID, int iPlayModeType, String sRoomId, String sServerIP, int iServerPort, String sServerHost, int iInviteType) {
        this.lUid = 0;
        this.iGameID = 0;
        this.iPlayModeType = 0;
        this.sRoomId = "";
        this.sServerIP = "";
        this.iServerPort = 0;
        this.sServerHost = "";
        this.iInviteType = 0;
        this.setLUid(lUid);
        this.setIGameID(iGameID);
        this.setIPlayModeType(iPlayModeType);
        this.setSRoomId(sRoomId);
        this.setSServerIP(sServerIP);
        this.setIServerPort(iServerPort);
        this.setSServerHost(sServerHost);
        this.setIInviteType(iInviteType);
    }

    /**
     * Shallow copy through Object.clone, so the copy shares the same String instances. If
     * CloneNotSupportedException is raised, o stays null and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Name the JCE framework uses to identify this struct type. fullClassName differs from it only
     * by the package prefix.
     */
    public String className() {
        return "HuyaVirtualActor.UpdateVirtual3DPKSignal";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.UpdateVirtual3DPKSignal";
    }

    /**
     * Appends each field with its label to _os in tag order, at nesting depth _level, for debug
     * output.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iGameID, "iGameID");
        _ds.display(this.iPlayModeType, "iPlayModeType");
        _ds.display(this.sRoomId, "sRoomId");
        _ds.display(this.sServerIP, "sServerIP");
        _ds.display(this.iServerPort, "iServerPort");
        _ds.display(this.sServerHost, "sServerHost");
        _ds.display(this.iInviteType, "iInviteType");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            UpdateVirtual3DPKSignal _t = (UpdateVirtual3DPKSignal) _o;
            // Equal only when all eight fields match under JceUtil.equals. The first mismatch
            // short-circuits to false.
            return !JceUtil.equals(this.lUid, _t.lUid) || !JceUtil.equals(this.iGameID, _t.iGameID) || !JceUtil.equals(this.iPlayModeType, _t.iPlayModeType) || !JceUtil.equals(this.sRoomId, _t.sRoomId) || !JceUtil.equals(this.sServerIP, _t.sServerIP) || !JceUtil.equals(this.iServerPort, _t.iServerPort) || !JceUtil.equals(this.sServerHost, _t.sServerHost) || !JceUtil.equals(this.iInviteType, _t.iInviteType) ? false : true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal structs produce equal
        // hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iGameID),
                JceUtil.hashCode(this.iPlayModeType), JceUtil.hashCode(this.sRoomId), JceUtil.hashCode(this.sServerIP),
                JceUtil.hashCode(this.iServerPort), JceUtil.hashCode(this.sServerHost), JceUtil.hashCode(this.iInviteType)});
    }

    /**
     * Each field's tag number is its wire identity. Changing or reusing a tag breaks compatibility
     * with data already encoded with this layout.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.iGameID, 1);
        _os.write(this.iPlayModeType, 2);
        // Null strings are skipped rather than written. For example, with sRoomId null the stream
        // holds tags 0, 1, 2, 4, 5, 6 and 7 only.
        if (null != this.sRoomId) {
            _os.write(this.sRoomId, 3);
        }

        if (null != this.sServerIP) {
            _os.write(this.sServerIP, 4);
        }

        _os.write(this.iServerPort, 5);
        if (null != this.sServerHost) {
            _os.write(this.sServerHost, 6);
        }

        _os.write(this.iInviteType, 7);
    }

    public void readFrom(JceInputStream _is) {
        // Each non-required read returns the passed current value when its tag is absent, so
        // missing numeric fields keep whatever the instance already held.
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setIGameID(_is.read(this.iGameID, 1, false));
        this.setIPlayModeType(_is.read(this.iPlayModeType, 2, false));
        this.setSRoomId(_is.readString(3, false));
        this.setSServerIP(_is.readString(4, false));
        this.setIServerPort(_is.read(this.iServerPort, 5, false));
        this.setSServerHost(_is.readString(6, false));
        this.setIInviteType(_is.read(this.iInviteType, 7, false));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        // The whole struct travels as a single length-prefixed byte array, which createFromParcel
        // must read back with createByteArray.
        dest.writeByteArray(os.toByteArray());
    }

    public static final Creator<UpdateVirtual3DPKSignal> CREATOR = new Creator<UpdateVirtual3DPKSignal>() {
        @Override
        public UpdateVirtual3DPKSignal createFromParcel(Parcel source) {
            // Decodes the JCE bytes into a default-constructed instance, so any numeric tag not
            // present keeps its constructor default of zero.
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);

            UpdateVirtual3DPKSignal target = new UpdateVirtual3DPKSignal();
            target.readFrom(is);
            return target;
        }

        @Override
        public UpdateVirtual3DPKSignal[] newArray(int size) {
            return new UpdateVirtual3DPKSignal[size];
        }
    };

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getIGameID() {
        return this.iGameID;
    }

    public void setIGameID(int iGameID) {
        this.iGameID = iGameID;
    }

    public int getIPlayModeType() {
        return this.iPlayModeType;
    }

    public void setIPlayModeType(int iPlayModeType) {
        this.iPlayModeType = iPlayModeType;
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public String getSServerIP() {
        return this.sServerIP;
    }

    public void setSServerIP(String sServerIP) {
        this.sServerIP = sServerIP;
    }

    public int getIServerPort() {
        return this.iServerPort;
    }

    public void setIServerPort(int iServerPort) {
        this.iServerPort = iServerPort;
    }

    public String getSServerHost() {
        return this.sServerHost;
    }

    public void setSServerHost(String sServerHost) {
        this.sServerHost = sServerHost;
    }

    public int getIInviteType() {
        return this.iInviteType;
    }

    public void setIInviteType(int iInviteType) {
        this.iInviteType = iInviteType;
    }
}
