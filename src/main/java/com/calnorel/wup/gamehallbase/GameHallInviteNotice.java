/*
 * Carries an invitation record for a game and converts it between JCE tagged binary, an Android
 * Parcel and display text. The record holds an int game id, a nested inviter struct, a countdown
 * in seconds, three strings, a nested RichText and a long room id. writeTo and readFrom pair the
 * fields with tags 0 to 7: the three primitives are always written, and reference fields only when
 * non-null. readFrom decodes the two nested structs using templates kept in static fields, created
 * on first read and shared by every instance. Parcels carry the JCE encoding as one byte array, so
 * writeToParcel and CREATOR depend on writeTo and readFrom agreeing on tags.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RichText;

import java.util.Arrays;

public class GameHallInviteNotice extends JceStruct implements Cloneable, Parcelable {
    public int iGameID = 0;
    /**
     * Null by default, so tag 1 is omitted until an inviter is set.
     */
    public GameHallUserInfo tInviter = null;
    /**
     * Stored as given with no range check; written under tag 2 every time, even at 0.
     */
    public int iCountDownSec = 0;
    public String sUserData = "";
    public String sDesc = "";
    public String sImage = "";
    /**
     * Null by default like tInviter, and written under tag 6 only when set.
     */
    public RichText tRichText = null;
    /**
     * A long, so the long overloads of the stream's read and write handle it under tag 7; it is
     * always written.
     */
    public long lRoomID = 0;

    /**
     * Runs the initial values through the setters, so the two nested structs stay null; CREATOR
     * fills an instance built here.
     */
    public GameHallInviteNotice() {
        setIGameID(this.iGameID);
        setTInviter(this.tInviter);
        setICountDownSec(this.iCountDownSec);
        setSUserData(this.sUserData);
        setSDesc(this.sDesc);
        setSImage(this.sImage);
        setTRichText(this.tRichText);
        setLRoomID(this.lRoomID);
    }

    /**
     * Keeps tInviter and tRichText by reference, so a later change to either object made elsewhere
     * shows up here and in what writeTo emits.
     */
    public GameHallInviteNotice(int iGameID, GameHallUserInfo tInviter, int iCountDownSec, String sUserData, String sDesc, String sImage, RichText tRichText, long lRoomID) {
        setIGameID(iGameID);
        setTInviter(tInviter);
        setICountDownSec(iCountDownSec);
        setSUserData(sUserData);
        setSDesc(sDesc);
        setSImage(sImage);
        setTRichText(tRichText);
        setLRoomID(lRoomID);
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GameHallInviteNotice";
    }

    public String className() {
        return "Nimo.GameHallInviteNotice";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iGameID, "iGameID");
        jceDisplayer.display(this.tInviter, "tInviter");
        jceDisplayer.display(this.iCountDownSec, "iCountDownSec");
        jceDisplayer.display(this.sUserData, "sUserData");
        jceDisplayer.display(this.sDesc, "sDesc");
        jceDisplayer.display(this.sImage, "sImage");
        jceDisplayer.display(this.tRichText, "tRichText");
        jceDisplayer.display(this.lRoomID, "lRoomID");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly; after that, every field is compared in tag order through
        // JceUtil.equals, and the first mismatch returns false.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GameHallInviteNotice gameHallInviteNotice = (GameHallInviteNotice) obj;
        if (JceUtil.equals(this.iGameID, gameHallInviteNotice.iGameID) && JceUtil.equals(this.tInviter, gameHallInviteNotice.tInviter) && JceUtil.equals(this.iCountDownSec, gameHallInviteNotice.iCountDownSec) && JceUtil.equals(this.sUserData, gameHallInviteNotice.sUserData) && JceUtil.equals(this.sDesc, gameHallInviteNotice.sDesc) && JceUtil.equals(this.sImage, gameHallInviteNotice.sImage) && JceUtil.equals(this.tRichText, gameHallInviteNotice.tRichText) && JceUtil.equals(this.lRoomID, gameHallInviteNotice.lRoomID)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and does result = 31 * result + h for each of the eight
        // hashes, so field order affects the value; the set of fields must stay the same as in
        // equals for equal objects to hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.tInviter), JceUtil.hashCode(this.iCountDownSec), JceUtil.hashCode(this.sUserData), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.sImage), JceUtil.hashCode(this.tRichText), JceUtil.hashCode(this.lRoomID)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order 0 to 7, the same order writeTo uses; every read is
        // optional.
        setIGameID(jceInputStream.read(this.iGameID, 0, false));
        // Builds the inviter template once and shares it through a static field; the stream uses
        // it to know which struct type tag 1 holds.
        if (cache_tInviter == null) {
            cache_tInviter = new GameHallUserInfo();
        }
        setTInviter((GameHallUserInfo) jceInputStream.read(cache_tInviter, 1, false));
        setICountDownSec(jceInputStream.read(this.iCountDownSec, 2, false));
        setSUserData(jceInputStream.readString(3, false));
        setSDesc(jceInputStream.readString(4, false));
        setSImage(jceInputStream.readString(5, false));
        // Same pattern for tag 6, with a default RichText as the template.
        if (cache_tRichText == null) {
            cache_tRichText = new RichText();
        }
        setTRichText((RichText) jceInputStream.read(cache_tRichText, 6, false));
        // Passing the current lRoomID, a long, selects the long variant of read for tag 7.
        setLRoomID(jceInputStream.read(this.lRoomID, 7, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives at tags 0, 2 and 7 are written unconditionally, so they always appear in the
        // output; null references are skipped, which readFrom tolerates because it reads every tag
        // as optional.
        jceOutputStream.write(this.iGameID, 0);
        if (this.tInviter != null) {
            jceOutputStream.write(this.tInviter, 1);
        }
        jceOutputStream.write(this.iCountDownSec, 2);
        if (this.sUserData != null) {
            jceOutputStream.write(this.sUserData, 3);
        }
        if (this.sDesc != null) {
            jceOutputStream.write(this.sDesc, 4);
        }
        if (this.sImage != null) {
            jceOutputStream.write(this.sImage, 5);
        }
        if (this.tRichText != null) {
            jceOutputStream.write(this.tRichText, 6);
        }
        jceOutputStream.write(this.lRoomID, 7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int getIGameID() {
        return this.iGameID;
    }

    public void setIGameID(int iGameID) {
        this.iGameID = iGameID;
    }

    public GameHallUserInfo getTInviter() {
        return this.tInviter;
    }

    public void setTInviter(GameHallUserInfo tInviter) {
        this.tInviter = tInviter;
    }

    public int getICountDownSec() {
        return this.iCountDownSec;
    }

    public void setICountDownSec(int iCountDownSec) {
        this.iCountDownSec = iCountDownSec;
    }

    public String getSUserData() {
        return this.sUserData;
    }

    public void setSUserData(String sUserData) {
        this.sUserData = sUserData;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public String getSImage() {
        return this.sImage;
    }

    public void setSImage(String sImage) {
        this.sImage = sImage;
    }

    public RichText getTRichText() {
        return this.tRichText;
    }

    public void setTRichText(RichText tRichText) {
        this.tRichText = tRichText;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    /**
     * Shared decode templates for tags 1 and 6; readFrom creates them lazily on its first call
     * rather than when the class loads.
     */
    static GameHallUserInfo cache_tInviter;
    static RichText cache_tRichText;

    public static final Parcelable.Creator<GameHallInviteNotice> CREATOR = new Parcelable.Creator<GameHallInviteNotice>() {

        @Override // android.os.Parcelable.Creator
        public GameHallInviteNotice createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GameHallInviteNotice gameHallInviteNotice = new GameHallInviteNotice();
            gameHallInviteNotice.readFrom(jceInputStream);
            return gameHallInviteNotice;
        }

        @Override // android.os.Parcelable.Creator
        public GameHallInviteNotice[] newArray(int size) {
            return new GameHallInviteNotice[size];
        }
    };
}
