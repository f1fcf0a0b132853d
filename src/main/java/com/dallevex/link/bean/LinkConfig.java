/*
 * Holds the settings of one link participant as a value built through the nested
 * LinkConfigBuilder. Callers set optional fields with chained builder setters, then call build
 * with the uid and avatar URL, the only values the builder does not keep itself. The builder hands
 * its fields to the constructor by position, so both argument lists must stay aligned: swapping
 * two fields of the same type still compiles but silently mixes them. No method changes a field
 * after construction.
 */
package com.dallevex.link.bean;

public class LinkConfig {

    private String scene;
    private String platform;
    private String tag;
    private int level;
    private int type;
    private String nickName;
    private String extra;
    private String cover;
    private int width;
    private int height;
    private String token;
    private String roomTitle;
    private String roomName;
    private int mode;
    private int count;
    private String avatarUrl;
    private String sessionId;
    private int role;
    private long uid;
    private int index;
    private boolean videoOn;
    private boolean muted;
    private boolean audioOn;
    private boolean pinned = false;

    /**
     * Takes every field positionally, with the builder's build as the caller shown; bgImageUrl has
     * no field of its own and ends up in extra.
     */
    public LinkConfig(String platform, String scene, String sessionId,
                      int role,
                      long uid, String nickName,
                      String avatarUrl, String token,
                      String bgImageUrl, String cover,
                      boolean muted, String roomName,
                      String roomTitle, int index,
                      int count, int mode,
                      int type, int level,
                      int width, int height,
                      boolean pinned,
                      String tag, boolean videoOn,
                      boolean audioOn) {
        this.platform = platform;
        this.scene = scene;
        this.sessionId = sessionId;
        this.role = role;
        this.uid = uid;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.token = token;
        // The bgImageUrl argument is kept as extra, so getExtra is how it is read back.
        this.extra = bgImageUrl;
        this.cover = cover;
        this.muted = muted;
        this.roomName = roomName;
        this.roomTitle = roomTitle;
        // index receives whatever the builder holds as position.
        this.index = index;
        this.count = count;
        this.mode = mode;
        this.type = type;
        this.level = level;
        this.width = width;
        this.height = height;
        this.videoOn = videoOn;
        this.pinned = pinned;
        this.tag = tag;
        this.audioOn = audioOn;
    }

    public String getScene() {
        return scene;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the value passed as bgImageUrl, which the builder fills from setExtra.
     */
    public String getExtra() {
        return extra;
    }

    public String getCover() {
        return cover;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getToken() {
        return token;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getMode() {
        return mode;
    }

    public int getCount() {
        return count;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Returns the render slot the builder set through setPosition, or 0 when that setter was never
     * called.
     */
    public int getIndex() {
        return index;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public boolean isPinned() {
        return pinned;
    }

    /**
     * Collects settings through setters that each return the builder for chaining; unset ints stay
     * 0, unset strings null and unset booleans false, except audioOn, which starts true, and scene
     * and platform, which start with fixed default strings.
     */
    public static final class LinkConfigBuilder {
        private String scene = "nimolinkmic";
        private String platform = "nimo";
        private int level;
        private int type;
        private String nickName;
        private String extra;
        private String cover;
        private int width;
        private int position;
        private String token;
        private String roomName;
        private String roomTitle;
        private int mode;
        private int count;
        private String sessionId;
        private int role;
        private boolean videoOn;
        private boolean muted;
        private boolean audioOn = true;
        private boolean pinned = false;
        private String tag;
        private int height;

        public LinkConfigBuilder() {
        }

        /**
         * Creates a new LinkConfig from the current builder state plus the given uid and
         * avatarUrl; the builder is left as it was, so one builder can produce several configs,
         * one per uid, that share every other setting.
         */
        public LinkConfig build(long uid, String avatarUrl) {
            // Argument order must match the constructor's parameter order: extra goes into the
            // bgImageUrl slot and position into index.
            return new LinkConfig(platform, scene, sessionId,
                    role,
                    uid, nickName, avatarUrl,
                    token, extra, cover,
                    muted, roomName, roomTitle, position,
                    count, mode,
                    type, level, width, height,
                    pinned, tag, videoOn, audioOn);
        }

        public LinkConfigBuilder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public LinkConfigBuilder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public LinkConfigBuilder setPinned(boolean pinned) {
            this.pinned = pinned;
            return this;
        }

        public LinkConfigBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LinkConfigBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public LinkConfigBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public LinkConfigBuilder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public LinkConfigBuilder setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public LinkConfigBuilder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public LinkConfigBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public LinkConfigBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        /**
         * Needed only to turn audio off, since the builder starts with audioOn true.
         */
        public LinkConfigBuilder setAudioOn(boolean audioOn) {
            this.audioOn = audioOn;
            return this;
        }

        public LinkConfigBuilder setRoomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public LinkConfigBuilder setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
            return this;
        }

        public LinkConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * The value reaches LinkConfig through the constructor's bgImageUrl parameter and comes
         * back from getExtra.
         */
        public LinkConfigBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public LinkConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public LinkConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public LinkConfigBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public LinkConfigBuilder setVideoOn(boolean videoOn) {
            this.videoOn = videoOn;
            return this;
        }

        /**
         * Sets what the built config reports from getIndex.
         */
        public LinkConfigBuilder setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
