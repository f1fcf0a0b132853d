/*
 * Request struct in the JCE tagged format holding a UserId, a single long id and a list of long
 * ids under tags 0 to 2. writeTo and readFrom must use the same tag for each field. The Parcelable
 * methods carry the encoded bytes as one array and decode them through readFrom into a default
 * instance.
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

import java.util.ArrayList;
import java.util.Arrays;

public class GetSytaToUserInfoByUIDReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public long lUID = 0;
    public ArrayList<Long> vUIDs = null;

    /**
     * A new request starts with tUser and vUIDs null and lUID 0.
     */
    public GetSytaToUserInfoByUIDReq() {
        setTUser(this.tUser);
        setLUID(this.lUID);
        setVUIDs(this.vUIDs);
    }

    public GetSytaToUserInfoByUIDReq(UserId tUser, long lUID, ArrayList<Long> vUIDs) {
        setTUser(tUser);
        setLUID(lUID);
        setVUIDs(vUIDs);
    }

    /**
     * flags is ignored; only the JCE bytes from writeTo are stored in the parcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<GetSytaToUserInfoByUIDReq> CREATOR = new Creator<GetSytaToUserInfoByUIDReq>() {
        public GetSytaToUserInfoByUIDReq createFromParcel(Parcel in) {
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            GetSytaToUserInfoByUIDReq _result = new GetSytaToUserInfoByUIDReq();
            _result.readFrom(_is);
            return _result;
        }

        public GetSytaToUserInfoByUIDReq[] newArray(int size) {
            return new GetSytaToUserInfoByUIDReq[size];
        }
    };
    static UserId cache_tUser;
    static ArrayList<Long> cache_vUIDs;

    /**
     * lUID at tag 1 is always written, while tUser and vUIDs are skipped when null. A request with
     * only lUID set therefore encodes tag 1 alone.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lUID, 1);
        if (this.vUIDs != null) {
            _os.write(this.vUIDs, 2);
        }
    }

    /**
     * No tag is required, and the current lUID is the fallback for tag 1. The static prototypes
     * are built on the first call and then shared by all instances.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLUID(_is.read(this.lUID, 1, false));
        if (cache_vUIDs == null) {
            // The one element only marks that the list at tag 2 holds longs.
            cache_vUIDs = new ArrayList<>();
            cache_vUIDs.add(0L);
        }
        setVUIDs((ArrayList) _is.read(cache_vUIDs, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lUID, "lUID");
        _ds.display(this.vUIDs, "vUIDs");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSytaToUserInfoByUIDReq other = (GetSytaToUserInfoByUIDReq) o;
        // vUIDs is compared as an ArrayList, so the same ids in a different order do not count as
        // equal.
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.lUID, other.lUID) && JceUtil.equals(this.vUIDs, other.vUIDs)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.vUIDs)});
    }

    /**
     * The clone is shallow and shares tUser and the vUIDs list with the original, so a change to
     * the list through one is seen through the other.
     */
    public Object clone() {
        try {
            return (GetSytaToUserInfoByUIDReq) super.clone();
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

    public long getLUID() {
        return this.lUID;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public ArrayList<Long> getVUIDs() {
        return this.vUIDs;
    }

    public void setVUIDs(ArrayList<Long> vUIDs) {
        this.vUIDs = vUIDs;
    }

    /**
     * Returns 0 because nothing but a byte array goes into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "Nimo.GetSytaToUserInfoByUIDReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetSytaToUserInfoByUIDReq";
    }
}
