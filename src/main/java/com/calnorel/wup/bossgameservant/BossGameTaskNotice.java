/*
 * Holds a room id, a state code and a left-time count, and moves them between two encodings: JCE
 * tagged binary through writeTo and readFrom, and an Android Parcel that wraps those same JCE
 * bytes in one byte array. writeToParcel and CREATOR both go through writeTo and readFrom, so tag
 * numbers 0, 1 and 2 are the only wire contract and must stay fixed on both sides. equals,
 * hashCode and display read the same three fields.
 */
package com.calnorel.wup.bossgameservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BossGameTaskNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel: the byte array is wrapped in a
     * JCE input stream and decoded by readFrom into a fresh default instance, so any tag missing
     * from the bytes leaves that field at zero.
     */
    public static final Creator<BossGameTaskNotice> CREATOR = new Creator<BossGameTaskNotice>() {
        public BossGameTaskNotice[] newArray(int size) {
            return new BossGameTaskNotice[size];
        }

        public BossGameTaskNotice createFromParcel(Parcel _os) {
            byte[] _arr = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            BossGameTaskNotice _jce = new BossGameTaskNotice();
            _jce.readFrom(_is);
            return _jce;
        }
    };
    public long lRoomId = 0;
    public int iState = 0;
    public int iLeftTime = 0;

    /**
     * The field initializers already set all three values to zero, so the setter calls only store
     * those same zeros again.
     */
    public BossGameTaskNotice() {
        setLRoomId(lRoomId);
        setIState(iState);
        setILeftTime(iLeftTime);
    }

    public BossGameTaskNotice(long lRoomId, int iState, int iLeftTime) {
        setLRoomId(lRoomId);
        setIState(iState);
        setILeftTime(iLeftTime);
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIState() {
        return iState;
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public int getILeftTime() {
        return iLeftTime;
    }

    public void setILeftTime(int iLeftTime) {
        this.iLeftTime = iLeftTime;
    }

    /**
     * The parcel gets a single byte array holding the whole JCE encoding, so a reader must take it
     * back with createByteArray, as CREATOR does, rather than read fields one by one.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] _arr = _jos.toByteArray();
        _os.writeByteArray(_arr);
    }

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Tags 0, 1 and 2 must match those in readFrom, or decoded values land in the wrong fields.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write((long) this.lRoomId, 0);
        _os.write(this.iState, 1);
        _os.write(this.iLeftTime, 2);
    }

    /**
     * Each read passes the current field value as the default, which is returned when the tag is
     * absent because required is false. On a default instance, a stream holding only tag 0 gives
     * iState and iLeftTime a value of 0.
     */
    public void readFrom(JceInputStream _is) {
        setLRoomId(_is.read(this.lRoomId, 0, false));
        setIState(_is.read(this.iState, 1, false));
        setILeftTime(_is.read(this.iLeftTime, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iState, "iState");
        _ds.display(this.iLeftTime, "iLeftTime");
    }

    public boolean equals(Object o) {
        boolean same = true;
        // An object always equals itself. A subclass instance never equals this one, because
        // getClass is compared instead of using instanceof.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BossGameTaskNotice _jce = (BossGameTaskNotice) o;
        return (JceUtil.equals(this.lRoomId, _jce.lRoomId) && JceUtil.equals(this.iState, _jce.iState) && JceUtil.equals(this.iLeftTime, _jce.iLeftTime)) ? same : false;
    }

    public int hashCode() {
        // Combines the three field hashes in order through Arrays.hashCode: for field hashes a, b
        // and c the result is ((31 + a) * 31 + b) * 31 + c.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.iLeftTime)});
    }

    /**
     * Returns the struct name used on the JCE side, which is a different string from the
     * Java-style path that fullClassName returns.
     */
    public String className() {
        return "Nimo.BossGameTaskNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.bossgameservant.BossGameTaskNotice";
    }
}
