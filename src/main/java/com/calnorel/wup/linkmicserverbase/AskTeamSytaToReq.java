/*
 * Carries a request with a user, an anchor UID, an AnchorInfo struct, an iStartSession value and a
 * string-to-string map of client data, encoded as Jce tags 0 to 4. Parcel transport is a thin
 * layer over Jce: writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes
 * them with readFrom. Decoding the three non-primitive fields relies on static prototypes, one per
 * field. readFrom creates each prototype when first needed, and every instance of the class shares
 * them.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.AnchorInfo;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AskTeamSytaToReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<AskTeamSytaToReq> CREATOR = new Parcelable.Creator<AskTeamSytaToReq>() {
        @Override
        public AskTeamSytaToReq createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            AskTeamSytaToReq jceStru = new AskTeamSytaToReq();
            jceStru.readFrom(is);
            return jceStru;
        }

        @Override
        public AskTeamSytaToReq[] newArray(int size) {
            return new AskTeamSytaToReq[size];
        }
    };
    /**
     * The static prototypes serve only as type patterns, passed to the stream in readFrom.
     */
    static AnchorInfo cache_tAnchorInfo;
    static UserId cache_tUser;
    public int iStartSession = 0;
    public long lAnchorUID = 0;
    /**
     * Starts null, and writeTo leaves a null map out of the stream entirely.
     */
    public Map<String, String> mpClientData = null;
    public AnchorInfo tAnchorInfo = null;
    public UserId tUser = null;

    static Map<String, String> cache_mpClientData;

    @Override
    public int describeContents() {
        return 0;
    }

    public AskTeamSytaToReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
        setTAnchorInfo(this.tAnchorInfo);
        setIStartSession(this.iStartSession);
        setMpClientData(this.mpClientData);
    }

    /**
     * Stores every argument by reference, so the map and both structs are not copied and the
     * caller's later edits to them show up here.
     */
    public AskTeamSytaToReq(UserId tUser, long lAnchorUID, AnchorInfo tAnchorInfo, int iStartSession, Map<String, String> mpClientData) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
        setTAnchorInfo(tAnchorInfo);
        setIStartSession(iStartSession);
        setMpClientData(mpClientData);
    }

    public String className() {
        return "Nimo.AskTeamSytaToReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AskTeamSytaToReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public AnchorInfo getTAnchorInfo() {
        return this.tAnchorInfo;
    }

    public void setIStartSession(int iStartSession) {
        this.iStartSession = iStartSession;
    }

    public int getIStartSession() {
        return this.iStartSession;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AskTeamSytaToReq t = (AskTeamSytaToReq) o;
        // Compares all five fields, the map included. hashCode below hashes the same five fields,
        // so the two methods agree.
        if (!JceUtil.equals(this.tUser, t.tUser) || !JceUtil.equals(this.lAnchorUID, t.lAnchorUID) || !JceUtil.equals(this.tAnchorInfo, t.tAnchorInfo) || !JceUtil.equals(this.iStartSession, t.iStartSession) || !JceUtil.equals(this.mpClientData, t.mpClientData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.tAnchorInfo), JceUtil.hashCode(this.iStartSession), JceUtil.hashCode(this.mpClientData)});
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.lAnchorUID, "lAnchorUID");
        _os.display(this.tAnchorInfo, "tAnchorInfo");
        _os.display(this.iStartSession, "iStartSession");
        _os.display(this.mpClientData, "mpClientData");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each of the three reference fields is written only when it is non-null, while lAnchorUID
        // and iStartSession are always written. A request holding only an anchor UID of 42
        // therefore encodes tags 1 and 3 alone.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lAnchorUID, 1);
        if (this.tAnchorInfo != null) {
            _os.write(this.tAnchorInfo, 2);
        }
        _os.write(this.iStartSession, 3);
        if (this.mpClientData != null) {
            _os.write(this.mpClientData, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each prototype is created just before the read that needs it, so the first readFrom
        // builds all three and later calls reuse them.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Required is false throughout, so the current field value passed in is what the stream
        // keeps when a numeric tag is missing.
        setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
        if (cache_tAnchorInfo == null) {
            cache_tAnchorInfo = new AnchorInfo();
        }
        setTAnchorInfo((AnchorInfo) _is.read(cache_tAnchorInfo, 2, false));
        setIStartSession(_is.read(this.iStartSession, 3, false));
        if (cache_mpClientData == null) {
            // sample entry tells the stream the map's key and value types
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        // The stream returns the map untyped, which is why a raw Map cast comes before it reaches
        // the typed setter.
        setMpClientData((Map) _is.read(cache_mpClientData, 4, false));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
