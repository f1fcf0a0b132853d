/*
 * Holds an 18-field ranking record and converts it to and from the JCE tagged binary format under
 * tags 0 through 17. The record has long ids, a double score, a long rank, several int codes,
 * display strings, a nested UserLevelObject and a list of RoomScreenshotsView. writeTo assigns
 * each field its tag, and readFrom reads the same tags back in the same order through the setters.
 * Android parcelling wraps these two methods by carrying the encoded bytes as one byte array.
 * equals, hashCode and display walk the fields in tag order, so a new field must be added to all
 * five methods with one tag number.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.RoomScreenshotsView;

import java.util.ArrayList;
import java.util.Arrays;

public class VoiceRankInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds a record from the byte array written by writeToParcel, so the two must keep using
     * the same JCE encoding.
     */
    public static final Creator<VoiceRankInfo> CREATOR = new Creator<VoiceRankInfo>() {
        public VoiceRankInfo createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(data);
            VoiceRankInfo proto = new VoiceRankInfo();
            proto.readFrom(jce);
            return proto;
        }

        public VoiceRankInfo[] newArray(int size) {
            return new VoiceRankInfo[size];
        }
    };
    /**
     * Shared template created on the first readFrom call and passed to the stream so it knows to
     * decode a UserLevelObject at tag 9.
     */
    static UserLevelObject cache_levelInfo;
    /**
     * Shared list template holding one RoomScreenshotsView, created once and reused by every later
     * readFrom. The single element tells the stream what type the list elements at tag 17 decode
     * to.
     */
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;
    /**
     * Fields are declared alphabetically, but their wire order and tag numbers come from writeTo
     * and readFrom, so reordering these declarations does not change the encoding.
     */
    public String alise = "";
    public String avatarBoxUrl = "";
    public String avatarUrl = "";
    public String countryCode = "";
    public String dynamicAvatarBoxUrl = "";
    public UserLevelObject levelInfo = null;
    public int liveStatus = 0;
    public String nickName = "";
    public String personalizedId = "";
    public long rank = 0;
    public int rankStatus = 0;
    public String roomName = "";
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;
    public int royalLevel = 0;
    public int scene = 0;
    public double score = 0.0d;
    public long udbUserId = 0;
    public long userId = 0;

    public String className() {
        return "NimoRank.VoiceRankInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.VoiceRankInfo";
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return this.score;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getRank() {
        return this.rank;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setRankStatus(int rankStatus) {
        this.rankStatus = rankStatus;
    }

    public int getRankStatus() {
        return this.rankStatus;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setLevelInfo(UserLevelObject levelInfo) {
        this.levelInfo = levelInfo;
    }

    public UserLevelObject getLevelInfo() {
        return this.levelInfo;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public int getRoyalLevel() {
        return this.royalLevel;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public String getDynamicAvatarBoxUrl() {
        return this.dynamicAvatarBoxUrl;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getScene() {
        return this.scene;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public String getAlise() {
        return this.alise;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public void setPersonalizedId(String personalizedId) {
        this.personalizedId = personalizedId;
    }

    public String getPersonalizedId() {
        return this.personalizedId;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    /**
     * Calls each setter with the field's initializer, so a new record has zero numbers, empty
     * strings, and null levelInfo and roomScreenshots.
     */
    public VoiceRankInfo() {
        setUserId(this.userId);
        setUdbUserId(this.udbUserId);
        setNickName(this.nickName);
        setAvatarUrl(this.avatarUrl);
        setScore(this.score);
        setRank(this.rank);
        setCountryCode(this.countryCode);
        setRankStatus(this.rankStatus);
        setRoomName(this.roomName);
        setLevelInfo(this.levelInfo);
        setAvatarBoxUrl(this.avatarBoxUrl);
        setRoyalLevel(this.royalLevel);
        setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        setScene(this.scene);
        setAlise(this.alise);
        setLiveStatus(this.liveStatus);
        setPersonalizedId(this.personalizedId);
        setRoomScreenshots(this.roomScreenshots);
    }

    /**
     * Stores every argument as given, including the roomScreenshots list and the levelInfo object,
     * so the caller's later changes to them show through in this record.
     */
    public VoiceRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, int rankStatus, String roomName, UserLevelObject levelInfo, String avatarBoxUrl, int royalLevel, String dynamicAvatarBoxUrl, int scene, String alise, int liveStatus, String personalizedId, ArrayList<RoomScreenshotsView> roomScreenshots) {
        setUserId(userId);
        setUdbUserId(udbUserId);
        setNickName(nickName);
        setAvatarUrl(avatarUrl);
        setScore(score);
        setRank(rank);
        setCountryCode(countryCode);
        setRankStatus(rankStatus);
        setRoomName(roomName);
        setLevelInfo(levelInfo);
        setAvatarBoxUrl(avatarBoxUrl);
        setRoyalLevel(royalLevel);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setScene(scene);
        setAlise(alise);
        setLiveStatus(liveStatus);
        setPersonalizedId(personalizedId);
        setRoomScreenshots(roomScreenshots);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the levelInfo object and the
     * roomScreenshots list with the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoiceRankInfo proto = (VoiceRankInfo) obj;
        // Compares the 18 fields with JceUtil.equals in tag order and stops at the first mismatch.
        // The result is true only when every field matches.
        if (JceUtil.equals(this.userId, proto.userId) && JceUtil.equals(this.udbUserId, proto.udbUserId) && JceUtil.equals(this.nickName, proto.nickName) && JceUtil.equals(this.avatarUrl, proto.avatarUrl) && JceUtil.equals(this.score, proto.score) && JceUtil.equals(this.rank, proto.rank) && JceUtil.equals(this.countryCode, proto.countryCode) && JceUtil.equals(this.rankStatus, proto.rankStatus) && JceUtil.equals(this.roomName, proto.roomName) && JceUtil.equals(this.levelInfo, proto.levelInfo) && JceUtil.equals(this.avatarBoxUrl, proto.avatarBoxUrl) && JceUtil.equals(this.royalLevel, proto.royalLevel) && JceUtil.equals(this.dynamicAvatarBoxUrl, proto.dynamicAvatarBoxUrl) && JceUtil.equals(this.scene, proto.scene) && JceUtil.equals(this.alise, proto.alise) && JceUtil.equals(this.liveStatus, proto.liveStatus) && JceUtil.equals(this.personalizedId, proto.personalizedId) && JceUtil.equals(this.roomScreenshots, proto.roomScreenshots)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Slot index equals the field's tag number, and the array length must stay equal to the
        // field count so that hashCode covers the same fields as equals.
        int[] hashes = new int[18];
        hashes[0] = JceUtil.hashCode(this.userId);
        hashes[1] = JceUtil.hashCode(this.udbUserId);
        hashes[2] = JceUtil.hashCode(this.nickName);
        hashes[3] = JceUtil.hashCode(this.avatarUrl);
        hashes[4] = JceUtil.hashCode(this.score);
        hashes[5] = JceUtil.hashCode(this.rank);
        hashes[6] = JceUtil.hashCode(this.countryCode);
        hashes[7] = JceUtil.hashCode(this.rankStatus);
        hashes[8] = JceUtil.hashCode(this.roomName);
        hashes[9] = JceUtil.hashCode(this.levelInfo);
        hashes[10] = JceUtil.hashCode(this.avatarBoxUrl);
        hashes[11] = JceUtil.hashCode(this.royalLevel);
        hashes[12] = JceUtil.hashCode(this.dynamicAvatarBoxUrl);
        hashes[13] = JceUtil.hashCode(this.scene);
        hashes[14] = JceUtil.hashCode(this.alise);
        hashes[15] = JceUtil.hashCode(this.liveStatus);
        hashes[16] = JceUtil.hashCode(this.personalizedId);
        hashes[17] = JceUtil.hashCode(this.roomScreenshots);
        // Arrays.hashCode starts at 1 and, for each slot, multiplies by 31 and adds the slot's
        // value. With only two slots, h0 and h1, the result would be (31 + h0) * 31 + h1.
        return Arrays.hashCode(hashes);
    }

    /**
     * Appends each field with its label at the given nesting level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jd = new JceDisplayer(stringBuilder, level);
        jd.display(this.userId, "userId");
        jd.display(this.udbUserId, "udbUserId");
        jd.display(this.nickName, "nickName");
        jd.display(this.avatarUrl, "avatarUrl");
        jd.display(this.score, "score");
        jd.display(this.rank, "rank");
        jd.display(this.countryCode, "countryCode");
        jd.display(this.rankStatus, "rankStatus");
        jd.display(this.roomName, "roomName");
        jd.display(this.levelInfo, "levelInfo");
        jd.display(this.avatarBoxUrl, "avatarBoxUrl");
        jd.display(this.royalLevel, "royalLevel");
        jd.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        jd.display(this.scene, "scene");
        jd.display(this.alise, "alise");
        jd.display(this.liveStatus, "liveStatus");
        jd.display(this.personalizedId, "personalizedId");
        jd.display(this.roomScreenshots, "roomScreenshots");
    }

    /**
     * The six primitive fields are always written. The twelve object fields are skipped when null.
     * A default record writes 16 tags, leaving out tag 9 and tag 17 because levelInfo and
     * roomScreenshots start null, while its empty strings are still written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.userId, 0);
        jceOutputStream.write(this.udbUserId, 1);
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 2);
        }
        if (this.avatarUrl != null) {
            jceOutputStream.write(this.avatarUrl, 3);
        }
        // score is the only floating-point field and goes out as a double at tag 4.
        jceOutputStream.write(this.score, 4);
        jceOutputStream.write(this.rank, 5);
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 6);
        }
        jceOutputStream.write(this.rankStatus, 7);
        if (this.roomName != null) {
            jceOutputStream.write(this.roomName, 8);
        }
        if (this.levelInfo != null) {
            jceOutputStream.write(this.levelInfo, 9);
        }
        if (this.avatarBoxUrl != null) {
            jceOutputStream.write(this.avatarBoxUrl, 10);
        }
        jceOutputStream.write(this.royalLevel, 11);
        if (this.dynamicAvatarBoxUrl != null) {
            jceOutputStream.write(this.dynamicAvatarBoxUrl, 12);
        }
        jceOutputStream.write(this.scene, 13);
        if (this.alise != null) {
            jceOutputStream.write(this.alise, 14);
        }
        jceOutputStream.write(this.liveStatus, 15);
        if (this.personalizedId != null) {
            jceOutputStream.write(this.personalizedId, 16);
        }
        if (this.roomScreenshots != null) {
            jceOutputStream.write(this.roomScreenshots, 17);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in writeTo's order with required false, so missing tags are accepted.
        // Primitive reads pass the current field value as the fallback, so a record built by
        // CREATOR keeps 0 for any absent number.
        setUserId(jceInputStream.read(this.userId, 0, false));
        setUdbUserId(jceInputStream.read(this.udbUserId, 1, false));
        setNickName(jceInputStream.readString(2, false));
        setAvatarUrl(jceInputStream.readString(3, false));
        setScore(jceInputStream.read(this.score, 4, false));
        setRank(jceInputStream.read(this.rank, 5, false));
        setCountryCode(jceInputStream.readString(6, false));
        setRankStatus(jceInputStream.read(this.rankStatus, 7, false));
        setRoomName(jceInputStream.readString(8, false));
        // The template is built lazily here, so the first decode of any instance creates it, and
        // every later decode reuses it.
        if (cache_levelInfo == null) {
            cache_levelInfo = new UserLevelObject();
        }
        setLevelInfo((UserLevelObject) jceInputStream.read(cache_levelInfo, 9, false));
        setAvatarBoxUrl(jceInputStream.readString(10, false));
        setRoyalLevel(jceInputStream.read(this.royalLevel, 11, false));
        setDynamicAvatarBoxUrl(jceInputStream.readString(12, false));
        setScene(jceInputStream.read(this.scene, 13, false));
        setAlise(jceInputStream.readString(14, false));
        setLiveStatus(jceInputStream.read(this.liveStatus, 15, false));
        setPersonalizedId(jceInputStream.readString(16, false));
        // The list template gets exactly one element, which is enough for the stream to learn the
        // element type.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<>();
            cache_roomScreenshots.add(new RoomScreenshotsView());
        }
        // The stream returns an untyped ArrayList that is cast to the field's list type. Its
        // elements follow the RoomScreenshotsView template.
        setRoomScreenshots((ArrayList) jceInputStream.read(cache_roomScreenshots, 17, false));
    }

    /**
     * Encodes through writeTo and stores the bytes as one array for CREATOR to decode. flags is
     * not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce = new JceOutputStream();
        writeTo(jce);
        parcel.writeByteArray(jce.toByteArray());
    }

    public int describeContents() {
        return 0;
    }
}
