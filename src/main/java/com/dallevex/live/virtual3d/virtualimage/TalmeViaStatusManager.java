/*
 * Keeps the shared status of the virtual live stream as one lazily created instance: the live mode
 * (common, virtual or 3D virtual), whether a cloud-game session has started, whether the
 * transparent stream is on, and whether each of the two cloud mix signals has been sent.
 * VirtualImageManager sets these on start and clears them on stop, exit and start errors.
 * clearGameTransparentDataCallOnce resets only the two mix flags, while clearGameTransparentData
 * also turns the transparent stream off.
 */
package com.dallevex.live.virtual3d.virtualimage;

public class TalmeViaStatusManager {
    /**
     * Equal to LIVE_MODE_COMMON, so a new instance reports isCommonMode() true until
     * changeLiveMode is called.
     */
    private static final int LIVE_MODE_DEFAULT = 0;
    public static final int LIVE_MODE_COMMON = 0;
    public static final int LIVE_MODE_VIRTUAL = 1;
    public static final int LIVE_MODE_VIRTUAL_3D = 2;
    // 当前云游戏是否开始
    private volatile boolean isStartSessionVirtual = false;
    // 用于处理云游戏中转、透明直播的打开、关闭状态
    private volatile boolean enableGameTransparent = false;
    // 标记是否调用过第一个mix信号，每次开启游戏后会修改为false
    private volatile boolean hasCallCloudMix = false;
    // 标记是否调用过第二个mix信号（透明背景），每次开启游戏后会修改为false
    private volatile boolean hasCallCloudMixTransparentBkg = false;
    /**
     * Holds one of the LIVE_MODE_* values, but changeLiveMode stores any int unchecked; a value
     * outside 0..2 makes all three isXxxMode checks false.
     */
    private int sCurLiveMode = LIVE_MODE_DEFAULT;



    /**
     * 当前的直播流是否开启了云游戏中转、透明直播
     */
    public boolean isEnableGameTransparent() {
        return enableGameTransparent;
    }

    public boolean isHasCallCloudMix() {
        return hasCallCloudMix;
    }

    public boolean isHasCallCloudMixTransparentBkg() {
        return hasCallCloudMixTransparentBkg;
    }

    public void setEnableGameTransparent(boolean enableGameTransparent) {
        this.enableGameTransparent = enableGameTransparent;
    }

    public void setHasCallCloudMix(boolean hasCallCloudMix) {
        this.hasCallCloudMix = hasCallCloudMix;
    }

    public void setHasCallCloudMixTransparentBkg(boolean hasCallCloudMixTransparentBkg) {
        this.hasCallCloudMixTransparentBkg = hasCallCloudMixTransparentBkg;
    }

    /**
     * 清除透明直播流标记及mix调用标记
     */
    public void clearGameTransparentData() {
        enableGameTransparent = false;
        clearGameTransparentDataCallOnce();
    }

    /**
     * 清除mix调用标记，开始游戏、停止游戏时都会执行一次
     */
    public void clearGameTransparentDataCallOnce() {
        hasCallCloudMix = false;
        hasCallCloudMixTransparentBkg = false;
    }

    public boolean isStartSessionVirtual() {
        return isStartSessionVirtual;
    }


    public void setStartSessionVirtual(boolean startSessionVirtual) {
        this.isStartSessionVirtual = startSessionVirtual;
    }

    /**
     * The holder class is loaded on the first getInstance() call, and the JVM's class
     * initialisation makes this a single lazily built instance.
     */
    private static class Inner {
        private static TalmeViaStatusManager instance = new TalmeViaStatusManager();
    }

    public static TalmeViaStatusManager getInstance() {
        return Inner.instance;
    }

    public void changeLiveMode(int liveMode) {
        // Writes through getInstance() rather than this, so even a separately constructed manager
        // changes the shared instance, while getTalmeViaMode reads this object's own field.
        getInstance().sCurLiveMode = liveMode;
    }

    public boolean isVirtual3DMode() {
        return getInstance().sCurLiveMode == LIVE_MODE_VIRTUAL_3D;
    }

    public boolean isVirtualMode() {
        return getInstance().sCurLiveMode == LIVE_MODE_VIRTUAL;
    }

    public boolean isCommonMode() {
        return getInstance().sCurLiveMode == LIVE_MODE_COMMON;
    }

    public int getTalmeViaMode() {
        return sCurLiveMode;
    }

    // 开启云游戏时赋值，退出房间或出错时重置为false
    private boolean isGame = false;
    public void setIsGame(boolean isGame) {
        this.isGame = isGame;
    }

    public boolean isIsGame() {
        return isGame;
    }
}
