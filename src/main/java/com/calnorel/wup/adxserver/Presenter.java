/*
 * Holds five string attributes of a presenter and moves them between JCE tagged bytes and Android
 * parcels. writeTo emits each non-null field under tags 0 to 4, and readFrom reads the same tags
 * back in the same order, so the two must change together. Parceling reuses that path:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR unpacks that array and
 * runs readFrom on a new instance. equals and hashCode cover all five fields.
 */
package com.calnorel.wup.adxserver;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class Presenter extends JceStruct implements Cloneable, Parcelable {
    public String nick = "";
    public String uid = "";
    public String level = "";
    public String gender = "";
    public String attendeeCount = "";

    /**
     * Each setter receives the field's own initializer value, so every field starts as an empty
     * string. The setNick call passes the literal, which is the same value.
     */
    public Presenter() {
        setNick("");
        setUid(this.uid);
        setLevel(this.level);
        setGender(this.gender);
        setAttendeeCount(this.attendeeCount);
    }

    /**
     * Values are stored as given with no checks, so null is accepted and writeTo later skips that
     * field.
     */
    public Presenter(String nick, String uid, String level, String gender, String attendeeCount) {
        setNick(nick);
        setUid(uid);
        setLevel(level);
        setGender(gender);
        setAttendeeCount(attendeeCount);
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return this.nick;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return this.level;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return this.gender;
    }

    public void setAttendeeCount(String attendeeCount) {
        this.attendeeCount = attendeeCount;
    }

    public String getAttendeeCount() {
        return this.attendeeCount;
    }

    /**
     * Tag numbers are each field's identity on the wire, so renumbering one breaks reading of
     * bytes written earlier. A null field writes nothing and reaches the reader as a missing tag.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.nick != null) {
            _os.write(this.nick, 0);
        }
        if (this.uid != null) {
            _os.write(this.uid, 1);
        }
        if (this.level != null) {
            _os.write(this.level, 2);
        }
        if (this.gender != null) {
            _os.write(this.gender, 3);
        }
        if (this.attendeeCount != null) {
            _os.write(this.attendeeCount, 4);
        }
    }

    /**
     * Appends each field with its label to the builder at the given indent level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.nick, "nick");
        _ds.display(this.uid, "uid");
        _ds.display(this.level, "level");
        _ds.display(this.gender, "gender");
        _ds.display(this.attendeeCount, "attendeeCount");
    }

    /**
     * Every tag is read as optional (false), so a stream lacking a tag raises no error for it. The
     * setters overwrite all five fields, including the defaults the constructor set.
     */
    public void readFrom(JceInputStream _is) {
        setNick(_is.readString(0, false));
        setUid(_is.readString(1, false));
        setLevel(_is.readString(2, false));
        setGender(_is.readString(3, false));
        setAttendeeCount(_is.readString(4, false));
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned.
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
     * The exact class check means an instance of a subclass never equals a Presenter. All five
     * fields must match through JceUtil.equals.
     */
    public boolean equals(Object myObj) {
        if (this == myObj) {
            return true;
        }
        if (myObj == null || getClass() != myObj.getClass()) {
            return false;
        }
        Presenter other = (Presenter) myObj;
        if (JceUtil.equals(this.nick, other.nick) && JceUtil.equals(this.uid, other.uid) && JceUtil.equals(this.level, other.level) && JceUtil.equals(this.gender, other.gender) && JceUtil.equals(this.attendeeCount, other.attendeeCount)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same five fields that equals compares. Arrays.hashCode starts from 1 and, for
     * each element, multiplies the running result by 31 and adds the element.
     */
    public int hashCode() {
        int[] iArr = new int[5];
        iArr[0] = JceUtil.hashCode(this.nick);
        iArr[1] = JceUtil.hashCode(this.uid);
        iArr[2] = JceUtil.hashCode(this.level);
        iArr[3] = JceUtil.hashCode(this.gender);
        iArr[4] = JceUtil.hashCode(this.attendeeCount);
        return Arrays.hashCode(iArr);
    }

    /**
     * Takes the byte array written by writeToParcel, gives it to a fresh JceInputStream through
     * warp, and fills a default-constructed instance with readFrom.
     */
    public static final Creator<Presenter> CREATOR = new Creator<Presenter>() {
        public Presenter createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bs);
           Presenter ret = new Presenter();
            ret.readFrom(jis);
            return ret;
        }

        public Presenter[] newArray(int size) {
            return new Presenter[size];
        }
    };

    /**
     * The flags are ignored: the struct always travels as one JCE byte array, which is the form
     * CREATOR expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Module-qualified struct name, separate from the Java name that fullClassName returns.
     */
    public String className() {
        return "AdxServer.Presenter";
    }

    public String fullClassName() {
        return "com.calnorel.wup.adxserver.Presenter";
    }
}
