/*
 * Carries a user's ID, nickname, avatar URL, gender and level as a JCE struct. writeTo and
 * readFrom pair the five fields with tags 0 to 4. writeToParcel stores the encoded bytes in a
 * Parcel, and ParcelCreator decodes them back through readFrom. equals, hashCode and display walk
 * the same five fields in tag order.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GameHallUserInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GameHallUserInfo> CREATOR;
    public String sAvatarUrl;
    public String sNickname;
    public long lUID = 0;
    public int iGender = 0;
    public int iUserLevel = 0;

    /* Rebuilds the struct from the JCE bytes written by writeToParcel. */
    static class ParcelCreator implements Creator<GameHallUserInfo> {
        ParcelCreator() {
        }

        public GameHallUserInfo createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GameHallUserInfo gameHallUserInfo = new GameHallUserInfo();
            gameHallUserInfo.readFrom(jceInputStream);
            return gameHallUserInfo;
        }

        public GameHallUserInfo[] newArray(int size) {
            return new GameHallUserInfo[size];
        }
    }

    static {
        // Android reads this CREATOR field by name to unparcel the type.
        CREATOR = new ParcelCreator();
    }

    /**
     * The strings are set to empty rather than null, so encoding a default object still emits tags
     * 1 and 2 alongside the numeric tags.
     */
    public GameHallUserInfo() {
        setLUID(0);
        setSNickname("");
        setSAvatarUrl("");
        setIGender(0);
        setIUserLevel(0);
    }

    /**
     * The empty-string resets are overwritten at once by the arguments. Passing a null nickname or
     * avatar therefore stores null, and writeTo then omits that tag.
     */
    public GameHallUserInfo(long lUID, String sNickname, String sAvatarUrl, int iGender, int iUserLevel) {
        this.sNickname = "";
        this.sAvatarUrl = "";
        setLUID(lUID);
        setSNickname(sNickname);
        setSAvatarUrl(sAvatarUrl);
        setIGender(iGender);
        setIUserLevel(iUserLevel);
    }

    public String className() {
        return "Nimo.GameHallUserInfo";
    }

    /**
     * Object.clone gives a shallow copy that shares the same String references. Null is returned
     * only if the exception is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lUID, "lUID");
        jceDisplayer.display(this.sNickname, "sNickname");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.iGender, "iGender");
        jceDisplayer.display(this.iUserLevel, "iUserLevel");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GameHallUserInfo gameHallUserInfo = (GameHallUserInfo) obj;
        // All five fields must match. hashCode combines the same five, so objects that are equal
        // here also hash alike.
        if (JceUtil.equals(this.lUID, gameHallUserInfo.lUID) && JceUtil.equals(this.sNickname, gameHallUserInfo.sNickname) && JceUtil.equals(this.sAvatarUrl, gameHallUserInfo.sAvatarUrl) && JceUtil.equals(this.iGender, gameHallUserInfo.iGender) && JceUtil.equals(this.iUserLevel, gameHallUserInfo.iUserLevel)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GameHallUserInfo";
    }

    public int getIGender() {
        return this.iGender;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSNickname() {
        return this.sNickname;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.sNickname), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iGender), JceUtil.hashCode(this.iUserLevel)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field value as its fallback, so a missing optional
        // tag leaves lUID, iGender or iUserLevel as they were.
        setLUID(jceInputStream.read(this.lUID, 0, false));
        // Unlike the numeric reads, no current value is passed in here, so the string comes only
        // from what the stream returns for tag 1. The same holds for tag 2 on the next line.
        setSNickname(jceInputStream.readString(1, false));
        setSAvatarUrl(jceInputStream.readString(2, false));
        setIGender(jceInputStream.read(this.iGender, 3, false));
        setIUserLevel(jceInputStream.read(this.iUserLevel, 4, false));
    }

    public void setIGender(int iGender) {
        this.iGender = iGender;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // lUID is always written as tag 0, even when it is 0.
        jceOutputStream.write(this.lUID, 0);
        // A null string is skipped, which leaves tag 1 or 2 out of the encoding. Tags 0, 3 and 4
        // are written every time.
        if (this.sNickname != null) {
            jceOutputStream.write(this.sNickname, 1);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 2);
        }
        jceOutputStream.write(this.iGender, 3);
        jceOutputStream.write(this.iUserLevel, 4);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes into a fresh stream and writes the result as a single array. createFromParcel must
     * read it back with createByteArray, in the same order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
