/*
 * Holds a request with a UserId under Jce tag 0 and an int flag, iNeedOtherSide, under tag 1. To
 * cross a Parcel, the struct is turned into Jce bytes and stored as one byte array. readFrom must
 * read the tags with the same numbers that writeTo uses.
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

public class GetTeamSytaToPannelReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype UserId that readFrom uses to decode tag 0. It is built lazily on the first read
     * and shared by all instances.
     */
    static UserId cache_tUser;
    public static final Creator<GetTeamSytaToPannelReq> CREATOR;
    public int iNeedOtherSide;
    public UserId tUser;

    static {
        // Reads back the byte array written by writeToParcel and decodes it into a new default
        // request through readFrom.
        CREATOR = new Creator<GetTeamSytaToPannelReq>() {
            public GetTeamSytaToPannelReq createFromParcel(Parcel _in) {
                byte[] _buf = _in.createByteArray();
                JceInputStream _is = new JceInputStream();
                _is.warp(_buf);
                GetTeamSytaToPannelReq _ret = new GetTeamSytaToPannelReq();
                _ret.readFrom(_is);
                return _ret;
            }

            public GetTeamSytaToPannelReq[] newArray(int _n) {
                return new GetTeamSytaToPannelReq[_n];
            }
        };
    }

    /**
     * tUser starts null, so a default request encodes only tag 1, with value 0.
     */
    public GetTeamSytaToPannelReq() {
        this.tUser = null;
        this.iNeedOtherSide = 0;
        setTUser(this.tUser);
        setINeedOtherSide(this.iNeedOtherSide);
    }

    public GetTeamSytaToPannelReq(UserId tUser, int iNeedOtherSide) {
        this.tUser = null;
        this.iNeedOtherSide = 0;
        setTUser(tUser);
        setINeedOtherSide(iNeedOtherSide);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getINeedOtherSide() {
        return this.iNeedOtherSide;
    }

    public void setINeedOtherSide(int iNeedOtherSide) {
        this.iNeedOtherSide = iNeedOtherSide;
    }

    public String className() {
        return "Nimo.GetTeamSytaToPannelReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetTeamSytaToPannelReq";
    }

    /**
     * tUser is left out when null, while iNeedOtherSide is always written. A request with a user
     * and flag 1 carries both tags; one built with a null user carries only tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iNeedOtherSide, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iNeedOtherSide, "iNeedOtherSide");
    }

    /**
     * Both fields must match through JceUtil, and the exact-class check keeps subclass instances
     * from comparing equal. hashCode combines the same two fields, so equal requests hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTeamSytaToPannelReq other = (GetTeamSytaToPannelReq) o;
        boolean z = false;
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.iNeedOtherSide, other.iNeedOtherSide)) {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iNeedOtherSide)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void readFrom(JceInputStream _is) {
        // Created only once, so repeated decoding reuses one prototype instead of allocating a new
        // one each time.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Tag 1 is read after tag 0, matching the order writeTo emits. The current flag value is
        // passed as the fallback for when tag 1 is missing from the stream.
        setINeedOtherSide(_is.read(this.iNeedOtherSide, 1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the result as one byte array; the parcel flags do not
     * affect the output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
