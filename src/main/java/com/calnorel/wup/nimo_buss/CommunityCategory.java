/*
 * Holds a game id, a game name and a list of CommunityEntranceConfig entries as a JCE struct that
 * can also cross Android process boundaries as a Parcelable. writeTo encodes the fields under tags
 * 0 to 2 and readFrom decodes them. The Parcel path stores that same JCE byte form, so the two
 * paths must stay in step. readFrom uses a shared static prototype list to tell the decoder which
 * element type tag 2 holds.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CommunityCategory extends JceStruct implements Cloneable, Parcelable {

    public int gameId = 0;
    public String gameName = "";
    public ArrayList<CommunityEntranceConfig> entranceConfigList = null;

    /**
     * Sends the field initialisers through the setters, so the defaults are 0, an empty name and a
     * null list.
     */
    public CommunityCategory() {
        setGameId(gameId);
        setGameName(gameName);
        setEntranceConfigList(entranceConfigList);
    }

    /**
     * Keeps the given list by reference, so later changes to that list show in this object.
     */
    public CommunityCategory(int gameId, String gameName, ArrayList<CommunityEntranceConfig> entranceConfigList) {
        setGameId(gameId);
        setGameName(gameName);
        setEntranceConfigList(entranceConfigList);
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public ArrayList<CommunityEntranceConfig> getEntranceConfigList() {
        return entranceConfigList;
    }

    public void setEntranceConfigList(ArrayList<CommunityEntranceConfig> entranceConfigList) {
        this.entranceConfigList = entranceConfigList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream so = new JceOutputStream();
        writeTo(so);
        parcel.writeByteArray(so.toByteArray());
    }

    public static final Creator<CommunityCategory> CREATOR = new Creator<CommunityCategory>() {
        @Override
        public CommunityCategory createFromParcel(Parcel parcel) {
            // Reverses writeToParcel: the byte array is wrapped in a JCE input stream and decoded
            // into a fresh instance built by the default constructor.
            byte[] by = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(by);
            CommunityCategory obj = new CommunityCategory();
            obj.readFrom(is);
            return obj;
        }

        @Override
        public CommunityCategory[] newArray(int size) {
            return new CommunityCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.CommunityCategory";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CommunityCategory";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current gameId is passed in as the value to fall back on. Each tag is read with the
        // required flag false, so a payload that lacks a tag still decodes.
        this.setGameId(_is.read(this.gameId, 0, false));
        this.setGameName(_is.readString(1, false));
        // The decoder needs a sample element to know which struct to build for each list entry.
        // One prototype list holding a single empty CommunityEntranceConfig is built on first use
        // and reused by every later read.
        if (null == cache_entranceConfigList) {
            cache_entranceConfigList = new ArrayList<>();
            CommunityEntranceConfig __var = new CommunityEntranceConfig();
            cache_entranceConfigList.add(__var);
        }
        this.setEntranceConfigList((ArrayList<CommunityEntranceConfig>) _is.read(cache_entranceConfigList, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // gameId is an int and is always written. The string and the list below are skipped when
        // null, which leaves their tag out of the stream.
        _os.write(this.gameId, 0);
        if (null != this.gameName) {
            _os.write(this.gameName, 1);
        }
        if (null != this.entranceConfigList) {
            _os.write(this.entranceConfigList, 2);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.gameId, "gameId");
        _ds.display(this.gameName, "gameName");
        _ds.display(this.entranceConfigList, "entranceConfigList");
    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o || this.getClass() != _o.getClass()) return false;
        CommunityCategory o = (CommunityCategory) _o;
        // Fields are compared in the same order in which hashCode hashes them, so equal objects
        // get equal hashes.
        return    JceUtil.equals(this.gameId, o.gameId)
                && JceUtil.equals(this.gameName, o.gameName)
                && JceUtil.equals(this.entranceConfigList, o.entranceConfigList);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.gameId),
                JceUtil.hashCode(this.gameName),
                JceUtil.hashCode(this.entranceConfigList)});
    }

    static ArrayList<CommunityEntranceConfig> cache_entranceConfigList;

    @Override
    public Object clone() {
        Object o = null;
        try{
            // Object.clone makes a shallow copy, so the clone shares the same entranceConfigList
            // as the original.
            o = super.clone();
        }catch(CloneNotSupportedException ex){

        }
        return o;
    }


}
