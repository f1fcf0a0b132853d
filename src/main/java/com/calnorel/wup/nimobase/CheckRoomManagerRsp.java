/*
 * Carries a user id, a room id and a manager flag as a JCE struct, and moves it across Android
 * Parcels in its JCE-encoded form. writeToParcel encodes the fields with writeTo into a byte
 * array, and CREATOR.createFromParcel decodes that array with readFrom into a new default
 * instance. Because of that, the tags in writeTo and readFrom must stay identical. equals and
 * hashCode both draw on all three fields through JceUtil.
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

public class CheckRoomManagerRsp extends JceStruct implements Cloneable, Parcelable {

    public long lUid = 0L;
    public long lRoomId = 0L;
    /**
     * Starts as true, so an instance from the no-argument constructor reports true, as does a
     * decoded one whose bytes lack tag 2, because readFrom passes this value in as the fallback.
     */
    public boolean bIsManager = true;

    public CheckRoomManagerRsp() {
        this.setLUid(0L);
        this.setLRoomId(this.lRoomId);
        this.setBIsManager(this.bIsManager);
    }

    /**
     * Shallow copy through Object.clone; since the class implements Cloneable the catch is not
     * reached, and only a failure there would yield null.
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

    public String className() {
        return "Nimo.CheckRoomManagerRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lUid, "lUid");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.bIsManager, "bIsManager");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CheckRoomManagerRsp t = (CheckRoomManagerRsp) o;
            // Compares the fields in declaration order and returns false at the first mismatch.
            return !JceUtil.equals(this.lUid, t.lUid) ? false : (!JceUtil.equals(this.lRoomId, t.lRoomId) ? false : JceUtil.equals(this.bIsManager, t.bIsManager));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CheckRoomManagerRsp";
    }

    public boolean getBIsManager() {
        return this.bIsManager;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLUid() {
        return this.lUid;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.bIsManager)});
    }

    /**
     * Each read passes in the current field value, which the stream hands back when that optional
     * tag is absent, so missing fields keep their defaults.
     */
    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setBIsManager(_is.read(this.bIsManager, 2, false));
    }

    public void setBIsManager(boolean bIsManager) {
        this.bIsManager = bIsManager;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
     * Tags 0, 1 and 2 here must match those in readFrom, or a parcelled copy decodes its values
     * into the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lRoomId, 1);
        _os.write(this.bIsManager, 2);
    }

    public CheckRoomManagerRsp(long lUid, long lRoomId, boolean bIsManager) {
        this.setLUid(lUid);
        this.setLRoomId(lRoomId);
        this.setBIsManager(bIsManager);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckRoomManagerRsp> CREATOR = new Creator<CheckRoomManagerRsp>() {
        public CheckRoomManagerRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            CheckRoomManagerRsp _result = new CheckRoomManagerRsp();
            _result.readFrom(is);
            return _result;
        }

        public CheckRoomManagerRsp[] newArray(int size) {
            return new CheckRoomManagerRsp[size];
        }
    };


    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
}
