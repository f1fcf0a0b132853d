/*
 * Groups compile-time constants: three strings whose values are their own names in lower case, and
 * VideoState, which gives each video state in its comments, from uploading through auditing and
 * release to off-shelf, a distinct int from 0 to 6.
 */
package com.dallevex.nimogameassist.app.livevideo;

public class VideoConst {

    public static final String SHOW_ME_VIEW_VIDEO_REN_KEY = "show_me_view_video_ren_key";

    public static final String SHOW_MYVIDEO_VIDEO_REN_KEY = "show_myvideo_video_ren_key";

    public static final String SHOW_VIDEO_NAME = "show_video_name";

    /**
     * 视频状态
     */
    public class VideoState{
        /**
         * 上传中
         */
        public static final int UPLOADING = 0;

        /**
         * 上传失败
         */
        public static final int UPLOAD_FAILD = 1;

        /**
         * 审核中
         */
        public static final int AUDITING = 2;

        /**
         * 审核失败
         */
        public static final int AUDIT_FAILD = 3;

        /**
         * 未发布
         */
        public static final int NOT_RELEASE = 4;

        /**
         * 已发布
         */
        public static final int RELEASE = 5;

        /**
         * 下架
         */
        public static final int OFF_SHELF = 6;
    }
}
