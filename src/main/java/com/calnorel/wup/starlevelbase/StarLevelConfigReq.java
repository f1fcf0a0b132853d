/*
 * Holds a request made of one user identifier and a list of integer levels, and converts it to and
 * from the Jce tagged binary form. writeTo emits tag 0 for the user and tag 1 for the list, and
 * skips either one when it is null. readFrom reads the same two tags back as optional fields,
 * using static prototype objects that all instances share. Android parceling wraps that same byte
 * encoding, so a parcel round trip and a Jce round trip rebuild the same fields.
 */
package com.calnorel.wup.starlevelbase;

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

public class StarLevelConfigReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype handed to the stream so it knows which struct type to decode at tag 0; it is
     * created on the first readFrom and reused by every instance after that.
     */
    static UserId cache_tUser = null;
    /**
     * Holds one Integer whose only job is to tell the stream the element type of the list at tag
     * 1.
     */
    static ArrayList<Integer> cache_vLevel;

    public UserId tUser = null;
    public ArrayList<Integer> vLevel = null;

    /**
     * Calls each setter with the field's initial null, so a new request has both fields null until
     * the setters or readFrom fill them.
     */
    public StarLevelConfigReq() {
        setTUser(tUser);
        setVLevel(vLevel);
    }

    /**
     * Shallow copy through Object.clone: the copy shares the same UserId and list objects, so
     * adding to the list through one instance shows in the other. Returns null if super.clone
     * throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public String className() {
        return "Nimo.StarLevelConfigReq";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.vLevel, "vLevel");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StarLevelConfigReq starLevelConfigReq = (StarLevelConfigReq) o;
        // JceUtil compares both fields and tolerates nulls; it checks the same fields hashCode
        // uses, so equal requests hash alike.
        if (JceUtil.equals(this.tUser, starLevelConfigReq.tUser) && JceUtil.equals(this.vLevel, starLevelConfigReq.vLevel)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.starlevelbase.StarLevelConfigReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public ArrayList<Integer> getVLevel() {
        return this.vLevel;
    }

    public int hashCode() {
        // Combines the field hashes in tag order; changing that order would change every hash
        // value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.vLevel)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag numbers must match writeTo and the other side's schema; isRequire false lets a
        // stream that lacks tag 0 decode without failing.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        if (cache_vLevel == null) {
            cache_vLevel = new ArrayList<>();
            cache_vLevel.add(Integer.valueOf(0));
        }
        setVLevel((ArrayList) jceInputStream.read(cache_vLevel, 1, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setVLevel(ArrayList<Integer> vLevel) {
        this.vLevel = vLevel;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are left out of the stream instead of being encoded; for example, a request
        // with only tUser set produces tag 0 alone.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        if (this.vLevel != null) {
            jceOutputStream.write(this.vLevel, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Encodes to Jce bytes first; createFromParcel expects exactly one byte array in the
        // parcel and decodes it with readFrom.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<StarLevelConfigReq> CREATOR = new Parcelable.Creator<StarLevelConfigReq>() {
        public StarLevelConfigReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The byte array must be wrapped as the input buffer before readFrom runs.
            jceInputStream.warp(createByteArray);
            StarLevelConfigReq starLevelConfigReq = new StarLevelConfigReq();
            starLevelConfigReq.readFrom(jceInputStream);
            return starLevelConfigReq;
        }

        public StarLevelConfigReq[] newArray(int size) {
            return new StarLevelConfigReq[size];
        }
    };

    /**
     * Stores the given references as they are; the list is not copied, so later changes the caller
     * makes to it show in this request.
     */
    public StarLevelConfigReq(UserId tUser, ArrayList<Integer> vLevel) {
        setTUser(tUser);
        setVLevel(vLevel);
    }
}
