/*
 * Carries where an editing flow was entered from and the resource kind derived from that. It also
 * holds report fields such as start time, counts, template, channel and play id, and passes all of
 * them between components as a Parcel. setComeFrom is the one place that keeps comeFrom and
 * resourceKind in step. getSourceKindName and getComeFromDescription turn the two codes into
 * readable labels.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

public class CropFromInfo implements Parcelable {

    public int comeFrom;                    // 从什么地方来的
    public int resourceKind;                // 资源类型，由setComeFrom根据来源设置
    public long startTime;
    public int tagsNum;
    public int resourceNum;
    public long template;
    public String channelId;
    public String channelName;
    public long playId;
    public int fromMaterialPager;

    public CropFromInfo() {
        comeFrom = 0;
        resourceKind = 0;
        startTime = 0;
        tagsNum = 0;
        resourceNum = 0;
        template = 0;
        channelId = null;
        channelName = null;
        playId = 0;
        fromMaterialPager = 0;
    }

    /**
     * Returns a Chinese label for entry codes 0 to 6; any other code falls to the default label,
     * including 14, which setComeFrom does map.
     */
    public String getComeFromDescription() {
        switch (comeFrom) {
            case 0:
                return "点击打点片段并裁剪后进入";
            case 1:
                return "点击直播录像并裁剪后进入";
            case 2:
                return "首页添加直播录像后进入";
            case 3:
                return "首页添加模板后进入";
            case 4:
                return "首页添加直播截图后进入";
            case 5:
                return "首页添加本地文件后进入";
            case 6:
                return "从相册分享本地文件后进入";
            default:
                return "其他";
        }
    }

    /**
     * Derives resourceKind from the entry code: 0 gives 2, codes 1, 2 and 4 give 1, codes 5, 6 and
     * 14 give 0, and everything else, such as 3, gives 3. For example setComeFrom(4) stores
     * resourceKind 1, which getSourceKindName renders as the live recording label.
     */
    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
        switch (comeFrom) {
            case 0:
                resourceKind = 2;
                break;
            case 1:
            case 2:
            case 4:
                resourceKind = 1;
                break;
            case 5:
            case 6:
            case 14:
                resourceKind = 0;
                break;
            default:
                resourceKind = 3;
                break;
        }
    }

    /**
     * Sets where the flow came from and, through setComeFrom, the resource kind that goes with it.
     */
    public void initResKindAndComeFrom(int comeFrom) {
        setComeFrom(comeFrom);
    }

    /**
     * The report name of a resource kind as setComeFrom maps it: 0 local file, 1 live recording,
     * 2 clip, anything else other.
     */
    public static String getSourceKindName(int resourceKind) {
        switch (resourceKind) {
            case 0:
                return "本地文件";
            case 1:
                return "直播录像";
            case 2:
                return "打点片段";
            default:
                return "其他";
        }
    }

    @Override
    public String toString() {
        return "CropFromInfo{" +
                "comeFrom=" + comeFrom +
                ", resourceKind=" + resourceKind +
                ", startTime=" + startTime +
                ", tagsNum=" + tagsNum +
                ", resourceNum=" + resourceNum +
                ", template='" + template + '\'' +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", playId=" + playId +
                ", fromMaterialPager=" + fromMaterialPager +
                '}';
    }

    /**
     * Rebuilds instances through the Parcel constructor, which restores resourceKind as stored
     * rather than deriving it again.
     */
    public static final Creator<CropFromInfo> CREATOR = new Creator<CropFromInfo>() {
        @Override
        public CropFromInfo createFromParcel(Parcel in) {
            return new CropFromInfo(in);
        }

        @Override
        public CropFromInfo[] newArray(int size) {
            return new CropFromInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and types here must match the Parcel constructor exactly; reordering one side,
     * or adding a field to only one side, shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comeFrom);
        dest.writeInt(this.resourceKind);
        dest.writeLong(this.startTime);
        dest.writeInt(this.tagsNum);
        dest.writeInt(this.resourceNum);
        dest.writeLong(this.template);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeLong(this.playId);
        dest.writeInt(this.fromMaterialPager);
    }

    /**
     * Reads in the same order writeToParcel writes; null channel strings come back as null.
     */
    protected CropFromInfo(Parcel in) {
        this.comeFrom = in.readInt();
        this.resourceKind = in.readInt();
        this.startTime = in.readLong();
        this.tagsNum = in.readInt();
        this.resourceNum = in.readInt();
        this.template = in.readLong();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.playId = in.readLong();
        this.fromMaterialPager = in.readInt();
    }
}
