/*
 * Builds share links and share text for live rooms and achievements. buildOneLinkUrl wraps a page
 * link into a onelink.me redirect URL that carries deep-link, fallback and tracking parameters
 * read from that link. The append methods add _from, _channel, _shareuid or _source query
 * parameters to a share URL, each picking "?" or "&" through hasQueryParams. buildRoomShareContent
 * composes the localized share text. Every method is static and keeps no state; user and room ids
 * are read from login and config singletons on each call.
 */
package app.shareurl;

import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.share.ShareItemType;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.share.IShareConstant;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import language.LanguageUtils;
import app.log2.Logger2;

import java.net.URL;
import java.net.URLEncoder;

public class ShareLinks {
    /*
     * "_from":       分享源
     * "_channel":    分享渠道
     * "_source":     分享源对应的IShareConstant值          参考: IShareConstant
     * "_shareuid":   自己的udb 用于埋点使用
     */

    public static String buildOneLinkUrl(String highlightLink, String highlightLinkAndroid,int shareSource,String srcName) {
        //parse baseShareUrl
        Uri link = Uri.parse(highlightLink);
        // The default app deep link opens the current user's live room.
        String deepLinkSrc = "nimotv://huya.calnorel.com/living_room?anchor_id="+UserMgr.getInstance().getUserUdbId()+"&room_id="+LiveConfigProperties.getRoomId();

        // 用android单独的链接地址
        if(!TextUtils.isEmpty(highlightLinkAndroid)){
            deepLinkSrc = highlightLinkAndroid;
        }

        // Tracking values come from the original link's query, before any rewriting below.
        String from = link.getQueryParameter("_from");
        String channel = link.getQueryParameter("_channel");


        // 只有网页回退链接带上语言参数，原链接保持不变
        String fallback = highlightLink;
        if (!highlightLink.contains("?")) {
            fallback += "?";
        } else {
            fallback += "&";
        }
        if (!fallback.contains("lang")) {
            fallback += "_lang=" + LanguageUtils.getAppLanguageId(App.get());
        }

        //处理应用内浏览
        if("achieve_share".equals(srcName)){
            highlightLink ="nimotv://huya.calnorel.com/inner_browser?url="+ URLEncoder.encode(highlightLink);
            fallback = highlightLink;
            deepLinkSrc = highlightLink;
        }

        Uri baseUri = Uri.parse("https://nimotv.onelink.me/B6cW");
        // The af_sub3 value is read from the original link's _shareuid, so it is null-derived when
        // that parameter is absent.
        String linkUrl = baseUri.buildUpon()
                .appendQueryParameter("pid", "nimo_wap")
                .appendQueryParameter("c", "common_share")
                .appendQueryParameter("af_ios_url", highlightLink)
                .appendQueryParameter("af_android_url", highlightLink)
                .appendQueryParameter("af_web_dp", fallback)
                .appendQueryParameter("af_dp", deepLinkSrc)
                .appendQueryParameter("af_sub1", from)
                .appendQueryParameter("af_sub2", channel)
                .appendQueryParameter("af_sub3", link.getQueryParameter("_shareuid"))
                .appendQueryParameter("af_sub4", "" + shareSource)
                .appendQueryParameter("af_adset", from)
                .appendQueryParameter("af_ad", "")
                .appendQueryParameter("af_force_deeplink", "true")
                .appendQueryParameter("is_retargeting", "true")
                .toString();

        Logger2.i("ShortChain","oneLinkUrl "+linkUrl);
        return linkUrl;
    }

    /**
     * 判断URL是否包含参数
     */
    private static boolean hasQueryParams(String url) {
        // Any URL that java.net.URL cannot parse counts as having no parameters, so callers append
        // "?" to it.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            URL rawUrl = new URL(url);
            boolean hasParams = !TextUtils.isEmpty(rawUrl.getQuery());
            new StringBuilder().append("jdoe ShareUrl").append(" hasParams : ").append(hasParams).append("      query : ").append(rawUrl.getQuery());
            return hasParams;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String appendAchievementParams(String shareUrl, String channel) {
        if (TextUtils.isEmpty(shareUrl)) {
            return shareUrl;
        }
        try {
            StringBuilder sb = new StringBuilder(shareUrl);
            boolean hasParams = hasQueryParams(shareUrl);
            // -1 marks a share made without a logged-in user.
            long shareUid = -1;
            if (NLoginApi.getUserId() > 0) {
                shareUid = NLoginApi.getUserId();
            }
            sb.append(hasParams ? "&" : "?");
            sb.append("_from=").append("achievement_poster");
            sb.append("&_channel=").append(channel);
            sb.append("&_shareuid=").append(shareUid);
            new StringBuilder().append("jdoe ShareUrl").append(" highlightLinkWithParems").append(" url : ").append(sb.toString());
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return shareUrl;
        }
    }


    public static String getDefaultRoomShareContent() {
        return buildRoomShareContent(GalneNexPrefs.shareLabelType.get());
    }

    public static String buildRoomShareContent(int id) {
        // Returns whatever was appended before an exception, possibly an empty string.
        StringBuilder stringBuffer = new StringBuilder();
        try {
            String label = "";
            String shareStrGeneral = App.get().getString(R.string.share_live_room_hint);
            String hashTag = "";
            // Label type 1 uses the last channel's game name, type 2 the localized "general"
            // string, and any other value leaves both label and hashtag empty.
            if (id == 1) {
                label = LiveConfigProperties.getLastChannelLabelData().getGameName();
                hashTag = "#"+ LiveConfigProperties.getLastChannelLabelData().getGameName();
            } else if (id == 2) {
                label = App.get().getResources().getString(R.string.general);
                hashTag = "#"+ App.get().getResources().getString(R.string.general);
            }
            stringBuffer.append(SystemUtil.formatString(shareStrGeneral, label));
            // 加一个emoji
            String emojiSmile = "\u263a";
            // 加一个emoji 向下手指
            String emojiFing = "\ud83d\udc47";
            stringBuffer.append(emojiSmile);
            stringBuffer.append(emojiFing);
            stringBuffer.append("#Nimo TV  ");
            stringBuffer.append(hashTag);
            new StringBuilder().append("jdoe ShareChoiseDialog").append(" shareRoomContent").append(" shareStr : ").append(stringBuffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("jdoe ShareChoiseDialog").append(" shareRoomContent").append(" e : ").append(e);
        }
        return stringBuffer.toString();
    }


    /**
     * Returns the URL unchanged when it is empty or shareId is negative. Otherwise it always
     * appends _source; when trq is set it also adds _shareuid, _channel (the room id),
     * _from=selfpromotion and originId if given.
     */
    public static String appendShareParams(String shareUrl, @IShareConstant int shareId, String shareUniqueUid, boolean trq) {
        if(TextUtils.isEmpty(shareUrl) || shareId < 0 ){
            return shareUrl;
        }
        try {
            StringBuilder sb = new StringBuilder(shareUrl);
            boolean hasParams = hasQueryParams(shareUrl);
            long shareUid = -1;
            if (NLoginApi.getUserId() > 0) {
                shareUid = NLoginApi.getUserId();
            }
            sb.append(hasParams ? "&" : "?");
            sb.append("_source=").append(shareId);
            if(trq){
                // lastIndexOf <= 0 treats both "absent" and "at index 0" as missing, so the
                // parameter is added only when the URL does not already carry it later in the
                // string.
                if(shareUrl.lastIndexOf("&_shareuid=") <= 0){
                    sb.append("&_shareuid=").append(shareUid);
                }
                if(shareUrl.lastIndexOf("_channel=") <= 0){
                    sb.append("&_channel=").append(LiveConfigProperties.getRoomId());
                }
                sb.append("&_from=").append("selfpromotion");
                if(!TextUtils.isEmpty(shareUniqueUid)){
                    sb.append("&originId=").append(shareUniqueUid);
                }

            }
            new StringBuilder().append("jdoe ShareUrl").append(" shareUrlWithParems").append(" url : ").append(sb.toString());
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return shareUrl;
        }
    }

    /**
     * Delegates to appendShareParams with the enum's int value as the share id.
     */
    public static String appendShareItemParams(String shareUrl, ShareItemType shareItemType, String shareUniqueUid, boolean trq) {
        return appendShareParams(shareUrl, shareItemType.value(), shareUniqueUid, trq);
    }
}
