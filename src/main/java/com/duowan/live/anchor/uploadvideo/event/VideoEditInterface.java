/*
 * Event classes for video editing. ReportMainMenu and FinishTemplateList have no fields and act
 * through their type alone. AddClipInfo describes a clip to add: its path, crop source, trim
 * points and optional travel path, vid and URL. HideSearchDialog carries a music-dialog flag, and
 * AddVideoFinish reports a finished video's vid, path, travel path and URL.
 */
package com.duowan.live.anchor.uploadvideo.event;

import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;

public class VideoEditInterface {

    public static class ReportMainMenu {

    }

    public static class AddClipInfo {

        public String path;

        /**
         * @see com.duowan.live.anchor.uploadvideo.info.CropFromInfo
         */
        public CropFromInfo cropFromInfo;

        /**
         * Neither trim value is checked against the other or against the clip length.
         */
        public long trimIn;

        public long trimOut;

        public String travelPath;

        public String vid;

        public String videoUrl;

        /**
         * Leaves travelPath, vid and videoUrl null; only the seven-argument constructor sets all
         * three.
         */
        public AddClipInfo(String path, CropFromInfo cropFromInfo, long trimIn, long trimOut) {
            this.path = path;
            this.cropFromInfo = cropFromInfo;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
        }

        /**
         * vid and videoUrl stay null here.
         */
        public AddClipInfo(String path, CropFromInfo cropFromInfo, long trimIn, long trimOut, String travelPath) {
            this.path = path;
            this.cropFromInfo = cropFromInfo;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.travelPath = travelPath;
        }

        public AddClipInfo(String path, CropFromInfo cropFromInfo, long trimIn, long trimOut, String travelPath,String vid, String videoUrl) {
            this.path = path;
            this.cropFromInfo = cropFromInfo;
            this.trimIn = trimIn;
            this.trimOut = trimOut;
            this.travelPath = travelPath;
            this.vid = vid;
            this.videoUrl = videoUrl;
        }

        /**
         * Accessors exist only for path, travelPath and cropFromInfo; vid, videoUrl and the trim
         * values are read through their public fields.
         */
        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getTravelPath() {
            return travelPath;
        }

        public void setTravelPath(String travelPath) {
            this.travelPath = travelPath;
        }

        public CropFromInfo getCropFromInfo() {
            return cropFromInfo;
        }

        public void setCropFromInfo(CropFromInfo cropFromInfo) {
            this.cropFromInfo = cropFromInfo;
        }
    }

    public static class FinishTemplateList {

    }

    public static class HideSearchDialog {
        /**
         * Stays false when the no-argument constructor is used.
         */
        public boolean isMusicDialog = false;

        public HideSearchDialog() {
        }

        public HideSearchDialog(boolean isMusicDialog) {
            this.isMusicDialog = isMusicDialog;
        }
    }

    public static class AddVideoFinish{

        public String vid;

        public String videoPath;

        public String travelPath;

        public String videoUrl;

        /**
         * Stores all four values as given, with no null or empty check.
         */
        public AddVideoFinish(String vid, String videoPath, String travelPath, String videoUrl) {
            this.vid = vid;
            this.videoPath = videoPath;
            this.travelPath = travelPath;
            this.videoUrl = videoUrl;
        }
    }

}
