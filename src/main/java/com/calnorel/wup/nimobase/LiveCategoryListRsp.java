/*
 * Carries a list of GameEntity values as a response struct that is encoded to and decoded from the
 * Jce tagged binary format. The list sits at tag 0 in both writeTo and readFrom. The getter and
 * setter pass the same ArrayList object through without copying it.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.GameEntity;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveCategoryListRsp extends JceStruct implements Cloneable {
    /**
     * Shared template list, built once on the first readFrom and reused by every instance
     * afterwards.
     */
    static ArrayList<GameEntity> cache_gameDetailList;
    public ArrayList<GameEntity> gameDetailList = null;

    public LiveCategoryListRsp() {
        setGameDetailList(this.gameDetailList);
    }

    public LiveCategoryListRsp(ArrayList<GameEntity> gameDetailList) {
        setGameDetailList(gameDetailList);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer displayer = new JceDisplayer(sb, indent);
        displayer.display(this.gameDetailList, "gameDetailList");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveCategoryListRsp that = (LiveCategoryListRsp) o;
        return JceUtil.equals(this.gameDetailList, that.gameDetailList);
    }

    public ArrayList<GameEntity> getGameDetailList() {
        return this.gameDetailList;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.gameDetailList)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_gameDetailList == null) {
            // One placeholder element is added so that the stream has an entry to take the
            // GameEntity element type from when it decodes the list.
            cache_gameDetailList = new ArrayList<>();
            cache_gameDetailList.add(new GameEntity());
        }
        // The cast is unchecked; tag 0 is optional, matching writeTo, which skips a null list.
        setGameDetailList((ArrayList) _is.read(cache_gameDetailList, 0, false));
    }

    public void setGameDetailList(ArrayList<GameEntity> gameDetailList) {
        this.gameDetailList = gameDetailList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.gameDetailList != null) {
            // Only a non-null list is written, so a null list and an absent tag look the same to a
            // reader.
            _os.write(this.gameDetailList, 0);
        }
    }

    public String className() {
        return "NimoBuss.LiveCategoryListRsp";
    }

    public String fullClassName() {
        return "LiveCategoryListRsp";
    }
}
