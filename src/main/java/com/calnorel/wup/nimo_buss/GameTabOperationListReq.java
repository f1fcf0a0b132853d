/*
 * Request struct carrying a BaseParam, region, lcid and gameId as JCE tags 0 to 3, serialised by
 * writeTo and decoded by readFrom with the same tag numbers. Android parceling reuses that
 * encoding: writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes them into a
 * default-built instance. readFrom depends on a static BaseParam template that every instance
 * shares.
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

public class GameTabOperationListReq extends JceStruct implements Cloneable, Parcelable{

    public GameTabOperationListReq(){
        // baseParam starts null, so writeTo omits tag 0 until a BaseParam is set; the other
        // setters reassign the values their field initializers already stored.
        this.setBaseParam(null);
        this.setRegion(region);
        this.setLcid(lcid);
        this.setGameId(gameId);
    }

    public GameTabOperationListReq(BaseParam baseParam, String region, String lcid, long gameId){
        this.setBaseParam(baseParam);
        this.setRegion(region);
        this.setLcid(lcid);
        this.setGameId(gameId);
    }

    @Override
    public Object clone(){
        Object o = null;
        try {
            // A caught CloneNotSupportedException leaves o null, and that null is returned.
            o = super.clone();
        }catch(CloneNotSupportedException e){}
        return o;
    }

    public String className(){
        return "NimoBuss.GameTabOperationListReq";
    }
    @Override
    public void display(StringBuilder sb, int level){
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(baseParam, "baseParam");
        _os.display(region, "region");
        _os.display(lcid, "lcid");
        _os.display(gameId, "gameId");
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        GameTabOperationListReq o = (GameTabOperationListReq)obj;
        return
                JceUtil.equals(baseParam, o.baseParam)&&
                JceUtil.equals(region, o.region)&&
                JceUtil.equals(lcid, o.lcid)&&
                JceUtil.equals(gameId, o.gameId);
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.GameTabOperationListReq";
    }

    public BaseParam getBaseParam(){
        return baseParam;
    }

    public long getGameId(){
        return gameId;
    }

    public String getLcid(){
        return lcid;
    }

    public String getRegion(){
        return region;
    }

    @Override
    public int hashCode(){
        int[] value = new int[4];
        value[0] = JceUtil.hashCode(baseParam);
        value[1] = JceUtil.hashCode(region);
        value[2] = JceUtil.hashCode(lcid);
        value[3] = JceUtil.hashCode(gameId);
        // With four slots, Arrays.hashCode computes 923521 + 29791*v0 + 961*v1 + 31*v2 + v3,
        // wrapping on int overflow.
        return Arrays.hashCode(value);
    }

    @Override
    public void readFrom(JceInputStream _is){
        // The template is created lazily and kept in a static field, so all instances share it; it
        // gives the stream the BaseParam type to decode tag 0 into.
        if (cachedBaseParam == null) {
            cachedBaseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam)_is.read(cachedBaseParam, 0, false));
        this.setRegion(_is.readString(1, false));
        this.setLcid(_is.readString(2, false));
        // gameId is a long here, and it is passed as the current value so that the long overload
        // of read is used.
        this.setGameId(_is.read(gameId, 3, false));
    }
    public void setBaseParam(BaseParam baseParam){
        this.baseParam = baseParam;
    }
    public void setGameId(long gameId){
        this.gameId = gameId;
    }
    public void setLcid(String lcid){
        this.lcid = lcid;
    }
    public void setRegion(String region){
        this.region = region;
    }

    @Override
    public void writeTo(JceOutputStream _os){
        // Only gameId is written unconditionally; a request whose reference fields are all null
        // encodes just tag 3.
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        if (region != null) {
            _os.write(region, 1);
        }
        if (lcid != null) {
            _os.write(lcid, 2);
        }
        _os.write(gameId, 3);
    }
    /**
     * Only readFrom assigns this, and only while it is still null.
     */
    static BaseParam cachedBaseParam;

    public BaseParam baseParam = null;

    public String region = "";

    /**
     * lcid is a String in this request, while GameTypeLiveRoomReq declares its lcid as an int.
     */
    public String lcid = "";

    public long gameId = 0L;

    public static final Parcelable.Creator<GameTabOperationListReq> CREATOR = new Parcelable.Creator<GameTabOperationListReq>() {

        @Override
        public GameTabOperationListReq createFromParcel(Parcel source){
            byte[] bs=source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            GameTabOperationListReq _gc=new GameTabOperationListReq();
            _gc.readFrom(_is);
            return _gc;
        }

        @Override
        public GameTabOperationListReq[] newArray(int size){
            return new GameTabOperationListReq[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are among the parcel contents.
     */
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
