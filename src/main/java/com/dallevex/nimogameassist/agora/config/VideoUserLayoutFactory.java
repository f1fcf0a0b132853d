/*
 * Computes where a user's video tile sits on a VideoLayoutTranscoding canvas. A UserLayoutBuilder
 * factory picks the starting layout and the sizing parameters. build then writes x, y, width and
 * height into that layout from the transcoding's dimensions. layoutType decides the formula: 1
 * places tiles side by side by index, and any other value uses the ratio-based placement. Each
 * builder owns one VideoUserLayout, which build mutates and returns; the layout is not added to
 * the transcoding here.
 */
package com.dallevex.nimogameassist.agora.config;

public class VideoUserLayoutFactory {

    /**
     * Full 480x864 tile at the origin with zOrder 0.
     */
    private static VideoLayoutTranscoding.VideoUserLayout createBaseLayout(long uid) {
        VideoLayoutTranscoding.VideoUserLayout userLayout = new VideoLayoutTranscoding.VideoUserLayout();
        userLayout.uid = uid;
        userLayout.alpha = 1.0f;
        userLayout.zOrder = 0;
        userLayout.audioChannel = 0;
        userLayout.x = 0;
        userLayout.y = 0;
        userLayout.width = 480;
        userLayout.height = 864;
        return userLayout;
    }

    /**
     * Identical to createBaseLayout except that zOrder is 1.
     */
    private static VideoLayoutTranscoding.VideoUserLayout createTopLayout(long uid) {
        VideoLayoutTranscoding.VideoUserLayout userLayout = new VideoLayoutTranscoding.VideoUserLayout();
        userLayout.uid = uid;
        userLayout.alpha = 1.0f;
        userLayout.zOrder = 1;
        userLayout.audioChannel = 0;
        userLayout.x = 0;
        userLayout.y = 0;
        userLayout.width = 480;
        userLayout.height = 864;
        return userLayout;
    }

    public static class UserLayoutBuilder {
        private float scale = 1;
        private float heightRatio = 0;
        private int xPosition = -1;
        private int yPosition = -1;
        private float widthRatio = 1;
        private boolean keepAspect = true;
        /**
         * The builder's zOrder is a position index used only in the formulas. It is never copied
         * into userLayout.zOrder.
         */
        private int zOrder = -1;
        private int layoutType = 2;
        private VideoLayoutTranscoding.VideoUserLayout userLayout;
        private VideoLayoutTranscoding transcoding;

        private UserLayoutBuilder() {
        }

        /**
         * Places tiles in a row. Example: link 704x640, scale 0.5, heightRatio 1, index 1 gives x
         * 352, width 352, height 640, y 0.
         */
        private VideoLayoutTranscoding.VideoUserLayout layoutScaled() {
            int linkHeight;
            // A link size of 0 (for example when a preset leaves it unset) falls back to the
            // canvas size.
            int linkWidth = this.transcoding.anchorLinkWidth == 0 ?
                    this.transcoding.width : this.transcoding.anchorLinkWidth;
            if (this.transcoding.anchorLinkHeight == 0) {
                linkHeight = this.transcoding.height;
            } else {
                linkHeight = this.transcoding.anchorLinkHeight;
            }
            this.userLayout.x = (int) ((((float) this.zOrder) * this.scale) * ((float) linkWidth));
            this.userLayout.y = 0;
            this.userLayout.width = (int) (this.scale * ((float) linkWidth));
            this.userLayout.height = (int) (this.heightRatio * ((float) linkHeight));
            return this.userLayout;
        }

        /**
         * With a negative xPosition, x is width*(1-scale-0.026). With a negative yPosition, y
         * starts at height*heightRatio. keepAspect makes the tile square.
         */
        private VideoLayoutTranscoding.VideoUserLayout layoutByRatio() {
            if (this.xPosition < 0) {
                this.userLayout.x = (int) (((float) this.transcoding.width) * ((1.0f - this.scale) - 0.026f));
            } else {
                this.userLayout.x = this.xPosition;
            }
            if (this.yPosition < 0) {
                this.userLayout.y = (int) (((float) this.transcoding.height) * this.heightRatio);
            } else {
                this.userLayout.y = this.yPosition;
            }
            this.userLayout.width = (int) (((float) this.transcoding.width) * this.widthRatio);
            if (this.keepAspect) {
                this.userLayout.height = this.userLayout.width;
            } else {
                this.userLayout.height = (int) (((float) this.transcoding.height) * this.widthRatio);
            }
            // Moves the tile up by its height times (index+1), plus 0.007 of the canvas height
            // when index > 0. Example: canvas 480x864, scale 0.3, heightRatio 0.8, widthRatio
            // 0.25. Index 0 gives x 323, y 691-120=571, size 120. Index 1 gives y
            // (int)(691-240-6.048)=444.
            this.userLayout.y = (int) (this.userLayout.y - this.userLayout.height * (this.zOrder + 1) - (this.zOrder > 0 ? ((float) this.transcoding.height) * 0.007f : 0.0f));
            return this.userLayout;
        }

        /**
         * Keeps layoutType 2 and widthRatio 1 with zero offsets and a builder zOrder of -1.
         * layoutByRatio therefore yields a tile at 0,0 with the full canvas width and height.
         */
        public static UserLayoutBuilder createPlain(long uid, VideoLayoutTranscoding tran) {
            UserLayoutBuilder builder = new UserLayoutBuilder();
            builder.userLayout = createBaseLayout(uid);
            builder.transcoding = tran;
            builder.xPosition = 0;
            builder.yPosition = 0;
            builder.keepAspect = false;
            return builder;
        }

        /**
         * heightRatio is the fraction of the link height. widthRatio is not used on this path.
         */
        public static UserLayoutBuilder createScaled(long uid, int zOrderPosition, VideoLayoutTranscoding tran, float sc, float hRatio) {
            UserLayoutBuilder builder = new UserLayoutBuilder();
            builder.userLayout = createTopLayout(uid);
            builder.transcoding = tran;
            builder.scale = sc;
            builder.heightRatio = hRatio;
            builder.zOrder = zOrderPosition;
            builder.layoutType = 1;
            return builder;
        }

        /**
         * layoutByRatio reads scale for x, heightRatio for the baseline y, and widthRatio for the
         * size.
         */
        public static UserLayoutBuilder createWeighted(long uid, int zOrderPosition, VideoLayoutTranscoding tran, float sc, float hRatio, float wRatio) {
            UserLayoutBuilder builder = new UserLayoutBuilder();
            builder.userLayout = createTopLayout(uid);
            builder.transcoding = tran;
            builder.scale = sc;
            builder.heightRatio = hRatio;
            builder.widthRatio = wRatio;
            builder.zOrder = zOrderPosition;
            builder.layoutType = 2;
            return builder;
        }

        /**
         * Every call recomputes and returns the same VideoUserLayout instance. tran must be
         * non-null, because both formulas dereference it.
         */
        public VideoLayoutTranscoding.VideoUserLayout build() {
            if (this.layoutType == 2) {
                return layoutByRatio();
            }
            return this.layoutType == 1 ? layoutScaled() : layoutByRatio();
        }
    }
}
