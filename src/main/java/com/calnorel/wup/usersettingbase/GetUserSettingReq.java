/*
 * Builds a request made of a UserId, an int iBizID and a list of string keys, and serializes it as
 * JCE tags 0, 1 and 2. readFrom decodes the struct and the list through static prototype objects,
 * cache_tUser and cache_vKeys, which are created on first use and then shared by every instance.
 * writeTo omits the user and the key list when they are null, so a default object, with tUser and
 * vKeys null, encodes only iBizID. Parceling wraps the same bytes in one Parcel byte array.
 */
package com.calnorel.wup.usersettingbase;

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

public class GetUserSettingReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype for decoding tag 0 that tells the stream which struct type to build; it is shared
     * by all instances.
     */
    static UserId cache_tUser;
    /**
     * Prototype list for tag 2, whose single empty-string element tells the stream that the
     * elements are strings.
     */
    static ArrayList<String> cache_vKeys;
    public int iBizID = 0;
    public UserId tUser = null;
    public ArrayList<String> vKeys = null;

    public GetUserSettingReq() {
        setTUser(this.tUser);
        setIBizID(this.iBizID);
        setVKeys(this.vKeys);
    }

    /**
     * Shallow copy: the clone shares the same UserId and key list, so a change to the list through
     * one object is seen by the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUser, "tUser");
        _os.display(this.iBizID, "iBizID");
        _os.display(this.vKeys, "vKeys");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserSettingReq other = (GetUserSettingReq) obj;
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.iBizID, other.iBizID) && JceUtil.equals(this.vKeys, other.vKeys)) {
            return true;
        }
        return false;
    }

    public int getIBizID() {
        return this.iBizID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public ArrayList<String> getVKeys() {
        return this.vKeys;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iBizID), JceUtil.hashCode(this.vKeys)});
    }

    public void readFrom(JceInputStream _is) {
        // The prototypes are built lazily on the first decode and reused afterwards. The list gets
        // one sample element because the stream takes the element type from it.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // iBizID keeps its current value if tag 1 is absent.
        setIBizID(_is.read(this.iBizID, 1, false));
        if (cache_vKeys == null) {
            cache_vKeys = new ArrayList();
            cache_vKeys.add("");
        }
        setVKeys((ArrayList) _is.read(cache_vKeys, 2, false));
    }

    public void setIBizID(int iBizID) {
        this.iBizID = iBizID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setVKeys(ArrayList<String> vKeys) {
        this.vKeys = vKeys;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iBizID, 1);
        if (this.vKeys != null) {
            _os.write(this.vKeys, 2);
        }
    }

    /**
     * Stores the given references as they are, without copying the list.
     */
    public GetUserSettingReq(UserId tUser, int iBizID, ArrayList<String> vKeys) {
        setTUser(tUser);
        setIBizID(iBizID);
        setVKeys(vKeys);
    }

    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    public static final Creator<GetUserSettingReq> CREATOR = new Creator<GetUserSettingReq>() {
        public GetUserSettingReq createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_data);
            GetUserSettingReq _ret = new GetUserSettingReq();
            _ret.readFrom(_jis);
            return _ret;
        }

        public GetUserSettingReq[] newArray(int _len) {
            return new GetUserSettingReq[_len];
        }
    };

    public String className() {
        return "Nimo.GetUserSettingReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.usersettingbase.GetUserSettingReq";
    }

    public int describeContents() {
        return 0;
    }
}
