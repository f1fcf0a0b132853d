/*
 * Groups small holder classes that each carry a few public fields naming a request or change, such
 * as a page number, channel, video id, clip id, cut range or red-dot flag, plus a static isFull
 * flag shared across the process. Most set their fields in a constructor; RefreshDraftList,
 * SwitchCheckVideo and GetVideoGamelist carry no data, so only the type tells them apart.
 * PublishVideoPoint is the one Parcelable, so it can be written to a Parcel and rebuilt from one.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInterface {
    /**
     * Static and mutable, so one value is shared process-wide; it is separate from the instance
     * field of the same name in GetUserVideos and from the String isFull in PublishVideoPoint.
     */
    public static boolean isFull = false;

    public static class GetPresenterReplayList {
        public int pageNum;

        public GetPresenterReplayList(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class GetVideoTags {
        public String channel;

        public GetVideoTags(String channel) {
            this.channel = channel;
        }
    }

    public static class GetUserVideos {
        public boolean isFull;

        public GetUserVideos(boolean isFull) {
            this.isFull = isFull;
        }
    }

    public static class RemovePointVideo {
        public long clipId;

        public RemovePointVideo(long clipId) {
            this.clipId = clipId;
        }
    }

    public static class DeleteUploadedVideo {
        public String vid;

        public DeleteUploadedVideo(String vid) {
            this.vid = vid;
        }
    }

    public static class EditVideoInfo {
        public VideoUploadInfo videoUploadInfo;

        public EditVideoInfo(VideoUploadInfo videoUploadInfo) {
            this.videoUploadInfo = videoUploadInfo;
        }
    }

    public static class CancleUploadedVideo {
        public String fuid;
        public String token;

        public CancleUploadedVideo(String fuid, String token) {
            this.fuid = fuid;
            this.token = token;
        }
    }

    public static class GetVideoGamelist {


    }

    public static class GetThermalMap {

        public String vid = "";


        public GetThermalMap(String vid) {
            this.vid = vid;

        }
    }

    public static class AddVideoCut {

        public String vid = "";
        public long start;
        public long end;
        public String url;

        /**
         * The parameter order is vid, url, start, end, unlike the field order, so callers pass the
         * URL second; start and end are stored as given, with no check that start precedes end.
         */
        public AddVideoCut(String vid, String url, long start, long end) {
            this.vid = vid;
            this.start = start;
            this.end = end;
            this.url = url;
        }
    }

    public static class GetVideoCutList {

        public String vid = "";

        public GetVideoCutList(String vid) {
            this.vid = vid;
        }

    }

    public static class DeleteVideoCut {


        public long id;

        public DeleteVideoCut(long id) {
            this.id = id;
        }
    }

    public static class RefreshDraftList { }

    public static class SwitchCheckVideo { }

    public static class ClickMyVideo {

        public boolean isShowRed;

        public ClickMyVideo(boolean isShowRed) {
            this.isShowRed = isShowRed;
        }

    }

    public static class ClickVideoMaterial {

        public boolean isShowRed;

        public ClickVideoMaterial(boolean isShowRed) {
            this.isShowRed = isShowRed;
        }

    }

    /**
     * Holds a clip to publish: a live id and a start/end time pair, plus title, type, channel,
     * cover, tags, intro and an isFull value kept as a String.
     */
    public static class PublishVideoPoint implements Parcelable {
        public String liveId;
        public long startTime;
        public long endTime;
        public String title;
        public String type;
        public String channelId;
        public String clipCover;
        public String tags;
        public String intro;
        public String isFull;

        /**
         * Fills the first six fields; clipCover, tags, intro and isFull stay null until assigned.
         */
        public PublishVideoPoint(String liveId, long startTime, long endTime, String title, String type, String channelId) {
            this.liveId = liveId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.title = title;
            this.type = type;
            this.channelId = channelId;
        }

        /**
         * Leaves every string null and both times zero, for callers that set fields one at a time.
         */
        public PublishVideoPoint() {
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.liveId);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeString(this.title);
            dest.writeString(this.type);
            dest.writeString(this.channelId);
            dest.writeString(this.clipCover);
            dest.writeString(this.tags);
            dest.writeString(this.intro);
            dest.writeString(this.isFull);
        }

        /**
         * Reads in the order writeToParcel wrote, so the third value read is endTime, a long,
         * because the third value written was endTime.
         */
        public PublishVideoPoint(Parcel parcel) {
            this.liveId = parcel.readString();
            this.startTime = parcel.readLong();
            this.endTime = parcel.readLong();
            this.title = parcel.readString();
            this.type = parcel.readString();
            this.channelId = parcel.readString();
            this.clipCover = parcel.readString();
            this.tags = parcel.readString();
            this.intro = parcel.readString();
            this.isFull = parcel.readString();
        }

        /**
         * Android's Parcelable machinery looks up this public static CREATOR field to rebuild
         * instances from a Parcel.
         */
        public static final Creator<PublishVideoPoint> CREATOR = new Creator<PublishVideoPoint>() {
            @Override
            public PublishVideoPoint createFromParcel(Parcel source) {
                return new PublishVideoPoint(source);
            }

            @Override
            public PublishVideoPoint[] newArray(int size) {
                // Returns an array of nulls of the requested size.
                return new PublishVideoPoint[size];
            }
        };

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and a null prints as 'null', while the
            // two times print as plain numbers.
            return "PublishVideoPoint{" +
                    "liveId='" + liveId + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", clipCover='" + clipCover + '\'' +
                    ", tags='" + tags + '\'' +
                    ", intro='" + intro + '\'' +
                    ", isFull='" + isFull + '\'' +
                    '}';
        }
    }
}
