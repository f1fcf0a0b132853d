/*
 * Describes one video record as an Android Parcelable so it can travel in a Parcel: its URL,
 * theme, counters, screenshots, timestamps, and game and anchor names. writeToParcel and the
 * Parcel constructor move all 24 fields in one fixed order. The two must match exactly, because a
 * Parcel carries values without names. New instances in the code shown come only from CREATOR,
 * which calls the protected constructor. The rest of the class is plain getters and setters with
 * no checks, so any String field may hold null.
 */
package com.dallevex.nimogameassist.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveVideoInfo implements Parcelable {
    private String id;
    private String videoUrl;
    private String videoTheme;

    private int businessType;        //业务来源
    private int dotType;
    private String countryCode;
    private int lcid;
    private int playNum;       //播放次数
    private long playDuration;//视频时长
    private String showScreenshots;   //视频封面
    private String shareScreenshot;
    private String resourceId;
    private String title;             //标题
    private int videoStreamStatus;

    /**
     * Stored as raw long values and copied through the parcel unchanged.
     */
    private long createdTime;
    private long updatedTime;

    private int upNum;        //点赞数
    private int downNum;      //踩数
    private int transcodeStatus;
    private String videoResolution;//视频分辨率
    private long gameId;
    private String roomTypeName;
    private String gameName;
    private String anchorName;

    /**
     * Reads in exactly the order writeToParcel writes. Strings, ints and longs are interleaved, so
     * reading one field at the wrong position or with the wrong type misreads every field after
     * it. For example, the fourth read must be readInt, because businessType is the fourth value
     * written.
     */
    protected LiveVideoInfo(Parcel in) {
        id = in.readString();
        videoUrl = in.readString();
        videoTheme = in.readString();
        businessType = in.readInt();
        dotType = in.readInt();
        countryCode = in.readString();
        lcid = in.readInt();
        playNum = in.readInt();
        playDuration = in.readLong();
        showScreenshots = in.readString();
        shareScreenshot = in.readString();
        resourceId = in.readString();
        title = in.readString();
        videoStreamStatus = in.readInt();
        createdTime = in.readLong();
        updatedTime = in.readLong();
        upNum = in.readInt();
        downNum = in.readInt();
        transcodeStatus = in.readInt();
        videoResolution = in.readString();
        gameId = in.readLong();
        roomTypeName = in.readString();
        gameName = in.readString();
        anchorName = in.readString();
    }

    /**
     * The accessors below are in alphabetical order, not parcel order. None of them validates or
     * copies, so setters accept null strings and any int or long.
     */
    public String getAnchorName() {
        return anchorName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getDotType() {
        return dotType;
    }

    public int getDownNum() {
        return downNum;
    }

    public long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getId() {
        return id;
    }

    public int getLcid() {
        return lcid;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getShareScreenshot() {
        return shareScreenshot;
    }

    public String getShowScreenshots() {
        return showScreenshots;
    }

    public String getTitle() {
        return title;
    }

    public int getTranscodeStatus() {
        return transcodeStatus;
    }

    public int getUpNum() {
        return upNum;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    public int getVideoStreamStatus() {
        return videoStreamStatus;
    }

    public String getVideoTheme() {
        return videoTheme;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDotType(int dotType) {
        this.dotType = dotType;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setShareScreenshot(String shareScreenshot) {
        this.shareScreenshot = shareScreenshot;
    }

    public void setShowScreenshots(String showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranscodeStatus(int transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
    }

    public void setUpNum(int upNum) {
        this.upNum = upNum;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public void setVideoStreamStatus(int videoStreamStatus) {
        this.videoStreamStatus = videoStreamStatus;
    }

    public void setVideoTheme(String videoTheme) {
        this.videoTheme = videoTheme;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns 0 because every field is a String or a primitive, and none needs the
     * special-contents flag that marks file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Each field is written with the call that matches its Java type, in
     * declaration order, and the Parcel constructor mirrors that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(videoUrl);
        dest.writeString(videoTheme);
        dest.writeInt(businessType);
        dest.writeInt(dotType);
        dest.writeString(countryCode);
        dest.writeInt(lcid);
        dest.writeInt(playNum);
        dest.writeLong(playDuration);
        dest.writeString(showScreenshots);
        dest.writeString(shareScreenshot);
        dest.writeString(resourceId);
        dest.writeString(title);
        dest.writeInt(videoStreamStatus);
        dest.writeLong(createdTime);
        dest.writeLong(updatedTime);
        dest.writeInt(upNum);
        dest.writeInt(downNum);
        dest.writeInt(transcodeStatus);
        dest.writeString(videoResolution);
        dest.writeLong(gameId);
        dest.writeString(roomTypeName);
        dest.writeString(gameName);
        dest.writeString(anchorName);
    }

    /**
     * Required by the Parcelable contract for unmarshalling. createFromParcel passes the parcel to
     * the protected constructor, and newArray returns an array of the given size whose slots are
     * null.
     */
    public static final Creator<LiveVideoInfo> CREATOR = new Creator<LiveVideoInfo>() {
        @Override
        public LiveVideoInfo createFromParcel(Parcel in) {
            return new LiveVideoInfo(in);
        }

        @Override
        public LiveVideoInfo[] newArray(int size) {
            return new LiveVideoInfo[size];
        }
    };
}
