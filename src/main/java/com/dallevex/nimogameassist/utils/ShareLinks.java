/*
 * Builds share URLs for a live room and its highlights, and sends plain-text shares through the
 * system chooser. Most builders fill format templates rooted at BaseConstant.SharedUrl.
 * buildShareText first reports the share to the server through markRoomShared, then builds the
 * link. buildOneLinkUrl wraps a deep link into the room, with the room's web page as the fallback.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

public class ShareLinks {

    /**
     * Two placeholders: the room id, then the value buildLiveShareUrl receives as From.
     */
    public static final String liveShareUrl = BaseConstant.SharedUrl + "/live/%s?sharefrom=s_a&pos=%s";
    public static final String liveRoomUrl = BaseConstant.SharedUrl + "/live/%s";
    // The room id line of the end-of-live share image.
    public static final String roomIdFormat = "ID:%s";
    /**
     * Three placeholders, filled in order by buildHighlightUrl with room id, highlight id and
     * isWeb.
     */
    public static final String highlightShareUrl = BaseConstant.SharedUrl + "/i/liveshow-highlight/%s/%s/2/%s";

    /**
     * Link that opens the room in the app, with the room's web page as fallback.
     */
    public static String buildOneLinkUrl(ShareItemType itemType, final String isWeb, boolean isNeedAes) {
        String roomId = LiveConfigProperties.getRoomId();
        ValueHolder<RoomInfoRsp> roomInfo = GalneNexPrefs.roomInfo;
        // The fallback page is WEB_URL plus the room alias. When room info or its data is not
        // loaded yet, the URL ends in a bare slash.
        String returnUrl = BaseConstant.WEB_URL + "/" + (roomInfo.get() == null || roomInfo.get().getData() == null ? "" : roomInfo.get().getData().getAlise());
        returnUrl = URLEncoder.encode(returnUrl);
        String af_adset = "selfpromotion";
        String af_sub1 = "selfpromotion";
        String af_sub2 = roomId,
                af_sub3 = roomId;
        String tempUrl = "https://links.example/ONELINK_TEMPLATE_ID?pid=app_wap&c=common_share&af_ios_url=" + returnUrl + "&af_android_url=" + returnUrl + "&af_web_dp=" + returnUrl + "&af_dp=";
        String deeplink = "exampletv://app.example/living_room?anchor_id=" + UserMgr.getInstance().getUserUdbId() + "&room_id=" + roomId + "&from=selfpromotion";
        String oneLinkUrl = "&af_force_deeplink=true&is_retargeting=true&af_sub4=8&af_ad=8";
        // The template ends in af_dp=, so the encoded deep link must come first. The campaign
        // parameters follow, and the fixed tail kept in oneLinkUrl goes last. The deep link is
        // encoded as a whole so its own query does not split the outer one.
        oneLinkUrl = tempUrl + URLEncoder.encode(deeplink) + "&af_adset=" + af_adset + "&af_sub1=" + af_sub1 + "&af_sub2=" + af_sub2 + "&af_sub3=" + af_sub3 + oneLinkUrl;
        return oneLinkUrl;
    }

    public static String buildHighlightUrl(final String roomId, final String highlightId, final String isWeb) {
        return SystemUtil.formatString(highlightShareUrl, roomId, highlightId, isWeb);
    }

    public static String buildLiveShareUrl(final String roomId, String From) {
        return SystemUtil.formatString(liveShareUrl, roomId, From);
    }

    public static String buildShareText(String shareBaseStr, String from, String homepage, String startTime,
                                        Uri imageUri, ShareItemType shareItemType, String isWeb, boolean isLive) {
        String link = "";
        try {
            String roomId = LiveConfigProperties.getRoomId();
            // The share is reported before the link is built, so a failure further down still
            // leaves the report sent.
            markRoomShared(roomId);
            // Only the room source gets a base link; any other source starts from an empty string.
            // A null from throws here and the method returns the empty link.
            if (from.equals("room")) {
                link = TextUtils.isEmpty(shareBaseStr) ? buildRoomUrl(roomId) : shareBaseStr;
            }
            // Every source except web_activity gets the share item parameters appended, even when
            // the link is still empty.
            if (!"web_activity".equals(from)) {
                link = app.shareurl.ShareLinks.appendShareItemParams(link, shareItemType, isWeb, isLive);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return link;
    }

    /**
     * 房间分享
     *
     * @param roomId
     * @return
     */
    public static String buildRoomUrl(final String roomId) {
        return SystemUtil.formatString(liveRoomUrl, roomId);
    }

    public static void shareText(String text) {
        shareTextViaChooser(text);
    }

    public static void shareTextViaChooser(String shareStr) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, App.get().getString(R.string.android_share));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareStr);
        Intent chooserIntent = Intent.createChooser(shareIntent, App.get().getString(R.string.android_share));
        // The chooser is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.get().startActivity(chooserIntent);
    }

    public static String markRoomShared(final String roomId) {
        // The report runs asynchronously and the return value does not wait for it. The error
        // consumer keeps a failed request from surfacing as an unhandled error.
        GalneNexRequests.reportShare(roomId).subscribe(new Consumer<TafNoReturnRsp>() {
            @Override
            public void accept(TafNoReturnRsp rsp) throws Exception {
                new StringBuilder().append("---dev---TafNoReturnRsp:").append(rsp.code);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                new StringBuilder().append("---dev---sharedRoom:").append(throwable.getMessage());
            }
        });
        // Returns the plain room URL, without share parameters.
        return BaseConstant.SharedUrl + "/live/" + roomId;
    }
}
