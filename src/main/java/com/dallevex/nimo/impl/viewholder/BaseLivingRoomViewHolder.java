/*
 * Base row holder for a live-room chat list: it builds each message as a SpannableStringBuilder
 * with inline image badges, coloured text, clickable nicknames and links, and @-mention
 * highlighting. The room type given at construction picks the system-message handler, the icon
 * variants, and whether text colours, shadows and backgrounds apply. Most icon helpers append one
 * placeholder character "0" and set an image span over it, so call order sets display order.
 * Bitmaps come from a shared BitmapPoolUtil cache keyed by string; on a miss a local default is
 * shown and an async load fills the cache, then posts the adapter position on
 * "messagebus_living_chat_list_refresh" so the row can be rebound. Nickname clicks share one
 * static throttle across all holders.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.duowan.taf.jce.JceInputStream;
import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.webp.AbsImageSpan;
import com.dallevex.nimo.common.widget.webp.IWebPCallBack;
import com.dallevex.nimo.common.widget.webp.WebpTarget;
import com.dallevex.nimo.commons.views.widget.FlexImageSpan;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.component.rank_api.IMysteryApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.longclickspan.LongClickableSpan;
import com.dallevex.nimo.impl.manager.TorlaRexABTestManager;
import com.dallevex.nimo.impl.util.UrlUtil;
import com.dallevex.nimo.impl.util.WebpSetting;
import com.dallevex.nimo.impl.view.LivingPublicDecorationView;
import com.dallevex.nimo.impl.viewholder.common.SysMsgHandlerGame;
import com.dallevex.nimo.impl.viewholder.common.SysMsgHandlerShow;
import com.dallevex.nimo.impl.viewholder.common.SysMsgHandlerVoice;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.nimobase.BulletFormat;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.MsgCommDecoIcon;
import com.calnorel.wup.nimobase.MsgCommDecoText;
import com.calnorel.wup.nimobase.UidNickName;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses implement bindData and call the protected helpers in the order the pieces should
 * appear, because every append helper writes at the end of the builder it is given.
 */
public abstract class BaseLivingRoomViewHolder extends RecyclerView.ViewHolder {
    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Room type values compared against mRoomType; getSysMsgHandler treats any value other than
     * SHOW_TYPE or VOICE_TYPE like GAME_TYPE, but isGameRoom is true only for exactly 1.
     */
    public static final int GAME_TYPE = 1;
    public static final int SHOW_TYPE = 2;
    public static final int VOICE_TYPE = 3;
    /**
     * Message type values forwarded as msgType to openUserInfoDialog, where they are reported as
     * the "msgtype" field.
     */
    protected static final int MSG_TYPE_CHAT = 1;
    protected static final int MSG_TYPE_GIFT = 2;
    public static final int MSG_TYPE_FOLLOW = 3;
    /**
     * Assigned once in the constructor, before getSysMsgHandler reads it.
     */
    protected int mRoomType; // 区分房间的类型 1：游戏 2：show 3：语音
    protected Context mContext;
    /**
     * Passed unchanged to mSysMsgHandler by handleSysIconMsg; nothing in this class assigns it.
     */
    protected Bitmap mSystemInfoIcon; // 系统小图
    /**
     * Chosen once per holder in the constructor from mRoomType.
     */
    protected SysMsgHandler mSysMsgHandler;
    protected int mNickNameColor; // 用户的昵称颜色
    protected int mSubscriberNameColor; // 订阅者的昵称颜色
    protected boolean isVipItem; // vip专属特权item 默认false
    /**
     * Stored by setChatMode; not read by any code in this class.
     */
    protected int chatMode;

    /**
     * Pixel sizes computed once per holder: dp12int sizes family badges and the inner team logo,
     * dp16int the manager, anchor, member and static icons, and dp2 is passed to
     * BitmapUtils.toConformBitmap when a team logo is merged onto its red or blue background.
     */
    public int dp12int;
    public int dp16int;
    public int dp2;

    /**
     * Order matters: mRoomType must be set before getSysMsgHandler runs, because that method
     * branches on it.
     */
    public BaseLivingRoomViewHolder(Context context, View itemView, int roomType) {
        super(itemView);
        dp12int = DensityUtil.dip2px(context, 12);
        dp16int = DensityUtil.dip2px(context, 16);
        dp2 = DensityUtil.dip2px(context, 2);

        mContext = context;
        mRoomType = roomType;
        mSysMsgHandler = getSysMsgHandler(context);
        // The group-chat link regex comes from the A/B test manager and is compiled once per
        // holder; handleUrl reuses it. Pattern.compile throws PatternSyntaxException if the string
        // is not a valid regex.
        mPattern = Pattern.compile(TorlaRexABTestManager.getInstance().getIMGroupChatJoinLinkRegex());
        // Looked up once here; handleAtMeMsg calls it directly, so it must be non-null before that
        // method is used.
        mysteryApi = FeatureManager.getFeature(IMysteryApi.class);
    }

    /**
     * Called by the adapter for each message; implementations build the spanned text with the
     * helpers below.
     */
    public abstract void bindData(LivingRoomMessageEvent data);

    /**
     * Show rooms get SysMsgHandlerShow with the icon on, voice rooms get SysMsgHandlerVoice with
     * the icon off, and every other value gets SysMsgHandlerGame with the icon on. For example, a
     * room type of 0 ends up with the game handler.
     */
    private SysMsgHandler getSysMsgHandler(Context context) {
        SysMsgHandler sysMsgHandler = null;
        if (mRoomType == SHOW_TYPE) {
            sysMsgHandler = new SysMsgHandlerShow(context);
            sysMsgHandler.setShowIcon(true);
        } else if (mRoomType == VOICE_TYPE) {
            sysMsgHandler = new SysMsgHandlerVoice(context);
            sysMsgHandler.setShowIcon(false);
        } else {
            sysMsgHandler = new SysMsgHandlerGame(context);
            sysMsgHandler.setShowIcon(true);
        }
        return sysMsgHandler;
    }

    /**
     * 设置文本颜色
     *
     * @param textView
     * @param colorId
     */
    protected void setTextColor(TextView textView, int colorId) {
        if (mRoomType == SHOW_TYPE || mRoomType == VOICE_TYPE) {
            textView.setTextColor(ResourceUtils.getColor(colorId));
        }
    }


    /**
     * Both values are only stored here; nothing in this class reads them.
     */
    public void setNickNameColor(int color, int vipColor) {
        mNickNameColor = color;
        mSubscriberNameColor = vipColor;
    }


    /**
     * Overrides the icon flag that getSysMsgHandler set for the room type.
     */
    protected void setShowSysIcon(boolean showSysIcon) {
        mSysMsgHandler.setShowIcon(showSysIcon);
    }

    /**
     * Delegates to the room-specific handler, passing the holder's mSystemInfoIcon as the icon
     * bitmap.
     */
    protected void handleSysIconMsg(int indexStart, SpannableStringBuilder text) {
        mSysMsgHandler.handleSysIconMsg(indexStart, text, mSystemInfoIcon);
    }

    protected boolean isGameRoom() {
        return mRoomType == GAME_TYPE;
    }


    /**
     * Voice rooms count as show rooms here. A room type outside 1 to 3 is neither a game room nor
     * a show room.
     */
    protected boolean isShowRoom() {
        return mRoomType == SHOW_TYPE || mRoomType == VOICE_TYPE;
    }


    /**
     * Returns true as soon as any mentioned uid equals the logged-in user's id; a null notice or a
     * null mention list gives false.
     */
    protected boolean isAtMe(MessageNotice messageNotice) {
        if (messageNotice != null && messageNotice.vAtSomeone != null) {
            for (UidNickName uidNickName : messageNotice.vAtSomeone) {
                if (uidNickName.lUid == UserMgr.getInstance().getUserUdbId()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final int CHAT_NICKNAME_LENGTH_LIMIT = 20;


    /**
     * Null or empty names become a single space instead of an empty string; other names are cut by
     * limitTextLength to the 20-character limit.
     */
    public static String processNickname(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            return " ";
        } else {
            return limitTextLength(nickName, CHAT_NICKNAME_LENGTH_LIMIT);
        }
    }


    /**
     * Text longer than the limit keeps limit - 1 characters plus "...". For example, a
     * 25-character name with limit 20 becomes 19 characters plus "...", 22 characters in all. Text
     * at or under the limit is returned as is.
     */
    private static String limitTextLength(String text, int limit) {
        if (!TextUtils.isEmpty(text)) {
            int length = text.length();
            if (length > 1) {
                if (length > limit) {
                    text = text.substring(0, limit - 1) + "...";
                }
            }
        }
        return text;
    }


    /**
     * Looks up cacheKey first; on a miss it decodes the drawable res, scales it with dp12int,
     * spans it and stores the scaled bitmap under cacheKey, so later calls with the same key skip
     * decoding. The span covers only the placeholder just appended, the last character of the
     * builder.
     */
    private void appendBitmap(String cacheKey, int res, SpannableStringBuilder spannableString) {
        Bitmap badgeBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(cacheKey);
        spannableString.append("0");
        if (badgeBitmap != null && !badgeBitmap.isRecycled()) {
            spannableString.setSpan(new FlexImageSpan(NiMoAppApi.getApplication(), badgeBitmap, 0),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), res);
            if (bitmap != null && !bitmap.isRecycled()) {
                Bitmap scaleBitmap = BitmapUtils.scale(bitmap, dp12int);
                if (scaleBitmap != null && !scaleBitmap.isRecycled()) {
                    spannableString.setSpan(new FlexImageSpan(NiMoAppApi.getApplication(), scaleBitmap, 0),
                            spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    BitmapPoolUtil.getInstance().addBitmapToCache(cacheKey, scaleBitmap);
                }
            }
        }
    }


    /**
     * Appends sTxt coloured by sColor through safeParseColor, then a family badge image only for
     * type "1" or "2"; a null or any other type adds text only.
     */
    protected void appendRichFamilyIcon(SpannableStringBuilder spannableBuilder, String sTxt, String sColor, String type) {
        SpannableString spannableString = new SpannableString(sTxt);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.safeParseColor(sColor)), 0, sTxt.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(spannableString);
        if (null != type && type.equals("1")) {
            appendBitmap("ic_chat_family_sp1", R.drawable.ic_chat_family_sp1, spannableBuilder);
        }else if(null != type && type.equals("2")){
            appendBitmap("ic_chat_family_sp2", R.drawable.ic_chat_family_sp2, spannableBuilder);
        }
    }

    /**
     * For each non-empty badge URL missing from the cache, it starts an async download; on success
     * the bitmap is cached under its URL and the row's position is posted for a refresh. Download
     * failures are ignored. The badge is drawn right away by appendFansIconInner either way, using
     * the same URLs.
     */
    protected void appendFansIcon(SpannableStringBuilder spannableBuilder, int level, String name, String urlBadge, String urlLeftBadge) {
        if (!TextUtils.isEmpty(urlBadge)) {
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(urlBadge);
            if (null == bitmap || bitmap.isRecycled()) {
                ImageLoadManager.getInstance()
                        .with(NiMoAppApi.getApplication())
                        .url(urlBadge)
                        .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                BitmapPoolUtil.getInstance().addBitmapToCache(urlBadge, bitmap);
                                // getAdapterPosition is read when the download finishes, so it is
                                // the position this holder is bound to at that moment;
                                // RecyclerView returns NO_POSITION (-1) for a holder that is not
                                // bound.
                                NiMoMessageBus.get().with("messagebus_living_chat_list_refresh", Integer.class).postValue(getAdapterPosition());
                            }

                            @Override
                            public void onFail(String errMsg, Drawable errDrawable) {}
                        });
            }
        }

        if (!TextUtils.isEmpty(urlLeftBadge)) {
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(urlLeftBadge);
            if (null == bitmap || bitmap.isRecycled()) {
                ImageLoadManager.getInstance()
                        .with(NiMoAppApi.getApplication())
                        .url(urlLeftBadge)
                        .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                BitmapPoolUtil.getInstance().addBitmapToCache(urlLeftBadge, bitmap);
                                NiMoMessageBus.get().with("messagebus_living_chat_list_refresh", Integer.class).postValue(getAdapterPosition());
                            }

                            @Override
                            public void onFail(String errMsg, Drawable errDrawable) {}
                        });
            }
        }
        appendFansIconInner(spannableBuilder, level, name, urlBadge, urlLeftBadge);
    }

    /**
     * Lays out a throwaway LivingPublicDecorationView with the level, name and badge URLs,
     * converts it to a bitmap and appends that as an image. Unlike the cached helpers, the
     * placeholder is appended only after the bitmap exists, so a failed conversion leaves the
     * builder unchanged. The bitmap is rebuilt on every call and never cached.
     */
    private void appendFansIconInner(SpannableStringBuilder spannableBuilder, int level, String name, String urlBadge, String urlLeftBadge) {
        LivingPublicDecorationView livingPublicDecorationView = new LivingPublicDecorationView(mContext);
        livingPublicDecorationView.initOnlyBadgeView(level, name, urlBadge, urlLeftBadge, isShowRoom());
        Bitmap viewBitmap = livingPublicDecorationView.covertBitmap();
        if (null == viewBitmap || viewBitmap.isRecycled())
            return;
        spannableBuilder.append("0");
        spannableBuilder.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), viewBitmap, true),
                spannableBuilder.length() - 1, spannableBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * Only in show and voice rooms: a zero radius and a fully transparent colour remove any
     * shadow. Game rooms and a null view are left untouched.
     */
    protected void clearTextViewShadow(TextView tvContent) {
        if (null != tvContent) {
            if (mRoomType == SHOW_TYPE || mRoomType == VOICE_TYPE) {
                tvContent.setShadowLayer(0f, 0f, 0f, 0x00000000);
            }
        }
    }

    /**
     * 公屏内容设置文字阴影
     */
    protected void setTextViewShadow(TextView tvContent) {
        if (null != tvContent) {
            if (mRoomType == SHOW_TYPE || mRoomType == VOICE_TYPE) {
                tvContent.setShadowLayer(1f, 2f, 2f, ResourceUtils.getColor(mContext, R.color.color_99000000));
            }
        }
    }

    /**
     * SHOW房间设置背景
     */
    protected void setViewBackground(TextView textView, int resId) {
        if (mRoomType == SHOW_TYPE) {
            textView.setBackgroundResource(resId);
        }
    }


    private Pattern mPattern;

    /**
     * Every match of mPattern in the builder becomes a clickable link. Matching runs over the
     * builder itself, which is safe because setting spans does not change its characters. Each URL
     * gets common parameters added once, when the text is built, not when it is clicked.
     */
    protected void handleUrl(SpannableStringBuilder spannableString) {
        Matcher matcher = mPattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String groupApiUrl = matcher.group();
            final String finalUrl = UrlUtil.urlWithCommonParams(groupApiUrl);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A logged-in user opens the link in the H5 page; otherwise the login screen
                    // opens with "from" set to "message_url", and the link is not opened
                    // afterwards by this code.
                    if (UserMgr.getInstance().isLogged()) {
                        ITorlaRexApi torlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
                        if (torlaRexApi != null) {
                            torlaRexApi.openH5(true, finalUrl, null);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("from","message_url");
                        ILoginSdkApi iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi.class);
                        if (iLoginSdkApi != null)
                            iLoginSdkApi.launchLogin(mContext, bundle);
                    }
                }


                // Links are drawn in the diamond text colour with no underline, overriding
                // ClickableSpan's default link look.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ResourceUtils.getColor(mContext, R.color.common_text_diamond));
                    ds.setUnderlineText(false);
                }

            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }


    /**
     * 判断是否有 fans 粉丝牌数据
     *
     * @param list
     * @return
     */
    protected boolean hasFansIcon(List<DecorationInfo> list) {
        if (null == list)
            return false;
        for (int i = 0; i < list.size(); i++) {
            DecorationInfo decorationInfo = list.get(i);
            if (null != decorationInfo) {
                if (decorationInfo.iAppId == 16000 && decorationInfo.lFansBadgeId > 0 && decorationInfo.iFansLevel > 0)
                    return true;
            }
        }
        return false;
    }


    /**
     * Provides the mystery-mode state and name that handleAtMeMsg uses to pick which @ text to
     * highlight.
     */
    private IMysteryApi mysteryApi;


    /**
     * Subclasses that return true keep their given nickname colour even for the user's own
     * messages in show rooms; see handleNickName.
     */
    protected boolean isOfficial() {
        return false;
    }


    /**
     * Empty hook for subclasses.
     */
    public void setContentTextColor(int contentNormalPic) {
    }

    /**
     * 此类型的 item 是否是 vip item样式
     *
     * @return
     */
    public boolean isVipItem() {
        return isVipItem;
    }

    /**
     * Only stored here; callers read it back through isVipItem.
     */
    public void setVipItem(boolean vipItem) {
        isVipItem = vipItem;
    }

    /**
     * 设置聊天类型
     *
     * @param chatMode
     */
    public void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    /**
     * Shortcut with the mystery flag off; its third argument is passed on as isLive in the
     * four-argument version.
     */
    public static void openUserInfoDialog(long uid, int msgType, boolean isShowRoom) {
        openUserInfoDialog(uid, msgType, isShowRoom, false);
    }

    /**
     * The cache key and the drawable both follow the room type, with any non-game, non-show room
     * using the voice assets. On a miss the drawable is decoded, scaled with dp16int, spanned and
     * cached, so each room type decodes its icon once while it stays in the cache.
     */
    protected void appendManagerIcon(SpannableStringBuilder spannableString) {
        Bitmap bitmap = null;
        if (mRoomType == GAME_TYPE ) {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_game");
        } else if (mRoomType == SHOW_TYPE) {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_show");
        } else {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_voice");
        }
        spannableString.append("0");
        if (bitmap != null && !bitmap.isRecycled()) {
            spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), bitmap, true),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Bitmap decodeBitmap;
            if (mRoomType == GAME_TYPE) {
                decodeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.room_chat_ic_manager);
            } else if (mRoomType == SHOW_TYPE) {
                decodeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.room_chat_ic_manager_for_show);
            } else {//语音~
                decodeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_voice_manager);
            }

            if (decodeBitmap != null && !decodeBitmap.isRecycled()) {
                Bitmap scaleBitmap = BitmapUtils.scale(decodeBitmap, dp16int);

                if (scaleBitmap != null && !scaleBitmap.isRecycled()) {

                    spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), scaleBitmap, true),
                            spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // These keys must stay the same as the lookup keys above; if they differ,
                    // every call misses the cache and decodes the drawable again.
                    String key = "";
                    if (mRoomType == GAME_TYPE) {
                        key = "public_decoration_mgr_game";
                    } else if (mRoomType == SHOW_TYPE) {
                        key = "public_decoration_mgr_show";
                    }else {
                        key = "public_decoration_mgr_voice";
                    }
                    BitmapPoolUtil.getInstance().addBitmapToCache(key, scaleBitmap);
                }
            }
        }
    }

    /**
     * Loads an animated WebP with Glide and attaches it to the placeholder when ready. index is
     * the length just after the placeholder, so the span later covers [index - 1, index). The
     * string form of timeStamp is stored as the view's tag so that a result arriving after the
     * view has been rebound with a different tag is dropped. setDecorations passes the sender uid
     * as timeStamp.
     */
    protected void appendDynamicIcon(SpannableStringBuilder spannableString, String url, long timeStamp, boolean prefix, TextView textView, TextView subTextView) {
        spannableString.append("0");
        int index = spannableString.length();
        StringBuffer cacheId = new StringBuffer();
        final String su = String.valueOf(timeStamp);
        // The target's id joins timeStamp, url, prefix and index with commas; for example
        // timeStamp 123, url "u", prefix true and index 7 give "123,u,true,7".
        final String mg = cacheId.append(su).append(",").append(url).append(",").append(prefix).append(",").append(index).toString();
        textView.setTag(R.id.webp_text_view_tag, su);
        Context context = textView.getContext();
        Glide.with(context)
            .load(url)
            .into(
                new WebpTarget(
                    textView,
                    16,
                    mg, su, new IWebPCallBack() {
                        @Override
                        public void onResourceReady(@NonNull AbsImageSpan span) {
                            //只处理tag仍匹配的TextView
                            Object tag = textView.getTag(R.id.webp_text_view_tag);
                            if (tag != null && tag.equals(su)) {
                                span.attach(textView);
                                // The callback changes the same builder object captured at call
                                // time, then sets it again on the main view and on subTextView
                                // when present, so both show the new span.
                                spannableString.setSpan(span, index - 1, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                                if (subTextView != null) {
                                    subTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
                                }
                            }

                        }
                    }
                )
            );
    }


    /**
     * Same scheme as appendManagerIcon with anchor keys and drawables: on a miss, the room's
     * drawable is scaled with dp16int, spanned and cached under the room's key.
     */
    protected void appendAnchorIcon(SpannableStringBuilder spannableString) {
        Bitmap bitmap = null;
        if (mRoomType == GAME_TYPE) {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_anchor_game");
        } else if (mRoomType == SHOW_TYPE) {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_anchor_show");
        } else {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_anchor_voice");
        }
        spannableString.append("0");
        if (bitmap != null && !bitmap.isRecycled()) {
            spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), bitmap, true),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Bitmap decodeBitmap;
            if (mRoomType == GAME_TYPE) {
                decodeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.room_chat_ic_anchor);
            } else if (mRoomType == SHOW_TYPE) {
                decodeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.room_chat_ic_anchor_for_show);
            } else {//语音~
                decodeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_voice_anchor);
            }

            Bitmap scaleBitmap = BitmapUtils.scale(decodeBitmap, dp16int);

            if (scaleBitmap != null && !scaleBitmap.isRecycled()) {
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), scaleBitmap, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // These keys must stay the same as the lookup keys above, or the cache will never
                // hit.
                String key = "";
                if (mRoomType == GAME_TYPE) {
                    key = "public_decoration_anchor_game";
                } else if (mRoomType == SHOW_TYPE) {
                    key = "public_decoration_anchor_show";
                } else {
                    key = "public_decoration_anchor_voice";
                }
                BitmapPoolUtil.getInstance().addBitmapToCache(key, scaleBitmap);
            }
        }
    }

    /**
     * The voice-room member badge, one icon for every room type, cached like appendAnchorIcon.
     */
    protected void appendVoiceMemberIcon(SpannableStringBuilder spannableString) {
        // Uses one cache key and one drawable for every room type. On a miss it decodes, scales
        // with dp16int and caches before spanning.
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(BitmapPoolUtil.CACHE_KEY_VOICE_MEMBER);
        spannableString.append("0");
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapUtils.scale(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_voice_member), dp16int);
            if (bitmap == null || bitmap.isRecycled()) {
                // The placeholder is already appended at this point, so on failure it stays as a
                // plain "0" with no image span.
                return;
            }
            BitmapPoolUtil.getInstance().addBitmapToCache(BitmapPoolUtil.CACHE_KEY_VOICE_MEMBER, bitmap);
        }
        spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), bitmap, true),
                spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Same fallback chain as appendStaticIcon, plus a click span over the same character. The
     * cached URL bitmap is used first; otherwise the shared "public_decoration_default" bitmap is
     * shown, built once from team_logo_default at dp16int, and the real icon is downloaded, scaled
     * and cached for the next rebind.
     */
    protected void appendStaticIconForClick(int appId, SpannableStringBuilder spannableString, String iconUrl) {
        spannableString.append("0");
        Bitmap iconBmp = BitmapPoolUtil.getInstance().getBitmapFromCache(iconUrl);
        if (iconBmp != null && !iconBmp.isRecycled()) {
            spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), iconBmp, true),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Bitmap safeBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_default");
            if (safeBitmap != null && !safeBitmap.isRecycled()) {
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), safeBitmap, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.team_logo_default);
                if (bitmap == null || bitmap.isRecycled()) {
                    // These early returns also skip the download and the click span, so the
                    // placeholder stays as plain text.
                    return;
                }
                Bitmap scaleBitmap = BitmapUtils.scale(bitmap, dp16int);
                if (scaleBitmap == null || scaleBitmap.isRecycled()) {
                    return;
                }
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), scaleBitmap, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_default", scaleBitmap);

            }
            ImageLoadManager.getInstance()
                    .with(NiMoAppApi.getApplication())
                    .url(iconUrl)
                    .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                Bitmap scaleBitmap = BitmapUtils.scale(bitmap, dp16int);
                                if (scaleBitmap != null && !scaleBitmap.isRecycled()) {
                                    BitmapPoolUtil.getInstance().addBitmapToCache(iconUrl, scaleBitmap);
                                    NiMoMessageBus.get().with("messagebus_living_chat_list_refresh", Integer.class).postValue(getAdapterPosition());
                                }
                            }
                        }

                        @Override
                        public void onFail(String errMsg, Drawable errDrawable) {

                        }
                    });
        }
        // The click span covers the same last character as the image span; only app id 200002
        // shows the toast, and other ids get a span that does nothing on click.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(appId == 200002){
                    ToastUtil.showShort(ResourceUtils.getString(R.string.newusertag_5));
                }
            }
        }, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * Calls are ignored when uid is not positive or when less than 1000 ms have passed since the
     * last accepted call in any holder. For example, calls at 5000, 5600 and 6100 ms: the first is
     * accepted, the second is dropped, and the third is accepted. It reports the click with
     * livetype "1" for live and "2" otherwise, and turns on the @ option only for other users.
     */
    public static void openUserInfoDialog(long uid, int msgType, boolean isLive, boolean isMystery) {
        if (uid > 0 && System.currentTimeMillis() - mLastClickTime > 1000) {
            Map<String, String> map = new HashMap();
            String liveType = "2";
            if (isLive) {
                liveType = "1";
            }
            map.put("livetype", liveType);
            map.put("msgtype", String.valueOf(msgType));
            DataReportManager.getInstance().reportEvent("live/click/nickname", map);
            ITorlaRexApi torlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
            if (torlaRexApi != null) {
                if (uid != UserMgr.getInstance().getUserUdbId())
                    torlaRexApi.showAt(true);
                torlaRexApi.openUserInfoDialog(isLive, uid, isMystery);
            }
            // The time is recorded after the report even when the feature API is missing, so the
            // throttle still applies.
            mLastClickTime = System.currentTimeMillis();
        }
    }


    /**
     * Static, so one throttle is shared by every holder; it starts at 0, so the first click always
     * passes.
     */
    private static long mLastClickTime;


    protected void setDecorations(MessageNotice model, long lSenderUid, boolean isPrefix, SpannableStringBuilder spannableBuilder, TextView textView) {
        // Passes null as the second view, so a dynamic icon refreshes only tvContent.
        setDecorations(model, lSenderUid, isPrefix, spannableBuilder, textView, null);
    }


    protected void setDecorations(MessageNotice model, long lSenderUid, boolean isPrefix, SpannableStringBuilder spannableBuilder,
                                  TextView tvContent, TextView tvContentOld) {
        // model must be non-null. A true isPrefix reads vDecorationSuffix, and false reads
        // vDecorationPrefix.
        List<DecorationInfo> decorations = isPrefix ? model.vDecorationSuffix : model.vDecorationPrefix;
        setDecorations(decorations, model.tBulletFormat, lSenderUid, isPrefix, spannableBuilder, tvContent, tvContentOld);
    }


    /**
     * Decorations are rendered in list order and each is appended to the end of the builder. The
     * first matching branch wins: app id 10000, then 25050 with view type 1, 25065, 16000, 200002,
     * then any view type 2, then any view type 1. For example, app id 25050 with view type 2 falls
     * through to the generic icon branch, and an entry matching no branch adds nothing.
     */
    protected void setDecorations(List<DecorationInfo> decorations, BulletFormat bulletFormat, long lSenderUid,
                                  boolean isPrefix, SpannableStringBuilder spannableBuilder, TextView tvContent, TextView tvContentOld) {
        if (decorations == null)
            return;
        for (int i = 0; i < decorations.size(); i++) {

            DecorationInfo info = decorations.get(i);
            if (null != info) {
                if (info.iAppId == 10000) {
                    appendManagerIcon(spannableBuilder);
                } else if (info.iAppId == 25050 && info.iViewType == 1) {
                    MsgCommDecoText decoText = new MsgCommDecoText();
                    // vData holds a JCE-encoded struct that is decoded into the text and colour.
                    decoText.readFrom(new JceInputStream(info.vData));
                    String sTxt = decoText.sTxt;
                    String sColor = decoText.sColor;
                    String type = null;
                    if (null != info.mExtraData) {
                        type = info.mExtraData.get("FAMILY_BADGE_TYPE");
                    }
                    appendRichFamilyIcon(spannableBuilder, sTxt, sColor, type);
                } else if (info.iAppId == 25065 && info.iFansLevel > 0) {
                    appendUserLevelIcon(spannableBuilder, info.iFansLevel);
                } else if (info.iAppId == 16000 && info.lFansBadgeId > 0 && info.iFansLevel > 0) {
                    String leftBadgeUrl = null;
                    if (null != info.mExtraData) {
                        leftBadgeUrl = info.mExtraData.get("EXTRA_ICON_V2");
                    }
                    appendFansIcon(spannableBuilder, info.iFansLevel, info.sName, info.sIconUrl, leftBadgeUrl);
                } else if (info.iAppId == 200002) {
                    if (!TextUtils.isEmpty(info.sIconUrl)) {
                        appendStaticIconForClick(info.iAppId, spannableBuilder, info.sIconUrl);
                    }
                } else if (info.iViewType == 2) {
                    MsgCommDecoIcon decoIcon = new MsgCommDecoIcon();
                    decoIcon.readFrom(new JceInputStream(info.vData));
                    String iconUrl = decoIcon.sUrl;
                    // Entries with an empty decoded URL are skipped. The decoded URL is drawn only
                    // in the team branch; the other icon branch just requires it to be non-empty
                    // and draws info's own URLs.
                    if (CommonUtil.isEmpty(iconUrl)) {
                        continue;
                    }
                    if (info.iAppId == 0) {
                        // App id 0 means a camp icon whose colour comes from the bullet popup
                        // style: 1 is blue and 2 is red. Any other style, or a null bulletFormat,
                        // adds nothing.
                        if (bulletFormat != null) {
                            int style = bulletFormat.iPopupStyle;
                            if (style == 1) {//蓝
                                appendRedBlueTeamIcon(spannableBuilder, iconUrl, true);
                            } else if (style == 2) {//红
                                appendRedBlueTeamIcon(spannableBuilder, iconUrl, false);
                            }
                        }
                    } else {
                        // The animated icon is used only when a dynamic URL exists,
                        // WebpSetting.validate() passes and there is a view to refresh; otherwise
                        // the static icon URL is used, and if that is empty nothing is added.
                        if (!TextUtils.isEmpty(info.getSDynamicUrl()) && WebpSetting.getInstance().validate() && tvContent != null) {
                            appendDynamicIcon(spannableBuilder, info.getSDynamicUrl(), lSenderUid, isPrefix, tvContent, tvContentOld);
                        } else if (!TextUtils.isEmpty(info.sIconUrl)) {
                            appendStaticIcon(spannableBuilder, info.sIconUrl);
                        }
                    }
                } else if (info.iViewType == 1) {
                    MsgCommDecoText decoText = new MsgCommDecoText();
                    decoText.readFrom(new JceInputStream(info.vData));
                    String sTxt = decoText.sTxt;
                    String sColor = decoText.sColor;
                    if (!CommonUtil.isEmpty(sTxt)) {
                        appendColorText(spannableBuilder, sTxt, sColor);
                    }
                }
            }
        }

    }

    protected void appendUserLevelIcon(SpannableStringBuilder spannableBuilder, int level) {
        // Draws the level badge at the dp16 dimension each time, with no caching; if drawing
        // fails, nothing is appended, not even the placeholder.
        Bitmap bitmap = NiMoUserLevelView.Companion.drawToBitmap(mContext, ResourceUtils.getDimenInt(R.dimen.dp16), level);
        if (null == bitmap || bitmap.isRecycled())
            return;
        spannableBuilder.append("0");
        spannableBuilder.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), bitmap, true),
                spannableBuilder.length() - 1, spannableBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * Cache keys are "blue_" or "red_" plus the URL, so one logo is kept separately for each camp
     * colour. On a miss, the camp background is decoded and scaled first because the download
     * callback also needs it. Then a cached per-colour default is shown, or one is built from
     * team_logo_default at dp12int merged onto the background with dp2 and cached. Finally the
     * real logo is fetched, merged the same way and cached under the prefixed key.
     */
    protected void appendRedBlueTeamIcon(SpannableStringBuilder spannableString, String url, boolean isBlue) {
        spannableString.append("0");
        Bitmap tmpBmp = BitmapPoolUtil.getInstance().getBitmapFromCache((isBlue ? "blue_" : "red_") + url);
        if (tmpBmp != null && !tmpBmp.isRecycled()) {
            spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), tmpBmp, true),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Bitmap campBgBitmap = BitmapUtils.scale(BitmapFactory.decodeResource(mContext.getResources(),
                    (isBlue ? R.drawable.blue_team_logo_bg : R.drawable.red_team_logo_bg)), dp16int);
            tmpBmp = BitmapPoolUtil.getInstance().getBitmapFromCache(isBlue ? "public_decoration_camp_blue_default" : "public_decoration_camp_red_default");
            if (tmpBmp != null && !tmpBmp.isRecycled()) {
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), tmpBmp, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                tmpBmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.team_logo_default);
                if (tmpBmp == null || tmpBmp.isRecycled()) {
                    return;
                }
                tmpBmp = BitmapUtils.scale(tmpBmp, dp12int);
                if (tmpBmp == null || tmpBmp.isRecycled()) {
                    return;
                }

                Bitmap bitmap = BitmapUtils.toConformBitmap(campBgBitmap, tmpBmp, dp2);
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), bitmap, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                BitmapPoolUtil.getInstance().addBitmapToCache(isBlue ? "public_decoration_camp_blue_default" : "public_decoration_camp_red_default",
                        bitmap);
            }
            ImageLoadManager.getInstance()
                    .with(NiMoAppApi.getApplication())
                    .url(url)
                    .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap = BitmapUtils.scale(bitmap, dp12int);
                                if (bitmap == null || bitmap.isRecycled()) {
                                    return;
                                }
                                bitmap = BitmapUtils.toConformBitmap(campBgBitmap, bitmap, dp2);
                                if (isBlue) {
                                    BitmapPoolUtil.getInstance().addBitmapToCache("blue_" + url, bitmap);
                                } else {
                                    BitmapPoolUtil.getInstance().addBitmapToCache("red_" + url, bitmap);
                                }
                                // Asks the list to rebind this row so the next pass finds the
                                // merged logo under its prefixed key.
                                NiMoMessageBus.get().with("messagebus_living_chat_list_refresh", Integer.class).postValue(getAdapterPosition());
                            }
                        }

                        @Override
                        public void onFail(String errMsg, Drawable errDrawable) {

                        }
                    });
        }
    }

    /**
     * Fallback chain: first the bitmap cached under iconUrl, then the shared
     * "public_decoration_default", then team_logo_default scaled with dp16int and cached as that
     * default. On any miss of iconUrl it starts a download that caches the scaled icon under
     * iconUrl and posts a refresh for this row.
     */
    protected void appendStaticIcon(SpannableStringBuilder spannableString, String iconUrl) {
        spannableString.append("0");
        Bitmap iconBmp = BitmapPoolUtil.getInstance().getBitmapFromCache(iconUrl);
        if (iconBmp != null && !iconBmp.isRecycled()) {
            spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), iconBmp, true),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Bitmap safeBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_default");
            if (safeBitmap != null && !safeBitmap.isRecycled()) {
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), safeBitmap, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.team_logo_default);
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                Bitmap scaleBitmap = BitmapUtils.scale(bitmap, dp16int);
                if (scaleBitmap == null || scaleBitmap.isRecycled()) {
                    return;
                }
                spannableString.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), scaleBitmap, true),
                        spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_default", scaleBitmap);
            }

            ImageLoadManager.getInstance()
                    .with(NiMoAppApi.getApplication())
                    .url(iconUrl)
                    .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                Bitmap scaleBitmap = BitmapUtils.scale(bitmap, dp16int);
                                if (scaleBitmap != null && !scaleBitmap.isRecycled()) {
                                    BitmapPoolUtil.getInstance().addBitmapToCache(iconUrl, scaleBitmap);
                                    NiMoMessageBus.get().with("messagebus_living_chat_list_refresh", Integer.class).postValue(getAdapterPosition());
                                }
                            }
                        }

                        @Override
                        public void onFail(String errMsg, Drawable errDrawable) {

                        }
                    });
        }
    }

    /**
     * The colour span covers the whole of sTxt, and the colour string is parsed with
     * safeParseColor.
     */
    protected void appendColorText(SpannableStringBuilder spannableBuilder, String sTxt, String sColor) {
        SpannableString spannableString = new SpannableString(sTxt);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.safeParseColor(sColor)), 0, sTxt.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(spannableString);
    }


    protected void handleAtMeMsg(SpannableStringBuilder chatContent) {
        // Needs a non-null user info; when mystery mode is open, the mystery name replaces the
        // user's nickname as the mention target.
        String atMe = "@" + UserMgr.getInstance().getUserInfo().nickName;
        //直播间允许@mysteriooo 显示mysteriooo的名字
        if (mysteryApi.isMysteryOpen()) atMe = "@" + mysteryApi.mysteryName();
        // Searches a String snapshot of the builder; setting colour spans does not change the
        // text, so the indexes stay valid.
        String message = chatContent.toString();
        int fromIndex = 0;
        int index;
        // Every occurrence is coloured. For example, in "hi @Bob and @Bob" with target "@Bob", the
        // first pass finds index 3 and sets fromIndex to 7, the second finds 12 and sets 16, and
        // the third gets -1 and stops. The loop also stops once fromIndex reaches the text length.
        do {
            index = message.indexOf(atMe, fromIndex);
            if (index >= 0) {
                fromIndex = index + atMe.length();
                chatContent.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_text_diamond)), index, fromIndex, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } while (index >= 0 && fromIndex < chatContent.length());
    }


    /**
     * The mystery flag comes from the holder itself when it is a BaseMysteryViewHolder; every
     * other holder passes false.
     */
    protected void handleNickName(String nickName, int color, long lSenderUid, int msgType, SpannableStringBuilder spannableBuilder, int startIndex, int endIndex) {
        if (this instanceof BaseMysteryViewHolder) {
            BaseMysteryViewHolder baseMysteryViewHolder = (BaseMysteryViewHolder) this;
            handleNickName(nickName, color, lSenderUid, msgType, spannableBuilder, startIndex, endIndex, baseMysteryViewHolder.isMystery());
        } else {
            handleNickName(nickName, color, lSenderUid, msgType, spannableBuilder, startIndex, endIndex,false);
        }
    }


    protected void handleNickName(String nickName, int color, long lSenderUid, int msgType, SpannableStringBuilder spannableBuilder, int startIndex, int endIndex,boolean isMystery) {
        // Nothing happens for a null builder or when endIndex is not positive. In non-official
        // show and voice rooms, the logged-in user's own name gets the dedicated colour in place
        // of the given one.
        if (spannableBuilder != null && endIndex > 0) {
            if (!isOfficial() && isShowRoom()) {
                if (lSenderUid > 0 && lSenderUid == UserMgr.getInstance().getUserUdbId()) {//自己的昵称使用专用颜色
                    color = ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_me);
                }
            }
            // Copied into a final local so the anonymous span can capture it.
            final int finalColor = color;
            // A start that is not before the end is reset to 0. For example, start 5 and end 5
            // give a span over 0 to 5.
            startIndex = startIndex < endIndex ? startIndex : 0;
            // Show and voice rooms use INCLUSIVE_EXCLUSIVE, so text inserted at the start joins
            // the name span; game rooms use EXCLUSIVE_INCLUSIVE, so text inserted at the end joins
            // it.
            int flag = isShowRoom() ? Spannable.SPAN_INCLUSIVE_EXCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
            // A tap opens the user card through the throttled openUserInfoDialog; a long press
            // opens the @ dialog for this sender.
            spannableBuilder.setSpan(new LongClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openUserInfoDialog(lSenderUid, msgType, isShowRoom(), isMystery);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(finalColor);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onLongClick(View widget) {
                    showAtDialog(lSenderUid, nickName);
                }
            }, startIndex, endIndex, flag);
        }
    }


    /**
     * Does nothing when the feature API is not registered.
     */
    protected void showAtDialog(long lSenderUid, String nickName) {
        ITorlaRexApi torlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
        if (torlaRexApi != null) {
            torlaRexApi.showAtDialog(lSenderUid, nickName);
        }
    }
}
