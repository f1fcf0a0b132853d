/*
 * Groups small holder classes whose public fields are filled by their constructors. Several have
 * no fields at all, so only their type tells them apart. The static isFull flag is a separate
 * process-wide value, not tied to the isFull field of any GetUserVideos instance.
 */
package com.duowan.live.anchor.uploadvideo.info;

public class VideoInterface {

    /**
     * A mutable static shared by every caller; nothing here resets it.
     */
    public static boolean isFull = false;

    public static class GetVideoTags {
        public String channel;

        public GetVideoTags(String channel) {
            this.channel = channel;
        }
    }

    public static class GetUserVideos {
        public boolean isFull;
        public int from;

        public GetUserVideos(boolean isFull, int from) {
            this.isFull = isFull;
            this.from = from;
        }
    }

    public static class RemovePointVideo {
        public String clipId;

        public RemovePointVideo(String clipId) {
            this.clipId = clipId;
        }
    }

    public static class DeleteUploadedVideo {
        public String vid;

        public DeleteUploadedVideo(String vid) {
            this.vid = vid;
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

    public static class GetThermalMap {
        /**
         * The "" default is always replaced by the constructor's argument, which may be null.
         */
        public String vid = "";

        public GetThermalMap(String vid){
            this.vid = vid;
        }
    }

    public static class RefreshDraftList {
        /**
         * Stays false when the no-argument constructor is used.
         */
        public boolean del = false;
        public RefreshDraftList() {
        }

        public RefreshDraftList(boolean del) {
            this.del = del;
        }
    }

    /**
     * CheckPermission, CheckPermissionVideo and CheckPermissionWrite are empty and differ only by
     * type.
     */
    public static class CheckPermission {
    }

    public static class CheckPermissionVideo {
    }

    public static class CheckPermissionWrite {
    }


    public static class VideoEditSuccess {
        public VideoEditSuccess() {
        }
    }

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
}
