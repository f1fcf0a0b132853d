/*
 * Describes one video upload: the local file with its size and type, the chunk counters, the vid
 * and token, and publishing metadata such as channel, tags, topic, cover and template. It also
 * holds any award, vote and crop-source details. The no-argument constructor gives most strings an
 * empty value rather than null. The Parcel pair copies most fields between components, including
 * the nested CropFromInfo, AwardInfo and VoteInfo.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYAVIDEO.AggregationInfo;
import com.duowan.HUYAVIDEO.AwardInfo;
import com.duowan.HUYAVIDEO.VoteInfo;

/**
 * 上传信息
 */
public class VideoUploadInfo implements Parcelable {

    /**
     * Values for isSaveLocal; a new instance starts at SAVELOCAL.
     */
    public static final int SAVELOCAL = 1;      //需要保存
    public static final int UNSAVELOCAL = 0;    //不保存

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, that is 10 MiB.
     */
    public static final int DEFAULT_CHUNK_SIZE = 10 * 1024 * 1024;

    /**
     * 上传中
     */
    public static final int UPLOADING = 0;
    /**
     * 暂停上传
     */
    public static final int PAUSED = 1;
    /**
     * 上传失败
     */
    public static final int FAILED = 2;

    public String fuid;
    public String name;
    public long size;
    public long currSize;
    public String mimeType;
    public long duration;
    public String videoPath;
    public String imagePath;
    public String gameName;
    public String simpleIntro;
    public String suffix;
    /**
     * chunkIndex and chunkCount are plain counters here; nothing in this class keeps chunkIndex
     * below chunkCount.
     */
    public int chunkIndex;
    public int chunkCount;
    public String vid;
    public String token;
    public int speed;
    public int status;              //上传状态 UPLOADING 上传中 PAUSED  暂停上传 FAILED 失败
    public int progress;
    public String channelId;
    public String tags;
    public long uploadTime;
    public long platformVid;
    public String videoUploadTime;
    public String md5Str;
    public int isSaveLocal;
    public boolean needUploadImage;
    /**
     * Set to null both here and in the constructor; it is not parceled, so a copy read from a
     * Parcel also holds null.
     */
    public String yyuid = null;
    public String draftId;
    public CropFromInfo cropFromInfo;


    public String fileName = "";        // 音视频文件的名字
    public String coverUrl;             // 封面的图片url
    public AwardInfo awardInfo = null;
    public VoteInfo voteInfo = null;
    public int topicId = 0;
    public AggregationInfo aggregationInfo = null;
    public long templateId;

    /**
     * Every string starts empty except yyuid, draftId, coverUrl and md5Str, which stay null, as do
     * cropFromInfo and the award, vote and aggregation objects. Numbers start at 0, so status is
     * UPLOADING, while isSaveLocal is set to SAVELOCAL.
     */
    public VideoUploadInfo() {
        fuid = "";
        name = "";
        size = 0;
        currSize = 0;
        mimeType = "";
        duration = 0;
        videoPath = "";
        imagePath = "";
        gameName = "";
        simpleIntro = "";
        suffix = "";
        chunkIndex = 0;
        chunkCount = 0;
        vid = "";
        token = "";
        speed = 0;
        status = 0;
        channelId = "";
        tags = "";
        uploadTime = 0;
        videoUploadTime = "";
        isSaveLocal = VideoUploadInfo.SAVELOCAL;
        yyuid = null;
        draftId = null;
        fileName = "";
        awardInfo = null;
        voteInfo = null;
        topicId = 0;
        aggregationInfo = null;
    }

    /**
     * Prints fields from fuid through cropFromInfo but omits progress, platformVid, md5Str,
     * needUploadImage, yyuid, fileName, coverUrl, the award, vote and aggregation objects, topicId
     * and templateId.
     */
    @Override
    public String toString() {
        return "VideoUploadInfo{" +
                "fuid='" + fuid + '\'' +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", currSize=" + currSize +
                ", mimeType='" + mimeType + '\'' +
                ", duration=" + duration +
                ", videoPath='" + videoPath + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", gameName='" + gameName + '\'' +
                ", simpleIntro='" + simpleIntro + '\'' +
                ", suffix='" + suffix + '\'' +
                ", chunkIndex=" + chunkIndex +
                ", chunkCount=" + chunkCount +
                ", vid='" + vid + '\'' +
                ", token='" + token + '\'' +
                ", speed=" + speed +
                ", status=" + status +
                ", channelId='" + channelId + '\'' +
                ", tags='" + tags + '\'' +
                ", uploadTime=" + uploadTime +
                ", videoUploadTime='" + videoUploadTime + '\'' +
                ", isSaveLocal=" + isSaveLocal +
                ", draftId='" + draftId + '\'' +
                ", cropFromInfo=" + cropFromInfo +
                '}';
    }

    public static final Creator<VideoUploadInfo> CREATOR = new Creator<VideoUploadInfo>() {
        @Override
        public VideoUploadInfo createFromParcel(Parcel in) {
            return new VideoUploadInfo(in);
        }

        @Override
        public VideoUploadInfo[] newArray(int size) {
            return new VideoUploadInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. progress,
     * platformVid, needUploadImage, yyuid and aggregationInfo are not written, so a parceled copy
     * holds 0, false or null for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fuid);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeLong(this.currSize);
        dest.writeString(this.mimeType);
        dest.writeLong(this.duration);
        dest.writeString(this.videoPath);
        dest.writeString(this.imagePath);
        dest.writeString(this.gameName);
        dest.writeString(this.simpleIntro);
        dest.writeString(this.suffix);
        dest.writeInt(this.chunkIndex);
        dest.writeInt(this.chunkCount);
        dest.writeString(this.vid);
        dest.writeString(this.token);
        dest.writeInt(this.speed);
        dest.writeInt(this.status);
        dest.writeString(this.channelId);
        dest.writeString(this.tags);
        dest.writeLong(this.uploadTime);
        dest.writeString(this.videoUploadTime);
        dest.writeInt(this.isSaveLocal);
        dest.writeString(this.draftId);
        // Nested parcelables are written with their class name, so null writes and reads back as
        // null, and the reader needs a class loader that can see the type.
        dest.writeParcelable(this.cropFromInfo, flags);
        dest.writeString(this.fileName);
        dest.writeParcelable(this.awardInfo, flags);
        dest.writeParcelable(this.voteInfo, flags);
        dest.writeInt(this.topicId);
        dest.writeString(this.coverUrl);
        dest.writeString(this.md5Str);
        dest.writeLong(this.templateId);
    }

    /**
     * Any change to the write order must be made here too; a mismatch makes every later field read
     * the wrong bytes.
     */
    protected VideoUploadInfo(Parcel in) {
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
        this.speed = in.readInt();
        this.status = in.readInt();
        this.channelId = in.readString();
        this.tags = in.readString();
        this.uploadTime = in.readLong();
        this.videoUploadTime = in.readString();
        this.isSaveLocal = in.readInt();
        this.draftId = in.readString();
        // Each nested object is read with its own class's loader so that the type named in the
        // parcel can be found.
        this.cropFromInfo = in.readParcelable(CropFromInfo.class.getClassLoader());
        this.fileName = in.readString();
        awardInfo = in.readParcelable(AwardInfo.class.getClassLoader());
        voteInfo = in.readParcelable(VoteInfo.class.getClassLoader());
        this.topicId = in.readInt();
        this.coverUrl = in.readString();
        this.md5Str = in.readString();
        this.templateId = in.readLong();
    }
}
