/*
 * Wraps a list of GameEntity values as a one-field JCE struct under tag 0, and reuses that
 * encoding for Android parceling. writeToParcel runs writeTo into a JceOutputStream and stores the
 * bytes as one byte array. CREATOR reads the array back, hands it to a JceInputStream and calls
 * readFrom on a fresh default instance. readFrom relies on a static template list that every
 * instance shares and that is created on the first read.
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

public class GameListView extends JceStruct implements Cloneable, Parcelable{

    public GameListView(){
        //游戏列表
        this.setGameDetailList(null);
    }

    public GameListView(ArrayList<GameEntity> gameDetailList){
        this.setGameDetailList(gameDetailList);
    }

    @Override
    public Object clone(){
        // On CloneNotSupportedException the catch leaves o null, so a caller can receive null
        // instead of a copy.
        Object o = null;
        try {
            o = super.clone();
        }catch(CloneNotSupportedException e){}
        return o;
    }

    public String className(){
        return "NimoBuss.GameListView";
    }
    @Override
    public void display(StringBuilder sb, int level){
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(gameDetailList, "gameDetailList");
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        GameListView o = (GameListView)obj;
        return
                JceUtil.equals(gameDetailList, o.gameDetailList);
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.GameListView";
    }

    public ArrayList<GameEntity> getGameDetailList(){
        return gameDetailList;
    }

    @Override
    public int hashCode(){
        int[] value = new int[1];
        value[0] = JceUtil.hashCode(gameDetailList);
        // Arrays.hashCode over one slot gives 31 + value[0]; for example, a list hash of 5 yields
        // 36.
        return Arrays.hashCode(value);
    }

    @Override
    public void readFrom(JceInputStream _is){
        // The template is built once and shared by all instances. Its single GameEntity tells the
        // stream which element type to decode, because the generic type is erased at runtime. Tag
        // 0 is read as optional.
        if (cachedGameDetailList == null) {
            cachedGameDetailList = new ArrayList<GameEntity>();
            GameEntity _item= new GameEntity();
            cachedGameDetailList.add(_item);
        }
        this.setGameDetailList((ArrayList<GameEntity>)_is.read(cachedGameDetailList, 0, false));
    }
    public void setGameDetailList(ArrayList<GameEntity> gameDetailList){
        this.gameDetailList = gameDetailList;
    }

    @Override
    public void writeTo(JceOutputStream _os){
        // A null list writes nothing, so a decoded copy gets whatever readFrom yields for an
        // absent tag 0.
        if (gameDetailList != null) {
            _os.write(gameDetailList, 0);
        }
    }
    static ArrayList<GameEntity> cachedGameDetailList;

    public ArrayList<GameEntity> gameDetailList = null;

    public static final Parcelable.Creator<GameListView> CREATOR = new Parcelable.Creator<GameListView>() {

        @Override
        public GameListView createFromParcel(Parcel source){
            byte[] bs=source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            GameListView _gc=new GameListView();
            _gc.readFrom(_is);
            return _gc;
        }

        @Override
        public GameListView[] newArray(int size){
            return new GameListView[size];
        }
    };

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
