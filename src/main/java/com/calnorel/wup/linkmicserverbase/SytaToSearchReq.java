/*
 * Carries a search request as a JCE struct: a user id, a keyword string and three integer
 * settings, at tags 0 to 4. writeTo emits them in ascending tag order and readFrom reads them in
 * that same order. writeToParcel and CREATOR wrap those two methods, so a Parcel holds exactly the
 * JCE bytes. The static prototype cache_tUser is shared by all instances and created on the first
 * readFrom.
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

/**
 * Wire struct with tUser at tag 0, sKeyword at 1, iMaxSytaToNum at 2, iIsBrabeZa at 3 and
 * iTeamMode at 4. Reads and writes go in ascending tag order; keep both methods and the peer in
 * step when adding or renumbering fields.
 */
public class SytaToSearchReq extends JceStruct implements Cloneable, Parcelable {
    /* Prototype instance handed to the stream when reading tag 0 */
    static UserId cache_tUser;
    /**
     * Integer settings at tags 3, 2 and 4. Each starts at 0 and is always encoded, even when zero.
     */
    public int iIsBrabeZa;
    public int iMaxSytaToNum;
    public int iTeamMode;
    /**
     * Starts as the empty string rather than null, so a default instance still writes tag 1. Only
     * an explicit null makes writeTo skip it.
     */
    public String sKeyword;
    public UserId tUser;

    /**
     * Assigns the defaults and then passes them through the setters, giving a null user, an empty
     * keyword and zero integers.
     */
    public SytaToSearchReq() {
        this.tUser = null;
        this.sKeyword = "";
        this.iMaxSytaToNum = 0;
        this.iIsBrabeZa = 0;
        this.iTeamMode = 0;
        setTUser(this.tUser);
        setSKeyword(this.sKeyword);
        setIMaxSytaToNum(this.iMaxSytaToNum);
        setIIsBrabeZa(this.iIsBrabeZa);
        setITeamMode(this.iTeamMode);
    }

    public String className() {
        return "Nimo.SytaToSearchReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToSearchReq";
    }

    /**
     * The field defaults are assigned first and then overwritten by the setters with the
     * arguments. A null tUser or sKeyword is stored as given and later left out by writeTo.
     */
    public SytaToSearchReq(UserId tUser, String sKeyword, int iMaxSytaToNum, int iIsBrabeZa, int iTeamMode) {
        this.tUser = null;
        this.sKeyword = "";
        this.iMaxSytaToNum = 0;
        this.iIsBrabeZa = 0;
        this.iTeamMode = 0;
        setTUser(tUser);
        setSKeyword(sKeyword);
        setIMaxSytaToNum(iMaxSytaToNum);
        setIIsBrabeZa(iIsBrabeZa);
        setITeamMode(iTeamMode);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the UserId instance with the
     * original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SytaToSearchReq sytaToSearchReq = (SytaToSearchReq) obj;
        // All five fields, including the keyword, are compared through JceUtil. hashCode below
        // combines the same five, so equal instances hash equally.
        if (!JceUtil.equals(this.tUser, sytaToSearchReq.tUser) || !JceUtil.equals(this.sKeyword, sytaToSearchReq.sKeyword) || !JceUtil.equals(this.iMaxSytaToNum, sytaToSearchReq.iMaxSytaToNum) || !JceUtil.equals(this.iIsBrabeZa, sytaToSearchReq.iIsBrabeZa) || !JceUtil.equals(this.iTeamMode, sytaToSearchReq.iTeamMode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sKeyword), JceUtil.hashCode(this.iMaxSytaToNum), JceUtil.hashCode(this.iIsBrabeZa), JceUtil.hashCode(this.iTeamMode)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.sKeyword, "sKeyword");
        jceDisplayer.display(this.iMaxSytaToNum, "iMaxSytaToNum");
        jceDisplayer.display(this.iIsBrabeZa, "iIsBrabeZa");
        jceDisplayer.display(this.iTeamMode, "iTeamMode");
    }

    public static final Parcelable.Creator<SytaToSearchReq> CREATOR = new Parcelable.Creator<SytaToSearchReq>() {
        public SytaToSearchReq createFromParcel(Parcel parcel) {
            // Takes back the byte array that writeToParcel stored and decodes it with readFrom
            // into a fresh default instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            SytaToSearchReq sytaToSearchReq = new SytaToSearchReq();
            sytaToSearchReq.readFrom(jceInputStream);
            return sytaToSearchReq;
        }

        public SytaToSearchReq[] newArray(int size) {
            return new SytaToSearchReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public String getSKeyword() {
        return this.sKeyword;
    }

    public void setSKeyword(String sKeyword) {
        this.sKeyword = sKeyword;
    }

    public int getIMaxSytaToNum() {
        return this.iMaxSytaToNum;
    }

    public void setIMaxSytaToNum(int iMaxSytaToNum) {
        this.iMaxSytaToNum = iMaxSytaToNum;
    }

    public int getIIsBrabeZa() {
        return this.iIsBrabeZa;
    }

    public void setIIsBrabeZa(int iIsBrabeZa) {
        this.iIsBrabeZa = iIsBrabeZa;
    }

    public int getITeamMode() {
        return this.iTeamMode;
    }

    public void setITeamMode(int iTeamMode) {
        this.iTeamMode = iTeamMode;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Created lazily on the first decode and then reused by every instance as the type
        // template for tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        // The keyword read takes no fallback argument, unlike the int reads below, which pass the
        // current field value for an absent optional tag.
        setSKeyword(jceInputStream.readString(1, false));
        setIMaxSytaToNum(jceInputStream.read(this.iMaxSytaToNum, 2, false));
        setIIsBrabeZa(jceInputStream.read(this.iIsBrabeZa, 3, false));
        setITeamMode(jceInputStream.read(this.iTeamMode, 4, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object fields are skipped so their tags are absent; readFrom reads every tag as
        // optional.
        UserId userId = this.tUser;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        if (this.sKeyword != null) {
            jceOutputStream.write(this.sKeyword, 1);
        }
        // The three ints are written unconditionally, after the optional tags 0 and 1, so the
        // ascending tag order holds.
        jceOutputStream.write(this.iMaxSytaToNum, 2);
        jceOutputStream.write(this.iIsBrabeZa, 3);
        jceOutputStream.write(this.iTeamMode, 4);
    }
}
