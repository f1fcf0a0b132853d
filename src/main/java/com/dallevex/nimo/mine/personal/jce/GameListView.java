/*
 * Holds one optional list of GameEntity items and moves it through JCE binary encoding, for both
 * JCE streams and Android Parcels. writeTo and readFrom are the single encoding path.
 * writeToParcel runs writeTo into a byte array, and CREATOR wraps such an array in a
 * JceInputStream and calls readFrom on a fresh instance. The list travels under tag 0, so both
 * methods must keep that number.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GameListView extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GameListView> CREATOR = new Creator<GameListView>() {
        @Override
        public GameListView createFromParcel(Parcel in) {
            // The Parcel holds only the JCE bytes written by writeToParcel, so decoding goes
            // through the same readFrom used for streams.
            byte[] data = in.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(data);
            GameListView bean = new GameListView();
            bean.readFrom(jceInput);
            return bean;
        }

        @Override
        public GameListView[] newArray(int size) {
            return new GameListView[size];
        }
    };
    /**
     * Template list shared by all instances. Its single element tells the stream which element
     * type to decode into. It is built on the first readFrom and then reused.
     */
    static ArrayList<GameEntity> cache_gameDetailList;
    public ArrayList<GameEntity> gameDetailList = null;

    public GameListView() {
        // Field initializers have already run, so this stores the null the field already holds.
        setGameDetailList(gameDetailList);
    }

    public GameListView(ArrayList<GameEntity> _gameDetailList) {
        setGameDetailList(_gameDetailList);
    }

    public ArrayList<GameEntity> getGameDetailList() {
        return this.gameDetailList;
    }

    public void setGameDetailList(ArrayList<GameEntity> gameDetailList) {
        this.gameDetailList = gameDetailList;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GameListView object = (GameListView) o;
        if (JceUtil.equals(this.gameDetailList, object.gameDetailList)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int[] hashes = new int[1];
        hashes[0] = JceUtil.hashCode(this.gameDetailList);
        // Feeds the one list hash through Arrays.hashCode, which matches equals because both look
        // at the same single field.
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Returns null rather than propagating if the superclass refuses to clone.
            return null;
        }
    }

    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so tag 0 is absent from the output.
        if (this.gameDetailList != null) {
            _os.write(this.gameDetailList, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_gameDetailList == null) {
            cache_gameDetailList = new ArrayList<>();
            cache_gameDetailList.add(new GameEntity());
        }
        // The false flag marks tag 0 optional, so input without that tag does not raise an error.
        setGameDetailList((ArrayList) _is.read(cache_gameDetailList, 0, false));
    }

    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.gameDetailList, "gameDetailList");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutput = new JceOutputStream();
        writeTo(jceOutput);
        dest.writeByteArray(jceOutput.toByteArray());
    }

    public String className() {
        return "NimoBuss.GameListView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GameListView";
    }
}
