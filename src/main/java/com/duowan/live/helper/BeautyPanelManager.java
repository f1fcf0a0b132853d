/*
 * A process-wide holder for the current BeautyPanelBean. Each accessor forwards to that bean, or
 * returns a fixed default while no bean has been set. Callers install the bean with
 * setBeautyPanelBean; replacing it changes what every later read returns.
 */
package com.duowan.live.helper;

public class BeautyPanelManager {

    public static BeautyPanelManager getInstance() {
        return BeautyLiveConfigManagerHolder.sInstance;
    }

    /**
     * Holder-class idiom: the JVM creates sInstance once, when getInstance first touches this
     * nested class.
     */
    private static final class BeautyLiveConfigManagerHolder {
        static BeautyPanelManager sInstance = new BeautyPanelManager();
    }


    public String UA;
    private BeautyPanelBean mBeautyPanelBean;

    /**
     * With no bean, numbers return 0 and flags return false. Otherwise the bean's value is
     * returned unchanged.
     */
    public long getGameId() {
        if (mBeautyPanelBean == null) {
            return 0;
        }
        return mBeautyPanelBean.getGameId();
    }

    public boolean isFrontCamera() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.isFrontCamera();
    }

    public boolean isLiving() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.isLiving();
    }

    public boolean isDefinitionHdLive() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.isDefinitionHdLive();
    }

    public boolean isLandscape() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.isLandscape();
    }

    public boolean hideContrast() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.hideContrast();
    }

    public boolean isMirror() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.isMirror();
    }

    public int getActionTypeGame() {
        if (mBeautyPanelBean == null) {
            return 0;
        }
        return mBeautyPanelBean.getActionTypeGame();
    }

    /**
     * The "" fallback applies only when no bean exists. A bean whose name was never set returns
     * null.
     */
    public String getGameName() {
        if (mBeautyPanelBean == null) {
            return "";
        }
        return mBeautyPanelBean.getGameName();
    }

    public boolean isCastLive() {
        if (mBeautyPanelBean == null) {
            return false;
        }
        return mBeautyPanelBean.isCastLive();
    }

    /**
     * The "live" fallback applies only when no bean exists. A bean built without a project name
     * returns null.
     */
    public String getProjectName() {
        if (mBeautyPanelBean == null) {
            return "live";
        }
        return mBeautyPanelBean.getProjectName();
    }

    /**
     * Checks the bean and its project name for null first. The comparison with "magics" is exact
     * and case-sensitive.
     */
    public boolean magics() {
        if (mBeautyPanelBean != null && mBeautyPanelBean.getProjectName() != null) {
            return mBeautyPanelBean.getProjectName().equals("magics");
        }
        return false;
    }

    public void setBeautyPanelBean(BeautyPanelBean beautyPanelBean) {
        mBeautyPanelBean = beautyPanelBean;
    }

    /**
     * Returns a fixed color int that doesn't depend on the current bean.
     */
    public int getProjectCommonColor() {
        return 0xffffa900;
    }
}
