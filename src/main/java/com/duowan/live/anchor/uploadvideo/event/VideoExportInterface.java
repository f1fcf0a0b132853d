/*
 * Export events whose GetVideoPointAuthority and GetVideoFeedbackData share names with the result
 * classes in VideoExportCallback. MarkVideoPoint carries a live id and a mark time.
 */
package com.duowan.live.anchor.uploadvideo.event;

public class VideoExportInterface {

    public static class GetVideoPointAuthority {

    }

    public static class GetVideoFeedbackData {

        public boolean fromVideo;

        public GetVideoFeedbackData(boolean fromVideo){
            this.fromVideo = fromVideo;
        }
    }

    public static class MarkVideoPoint {

        public String liveId;

        public int markTime;

        /**
         * The id argument is stored as liveId and time as markTime.
         */
        public MarkVideoPoint(String id, int time){
            liveId = id;
            markTime = time;
        }
    }

}
