/*
 * Result events for video export. GetVideoPointAuthority reports whether an authority check
 * succeeded, and GetVideoFeedbackData returns a feedback list together with a fromVideo flag.
 */
package com.duowan.live.anchor.uploadvideo.event;

import com.duowan.live.anchor.uploadvideo.data.VideoFeedbackData;

import java.util.ArrayList;

public class VideoExportCallback {

    public static class GetVideoPointAuthority {

        public boolean isSuccess ;

        public GetVideoPointAuthority(boolean isSuccess){
            this.isSuccess = isSuccess;
        }
    }

    public static class GetVideoFeedbackData {

        public ArrayList<VideoFeedbackData> mVideoFeedbackDataList;

        public boolean fromVideo;

        /**
         * Keeps the caller's list reference, not a copy, so later changes to that list show
         * through the event.
         */
        public GetVideoFeedbackData(ArrayList<VideoFeedbackData> videoFeedbackDataList, boolean fromVideo){
            mVideoFeedbackDataList = videoFeedbackDataList;
            this.fromVideo = fromVideo;
        }
    }

}
