/*
 * Describes one game entry (an int id, several strings, a string-to-string map and a nested
 * GameHallButtonConf) and converts it between JCE tagged binary, an Android Parcel and display
 * text. readFrom and writeTo pair each field with a tag from 0 to 8. The nested struct travels as
 * a whole under tag 6. readFrom needs type templates for the map and the nested struct; it builds
 * them once into two static fields shared by every instance. The Parcel path stores the JCE bytes
 * as one byte array, so it stays correct only while writeTo and readFrom agree on tags.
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
import java.util.HashMap;
import java.util.Map;

public class GameHallInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Primitive, so writeTo always emits tag 0, even when the value is 0.
     */
    public int iGameID = 0;
    public String sIcon = "";
    public String sUrl = "";
    public String sName = "";
    /**
     * Unlike the string fields, this starts as null, so a default instance omits tag 4 when
     * written.
     */
    public Map<String, String> mName = null;
    public String sBackgroundImage = "";
    /**
     * Also null by default, so tag 6 is left out of the output until a button config is set.
     */
    public GameHallButtonConf tButtonConf = null;
    public String sAspectRatio = "";
    public String sEntranceIcon = "";

    /**
     * Passes each initializer through its setter, leaving mName and tButtonConf null; CREATOR
     * reads parcels into an instance made here.
     */
    public GameHallInfo() {
        setIGameID(this.iGameID);
        setSIcon(this.sIcon);
        setSUrl(this.sUrl);
        setSName(this.sName);
        setMName(this.mName);
        setSBackgroundImage(this.sBackgroundImage);
        setTButtonConf(this.tButtonConf);
        setSAspectRatio(this.sAspectRatio);
        setSEntranceIcon(this.sEntranceIcon);
    }

    /**
     * The setters only assign, so the given map and button config are kept by reference; later
     * changes the caller makes to them show through this object and in what writeTo emits.
     */
    public GameHallInfo(int iGameID, String sIcon, String sUrl, String sName, Map<String, String> mName, String sBackgroundImage, GameHallButtonConf tButtonConf, String sAspectRatio, String sEntranceIcon) {
        setIGameID(iGameID);
        setSIcon(sIcon);
        setSUrl(sUrl);
        setSName(sName);
        setMName(mName);
        setSBackgroundImage(sBackgroundImage);
        setTButtonConf(tButtonConf);
        setSAspectRatio(sAspectRatio);
        setSEntranceIcon(sEntranceIcon);
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GameHallInfo";
    }

    public String className() {
        return "Nimo.GameHallInfo";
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
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.sUrl, "sUrl");
        jceDisplayer.display(this.sName, "sName");
        jceDisplayer.display(this.mName, "mName");
        jceDisplayer.display(this.sBackgroundImage, "sBackgroundImage");
        jceDisplayer.display(this.tButtonConf, "tButtonConf");
        jceDisplayer.display(this.sAspectRatio, "sAspectRatio");
        jceDisplayer.display(this.sEntranceIcon, "sEntranceIcon");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal; after that, all
        // nine fields must match in tag order through JceUtil.equals, including the map and the
        // nested struct.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GameHallInfo gameHallInfo = (GameHallInfo) obj;
        if (JceUtil.equals(this.iGameID, gameHallInfo.iGameID) && JceUtil.equals(this.sIcon, gameHallInfo.sIcon) && JceUtil.equals(this.sUrl, gameHallInfo.sUrl) && JceUtil.equals(this.sName, gameHallInfo.sName) && JceUtil.equals(this.mName, gameHallInfo.mName) && JceUtil.equals(this.sBackgroundImage, gameHallInfo.sBackgroundImage) && JceUtil.equals(this.tButtonConf, gameHallInfo.tButtonConf) && JceUtil.equals(this.sAspectRatio, gameHallInfo.sAspectRatio) && JceUtil.equals(this.sEntranceIcon, gameHallInfo.sEntranceIcon)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the nine per-field hashes with Arrays.hashCode over the same fields that equals
        // compares, so two instances that equals accepts get the same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGameID), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sUrl), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.mName), JceUtil.hashCode(this.sBackgroundImage), JceUtil.hashCode(this.tButtonConf), JceUtil.hashCode(this.sAspectRatio), JceUtil.hashCode(this.sEntranceIcon)});
    }

    /**
     * Static template shared by all instances: readFrom creates it on first use and passes it to
     * the stream to show the expected key and value types of tag 4.
     */
    static Map<String, String> cache_mName;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iGameID is passed along with tag 0, and the read is optional, so a stream
        // without tag 0 is not an error.
        setIGameID(jceInputStream.read(this.iGameID, 0, false));
        setSIcon(jceInputStream.readString(1, false));
        setSUrl(jceInputStream.readString(2, false));
        setSName(jceInputStream.readString(3, false));
        // Built once: the single entry with a string key and a string value gives the stream
        // sample types for decoding tag 4 as a map of strings.
        if (cache_mName == null) {
            cache_mName = new HashMap<>();
            cache_mName.put("", "");
        }
        setMName((Map) jceInputStream.read(cache_mName, 4, false));
        setSBackgroundImage(jceInputStream.readString(5, false));
        // Same lazy pattern for tag 6: a default GameHallButtonConf serves as the template that
        // tells the stream which struct type to decode.
        if (cache_tButtonConf == null) {
            cache_tButtonConf = new GameHallButtonConf();
        }
        setTButtonConf((GameHallButtonConf) jceInputStream.read(cache_tButtonConf, 6, false));
        setSAspectRatio(jceInputStream.readString(7, false));
        setSEntranceIcon(jceInputStream.readString(8, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is written unconditionally; every reference field after it is written only when
        // non-null, under the tag readFrom expects.
        jceOutputStream.write(this.iGameID, 0);
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 1);
        }
        if (this.sUrl != null) {
            jceOutputStream.write(this.sUrl, 2);
        }
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 3);
        }
        if (this.mName != null) {
            jceOutputStream.write(this.mName, 4);
        }
        if (this.sBackgroundImage != null) {
            jceOutputStream.write(this.sBackgroundImage, 5);
        }
        // The nested config is encoded inside tag 6, so changing its tags also changes the bytes
        // of this struct.
        if (this.tButtonConf != null) {
            jceOutputStream.write(this.tButtonConf, 6);
        }
        if (this.sAspectRatio != null) {
            jceOutputStream.write(this.sAspectRatio, 7);
        }
        if (this.sEntranceIcon != null) {
            jceOutputStream.write(this.sEntranceIcon, 8);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the result as one byte array; flags are not used, and
        // CREATOR expects exactly one byte array at this parcel position.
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

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSUrl() {
        return this.sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public Map<String, String> getMName() {
        return this.mName;
    }

    public void setMName(Map<String, String> mName) {
        this.mName = mName;
    }

    public String getSBackgroundImage() {
        return this.sBackgroundImage;
    }

    public void setSBackgroundImage(String sBackgroundImage) {
        this.sBackgroundImage = sBackgroundImage;
    }

    public GameHallButtonConf getTButtonConf() {
        return this.tButtonConf;
    }

    public void setTButtonConf(GameHallButtonConf tButtonConf) {
        this.tButtonConf = tButtonConf;
    }

    public String getSAspectRatio() {
        return this.sAspectRatio;
    }

    public void setSAspectRatio(String sAspectRatio) {
        this.sAspectRatio = sAspectRatio;
    }

    public String getSEntranceIcon() {
        return this.sEntranceIcon;
    }

    public void setSEntranceIcon(String sEntranceIcon) {
        this.sEntranceIcon = sEntranceIcon;
    }

    /**
     * Template for tag 6, created lazily by readFrom and shared across all instances of this
     * class.
     */
    static GameHallButtonConf cache_tButtonConf;

    public static final Parcelable.Creator<GameHallInfo> CREATOR = new Parcelable.Creator<GameHallInfo>() {

        @Override // android.os.Parcelable.Creator
        public GameHallInfo createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: it takes the byte array, wraps it in a JceInputStream and
            // reads it into a new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GameHallInfo gameHallInfo = new GameHallInfo();
            gameHallInfo.readFrom(jceInputStream);
            return gameHallInfo;
        }

        @Override // android.os.Parcelable.Creator
        public GameHallInfo[] newArray(int size) {
            return new GameHallInfo[size];
        }
    };
}
