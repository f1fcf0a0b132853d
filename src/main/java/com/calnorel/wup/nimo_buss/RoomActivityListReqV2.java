/*
 * Carries a request's parameters and converts them to and from the JCE tagged binary format. The
 * parameters are a base parameter struct, a game type, a room id, language and country strings, an
 * lcid number and a list of integer position types. The fields map to tags 0 through 6 in the
 * order of the full constructor's arguments. writeTo emits them in that order, and readFrom reads
 * them back by the same tags, all as optional. Parcel support reuses that encoding: writeToParcel
 * stores the JCE bytes as one byte array and CREATOR decodes it, so both must stay in step with
 * readFrom and writeTo.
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

public class RoomActivityListReqV2 extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type templates handed to the JCE reader for tags 0 and 6; each is built on the first
     * readFrom and then shared by every instance.
     */
    static BaseParam cache_baseParam;
    static ArrayList<Integer> cache_positionTypeList;
    public static final Creator<RoomActivityListReqV2> CREATOR = new Creator<RoomActivityListReqV2>() {
        public RoomActivityListReqV2[] newArray(int size) {
            return new RoomActivityListReqV2[size];
        }

        // Reverses writeToParcel: takes the single byte array, wraps it in a JCE input stream and
        // fills a fresh instance through readFrom.
        public RoomActivityListReqV2 createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            RoomActivityListReqV2 roomActivityListReqV2 = new RoomActivityListReqV2();
            roomActivityListReqV2.readFrom(jceInputStream);
            return roomActivityListReqV2;
        }
    };
    public BaseParam baseParam = null;
    public String countryCode = "";
    public int gameType = 0;
    public String language = "";
    public int lcid = 0;
    public ArrayList<Integer> positionTypeList = null;
    public long roomId = 0;

    /**
     * Each setter gets the field's own initializer value, so a new instance holds empty strings,
     * zeros, and null for the struct and the list.
     */
    public RoomActivityListReqV2() {
        setBaseParam(this.baseParam);
        setGameType(this.gameType);
        setRoomId(this.roomId);
        setLanguage(this.language);
        setCountryCode(this.countryCode);
        setLcid(this.lcid);
        setPositionTypeList(this.positionTypeList);
    }

    /**
     * Values are stored as given with no checks; null references are allowed and are simply left
     * out by writeTo.
     */
    public RoomActivityListReqV2(BaseParam baseParam, int gameType, long roomId, String language, String countryCode, int lcid, ArrayList<Integer> positionTypeList) {
        setBaseParam(baseParam);
        setGameType(gameType);
        setRoomId(roomId);
        setLanguage(language);
        setCountryCode(countryCode);
        setLcid(lcid);
        setPositionTypeList(positionTypeList);
    }

    public String className() {
        return "NimoBuss.RoomActivityListReqV2";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RoomActivityListReqV2";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.gameType, "gameType");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.positionTypeList, "positionTypeList");
    }

    /**
     * Returns null instead of throwing when cloning is refused, so callers must handle a null
     * result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Two requests are equal only when they are the same class and all seven fields match under
     * JceUtil.equals; hashCode below uses the same seven fields, so the two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoomActivityListReqV2 roomActivityListReqV2 = (RoomActivityListReqV2) obj;
        return JceUtil.equals(this.baseParam, roomActivityListReqV2.baseParam) && JceUtil.equals(this.gameType, roomActivityListReqV2.gameType) && JceUtil.equals(this.roomId, roomActivityListReqV2.roomId) && JceUtil.equals(this.language, roomActivityListReqV2.language) && JceUtil.equals(this.countryCode, roomActivityListReqV2.countryCode) && JceUtil.equals(this.lcid, roomActivityListReqV2.lcid) && JceUtil.equals(this.positionTypeList, roomActivityListReqV2.positionTypeList);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.positionTypeList)});
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getGameType() {
        return this.gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public ArrayList<Integer> getPositionTypeList() {
        return this.positionTypeList;
    }

    public void setPositionTypeList(ArrayList<Integer> positionTypeList) {
        this.positionTypeList = positionTypeList;
    }

    /**
     * Reads tags 0 to 6 as optional. For the int and long fields the current value is passed as
     * the default, so a missing tag leaves that field unchanged. For example, with roomId 42 and
     * no tag 2 in the bytes, roomId stays 42.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setGameType(jceInputStream.read(this.gameType, 1, false));
        setRoomId(jceInputStream.read(this.roomId, 2, false));
        setLanguage(jceInputStream.readString(3, false));
        setCountryCode(jceInputStream.readString(4, false));
        setLcid(jceInputStream.read(this.lcid, 5, false));
        // The list holding a single Integer 0 tells the reader that tag 6 is a list of integers;
        // the element only marks the element type.
        if (cache_positionTypeList == null) {
            cache_positionTypeList = new ArrayList();
            cache_positionTypeList.add(Integer.valueOf(0));
        }
        setPositionTypeList((ArrayList) jceInputStream.read(cache_positionTypeList, 6, false));
    }

    /**
     * Int and long fields are always written, while reference fields are skipped when null, which
     * readFrom tolerates because every tag is read as optional.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.gameType, 1);
        jceOutputStream.write(this.roomId, 2);
        if (this.language != null) {
            jceOutputStream.write(this.language, 3);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 4);
        }
        jceOutputStream.write(this.lcid, 5);
        if (this.positionTypeList != null) {
            jceOutputStream.write(this.positionTypeList, 6);
        }
    }

    /**
     * flags is ignored; the whole struct goes into the parcel as one length-prefixed byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
