/*
 * Holds two user ids, lAUid and lBUid, plus an int block status, and encodes them as JCE fields 0,
 * 1 and 2. Because all three fields are primitives, writeTo always writes every tag, and readFrom
 * keeps each field's current value when its tag is missing. Parceling goes through the same JCE
 * byte encoding, stored as one byte array, and createFromParcel rebuilds the object by decoding
 * those bytes into a default instance.
 */
package com.calnorel.wup.userprivilegeteservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserBlockNotify extends JceStruct implements Cloneable, Parcelable {
    public int iBlockStatus = 0;
    public long lAUid = 0;
    public long lBUid = 0;

    /**
     * All fields start at 0, so these setter calls only reassign the same values.
     */
    public UserBlockNotify() {
        setLAUid(0);
        setLBUid(this.lBUid);
        setIBlockStatus(this.iBlockStatus);
    }

    /**
     * Every field is a primitive, so the shallow Object.clone copy is fully independent of the
     * original.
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
        _os.display(this.lAUid, "lAUid");
        _os.display(this.lBUid, "lBUid");
        _os.display(this.iBlockStatus, "iBlockStatus");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserBlockNotify other = (UserBlockNotify) obj;
        if (JceUtil.equals(this.lAUid, other.lAUid) && JceUtil.equals(this.lBUid, other.lBUid) && JceUtil.equals(this.iBlockStatus, other.iBlockStatus)) {
            return true;
        }
        return false;
    }

    public int getIBlockStatus() {
        return this.iBlockStatus;
    }

    public long getLAUid() {
        return this.lAUid;
    }

    public long getLBUid() {
        return this.lBUid;
    }

    public int hashCode() {
        // Each field's hash goes into an int array in tag order before Arrays.hashCode combines
        // them, so the result depends on order and swapped ids normally hash differently.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lAUid), JceUtil.hashCode(this.lBUid), JceUtil.hashCode(this.iBlockStatus)});
    }

    /**
     * Each read passes the current field value as its default, so on a fresh object a missing tag
     * leaves 0. The tag numbers must match writeTo.
     */
    public void readFrom(JceInputStream _is) {
        setLAUid(_is.read(this.lAUid, 0, false));
        setLBUid(_is.read(this.lBUid, 1, false));
        setIBlockStatus(_is.read(this.iBlockStatus, 2, false));
    }

    public void setIBlockStatus(int iBlockStatus) {
        this.iBlockStatus = iBlockStatus;
    }

    public void setLAUid(long lAUid) {
        this.lAUid = lAUid;
    }

    public void setLBUid(long lBUid) {
        this.lBUid = lBUid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAUid, 0);
        _os.write(this.lBUid, 1);
        _os.write(this.iBlockStatus, 2);
    }

    public UserBlockNotify(long lAUid, long lBUid, int iBlockStatus) {
        setLAUid(lAUid);
        setLBUid(lBUid);
        setIBlockStatus(iBlockStatus);
    }

    /**
     * writeTo fills a new output stream whose bytes become the single Parcel entry, and flags are
     * not used.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        _os.writeByteArray(_jos.toByteArray());
    }

    public static final Creator<UserBlockNotify> CREATOR = new Creator<UserBlockNotify>() {
        public UserBlockNotify createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_data);
            UserBlockNotify _ret = new UserBlockNotify();
            _ret.readFrom(_jis);
            return _ret;
        }

        public UserBlockNotify[] newArray(int _len) {
            return new UserBlockNotify[_len];
        }
    };

    public String className() {
        return "Nimo.UserBlockNotify";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.UserBlockNotify";
    }

    public int describeContents() {
        return 0;
    }
}
