/*
 * Computes where one user's video sits inside a VideoLayoutTranscoding canvas. Private factories
 * create a 480x864 layout at the origin with alpha 1 for a uid. A Builder records position, scale
 * and index inputs, and build overwrites x, y, width and height. In the anchor mode, build places
 * cells side by side across the link canvas; in the audience mode, it places tiles from a
 * right-aligned column upward. The ratio constants are fractions of the canvas width or height,
 * not pixels.
 */
package com.dallevex.nimogameassist.agora.config;

public class AgoraTranscodingUserConfig {

    /**
     * On a 480-wide canvas the right margin is about 12 px; on an 864-high canvas the row spacing
     * is about 6 px.
     */
    private static final float RIGHT_MARGIN = 0.026f;
    private static final float ROW_SPACING = 0.007f;

    public static final float USER_WIDTH = 0.272f;
    public static final float USER_HEIGHT = 0.85f;
    /**
     * local user
     */
    private static VideoLayoutTranscoding.VideoUserLayout LOCAL_USER(long uid) {
        VideoLayoutTranscoding.VideoUserLayout mUserTranscoding = new VideoLayoutTranscoding.VideoUserLayout();
        mUserTranscoding.uid = uid;
        mUserTranscoding.alpha = 1.0f;
        mUserTranscoding.zOrder = 0;
        mUserTranscoding.audioChannel = 0;
        mUserTranscoding.x = 0;
        mUserTranscoding.y = 0;
        mUserTranscoding.width = 480;
        mUserTranscoding.height = 864;
        return mUserTranscoding;
    }

    /**
     * PK  我的推流
     */
    private static VideoLayoutTranscoding.VideoUserLayout LOCAL_PK_USER(int pkRoomId) {
        VideoLayoutTranscoding.VideoUserLayout mUserTranscoding = new VideoLayoutTranscoding.VideoUserLayout();
        mUserTranscoding.uid = pkRoomId;
        mUserTranscoding.alpha = 1.0f;
        mUserTranscoding.zOrder = 0;
        mUserTranscoding.audioChannel = 0;
        mUserTranscoding.x = 0;
        mUserTranscoding.y = 0;
        mUserTranscoding.width = 480;
        mUserTranscoding.height = 864;
        return mUserTranscoding;
    }

    /**
     * PK  对面的推流
     */
    private static VideoLayoutTranscoding.VideoUserLayout REMOTE_PK_USER(int subpkUID) {
        VideoLayoutTranscoding.VideoUserLayout mUserTranscoding = new VideoLayoutTranscoding.VideoUserLayout();
        mUserTranscoding.uid = subpkUID;
        mUserTranscoding.alpha = 1.0f;
        mUserTranscoding.zOrder = 0;
        mUserTranscoding.audioChannel = 0;
        mUserTranscoding.x = 0;
        mUserTranscoding.y = 0;
        mUserTranscoding.width = 480;
        mUserTranscoding.height = 864;
        return mUserTranscoding;
    }

    /**
     * remote default user
     */
    private static VideoLayoutTranscoding.VideoUserLayout REMOTE_DEFAULT_USER(int uid) {
        VideoLayoutTranscoding.VideoUserLayout mUserTranscoding = new VideoLayoutTranscoding.VideoUserLayout();
        mUserTranscoding.uid = uid;
        mUserTranscoding.alpha = 1.0f;
        mUserTranscoding.zOrder = 0;
        mUserTranscoding.audioChannel = 0;
        mUserTranscoding.x = 0;
        mUserTranscoding.y = 0;
        mUserTranscoding.width = 480;
        mUserTranscoding.height = 864;
        return mUserTranscoding;
    }

    /**
     * remote standard user
     */
    private static VideoLayoutTranscoding.VideoUserLayout REMOTE_STANDARD_USER(long uid) {
        // Differs from the other factories only by zOrder 1.
        VideoLayoutTranscoding.VideoUserLayout mUserTranscoding = new VideoLayoutTranscoding.VideoUserLayout();
        mUserTranscoding.uid = uid;
        mUserTranscoding.alpha = 1.0f;
        mUserTranscoding.zOrder = 1;
        mUserTranscoding.audioChannel = 0;
        mUserTranscoding.x = 0;
        mUserTranscoding.y = 0;
        mUserTranscoding.width = 480;
        mUserTranscoding.height = 864;
        return mUserTranscoding;
    }


    public static class Builder {

        /**
         * build picks the layout mode from type, and any unknown value falls back to the audience
         * mode.
         */
        private final static int ANCHOR_SHOW_TYPE = 1;
        private final static int AUDIENCE_SHOW_TYPE = 2;

        private VideoLayoutTranscoding.VideoUserLayout transcodingUser;
        private VideoLayoutTranscoding liveTranscoding;

        private float widthPercent = 1.0f;
        private float heightPercent = 0;
        /**
         * A negative x or y means audienceShowUser computes the position itself, while setX and
         * setY override it. The anchor mode ignores both values.
         */
        private int x = -1;
        private int y = -1;
        private float sizeSalce = 1.0f;
        /**
         * Only defaultLocalUser turns this off; every other builder gets a square tile whose
         * height equals its width in the audience mode.
         */
        private boolean isSquare = true; // 是否方形的
        /**
         * The default of -1 makes index + 1 zero, so the upward shift in audienceShowUser vanishes
         * for builders that never set an index.
         */
        private int index = -1;
        private int type = AUDIENCE_SHOW_TYPE;

        private Builder() {

        }

        /**
         * With x and y at 0, sizeSalce 1, isSquare off and index -1, the tile covers the whole
         * canvas. On 480x864 this gives 0, 0, 480, 864.
         */
        public static Builder defaultLocalUser(long uid, VideoLayoutTranscoding trans) {
            Builder builder = new Builder();
            builder.transcodingUser = LOCAL_USER(uid);
            builder.liveTranscoding = trans;
            builder.x = 0;
            builder.y = 0;
            builder.isSquare = false;
            return builder;
        }

        /**
         * This builder keeps all defaults. On a 480x864 canvas that gives x = (int)(-0.026 × 480)
         * = -12, y = 0, and a 480x480 square.
         */
        public static Builder defaultremoteUser(int uid, VideoLayoutTranscoding transcoding) {
            Builder builder = new Builder();
            builder.transcodingUser = REMOTE_DEFAULT_USER(uid);
            builder.liveTranscoding = transcoding;
            return builder;
        }

        //观众展示方式的用户
        public static Builder remoteStandardUser(long uid, int index, VideoLayoutTranscoding transcoding, float widthPercent, float heightPercent, float sizeSalce) {
            Builder builder = new Builder();
            builder.transcodingUser = REMOTE_STANDARD_USER(uid);
            builder.liveTranscoding = transcoding;
            builder.widthPercent = widthPercent;
            builder.heightPercent = heightPercent;
            builder.sizeSalce = sizeSalce;
            builder.index = index;
            builder.type = AUDIENCE_SHOW_TYPE;
            return builder;
        }

        //主播直播展示的用户
        public static Builder remoteAnchorStandardUser(long uid, int index, VideoLayoutTranscoding transcoding, float widthPercent, float heightPercent) {
            Builder builder = new Builder();
            builder.transcodingUser = REMOTE_STANDARD_USER(uid);
            builder.liveTranscoding = transcoding;
            builder.widthPercent = widthPercent;
            builder.heightPercent = heightPercent;
            builder.index = index;
            builder.type = ANCHOR_SHOW_TYPE;
            return builder;
        }

        public Builder setAlpha(float alpha) {
            transcodingUser.alpha = alpha;
            return this;
        }

        public Builder setZOrder(int zOrder) {
            transcodingUser.zOrder = zOrder;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setAudioChannel(int audioChannel) {
            transcodingUser.audioChannel = audioChannel;
            return this;
        }

        public VideoLayoutTranscoding.VideoUserLayout build() {
            if (type == AUDIENCE_SHOW_TYPE) {
                audienceShowUser();
            } else if (type == ANCHOR_SHOW_TYPE) {
                anchorShowUser();
            } else {
                audienceShowUser();
            }
            return transcodingUser;
        }

        //主播直播展示方式
        private VideoLayoutTranscoding.VideoUserLayout anchorShowUser() {

            // 未配置连麦画布尺寸时使用推流尺寸
            int mAnchorLinkWidth = liveTranscoding.anchorLinkWidth != 0 ? liveTranscoding.anchorLinkWidth : liveTranscoding.width;
            // A link-canvas size of 0 falls back to the stream canvas size.
            int mAnchorLinkHeight = liveTranscoding.anchorLinkHeight != 0 ? liveTranscoding.anchorLinkHeight : liveTranscoding.height;

            // Cells sit left to right along y = 0. For example, index 1 with widthPercent 0.5 on
            // the 704x640 link canvas gives x = 352 and width = 352, with height = 640 ×
            // heightPercent.
            transcodingUser.x = (int) (index * widthPercent * mAnchorLinkWidth);
            transcodingUser.y = 0;
            transcodingUser.width = (int) (widthPercent * mAnchorLinkWidth);
            transcodingUser.height = (int) (mAnchorLinkHeight * heightPercent);

            return transcodingUser;
        }

        //观众等展示方式
        private VideoLayoutTranscoding.VideoUserLayout audienceShowUser() {
            if (x < 0) {
                // Places the left edge so that a box widthPercent wide ends RIGHT_MARGIN from the
                // right side. With widthPercent 0.272 on a 480 canvas, x = (int)(0.702 × 480) =
                // 336. The width itself, however, comes from sizeSalce.
                transcodingUser.x = (int) ((1.0f - widthPercent - RIGHT_MARGIN) * liveTranscoding.width);
            } else {
                transcodingUser.x = x;
            }

            if (y < 0) {
                // This value is a baseline that the tile is then lifted above. For example,
                // heightPercent 0.85 on 864 gives (int)734.4 = 734.
                transcodingUser.y = (int) (heightPercent * liveTranscoding.height);
            } else {
                transcodingUser.y = y;
            }

            // A sizeSalce of 0.272 on a 480-wide canvas gives a width of 130, and a square tile is
            // then 130 high as well.
            transcodingUser.width = (int) (sizeSalce * liveTranscoding.width);

            if (isSquare) {
                transcodingUser.height = transcodingUser.width;
            } else {
                transcodingUser.height = (int) (sizeSalce * liveTranscoding.height);
            }

            // Lifts the tile by its height times (index + 1), and subtracts the row spacing once
            // for any index above 0 rather than once per row. With baseline 734 and height 130,
            // index 0 gives y = 604, index 1 gives (int)(474 − 6.048) = 467, and index 2 gives
            // 337.
            transcodingUser.y = (int) (transcodingUser.y - transcodingUser.height * (index + 1) - (index > 0 ? liveTranscoding.height * ROW_SPACING : 0));


            return transcodingUser;
        }


    }

}
