/*
 * Holds a request made of a user, three long identifiers and an int camp value, and converts it to
 * and from the JCE tagged binary format. writeTo and readFrom use the same tag numbers, 0 to 4, so
 * each field is read back into the field it was written from. Android parceling wraps that format:
 * writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes them into a fresh
 * instance. equals and hashCode cover the same five fields.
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

public class SetUserCampSupportReq
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Starts with a null user and every number at zero, which are also the values readFrom keeps
     * for any numeric tag missing from the input.
     */
    public SetUserCampSupportReq() {
        user = null;
        lRoomId = 0;
        lMatchId = 0;
        lRoundId = 0;
        iCamp = 0;

        setUser(user);
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setICamp(iCamp);
    }

    public SetUserCampSupportReq(UserId user, long lRoomId, long lMatchId, long lRoundId, int iCamp) {
        setUser(user);
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setICamp(iCamp);
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel: the whole struct arrives as one
     * byte array, which is wrapped in a JceInputStream and decoded by readFrom into a
     * default-constructed object.
     */
    public static final Creator<SetUserCampSupportReq> CREATOR = new Creator<SetUserCampSupportReq>() {
        public SetUserCampSupportReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            SetUserCampSupportReq dest = new SetUserCampSupportReq();
            dest.readFrom(input);
            return dest;
        }

        public SetUserCampSupportReq[] newArray(int size) {
            return new SetUserCampSupportReq[size];
        }
    };

    public UserId user;

    public long lRoomId;

    public long lMatchId;

    public long lRoundId;

    public int iCamp;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.SetUserCampSupportReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SetUserCampSupportReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lMatchId, "lMatchId");
        _ds.display(this.lRoundId, "lRoundId");
        _ds.display(this.iCamp, "iCamp");
    }

    /**
     * Equal only to an object of exactly this class whose five fields all match through
     * JceUtil.equals; comparing getClass instead of using instanceof keeps subclass instances
     * unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (this.getClass() != o.getClass()) {
            return false;
        }

        SetUserCampSupportReq t = (SetUserCampSupportReq) o;
        return (
                JceUtil.equals(this.user, t.user)
                        && JceUtil.equals(this.lRoomId, t.lRoomId)
                        && JceUtil.equals(this.lMatchId, t.lMatchId)
                        && JceUtil.equals(this.lRoundId, t.lRoundId)
                        && JceUtil.equals(this.iCamp, t.iCamp)
        );
    }

    /**
     * Hashes the same five fields that equals compares, so equal requests give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.user),
                JceUtil.hashCode(this.lRoomId),
                JceUtil.hashCode(this.lMatchId),
                JceUtil.hashCode(this.lRoundId),
                JceUtil.hashCode(this.iCamp)
        });
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLMatchId() {
        return this.lMatchId;
    }

    public void setLMatchId(long lMatchId) {
        this.lMatchId = lMatchId;
    }

    public long getLRoundId() {
        return this.lRoundId;
    }

    public void setLRoundId(long lRoundId) {
        this.lRoundId = lRoundId;
    }

    public int getICamp() {
        return this.iCamp;
    }

    public void setICamp(int iCamp) {
        this.iCamp = iCamp;
    }

    /**
     * Tags here must stay in step with readFrom. A null user is left out of the output instead of
     * written, so a reader finds no tag 0; the numeric fields are always written, zeros included.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lMatchId, 2);
        _os.write(this.lRoundId, 3);
        _os.write(this.iCamp, 4);
    }

    /**
     * Created lazily by readFrom and shared by all instances; it is handed to the stream to tell
     * it which struct type to decode at tag 0.
     */
    static UserId cache_user;

    /**
     * Every tag is read as optional, and each numeric read passes the field's current value, which
     * the stream gives back when that tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        this.setUser((UserId) _is.read(cache_user, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setLMatchId(_is.read(this.lMatchId, 2, false));
        this.setLRoundId(_is.read(this.lRoundId, 3, false));
        this.setICamp(_is.read(this.iCamp, 4, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors CREATOR: the struct is encoded once with writeTo and written as a single byte array,
     * so the two sides agree through the JCE tags rather than through parcel field order.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        p.writeByteArray(output.toByteArray());
    }
}
