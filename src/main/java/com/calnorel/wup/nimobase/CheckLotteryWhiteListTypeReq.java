/*
 * Request struct pairing a user id with a list of integer check types, encoded by JCE as tags 0
 * and 1 and passed through parcels as one JCE byte array. readFrom decodes with the help of shared
 * static template objects that tell the stream which types to build. writeTo, and the parcel path
 * that calls it, skip whichever field is null.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CheckLotteryWhiteListTypeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static templates shared by every instance, built on the first readFrom and reused after
     * that; they tell the stream what to build for each tag.
     */
    static UserId cache_tUserId;
    static ArrayList<Integer> cache_vCheckType;
    public UserId tUserId = null;
    public ArrayList<Integer> vCheckType = null;

    /**
     * Both fields start null, so a fresh request encodes to an empty stream.
     */
    public CheckLotteryWhiteListTypeReq() {
        setTUserId(this.tUserId);
        setVCheckType(this.vCheckType);
    }

    public CheckLotteryWhiteListTypeReq(UserId tUserId, ArrayList<Integer> vCheckType) {
        setTUserId(tUserId);
        setVCheckType(vCheckType);
    }

    public String className() {
        return "Nimo.CheckLotteryWhiteListTypeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CheckLotteryWhiteListTypeReq";
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setVCheckType(ArrayList<Integer> vCheckType) {
        this.vCheckType = vCheckType;
    }

    public ArrayList<Integer> getVCheckType() {
        return this.vCheckType;
    }

    /**
     * Null fields are skipped rather than written, so either tag may be absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        if (this.vCheckType != null) {
            _os.write(this.vCheckType, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // A blank UserId serves as the template for decoding tag 0.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // One placeholder Integer in the template tells the stream which element type the list
        // holds.
        if (cache_vCheckType == null) {
            cache_vCheckType = new ArrayList<>();
            cache_vCheckType.add(0);
        }
        // Neither tag is required, so a missing tag 1 does not raise an error here.
        setVCheckType((ArrayList) _is.read(cache_vCheckType, 1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.vCheckType, "vCheckType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckLotteryWhiteListTypeReq t = (CheckLotteryWhiteListTypeReq) o;
        // Compares both the user and the whole check-type list through JceUtil, the same pair
        // hashed below.
        return JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.vCheckType, t.vCheckType);
    }

    /**
     * Returns null when cloning is refused.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.vCheckType)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the JCE encoding as one byte array, leaving out null fields just as writeTo does.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CheckLotteryWhiteListTypeReq> CREATOR = new Creator<CheckLotteryWhiteListTypeReq>() {
        // Decodes the byte array into a fresh request through readFrom, which may also create the
        // static templates on first use.
        public CheckLotteryWhiteListTypeReq createFromParcel(Parcel source) {
            JceInputStream _is = new JceInputStream();
            _is.warp(source.createByteArray());
            CheckLotteryWhiteListTypeReq _out = new CheckLotteryWhiteListTypeReq();
            _out.readFrom(_is);
            return _out;
        }

        public CheckLotteryWhiteListTypeReq[] newArray(int size) {
            return new CheckLotteryWhiteListTypeReq[size];
        }
    };
}
