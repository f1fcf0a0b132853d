/*
 * Implements IStreamerProxy for the streamer module: it opens the message center dialog through
 * the IIMApi service, resolves gift resource paths through GiftResourceUtil, and converts this
 * app's gift animation path into the gift API's type.
 */
package com.dallevex.nimogameassist.streamerapi;

import android.content.Context;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.bean.LottieResourceBean;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.view.gift.GiftAnimationEffectPath;
import com.dallevex.nimogameassist.view.gift.giftResource.GiftResourceUtil;

import java.util.Map;

public class StreamerProxyImpl implements IStreamerProxy {
    @Override
    public void jumpToMessageSessionActivity(long uid, long sessionId, long senderId, String senderNickName) {

    }

    @Override
    public void jumpToMessageCenter(Context context) {
        // When ServiceCenter returns null for IIMApi, nothing is opened.
        IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
        if (imApi != null) {
            imApi.launchMsgCenterDialog(context);
        }
    }

    @Override
    public void startRNActivity(Context context, String rnModule , String rnComponent , String screenTag) {

    }

    @Override
    public String getResourcePath(String fileName) {
        // The file name is passed as is; the resulting path comes entirely from GiftResourceUtil.
        return GiftResourceUtil.getResourcePath(fileName);
    }

    @Override
    public void setGiftResourceCache(Map map, Map giftResourceTimeMap) {

    }

    /**
     * The return type is fully qualified because the simple name GiftAnimationEffectPath refers to
     * the imported view.gift class used for the lookup.
     */
    @Override
    public com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath getGiftAnimationEffectPath(String fileName) {
        GiftAnimationEffectPath giftAnimationEffectPath = GiftResourceUtil.getGiftAnimationEffectPath(fileName);
        // The json path and the images folder are copied, in that order, into the shared path
        // type that IStreamerProxy hands out.
        return new com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath(giftAnimationEffectPath.json, giftAnimationEffectPath.imagesFolder);
    }
}
