/*
 * Holds one process-wide instance that stores the sticker, gift-sticker, sticker-setting and
 * game-preview-stream implementations handed in by setters, and hands them back through getters.
 * Nothing is created here: each getter returns null until its setter has run, so callers must
 * check for null.
 */
package com.dallevex.live.beauty.base;

import com.dallevex.live.beauty.base.api.IGamePreviewStream;
import com.dallevex.nimogameassist.beauty.giftsticker.ISticker;
import com.dallevex.live.beauty.base.api.IStickerGift;
import com.dallevex.live.beauty.base.api.IStickerSetting;

/**
 * 贴纸SDK主入口
 */

public class StickerSdkManager {

    private ISticker mISticker;
    private IStickerGift mIStickerGift;
    private IStickerSetting mIStickerSetting;

    private IGamePreviewStream gamePreviewStream;

    private StickerSdkManager() {
    }

    public static StickerSdkManager getInstance() {
        return StickerSdkManagerHolder.sInstance;
    }

    /**
     * Asks the registered sticker setting whether the game is landscape. Until setIStickerSetting
     * has stored a non-null value, it answers false.
     */
    public static boolean isGameTypeLandScape(){
        IStickerSetting iStickerSetting = StickerSdkManager.getInstance().getIStickerSetting();
        if(iStickerSetting != null){
            return iStickerSetting.isGameLandscape();
        }

        return false;

    }

    /**
     * The JVM initializes this holder class, and so creates the instance, only when getInstance
     * first touches it.
     */
    private static final class StickerSdkManagerHolder {
        static StickerSdkManager sInstance = new StickerSdkManager();
    }

    public IGamePreviewStream getGamePreviewStream() {
        return gamePreviewStream;
    }

    /**
     * 贴纸入口
     */
    public ISticker getISticker() {
        return mISticker;
    }

    /**
     * @return  礼物贴纸入口（礼物控件，礼物贴纸）
     */
    public IStickerGift getIStickerGift() {
        return mIStickerGift;
    }

    /**
     * @return 贴纸配置入口
     */
    public IStickerSetting getIStickerSetting() {
        return mIStickerSetting;
    }

    public void setGamePreviewStream(IGamePreviewStream gamePreviewStream) {
        this.gamePreviewStream = gamePreviewStream;
    }

    /**
     * Each setter replaces the previous value, and passing null clears it.
     */
    public void setISticker(ISticker ISticker) {
        mISticker = ISticker;
    }

    public void setIStickerGift(IStickerGift IStickerGift) {
        mIStickerGift = IStickerGift;
    }

    public void setIStickerSetting(IStickerSetting IStickerSetting) {
        mIStickerSetting = IStickerSetting;
    }
}
