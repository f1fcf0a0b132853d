/*
 * Request struct of twelve fields, from a BaseParam at tag 0 to entertainmentLabel at tag 11,
 * encoded and decoded with JCE and parceled on Android as the encoded byte array. writeTo emits
 * the fields in tag order and skips null references, and readFrom reads the same tags back as
 * optional. A field added here must appear in writeTo, readFrom, equals, hashCode and display,
 * with matching tags in the first two. CREATOR builds a default instance and calls readFrom on it,
 * relying on a static BaseParam template that every instance shares.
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

public class GameTypeLiveRoomReq extends JceStruct implements Cloneable, Parcelable{

    public GameTypeLiveRoomReq(){
        // Apart from baseParam, which is set to null, every setter here reassigns the empty string
        // or zero that its field initializer already stored, because initializers run before the
        // constructor body.
        this.setBaseParam(null);
        this.setLanguage(language);
        this.setCountryCode(countryCode);
        this.setLcid(lcid);
        this.setRegionCode(regionCode);
        this.setLabelId(labelId);
        this.setGameAbbr(gameAbbr);
        this.setSize(size);
        this.setPageNum(pageNum);
        this.setGameType(gameType);
        this.setLiveStreamStatus(liveStreamStatus);
        this.setEntertainmentLabel(entertainmentLabel);
    }

    /**
     * Parameters map to tags 0 to 11 in the order they are listed.
     */
    public GameTypeLiveRoomReq(BaseParam baseParam, String language, String countryCode, int lcid, String regionCode, int labelId, String gameAbbr, int size, int pageNum, long gameType, int liveStreamStatus, int entertainmentLabel){
        this.setBaseParam(baseParam);
        this.setLanguage(language);
        this.setCountryCode(countryCode);
        this.setLcid(lcid);
        this.setRegionCode(regionCode);
        this.setLabelId(labelId);
        this.setGameAbbr(gameAbbr);
        this.setSize(size);
        this.setPageNum(pageNum);
        this.setGameType(gameType);
        this.setLiveStreamStatus(liveStreamStatus);
        this.setEntertainmentLabel(entertainmentLabel);
    }

    @Override
    public Object clone(){
        Object o = null;
        try {
            // A caught CloneNotSupportedException makes clone return null.
            o = super.clone();
        }catch(CloneNotSupportedException e){}
        return o;
    }

    public String className(){
        return "NimoBuss.GameTypeLiveRoomReq";
    }
    @Override
    public void display(StringBuilder sb, int level){
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(baseParam, "baseParam");
        _os.display(language, "language");
        _os.display(countryCode, "countryCode");
        _os.display(lcid, "lcid");
        _os.display(regionCode, "regionCode");
        _os.display(labelId, "labelId");
        _os.display(gameAbbr, "gameAbbr");
        _os.display(size, "size");
        _os.display(pageNum, "pageNum");
        _os.display(gameType, "gameType");
        _os.display(liveStreamStatus, "liveStreamStatus");
        _os.display(entertainmentLabel, "entertainmentLabel");
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj)
            return true;
        // Equality requires the same runtime class and all twelve fields to match; the && chain
        // stops at the first mismatch.
        if (obj == null || getClass() != obj.getClass())
            return false;
        GameTypeLiveRoomReq o = (GameTypeLiveRoomReq)obj;
        return
                JceUtil.equals(baseParam, o.baseParam)&&
                JceUtil.equals(language, o.language)&&
                JceUtil.equals(countryCode, o.countryCode)&&
                JceUtil.equals(lcid, o.lcid)&&
                JceUtil.equals(regionCode, o.regionCode)&&
                JceUtil.equals(labelId, o.labelId)&&
                JceUtil.equals(gameAbbr, o.gameAbbr)&&
                JceUtil.equals(size, o.size)&&
                JceUtil.equals(pageNum, o.pageNum)&&
                JceUtil.equals(gameType, o.gameType)&&
                JceUtil.equals(liveStreamStatus, o.liveStreamStatus)&&
                JceUtil.equals(entertainmentLabel, o.entertainmentLabel);
    }

    public String fullClassName(){
        return "com.calnorel.wup.nimo_buss.GameTypeLiveRoomReq";
    }

    public BaseParam getBaseParam(){
        return baseParam;
    }

    public String getCountryCode(){
        return countryCode;
    }

    public int getEntertainmentLabel(){
        return entertainmentLabel;
    }

    public String getGameAbbr(){
        return gameAbbr;
    }

    public long getGameType(){
        return gameType;
    }

    public int getLabelId(){
        return labelId;
    }

    public String getLanguage(){
        return language;
    }

    public int getLcid(){
        return lcid;
    }

    public int getLiveStreamStatus(){
        return liveStreamStatus;
    }

    public int getPageNum(){
        return pageNum;
    }

    public String getRegionCode(){
        return regionCode;
    }

    public int getSize(){
        return size;
    }

    @Override
    public int hashCode(){
        int[] value = new int[12];
        value[0] = JceUtil.hashCode(baseParam);
        value[1] = JceUtil.hashCode(language);
        value[2] = JceUtil.hashCode(countryCode);
        value[3] = JceUtil.hashCode(lcid);
        value[4] = JceUtil.hashCode(regionCode);
        value[5] = JceUtil.hashCode(labelId);
        value[6] = JceUtil.hashCode(gameAbbr);
        value[7] = JceUtil.hashCode(size);
        value[8] = JceUtil.hashCode(pageNum);
        value[9] = JceUtil.hashCode(gameType);
        value[10] = JceUtil.hashCode(liveStreamStatus);
        value[11] = JceUtil.hashCode(entertainmentLabel);
        // Arrays.hashCode folds the twelve slots as result = 31*result + slot, starting from 1, so
        // the leading term is 31^12 and the sum wraps on int overflow. Equal structs still get
        // equal hashes because equals compares the same twelve fields.
        return Arrays.hashCode(value);
    }

    @Override
    public void readFrom(JceInputStream _is){
        // The BaseParam template is created lazily, stored statically and shared by all instances;
        // it gives read the type to decode tag 0 into.
        if (cachedBaseParam == null) {
            cachedBaseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam)_is.read(cachedBaseParam, 0, false));
        this.setLanguage(_is.readString(1, false));
        this.setCountryCode(_is.readString(2, false));
        // Each primitive read passes the field's current value so that the matching int or long
        // overload is chosen; gameType at tag 9 is a long, and the others are ints.
        this.setLcid(_is.read(lcid, 3, false));
        this.setRegionCode(_is.readString(4, false));
        this.setLabelId(_is.read(labelId, 5, false));
        this.setGameAbbr(_is.readString(6, false));
        this.setSize(_is.read(size, 7, false));
        this.setPageNum(_is.read(pageNum, 8, false));
        this.setGameType(_is.read(gameType, 9, false));
        this.setLiveStreamStatus(_is.read(liveStreamStatus, 10, false));
        this.setEntertainmentLabel(_is.read(entertainmentLabel, 11, false));
    }
    public void setBaseParam(BaseParam baseParam){
        this.baseParam = baseParam;
    }
    public void setCountryCode(String countryCode){
        this.countryCode = countryCode;
    }
    public void setEntertainmentLabel(int entertainmentLabel){
        this.entertainmentLabel = entertainmentLabel;
    }
    public void setGameAbbr(String gameAbbr){
        this.gameAbbr = gameAbbr;
    }
    public void setGameType(long gameType){
        this.gameType = gameType;
    }
    public void setLabelId(int labelId){
        this.labelId = labelId;
    }
    public void setLanguage(String language){
        this.language = language;
    }
    public void setLcid(int lcid){
        this.lcid = lcid;
    }
    public void setLiveStreamStatus(int liveStreamStatus){
        this.liveStreamStatus = liveStreamStatus;
    }
    public void setPageNum(int pageNum){
        this.pageNum = pageNum;
    }
    public void setRegionCode(String regionCode){
        this.regionCode = regionCode;
    }
    public void setSize(int size){
        this.size = size;
    }

    @Override
    public void writeTo(JceOutputStream _os){
        // Reference fields at tags 0, 1, 2, 4 and 6 are written only when non-null. The seven
        // primitive tags 3, 5 and 7 to 11 are always written, so even a default instance encodes
        // them as zeros.
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        if (language != null) {
            _os.write(language, 1);
        }
        if (countryCode != null) {
            _os.write(countryCode, 2);
        }
        _os.write(lcid, 3);
        if (regionCode != null) {
            _os.write(regionCode, 4);
        }
        _os.write(labelId, 5);
        if (gameAbbr != null) {
            _os.write(gameAbbr, 6);
        }
        _os.write(size, 7);
        _os.write(pageNum, 8);
        // gameType is written as a long; changing its type would change the overload used here and
        // in readFrom.
        _os.write(gameType, 9);
        _os.write(liveStreamStatus, 10);
        _os.write(entertainmentLabel, 11);
    }
    /**
     * Shared by every instance and assigned only inside readFrom.
     */
    static BaseParam cachedBaseParam;

    public BaseParam baseParam = null;

    public String language = "";

    public String countryCode = "";

    /**
     * lcid is an int in this struct, while GameTabOperationListReq declares a field of the same
     * name as a String.
     */
    public int lcid = 0;

    public String regionCode = "";

    public int labelId = 0;

    public String gameAbbr = "";

    public int size = 0;

    public int pageNum = 0;

    public long gameType = 0L;

    public int liveStreamStatus = 0;

    public int entertainmentLabel = 0;

    public static final Parcelable.Creator<GameTypeLiveRoomReq> CREATOR = new Parcelable.Creator<GameTypeLiveRoomReq>() {

        @Override
        public GameTypeLiveRoomReq createFromParcel(Parcel source){
            byte[] bs=source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bs);
            GameTypeLiveRoomReq _gc=new GameTypeLiveRoomReq();
            _gc.readFrom(_is);
            return _gc;
        }

        @Override
        public GameTypeLiveRoomReq[] newArray(int size){
            return new GameTypeLiveRoomReq[size];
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
        // flags is not consulted, so every parcel gets the same JCE encoding of all fields.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
