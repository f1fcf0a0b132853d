/*
 * Holds the settings for starting a link-mic session: identity and login values (uid, token, guid,
 * user agent), language, the stream names to play and push, video bitrate, surface and encode
 * sizes, how many linked users are allowed, this user's role, and mixing and render options.
 * Values go in once, through the 24-argument constructor or through the nested Builder, and are
 * read back only through getters. No field is reassigned after construction, so one instance can
 * be passed around without its values changing under its readers.
 */
package com.dallevex.link.bean;

public class LinkInitParam {
    private String bizId;
    private String appId;
    private String ua;
    /**
     * When the Builder is used and no setter call is made, this and the other int fields arrive as
     * 0.
     */
    private int gameID;
    /**
     * The Builder does not keep uid or token; they come only from the arguments of build(uid,
     * token).
     */
    private long uid;
    private String guid;
    private String token;
    //用户昵称
    private String nick;

    private String lang;
    private String langId;
    private boolean isLangScape;
    //自己的流
    private String streamName;
    private String pushStreamName;
    private int videoBitrate;
    private int surfaceWidth;
    private int surfaceHeight;
    private int encodeWidth;
    private int encodeHeight;
    /**
     * Filled from the Builder's linkMaxNum field, so setLinkMaxNum is the setter that controls it.
     */
    private int linkMaxUserNum;
    private int linkUserRole;
    private boolean useLocalMix;
    private String cloudMixBgColor;
    private boolean changeRenderLayoutAtCreate;
    //是否需要渲染连麦者昵称
    private boolean needRenderNick;

    public int getLinkMaxUserNum() {
        return linkMaxUserNum;
    }

    /**
     * The parameter order here must match the argument list in Builder.build exactly. Several
     * neighbouring parameters are int (videoBitrate, surfaceWidth, surfaceHeight, encodeWidth,
     * encodeHeight, linkMaxUserNum, linkUserRole), so swapping two of them still compiles and
     * silently mixes up the values. Adding a field means changing the field list, this signature,
     * the assignments below and build together.
     */
    public LinkInitParam(String bizId, String appId, String ua,
                         int gameID, long uid, String guid, String token, String nick,
                         String lang, String langId, boolean isLangScape, String streamName, String pushStreamName,
                         int videoBitrate, int surfaceWidth, int surfaceHeight, int encodeWidth, int encodeHeight,
                         int linkMaxUserNum, int linkUserRole,boolean useLocalMix, String cloudMixBgColor,
                         boolean changeRenderLayoutAtCreate, boolean needRenderNick) {

        this.bizId = bizId;
        this.appId = appId;
        this.ua = ua;
        this.gameID = gameID;
        this.uid = uid;
        this.guid = guid;
        this.token = token;
        this.nick = nick;
        this.lang = lang;
        this.langId = langId;
        this.isLangScape = isLangScape;
        this.streamName = streamName;
        this.pushStreamName = pushStreamName;
        this.videoBitrate = videoBitrate;
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;
        this.encodeWidth = encodeWidth;
        this.encodeHeight = encodeHeight;
        this.linkMaxUserNum = linkMaxUserNum;
        this.linkUserRole = linkUserRole;
        this.useLocalMix = useLocalMix;
        this.cloudMixBgColor = cloudMixBgColor;
        this.changeRenderLayoutAtCreate = changeRenderLayoutAtCreate;
        this.needRenderNick = needRenderNick;
    }

    public String getBizId() {
        return bizId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUa() {
        return ua;
    }

    public int getGameID() {
        return gameID;
    }

    public long getUid() {
        return uid;
    }

    public String getGuid() {
        return guid;
    }

    public String getToken() {
        return token;
    }

    public String getNick() {
        return nick;
    }

    public String getLang() {
        return lang;
    }

    public String getLangId() {
        return langId;
    }

    public boolean isLangScape() {
        return isLangScape;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getPushStreamName() {
        return pushStreamName;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    public int getSurfaceHeight() {
        return surfaceHeight;
    }

    public int getEncodeWidth() {
        return encodeWidth;
    }

    public int getEncodeHeight() {
        return encodeHeight;
    }

    public int getLinkUserRole() {
        return linkUserRole;
    }

    public boolean isUseLocalMix() {
        return useLocalMix;
    }

    public String getCloudMixBgColor() {
        return cloudMixBgColor;
    }

    public boolean isChangeRenderLayoutAtCreate() {
        return changeRenderLayoutAtCreate;
    }

    public boolean isNeedRenderNick() {
        return needRenderNick;
    }

    public static final class Builder {
        /**
         * bizId and appId start with fixed default strings, so build passes those unless setBizId
         * or setAppId replaced them; passing null to either setter replaces the default with null.
         */
        private String bizId = "nimo";
        private String appId = "nimolinkmic";
        /**
         * Fields without an initializer take Java defaults: null for Strings, 0 for ints and false
         * for booleans.
         */
        private String ua;
        private int gameID;
        private String guid;
        private String nick;
        private String lang;
        private String langId;
        private boolean isLangScape;
        private String streamName;
        private String pushStreamName;
        private int videoBitrate;
        private int surfaceWidth;
        private int surfaceHeight;
        private int encodeWidth;
        private int encodeHeight;
        /**
         * Named linkMaxNum here but stored as linkMaxUserNum in the built object.
         */
        private int linkMaxNum;
        private int linkUserRole;
        private boolean useLocalMix;
        private String cloudMixBgColor;
        private boolean changeRenderLayoutAtCreate;
        /**
         * needRenderNick is the only boolean that defaults to true; every other boolean starts
         * false.
         */
        private boolean needRenderNick = true;

        /**
         * Each setter stores its value and returns the same Builder, so calls chain; calling a
         * setter twice keeps the last value.
         */
        public Builder() {
        }

        public Builder setLinkMaxNum(int linkMaxNum) {
            this.linkMaxNum = linkMaxNum;
            return this;
        }

        public Builder setBizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUa(String ua) {
            this.ua = ua;
            return this;
        }

        public Builder setGameID(int gameID) {
            this.gameID = gameID;
            return this;
        }

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder setLangId(String langId) {
            this.langId = langId;
            return this;
        }

        public Builder setLangScape(boolean langScape) {
            this.isLangScape = langScape;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setPushStreamName(String pushStreamName) {
            this.pushStreamName = pushStreamName;
            return this;
        }

        public Builder setVideoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Builder setSurfaceWidth(int surfaceWidth) {
            this.surfaceWidth = surfaceWidth;
            return this;
        }

        public Builder setSurfaceHeight(int surfaceHeight) {
            this.surfaceHeight = surfaceHeight;
            return this;
        }

        public Builder setEncodeWidth(int encodeWidth) {
            this.encodeWidth = encodeWidth;
            return this;
        }

        public Builder setEncodeHeight(int encodeHeight) {
            this.encodeHeight = encodeHeight;
            return this;
        }

        public Builder setLinkUserRole(int linkUserRole) {
            this.linkUserRole = linkUserRole;
            return this;
        }

        public Builder setUseLocalMix(boolean useLocalMix) {
            this.useLocalMix = useLocalMix;
            return this;
        }

        public Builder setCloudMixBgColor(String cloudMixBgColor) {
            this.cloudMixBgColor = cloudMixBgColor;
            return this;
        }

        public Builder setChangeRenderLayoutAtCreate(boolean changeRenderLayoutAtCreate) {
            this.changeRenderLayoutAtCreate = changeRenderLayoutAtCreate;
            return this;
        }

        public Builder setNeedRenderNick(boolean needRenderNick) {
            this.needRenderNick = needRenderNick;
            return this;
        }

        /**
         * uid and token are supplied per call instead of through setters, so one configured
         * Builder can produce params for different users. build copies the Builder's current field
         * values, so setter calls made afterwards do not affect an instance already built.
         * Example: setVideoBitrate(800) followed by build(42L, tok) gives getUid() 42 and
         * getVideoBitrate() 800.
         */
        public LinkInitParam build(long uid, String token) {
            return new LinkInitParam(bizId, appId, ua, gameID, uid, guid, token, nick, lang, langId, isLangScape, streamName, pushStreamName,
                    videoBitrate, surfaceWidth, surfaceHeight, encodeWidth, encodeHeight, linkMaxNum, linkUserRole, useLocalMix,
                    cloudMixBgColor, changeRenderLayoutAtCreate, needRenderNick);
        }
    }
}
