/*
 * Request struct in the JCE tagged format with a UserId at tag 0 and two ints, invite type and
 * team mode, at tags 1 and 2. Encoding and decoding go only through writeTo and readFrom, which
 * must agree on these tags. The Parcelable side stores writeTo's output as one byte array and
 * rebuilds an instance from it with readFrom. The static UserId prototype used to decode tag 0 is
 * shared by all instances.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetTeamSytaToInviteReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public int iInviteType = 0;
    public int iTeamMode = 0;

    /**
     * A new request has tUser null and both ints 0.
     */
    public GetTeamSytaToInviteReq() {
        setTUser(this.tUser);
        setIInviteType(this.iInviteType);
        setITeamMode(this.iTeamMode);
    }

    public GetTeamSytaToInviteReq(UserId tUser, int iInviteType, int iTeamMode) {
        setTUser(tUser);
        setIInviteType(iInviteType);
        setITeamMode(iTeamMode);
    }

    /**
     * flags is ignored; the parcel holds only the JCE byte array.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetTeamSytaToInviteReq> CREATOR = new Creator<GetTeamSytaToInviteReq>() {
        public GetTeamSytaToInviteReq createFromParcel(Parcel in) {
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetTeamSytaToInviteReq _result = new GetTeamSytaToInviteReq();
            _result.readFrom(_is);
            return _result;
        }

        public GetTeamSytaToInviteReq[] newArray(int size) {
            return new GetTeamSytaToInviteReq[size];
        }
    };
    static UserId cache_tUser;

    /**
     * The two ints are always written, so even a request with tUser null encodes tags 1 and 2.
     * tUser at tag 0 is written only when it is set.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iInviteType, 1);
        _os.write(this.iTeamMode, 2);
    }

    /**
     * The UserId prototype is created on the first call only. No tag is required, and the int
     * reads pass the current field values as fallbacks for absent tags.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setIInviteType(_is.read(this.iInviteType, 1, false));
        setITeamMode(_is.read(this.iTeamMode, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iInviteType, "iInviteType");
        _ds.display(this.iTeamMode, "iTeamMode");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTeamSytaToInviteReq other = (GetTeamSytaToInviteReq) o;
        // Two requests are equal only when the user and both ints all match.
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.iInviteType, other.iInviteType) && JceUtil.equals(this.iTeamMode, other.iTeamMode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iInviteType), JceUtil.hashCode(this.iTeamMode)});
    }

    /**
     * The clone is shallow and shares the same UserId object with the original.
     */
    public Object clone() {
        try {
            return (GetTeamSytaToInviteReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIInviteType() {
        return this.iInviteType;
    }

    public void setIInviteType(int iInviteType) {
        this.iInviteType = iInviteType;
    }

    public int getITeamMode() {
        return this.iTeamMode;
    }

    public void setITeamMode(int iTeamMode) {
        this.iTeamMode = iTeamMode;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GetTeamSytaToInviteReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteReq";
    }
}
