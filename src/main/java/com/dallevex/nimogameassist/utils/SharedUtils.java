/*
 * Builds the share links for live rooms, highlights and VIP shares, and sends plain text through
 * the system chooser. Room links are formatted from URL templates on BaseConstant.SharedUrl. The
 * full shareLink reports the share for the current room, picks a base URL by position, and hands
 * it to ShareUrl to add the share item, location and spm parameters. genVipShareLink builds a
 * fixed-base link whose query embeds percent-encoded web and app URLs.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.share.ShareUrl;
import com.dallevex.nimo.login.manager.UserMgr;

import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

public class SharedUtils {

    /**
     * The first %s is the anchor or room id and the second is the position constant, e.g. "123"
     * and "room" give SharedUrl + "/live/123?sharefrom=s_a&pos=room".
     */
    public static  final String SHARE_URL = BaseConstant.SharedUrl+"/live/%s?sharefrom=s_a&pos=%s";

    public static final String SHARE_VIP_URL = "https://share.example/B6cW";

    public static  final String SHARE_ORG_URL = BaseConstant.SharedUrl+"/live/%s";

    /**
     * Placeholders are anchor id, live id and highlight uid, with a fixed "2" segment between the
     * last two.
     */
    public static  final String SHARE_HIGH_LIGHT_URL = BaseConstant.SharedUrl+"/i/liveshow-highlight/%s/%s/2/%s";

    public static  final String SHARE_ROOM_POISTION = "room";

    public static  final String SHARE_WEB_ACTIVITY_POISTION = "web_activity";

    public static  final String SHARE_MY_VIDEO_POISTION = "video";

    public static  final String SHARE_ACHIEVE_SHARE = "achieve_share";

    public static  final String SHARE_FW_POISTION = "fw";//粉丝活动的位置


    public static  final String SHARE_SUCCESS_POISTION = "success";//原生分享-直播间开播

    public static  final String SHARE_LUCK_POSITION = "luck";//幸运礼物大奖分享点位
    public static  final String SHARE_OVER_POISTION = "over";//直播间下播，直播总结页分享点位

    public static  final String SHARE_ROOM_SCREEN_SHOT_POISTION = "room_screen_shot";//直播间画面截图点位

    /**
     * 处理分享(系统分享)
     * @param content 分享文字
     */
    public static void shared(String content) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, App.get().getString(R.string.br_live_shared));// 分享的主题
        intent.putExtra(Intent.EXTRA_TEXT, content);// 分享的内容
        Intent chooserIntent = Intent.createChooser(intent, App.get().getString(R.string.br_live_shared));
        // NEW_TASK is required because the chooser is started from the application context, not
        // from an activity.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.get().startActivity(chooserIntent);
    }

    /**
     * 记录分享并返回房间分享链接
     *
     * @param roomId 房间id
     */
    public static String sharedRoom(final String roomId) {
        // The report runs without waiting; the link is returned at once, and the result or error
        // is only logged.
        GalneNexApi.reportShare(roomId).subscribe(new Consumer<TafNoReturnRsp>() {
            @Override
            public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                LogUtils.i("---dev---TafNoReturnRsp:"+tafNoReturnRsp.code);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.i("---dev---sharedRoom:"+throwable.getMessage());
            }
        });
        return BaseConstant.SharedUrl + "/live/" + roomId;
    }

    /**
     * 创建分享的链接 {SharedUrl}/live/{anchorId}?sharefrom=s_a&pos={position}
     *
     * @param anchorId 主播Id
     * @param position 分享页面
     * @return 分享链接
     */
    public static String shareLink(String anchorId, String position) {
        return SystemUtil.formatString(SHARE_URL,anchorId,position);
    }

    public static String shareLink(String linkUrl, String coverPos, String content, String imageUrl, Uri defaultImg, ShareItemType shareItem,String location,boolean needSpm) {
        String resUrl = "";
        try {
            //上报分享
            sharedRoom(LiveConfigProperties.getRoomId());
            // Only the room position gives resUrl a value, using linkUrl or the room's origin link
            // when linkUrl is empty. For other positions resUrl is still "" at this point.
            if(coverPos.equals(SHARE_ROOM_POISTION)){
                //链接为空时使用房间原生链接
                resUrl = TextUtils.isEmpty(linkUrl) ? shareOriginLink(LiveConfigProperties.getRoomId()) : linkUrl;
            }
            // 其他点位原生分享链接和web拼接
            if (!SharedUtils.SHARE_WEB_ACTIVITY_POISTION.equals(coverPos)) {
                resUrl = ShareUrl.shareUrlWithParm(resUrl, shareItem,location,needSpm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resUrl;
    }


    /**
     * 生成分享的vip链接
     */
    public static String genVipShareLink(ShareItemType shareItem,String location,boolean needSpm){
        String roomId = LiveConfigProperties.getRoomId();
        String alise = "";
        // alise stays "" when room info or its data is not loaded, so the web URL ends in a bare
        // "/".
        if(Properties.roomInfo.get() != null && Properties.roomInfo.get().getData() != null){
            alise = Properties.roomInfo.get().getData().getAlise();
        }
        // Both nested URLs are percent-encoded so their own "?", "&" and "=" stay inside a single
        // query value of the outer link.
        String webUrl = URLEncoder.encode(BaseConstant.WEB_URL+"/"+alise);
        // The deep link carries the current user's udb id as anchor_id and the current room id.
        String afDpUrl = URLEncoder.encode("appscheme://app.example/living_room?anchor_id="+ UserMgr.getInstance().getUserUdbId()+"&room_id="+roomId+"&from=selfpromotion");
        String afSubParameter = "&af_adset=selfpromotion&af_sub1=selfpromotion&af_sub2="+roomId+"&af_sub3="+roomId+"&af_force_deeplink=true&is_retargeting=true&af_sub4=8&af_ad=8";
        // Parameters are joined in a fixed order onto SHARE_VIP_URL, and afSubParameter already
        // starts with "&".
        String vipShareLink = SHARE_VIP_URL+"?pid=nimo_wap&c=common_share"+"&af_ios_url="+webUrl+"&af_android_url="+webUrl+"&af_web_dp="+webUrl+"&af_dp="+afDpUrl+afSubParameter;
        return vipShareLink;
    }

    /**
     * 创建原生分享的链接 {SharedUrl}/live/{anchorId}
     */
    public static String shareOriginLink(String anchorId) {
        return SystemUtil.formatString(SHARE_ORG_URL,anchorId);
    }


    /**
     * 创建分享的highLigth链接 {SharedUrl}/i/liveshow-highlight/{anchorId}/{liveId}/2/{highlightUuid}
     *
     * @param anchorId 主播Id
     * @param liveId 直播Id
     * @param HighlightUid 精彩瞬间Uid
     * @return 分享链接
     */
    public static String shareHighlightLink(String anchorId,String liveId,String HighlightUid){
        // E.g. ids "1", "2", "u" give SharedUrl + "/i/liveshow-highlight/1/2/2/u".
        return SystemUtil.formatString(SHARE_HIGH_LIGHT_URL,anchorId,liveId,HighlightUid);
    }

    public static void sharePushWeb(String link) {
        // Shares the link as plain text through the system chooser.
        SharedUtils.shared(link);
    }

}
