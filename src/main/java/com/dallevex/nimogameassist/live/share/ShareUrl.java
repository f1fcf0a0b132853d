/*
 * Builds the links and text used to share a live room. shareUrlWithParm and shareUrlWithParems add
 * tracking query parameters (share type, sharer uid, room id, source, activity id) to a share URL,
 * and highlightLinkWithParems does the same for achievement poster links; both use hasParams to
 * choose between "?" and "&". convertShareLink2OneLink reads _from, _channel and _shareuid back
 * out of such a tagged URL and wraps it in a OneLink URL with app deep-link and web fallbacks.
 * shareRoomContent builds the share text from a localized template and the room's business type.
 * The sharer uid comes from NLoginApi and the room id from LiveConfigProperties at the moment of
 * each call.
 */
package com.dallevex.nimogameassist.live.share;

import android.net.Uri;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;

import java.net.URL;
import java.net.URLEncoder;

/**
 * 分享相关连接
 */
public class ShareUrl {

    /**
     * Base of every OneLink URL; convertShareLink2OneLink parses it and appends all routing and
     * tracking values as query parameters.
     */
    public static final String ONELINK_SHARE_URL = "https://nimotv.onelink.me/B6cW";

    /**
     * 连接拼接相关参数
     * _source=分享类型
     * _shareuid=分享者UID（链接中没有时拼接）
     * _channel=房间号（链接中没有时拼接）
     * _from=链接来源
     * originId=活动id（不为空时拼接）
     */
    public static String shareUrlWithParm(String shareUrl, ShareItemType type,
                                          String originId, boolean isAppend) {
        // Passes the enum's int value through, so a negative value() makes the call return
        // shareUrl unchanged.
        return shareUrlWithParems(shareUrl, type.value(), originId, isAppend);
    }


    public static String shareUrlWithParems(String shareUrl, int type,
                                            String originId, boolean isAppend) {
        // Empty or null URL, or a negative type, is returned as is with nothing appended.
        if (TextUtils.isEmpty(shareUrl) || type < 0) {
            return shareUrl;
        }
        try {
            StringBuilder sb = new StringBuilder(shareUrl);
            boolean hasParems = hasParams(shareUrl);
            // Callers who are not logged in (user id 0 or less) are tagged with the uid "-1".
            String uid = NLoginApi.getUserId() > 0 ? NLoginApi.getUserId() + "" : "-1";
            if (hasParems) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            sb.append("_source=");
            sb.append(type);
            if (isAppend) {
                // The search runs on the original shareUrl, not on sb. Only an occurrence preceded
                // by "&" counts, and an index of 0 is treated as absent.
                int uidIndex = shareUrl.lastIndexOf("&_shareuid=");
                if (uidIndex <= 0) {
                    sb.append("&_shareuid=");
                    sb.append(uid);
                }
                // Unlike the uid check, "_channel=" matches with or without a leading separator.
                // Example: for a URL with no query, type 3, uid 42 and room 100, the result ends
                // "?_source=3&_shareuid=42&_channel=100&_from=selfpromotion".
                int channelIndex = shareUrl.lastIndexOf("_channel=");
                if (channelIndex <= 0) {
                    sb.append("&_channel=");
                    sb.append(LiveConfigProperties.getRoomId());
                }
                //埋点专用 来源
                sb.append("&_from=");
                sb.append("selfpromotion");
                //活动id
                if (!TextUtils.isEmpty(originId)) {
                    sb.append("&originId=");
                    sb.append(originId);
                }
            }
            LogUtils.d("dbg ShareUrl shareUrlWithParems url : " + sb.toString());
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so the caller gets the untouched input.
        return shareUrl;
    }

    /**
     * 检验 链接中是否包含参数
     */
    private static boolean hasParams(String url) {
        boolean hasParems = false;
        if (TextUtils.isEmpty(url)) {
            return hasParems;
        }

        try {
            // Parsing with java.net.URL throws for schemes it has no handler for. The catch then
            // leaves the result false, and the callers append "?".
            URL urlReq = new URL(url);
            hasParems = !TextUtils.isEmpty(urlReq.getQuery());
            LogUtils.d("dbg ShareUrl hasParams : " + hasParems + "      query : " + urlReq.getQuery());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasParems;
    }

    public static String shareRoomContent() {
        int livingRoomType = Properties.businessType.get();
        return shareRoomContent(livingRoomType);
    }

    /**
     * Type 1 uses the game name of the last channel label, type 2 uses the entertainment tab
     * string, and any other type leaves both the label and the hashtag empty.
     */
    public static String shareRoomContent(int livingRoomType) {
        StringBuilder sb = new StringBuilder();
        try {
            String content = App.get().getString(R.string.br_share_content_streamer);
            String labelStr = "";
            String labelHoldStr = "";
            if (livingRoomType == 1) {
                labelStr = LiveConfigProperties.getLastChannelLabelData().getGameName();
                labelHoldStr = "#" + LiveConfigProperties.getLastChannelLabelData().getGameName();
            } else if (livingRoomType == 2) {
                labelStr = App.get().getResources().getString(R.string.br_main_tab_entertainment);
                labelHoldStr = "#" + App.get().getResources().getString(R.string.br_main_tab_entertainment);
            }

            // Fills the template's placeholder with labelStr, which may be an empty string.
            String shareStreamer = SystemUtil.formatString(content, labelStr);
            sb.append(shareStreamer);
            sb.append("☺");
            sb.append("👇");
            sb.append("#Nimo TV ");
            sb.append(" ");
            sb.append(labelHoldStr);
            LogUtils.d("dbg ShareChoiseDialog shareRoomContent shareStr : " + sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("dbg ShareChoiseDialog shareRoomContent e : " + e);
        }
        // After an exception, returns whatever was appended before the failure, possibly an empty
        // string.
        return sb.toString();

    }


    /**
     * 原始分享链接转换 oneLink链接
     *
     * @param shareUrl
     * @param LinkType 分享平台
     */
    public static String convertShareLink2OneLink(String shareUrl, String browserUrl, int LinkType, String from) {
        Uri uri = Uri.parse(shareUrl);
        // App deep link to this anchor's room. It is used as af_dp only when no browserUrl is
        // given.
        String dpUrl = "nimotv://huya.calnorel.com/living_room?anchor_id=" + UserMgr.getInstance().getUserUdbId() + "&room_id=" + LiveConfigProperties.getRoomId();
        browserUrl = TextUtils.isEmpty(browserUrl) ? dpUrl : browserUrl;
        // The af_sub values and af_adset are read from the original shareUrl before the
        // achieve_share branch replaces it, so they keep the original link's tracking values; a
        // missing parameter yields null.
        String af_sub1 = uri.getQueryParameter("_from");
        String af_sub2 = uri.getQueryParameter("_channel");
        String af_sub3 = uri.getQueryParameter("_shareuid");
        String af_sub4 = LinkType + "";
        String af_adset = uri.getQueryParameter("_from");
        String af_ad = "";
        String af_force_deeplink = "true";
        String is_retargeting = "true";
        // 网页打开时使用的链接，基于原始分享链接
        String webUrl;
        // The separator is chosen by a plain "?" check, not hasParams. If no language is appended
        // below, webUrl keeps a trailing "?" or "&".
        if (shareUrl.contains("?")) {
            webUrl = shareUrl + "&";
        } else {
            webUrl = shareUrl + "?";
        }
        // Any "lang" substring anywhere in the URL suppresses _lang, not just a lang parameter.
        if (!webUrl.contains("lang")) {
            webUrl += "_lang=" + LanguageUtils.getAppLanguageId(App.get());
        }
        // For achievement shares, the URL-encoded original link is wrapped in an inner_browser
        // deep link. That link then becomes the app URLs, af_dp and af_web_dp alike.
        if ("achieve_share".equals(from)) {
            shareUrl = "nimotv://huya.calnorel.com/inner_browser?url=" + URLEncoder.encode(shareUrl);
            browserUrl = shareUrl;
            webUrl = browserUrl;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(ONELINK_SHARE_URL);
        // Uri.Builder percent-encodes each appended value, so the nested URLs stay inside their
        // own parameters.
        Uri.Builder uriBuilder = Uri.parse(builder.toString()).buildUpon();
        uriBuilder.appendQueryParameter("pid", "nimo_wap");
        uriBuilder.appendQueryParameter("c", "common_share");
        uriBuilder.appendQueryParameter("af_ios_url", shareUrl);
        uriBuilder.appendQueryParameter("af_android_url", shareUrl);
        uriBuilder.appendQueryParameter("af_web_dp", webUrl);
        uriBuilder.appendQueryParameter("af_dp", browserUrl);
        uriBuilder.appendQueryParameter("af_sub1", af_sub1);
        uriBuilder.appendQueryParameter("af_sub2", af_sub2);
        uriBuilder.appendQueryParameter("af_sub3", af_sub3);
        uriBuilder.appendQueryParameter("af_sub4", af_sub4);
        uriBuilder.appendQueryParameter("af_adset", af_adset);
        uriBuilder.appendQueryParameter("af_ad", af_ad);
        uriBuilder.appendQueryParameter("af_force_deeplink", af_force_deeplink);
        uriBuilder.appendQueryParameter("is_retargeting", is_retargeting);


        String oneLinkUrl = uriBuilder.toString();
        KLog.debug("ShortChain", "oneLinkUrl " + oneLinkUrl);

        return oneLinkUrl;
    }

    /**
     * 分享拼接相关参数
     * 拼接组成 : 原始URL_来源 _from : 成就海报，_channel
     *
     * @param achievementUrl  游戏达人分享链接
     */
    public static String highlightLinkWithParems(String achievementUrl, String achieveChannel) {
        if (TextUtils.isEmpty(achievementUrl)) {
            return achievementUrl;
        }
        try {
            StringBuilder sb = new StringBuilder(achievementUrl);
            boolean hasParems = hasParams(achievementUrl);
            // Same not-logged-in rule as above: a user id of 0 or less becomes "-1".
            String uid = NLoginApi.getUserId() > 0 ? NLoginApi.getUserId() + "" : -1 + "";
            if (hasParems) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            sb.append("_from=");
            sb.append("achievement_poster");
            sb.append("&_channel=");
            sb.append(achieveChannel);
            sb.append("&_shareuid=");
            sb.append(uid);
            LogUtils.d("dbg ShareUrl highlightLinkWithParems url : " + sb.toString());
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return achievementUrl;
    }


}
