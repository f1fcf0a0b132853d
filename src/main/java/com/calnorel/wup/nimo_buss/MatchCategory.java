/*
 * Holds one match category entry, with its id, icon, name, live count and short name, and converts
 * it to and from the JCE tagged binary form. writeTo puts the fields under tags 0 to 4 in
 * declaration order, and readFrom reads them back from the same tags, each as optional.
 * writeToParcel and CREATOR reuse that encoding to pass the entry through an Android Parcel as one
 * byte array. equals, hashCode and display each cover all five fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 赛事分区
 */
public class MatchCategory extends JceStruct implements Cloneable, Parcelable {

    public long gameId = 0;//赛事ID
    public String icon = "" ;//赛事icon
    public String gameName = "" ;//赛事名称
    public long liveOnNumber = 0;//在线直播数
    public String shortName = "" ;//短名称

    /**
     * Passes the initial values through the setters, which leaves the id and count at 0 and the
     * strings empty.
     */
    public MatchCategory() {
        setGameId(gameId);
        setIcon(icon);
        setGameName(gameName);
        setLiveOnNumber(liveOnNumber);
        setShortName(shortName);
    }

    public String className() {
        return "NimoBuss.MatchCategory";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.MatchCategory";
    }

    public long getGameId() {
        return this.gameId;
    }
    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String getIcon() {
        return this.icon;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGameName() {
        return this.gameName;
    }
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public long getLiveOnNumber() {
        return this.liveOnNumber;
    }
    public void setLiveOnNumber(long liveOnNumber) {
        this.liveOnNumber = liveOnNumber;
    }

    public String getShortName() {
        return this.shortName;
    }
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Accepts null for any of the strings, and writeTo then leaves those tags out.
     */
    public MatchCategory(long gameId, String icon, String gameName, long liveOnNumber, String shortName) {
        setGameId(gameId);
        setIcon(icon);
        setGameName(gameName);
        setLiveOnNumber(liveOnNumber);
        setShortName(shortName);
    }

    /**
     * The two long fields are always written, while each string is written only when it is
     * non-null. An entry with gameId 5, gameName "A" and a null icon, for example, writes tags 0,
     * 2, 3 and 4 but not tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.gameId, 0);
        if (null != this.icon) {
            _os.write(this.icon, 1);
        }
        if (null != this.gameName) {
            _os.write(this.gameName, 2);
        }
        _os.write(this.liveOnNumber, 3);
        if (null != this.shortName) {
            _os.write(this.shortName, 4);
        }
    }

    /**
     * Each long is read with its current value passed in as the fallback, while the strings are
     * read with no fallback argument. No cached template is needed here because the struct has no
     * nested struct.
     */
    public void readFrom(JceInputStream _is) {
        setGameId(_is.read(this.gameId, 0, false));
        setIcon(_is.readString(1, false));
        setGameName(_is.readString(2, false));
        setLiveOnNumber(_is.read(this.liveOnNumber, 3, false));
        setShortName(_is.readString(4, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.gameId, "gameId");
        _ds.display(this.icon, "icon");
        _ds.display(this.gameName, "gameName");
        _ds.display(this.liveOnNumber, "liveOnNumber");
        _ds.display(this.shortName, "shortName");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchCategory t = (MatchCategory) o;
        // Two entries are equal only when all five fields match. hashCode combines the same five
        // fields, so equal entries hash alike.
        if (JceUtil.equals(this.gameId, t.gameId) && JceUtil.equals(this.icon, t.icon) && JceUtil.equals(this.gameName, t.gameName) && JceUtil.equals(this.liveOnNumber, t.liveOnNumber) && JceUtil.equals(this.shortName, t.shortName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.icon), JceUtil.hashCode(this.gameName), JceUtil.hashCode(this.liveOnNumber), JceUtil.hashCode(this.shortName)});
    }

    /**
     * Object.clone gives a field-by-field copy. With only primitives and strings as fields, the
     * copy shares no mutable state with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }//clone

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the writeTo bytes in the parcel as one byte array. flags play no part.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<MatchCategory> CREATOR = new Creator<MatchCategory>() {
        // Rebuilds an entry by decoding the parcel's byte array with readFrom into a new default
        // instance.
        public MatchCategory createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            MatchCategory nfo = new MatchCategory();
            nfo.readFrom(jis);
            return nfo;
        }//createFromParcel

        public MatchCategory[] newArray(int size) {
            return new MatchCategory[size];
        }//newArray
    };

}//MatchCategory
