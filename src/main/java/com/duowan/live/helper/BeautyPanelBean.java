/*
 * Carries the camera and channel settings that a beauty panel reads. Each value is a plain field
 * with a getter and setter, so a bean can still change after it is built. The nested builder
 * gathers the same values and copies them into a new bean through the setters. Fields the builder
 * never set keep Java defaults: 0, false or null.
 */
package com.duowan.live.helper;

public class BeautyPanelBean {


    /**
     * BeautyPanelManager returns this value directly. The helpers in BeautyChannelTypeHelper
     * compare it against fixed ids such as 2168.
     */
    private long mGameId;
    private boolean mIsFrontCamera;
    private boolean mIsLiving;

    private boolean mIsDefinitionHdLive;

    private boolean isCastLive;
    private boolean mIsLandscape;
    private boolean mHideContrast;
    private boolean mIsFirstInstall;
    /**
     * BeautyChannelTypeHelper.isGameType treats only -2 here as a game action type. The default 0
     * matches ACTION_TYPE_LIVE.
     */
    private int mActionTypeGame;

    /**
     * BeautyPanelManager.magics compares this value with "magics". The manager's "live" fallback
     * applies only when no bean is set, so a null here comes through as null.
     */
    private String mProjectName;

    public long getGameId() {
        return mGameId;
    }

    public void setGameId(long gameId) {
        this.mGameId = gameId;
    }

    public boolean isFrontCamera() {
        return mIsFrontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.mIsFrontCamera = frontCamera;
    }

    public boolean isLiving() {
        return mIsLiving;
    }

    public void setLiving(boolean living) {
        this.mIsLiving = living;
    }

    public boolean isDefinitionHdLive() {
        return mIsDefinitionHdLive;
    }

    public void setDefinitionHdLive(boolean definitionHdLive) {
        this.mIsDefinitionHdLive = definitionHdLive;
    }

    public boolean isLandscape() {
        return mIsLandscape;
    }

    public void setLandscape(boolean landscape) {
        mIsLandscape = landscape;
    }

    public boolean isMirror() {
        return mIsMirror;
    }

    public void setMirror(boolean mirror) {
        mIsMirror = mirror;
    }

    /**
     * This field is declared after its accessors. That is legal for an instance field with no
     * initializer, and it still defaults to false.
     */
    private boolean mIsMirror;

    public int getActionTypeGame() {
        return mActionTypeGame;
    }

    public void setActionTypeGame(int actionTypeGame) {
        mActionTypeGame = actionTypeGame;
    }

    /**
     * Stays null unless set. BeautyPanelManager returns "" only when there is no bean at all.
     */
    private String mGameName;

    public String getGameName() {
        return mGameName;
    }

    public void setGameName(String gameName) {
        mGameName = gameName;
    }

    public boolean hideContrast() {
        return mHideContrast;
    }

    public void setHideContrast(boolean hideContrast) {
        mHideContrast = hideContrast;
    }

    public boolean isIsFirstInstall() {
        return mIsFirstInstall;
    }

    public void setIsFirstInstall(boolean isFirstInstall) {
        mIsFirstInstall = isFirstInstall;
    }

    public boolean isCastLive() {
        return isCastLive;
    }

    public void setCastLive(boolean castLive) {
        isCastLive = castLive;
    }

    public String getProjectName() {
        return mProjectName;
    }

    public void setProjectName(String projectName) {
        this.mProjectName = projectName;
    }

    /**
     * Each build creates a new bean from the collected values. One builder can therefore produce
     * several independent beans, and later builder calls don't change beans that were already
     * built.
     */
    public static final class BeautyPanelBeanBuilder {
        private long mGameId;
        private boolean mIsFrontCamera;
        private boolean mIsLiving;
        private boolean mIsDefinitionHdLive;
        private boolean mIsLandscape;
        private boolean mCastLive;
        private boolean mIsMirror;
        private int mActionTypeGame;
        private String mGameName;
        private boolean mHideContrast;
        private boolean mIsFirstInstall;
        private String mProjectName;

        /**
         * Private, so instances come only from the static Builder factory.
         */
        private BeautyPanelBeanBuilder() {
        }

        public static BeautyPanelBeanBuilder Builder() {
            return new BeautyPanelBeanBuilder();
        }

        public BeautyPanelBeanBuilder buildGameId(long gameId) {
            this.mGameId = gameId;
            return this;
        }


        public BeautyPanelBeanBuilder buildIsFrontCamera(boolean isFrontCamera) {
            this.mIsFrontCamera = isFrontCamera;
            return this;
        }

        public BeautyPanelBeanBuilder buildIsLiving(boolean isLiving) {
            this.mIsLiving = isLiving;
            return this;
        }

        public BeautyPanelBeanBuilder buildIsDefinitionHdLive(boolean isDefinitionHdLive) {
            this.mIsDefinitionHdLive = isDefinitionHdLive;
            return this;
        }

        public BeautyPanelBeanBuilder buildIsLandscape(boolean isLandscape) {
            mIsLandscape = isLandscape;
            return this;
        }

        public BeautyPanelBeanBuilder buildIsMirror(boolean isMirror) {
            mIsMirror = isMirror;
            return this;
        }

        public BeautyPanelBeanBuilder buildActionTypeGame(int actionTypeGame) {
            mActionTypeGame = actionTypeGame;
            return this;
        }

        public BeautyPanelBeanBuilder buildGameName(String gameName) {
            mGameName = gameName;
            return this;
        }

        public BeautyPanelBeanBuilder buildIsHideContrast(boolean isHideContrast) {
            mHideContrast = isHideContrast;
            return this;
        }

        /**
         * Uses a set prefix, unlike its siblings, but still returns this for chaining.
         */
        public BeautyPanelBeanBuilder setFirstInstall(boolean firstInstall) {
            mIsFirstInstall = firstInstall;
            return this;
        }

        public BeautyPanelBeanBuilder setCastLive(boolean castLive) {
            mCastLive = castLive;
            return this;
        }

        public BeautyPanelBeanBuilder buildProjectName(String projectName) {
            mProjectName = projectName;
            return this;
        }

        /**
         * Copies all twelve builder fields through the bean's setters. The builder's mCastLive
         * ends up in the bean's isCastLive field.
         */
        public BeautyPanelBean build() {
            BeautyPanelBean beautyPanelBean = new BeautyPanelBean();
            beautyPanelBean.setGameId(mGameId);
            beautyPanelBean.setFrontCamera(mIsFrontCamera);
            beautyPanelBean.setDefinitionHdLive(mIsDefinitionHdLive);
            beautyPanelBean.setLandscape(mIsLandscape);
            beautyPanelBean.setActionTypeGame(mActionTypeGame);
            beautyPanelBean.setMirror(mIsMirror);
            beautyPanelBean.setGameName(mGameName);
            beautyPanelBean.setLiving(mIsLiving);
            beautyPanelBean.setHideContrast(mHideContrast);
            beautyPanelBean.setIsFirstInstall(mIsFirstInstall);
            beautyPanelBean.setCastLive(mCastLive);
            beautyPanelBean.setProjectName(mProjectName);
            return beautyPanelBean;
        }
    }
}
