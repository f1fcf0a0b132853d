/*
 * Holds an invite request made of a user struct, an invitee UID and anchor details, and converts
 * it to and from JCE binary form. writeTo and readFrom share tags 0, 1 and 3, so bytes written by
 * one instance decode into another. The Parcelable methods reuse that pair by carrying the JCE
 * bytes as a single byte array. equals, hashCode and display all walk the same three fields.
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

public class InviteTeamSytaToReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created lazily in readFrom, these objects are passed to the
     * stream as templates for the struct types at tags 3 and 0.
     */
    static AnchorInfo cache_tAnchorInfo;
    static UserId cache_tUser;

    public UserId tUser = null;
    public long lInviteeUID = 0;
    public AnchorInfo tAnchorInfo = null;

    /**
     * Passes each field's initial value through its setter, so a new request holds null structs
     * and a zero UID.
     */
    public InviteTeamSytaToReq() {
        setTUser(tUser);
        setLInviteeUID(lInviteeUID);
        setTAnchorInfo(tAnchorInfo);
    }

    /**
     * Returns the result of super.clone(); if that throws CloneNotSupportedException, the
     * exception is swallowed and null comes back.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.InviteTeamSytaToReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.InviteTeamSytaToReq";
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public UserId getTUser() {
        return tUser;
    }

    public void setLInviteeUID(long lInviteeUID) {
        this.lInviteeUID = lInviteeUID;
    }

    public long getLInviteeUID() {
        return lInviteeUID;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public AnchorInfo getTAnchorInfo() {
        return tAnchorInfo;
    }

    /**
     * Null struct fields are skipped, which leaves their tags out of the output, while the UID is
     * always written; the tags here must stay equal to those in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != tUser) {
            _os.write(tUser, 0);
        }
        _os.write(lInviteeUID, 1);
        if(null != tAnchorInfo) {
            _os.write(tAnchorInfo, 3);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tUser, "tUser");
        _ds.display(lInviteeUID, "lInviteeUID");
        _ds.display(tAnchorInfo, "tAnchorInfo");
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals this one.
     */
    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        }
        if(_o == null || getClass() != _o.getClass()) {
            return false;
        }
        InviteTeamSytaToReq t = (InviteTeamSytaToReq)_o;
        return
                (
                        JceUtil.equals(tUser, t.tUser)
                                && JceUtil.equals(lInviteeUID, t.lInviteeUID)
                                && JceUtil.equals(tAnchorInfo, t.tAnchorInfo)
                )
                ;
    }

    /**
     * Arrays.hashCode folds the three field hashes as 31*(31*(31+h0)+h1)+h2, over the same fields
     * that equals compares.
     */
    public int hashCode() {
        int[] _h = new int[3];
        int _ret = 0;
        _h[0] = JceUtil.hashCode((Object)tUser);
        _h[1] = JceUtil.hashCode(lInviteeUID);
        _h[2] = JceUtil.hashCode((Object)tAnchorInfo);
        _ret = java.util.Arrays.hashCode(_h);
        return _ret;
    }

    /**
     * Every tag is read with required set to false, so a missing field does not stop decoding; the
     * UID read passes the current lInviteeUID as the value to keep when tag 1 is absent.
     */
    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read((JceStruct) cache_tUser, 0, false));
        setLInviteeUID(_is.read(lInviteeUID, 1, false));
        if(cache_tAnchorInfo == null) {
            cache_tAnchorInfo = new AnchorInfo();
        }
        setTAnchorInfo((AnchorInfo) _is.read((JceStruct) cache_tAnchorInfo, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the result as one byte array, which createFromParcel reads
     * back with createByteArray.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream buf = new JceOutputStream();
        writeTo(buf);
        out.writeByteArray(buf.toByteArray());
    }

    public static final Creator<InviteTeamSytaToReq> CREATOR = new Creator<InviteTeamSytaToReq>() {
        @Override
        public InviteTeamSytaToReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            InviteTeamSytaToReq st = new InviteTeamSytaToReq();
            st.readFrom(jis);
            return st;
        }

        @Override
        public InviteTeamSytaToReq[] newArray(int size) {
            return new InviteTeamSytaToReq[size];
        }
    };

    public InviteTeamSytaToReq(UserId tUser, long lInviteeUID, AnchorInfo tAnchorInfo) {
        setTUser(tUser);
        setLInviteeUID(lInviteeUID);
        setTAnchorInfo(tAnchorInfo);
    }
}
