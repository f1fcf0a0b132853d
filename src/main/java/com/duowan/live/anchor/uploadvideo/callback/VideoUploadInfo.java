/*
 * Parcelable record of one video upload: the file and its metadata, chunk progress, server video
 * id and token, speed, status, and whether a local copy is kept. status uses UPLOADING, PAUSED or
 * FAILED, while isSaveLocal uses SAVELOCAL or UNSAVELOCAL; these share the values 1 and 0 with
 * PAUSED and UPLOADING, so a value from one set must not be compared against the other.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUploadInfo implements Parcelable {
    public static final int UPLOADING = 0;
    public static final int PAUSED = 1;
    public static final int FAILED = 2;
    public static final int SAVELOCAL = 1;//本地保存
    public static final int UNSAVELOCAL = 0;//本地无此视频
    /**
     * 10485760 bytes is 10 × 1024 × 1024, that is 10 MiB.
     */
    public static final int DEFAULT_CHUNK_SIZE = 10485760;

    // 用户id
    public String fuid = "";
    // 上传名称
    public String name = "";
    // 上传文件的大小
    public long size = 0;
    // 已经上传的大小
    public long currSize = 0;
    // 媒体类型
    public String mimeType = "";
    // 视频时长
    public long duration = 0;
    // 视频路径
    public String videoPath = "";
    // 封面路径
    public String imagePath = "";
    // 游戏名称
    public String gameName = "";
    // 简介
    public String simpleIntro = "";
    // 视频文件后缀
    public String suffix = "";
    // 上传第几片
    public int chunkIndex = 0;
    // 一共有多少片
    public int chunkCount = 0;
    // 视频 id
    public String vid = "";
    // 上传uploadtoken、token
    public String token = "";
    // 上传速度
    public int speed = 0;
    // 上传状态
    public int status = 0;
    // 分类id
    public String channelId = "";
    // 标签
    public String tags = "";
    // 视频上传失败或暂停时间
    public long uploadTime;
    //视频上传时间，选择视频列表排序使用
    public String videoUploadTime = "";
    //是否本地保存，拍照上传不本地保存
    public int isSaveLocal = SAVELOCAL;
    // 草稿id，对应分段剪辑生成的草稿id
    public String draftId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field except speed, in a fixed order that the Parcel constructor reads back
        // slot by slot, so speed comes back as 0; a field added or moved on one side only shifts
        // every later read into the wrong slot.
        dest.writeString(fuid);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(currSize);
        dest.writeString(mimeType);
        dest.writeLong(duration);
        dest.writeString(videoPath);
        dest.writeString(imagePath);
        dest.writeString(gameName);
        dest.writeString(simpleIntro);
        dest.writeString(suffix);
        dest.writeInt(chunkIndex);
        dest.writeInt(chunkCount);
        dest.writeString(vid);
        dest.writeString(token);
        dest.writeInt(status);
        dest.writeString(channelId);
        dest.writeString(tags);
        dest.writeLong(uploadTime);
        dest.writeString(videoUploadTime);
        dest.writeInt(isSaveLocal);
        dest.writeString(draftId);
    }

    /**
     * Leaves every string but draftId as "" (draftId stays null), numbers at 0 and isSaveLocal at
     * SAVELOCAL.
     */
    public VideoUploadInfo() {
    }

    /**
     * A null string written by writeToParcel is read back as null here, replacing the "" default.
     */
    public VideoUploadInfo(Parcel in) {
        this.fuid = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.currSize = in.readLong();
        this.mimeType = in.readString();
        this.duration = in.readLong();
        this.videoPath = in.readString();
        this.imagePath = in.readString();
        this.gameName = in.readString();
        this.simpleIntro = in.readString();
        this.suffix = in.readString();
        this.chunkIndex = in.readInt();
        this.chunkCount = in.readInt();
        this.vid = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.channelId = in.readString();
        this.tags = in.readString();
        this.uploadTime = in.readLong();
        this.videoUploadTime = in.readString();
        this.isSaveLocal = in.readInt();
        this.draftId = in.readString();
    }

    public static final Creator<VideoUploadInfo> CREATOR = new Creator<VideoUploadInfo>() {
        @Override
        public VideoUploadInfo createFromParcel(Parcel source) {
            return new VideoUploadInfo(source);
        }

        @Override
        public VideoUploadInfo[] newArray(int size) {
            return new VideoUploadInfo[size];
        }
    };
}
