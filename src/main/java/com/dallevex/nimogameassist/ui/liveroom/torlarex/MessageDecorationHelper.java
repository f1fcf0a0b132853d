/*
 * Builds the badges and icons that sit in a chat line by appending placeholder characters to a
 * SpannableStringBuilder and covering each one with an image, text or click span. The two public
 * loops walk a DecorationInfo list in order and send each entry to one append helper, chosen by
 * iAppId and iViewType, so list order becomes on-screen order. The helpers share the
 * BitmapPoolUtil cache through string keys. On a miss they build the bitmap from a URL, a local
 * drawable or a view rendered off-screen, then store it back so later messages reuse it.
 * PicassoUtils.getBitmap returns a Bitmap directly, so those fetches finish inside the call.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.taf.jce.JceInputStream;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic.AbsImageSpan;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic.IWebPCallBack;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic.WebpTarget;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimo.commons.views.widget.FlexImageSpan;
import com.dallevex.nimogameassist.view.VerticalImageSpan;
import com.dallevex.nimogameassist.widget.LivingPublicDecorationView;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.MsgCommDecoIcon;
import com.calnorel.wup.nimobase.MsgCommDecoText;

import java.util.List;

/**
 * Holds only static helpers and static size fields, so all callers share the same cached sizes and
 * bitmap keys.
 */
public class MessageDecorationHelper {

    private static final String TAG = "MessageDecorationHelper";

    /**
     * Read once, when the class is first loaded, through App.get(). dp16int is the size passed to
     * BitmapUtils2.scale for most icons. dp12int is used for family badges and the inner team
     * logos. dp2 is the gap passed to BitmapUtils2.combine.
     */
    private static int dp16int = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16);
    private static int dp12int = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp12);
    private static int dp2 = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp2);


    /**
     * Convenience overload that forwards a null copy view to the full version.
     */
    public static void setDecorations(
            final ViewerMessage.ChatMessage message,
            final long timestamp,
            List<DecorationInfo> mDecoration,
            SpannableStringBuilder ssb,
            final TextView messageView) {
        setDecorations(message,timestamp,mDecoration,ssb,messageView,null);
    }
    /**
     * Checks the branches top to bottom and the first match wins. For example, an entry with
     * iAppId 25050 and iViewType 2 fails the 25050 branch, which needs iViewType 1, and falls into
     * the iViewType 2 icon branch. A null list returns with ssb untouched, and null entries are
     * skipped.
     */
    public static void setDecorations(
            final ViewerMessage.ChatMessage message,
            final long timestamp,
            List<DecorationInfo> mDecoration,
            SpannableStringBuilder ssb,
            final TextView messageView,
            final  TextView messageCopyView
            ) {
        if (mDecoration == null) return;
        for (int i = 0; i < mDecoration.size(); i++) {
            DecorationInfo decorationInfo = mDecoration.get(i);
            if (decorationInfo == null) continue;
            if (decorationInfo.iAppId == 10000) {
                appendManagerIcon(ssb);
            } else if (decorationInfo.iAppId == 25050 && decorationInfo.iViewType == 1) {
                MsgCommDecoText text = new MsgCommDecoText();
                // The vData bytes are decoded as a MsgCommDecoText. Its text and colour become the
                // family name, and the FAMILY_BADGE_TYPE extra, when the map exists, picks the
                // badge drawn after it.
                text.readFrom(new JceInputStream(decorationInfo.vData));
                appendRichFamilyIcon(ssb, text.sTxt, text.sColor, decorationInfo.mExtraData != null ? decorationInfo.mExtraData.get("FAMILY_BADGE_TYPE") : null);
            } else if (decorationInfo.iAppId == 25065 && decorationInfo.iFansLevel > 0) {
                appendUserLevelIcon(ssb, decorationInfo.iFansLevel);
            } else if (decorationInfo.iAppId == 16000 && decorationInfo.lFansBadgeId > 0 && decorationInfo.iFansLevel > 0) {
                // The optional EXTRA_ICON_V2 extra is passed on as the left badge image. It stays
                // null when the extra map is absent.
                String leftBadgeIcon = null;
                if (decorationInfo.mExtraData != null) {
                    leftBadgeIcon = decorationInfo.mExtraData.get("EXTRA_ICON_V2");
                }
                appendFansIcon(ssb, decorationInfo.iFansLevel, decorationInfo.sName, decorationInfo.sIconUrl, leftBadgeIcon);
            } else if (decorationInfo.iAppId == 200002) {//新用户标签
                if (TextUtils.isEmpty(decorationInfo.sIconUrl)) continue;
                appendStaticIconForClick(decorationInfo.iAppId, ssb, decorationInfo.sIconUrl);
            } else if (decorationInfo.iViewType == 2) {
                MsgCommDecoIcon image = new MsgCommDecoIcon();
                // The decoded icon URL only gates this branch, unless iAppId is 0. For nonzero ids
                // the drawn image comes from sIconUrl, so both URLs must be non-empty before
                // anything is appended.
                image.readFrom(new JceInputStream(decorationInfo.vData));
                String url = image.sUrl;
                if (CommonUtil.isEmpty(url)) continue;

                // For iAppId 0 the side comes from the message's bullet format. Popup style 1
                // draws the blue variant and style 2 the red one. Any other style, or a null
                // tBulletFormat, appends nothing.
                if (decorationInfo.iAppId == 0) {
                    if (null != message.tBulletFormat) {
                        if (message.tBulletFormat.iPopupStyle == 1) {
                            appendRedBlueTeamIcon(ssb,url,true);
                        } else if (message.tBulletFormat.iPopupStyle == 2) {
                            appendRedBlueTeamIcon(ssb,url,false);
                        }
                    }

                } else {
                    if (TextUtils.isEmpty(decorationInfo.sIconUrl)) continue;
                    appendStaticIcon(ssb, decorationInfo.sIconUrl);
                }
            }

        }


    }

    /**
     * Same dispatch as setDecorations, with the same first-match order. The difference is that an
     * iViewType 2 entry with iAppId 0 appends nothing here, because there is no team-icon case.
     */
    public static void setDecorationsPrefix(
            List<DecorationInfo> mDecorationPrefix,
            final long timestamp,
            boolean isRight,
            SpannableStringBuilder ssb,
            final TextView messageView
    ) {
        if (mDecorationPrefix == null) return;
        for (int i = 0; i < mDecorationPrefix.size(); i++) {
            DecorationInfo decorationInfo = mDecorationPrefix.get(i);
            if (decorationInfo == null) continue;
            if (decorationInfo.iAppId == 10000) {
                appendManagerIcon(ssb);
            } else if (decorationInfo.iAppId == 25050 && decorationInfo.iViewType == 1) {
                MsgCommDecoText text = new MsgCommDecoText();
                text.readFrom(new JceInputStream(decorationInfo.vData));
                appendRichFamilyIcon(ssb, text.sTxt, text.sColor, decorationInfo.mExtraData != null ? decorationInfo.mExtraData.get("FAMILY_BADGE_TYPE") : null);
            } else if (decorationInfo.iAppId == 25065 && decorationInfo.iFansLevel > 0) {
                appendUserLevelIcon(ssb, decorationInfo.iFansLevel);
            } else if (decorationInfo.iAppId == 16000 && decorationInfo.lFansBadgeId > 0 && decorationInfo.iFansLevel > 0) {
                String leftBadgeIcon = null;
                if (decorationInfo.mExtraData != null) {
                    leftBadgeIcon = decorationInfo.mExtraData.get("EXTRA_ICON_V2");
                }
                appendFansIcon(ssb, decorationInfo.iFansLevel, decorationInfo.sName, decorationInfo.sIconUrl, leftBadgeIcon);
            } else if (decorationInfo.iAppId == 200002) {//新用户标签
                if (TextUtils.isEmpty(decorationInfo.sIconUrl)) continue;
                appendStaticIconForClick(decorationInfo.iAppId, ssb, decorationInfo.sIconUrl);
            } else if (decorationInfo.iViewType == 2) {
                MsgCommDecoIcon image = new MsgCommDecoIcon();
                image.readFrom(new JceInputStream(decorationInfo.vData));
                String url = image.sUrl;
                if (CommonUtil.isEmpty(url)) continue;
                // Only nonzero ids reach appendStaticIcon, and only when sIconUrl is non-empty.
                if (decorationInfo.iAppId != 0) {
                    if (TextUtils.isEmpty(decorationInfo.sIconUrl)) continue;
                    appendStaticIcon(ssb, decorationInfo.sIconUrl);
                }
            }

        }

    }

    /**
     * The cache key depends on Properties.businessType. The value 1 uses the game key, 2 the show
     * key, and any other value the voice key. The same mapping is repeated for the write-back
     * below.
     */
    private static void appendManagerIcon(SpannableStringBuilder spannableString) {//插入管理员icon
        final int bType = Properties.businessType.get();
        Bitmap managerBitmap;
        if (bType == 1) {
            managerBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_game");
        } else if (bType == 2) {
            managerBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_show");
        } else {
            managerBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_voice");
        }
        // The placeholder is appended before the lookup, so every setSpan below covers just this
        // last character (length-1 to length).
        spannableString.append("0");//在span前面插入一个默认字符
        // On a miss, or when the cached bitmap was recycled, the local drawable is decoded and
        // scaled to dp16int. It is then cached under the business-type key, so the next manager
        // icon skips the decode.
        if (managerBitmap == null || managerBitmap.isRecycled()) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.br_ic_room_manager);//如果bitmap为null则直接取本地中的图片资源
            if (logoBitmap == null || logoBitmap.isRecycled()) return;
            managerBitmap = BitmapUtils2.scale(logoBitmap, dp16int);
            if (managerBitmap == null || managerBitmap.isRecycled()) {
                return;
            }
            spannableString.setSpan(new VerticalImageSpan(App.get(), managerBitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (bType == 1) {
                BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_mgr_game", managerBitmap);
            } else if (bType == 2) {
                BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_mgr_show", managerBitmap);
            } else {
                BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_mgr_voice", managerBitmap);
            }
        } else {
            spannableString.setSpan(new VerticalImageSpan(App.get(), managerBitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Off the main thread, makes sure the left badge and centre icon bitmaps are in the pool under
     * their own URL keys before rendering. Each is downloaded synchronously only when it is
     * missing or recycled. A null leftBadgeImg skips only the left badge. On the main thread the
     * downloads are skipped entirely.
     */
    public static void appendFansIcon(SpannableStringBuilder spannableString, int iFansImg, String sName, String sUrl, String leftBadgeImg) {
        // Comparing the main Looper with the current thread's Looper is how the code tells it is
        // on the UI thread, where a blocking download is avoided.
        if (Looper.getMainLooper() != Looper.myLooper()) {//不在主线程时，缓存中没有的图片先同步下载并缓存
            if (!TextUtils.isEmpty(leftBadgeImg)) {
                Bitmap leftIconBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(leftBadgeImg);
                if (leftIconBitmap == null || leftIconBitmap.isRecycled()) {
                    Bitmap bitmap = PicassoUtils.getBitmap(leftBadgeImg);
                    if (bitmap != null) {
                        BitmapPoolUtil.getInstance().addBitmapToCache(leftBadgeImg, bitmap);
                    }
                }
            }
            Bitmap centerIconBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(sUrl);
            if (centerIconBitmap == null || centerIconBitmap.isRecycled()) {
                Bitmap bitmap = PicassoUtils.getBitmap(sUrl);
                if (bitmap != null) {
                    BitmapPoolUtil.getInstance().addBitmapToCache(sUrl, bitmap);
                }
            }
        }
        appendFansIconInner(spannableString, iFansImg, sName, sUrl, leftBadgeImg);
    }

    /**
     * Draws the fans badge by filling a LivingPublicDecorationView off-screen and capturing it as
     * one bitmap. The show flag is true only when businessType is 2.
     */
    private static void appendFansIconInner(SpannableStringBuilder spannableString, int iFansImg, String sName, String sUrl, String leftBadgeImg) {//插入粉丝等级
        final int bType = Properties.businessType.get();
        boolean isShow = bType == 2;
        LivingPublicDecorationView decorationView = new LivingPublicDecorationView(App.get());
        // The same dp2 dimension as the static field, read again on each call and passed as the
        // badge margin.
        int iMagin = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp2);
        decorationView.addFansBadge(iFansImg, sName, sUrl, isShow, iMagin, leftBadgeImg);

        // The placeholder is appended only after a usable capture, so a failed capture adds no
        // character at all.
        Bitmap bitmap = decorationView.captureBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        spannableString.append("0");//在span前面插入一个默认字符
        spannableString.setSpan(new VerticalImageSpan(App.get(), bitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Draws the level badge at the dp16 size through NiMoUserLevelView. If no usable bitmap comes
     * back, nothing is appended.
     */
    private static void appendUserLevelIcon(SpannableStringBuilder spannableString, int userLevel) {
        int dimen = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16);
        Bitmap userLevelBitmap = NiMoUserLevelView.Companion.drawToBitmap(App.get(), dimen, userLevel);
        if (userLevelBitmap == null || userLevelBitmap.isRecycled()) return;

        spannableString.append("0");//在span前面插入一个默认字符
        spannableString.setSpan(new VerticalImageSpan(App.get(), userLevelBitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Appends the family name as coloured text, with the colour parsed through safeParseColor. It
     * then appends a badge image when familyLevel is "1" or "2". Any other value, or null, appends
     * no badge.
     */
    private static void appendRichFamilyIcon(SpannableStringBuilder spannableString, String familyName, String sColor, String familyLevel) {
        SpannableString spannableStringFamilyName = new SpannableString(familyName);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.safeParseColor(sColor));
        spannableStringFamilyName.setSpan(foregroundColorSpan, 0, familyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(spannableStringFamilyName);//公会或家族名称

        if (familyLevel != null) {//公会或家族徽章
            if (familyLevel.equals("1")) {
                // Level "1" uses the king drawable under its own cache key, and level "2" below
                // uses the fire drawable under another.
                appendBitmap("ic_chat_family_sp1", R.drawable.br_ic_family_king, spannableString);
            } else if (familyLevel.equals("2")) {
                appendBitmap("ic_chat_family_sp2", R.drawable.br_ic_family_fire, spannableString);
            }
        }

    }

    /**
     * Looks up bCacheKey. On a miss it decodes bDrawable, scales it to dp12int, draws it with a
     * FlexImageSpan and caches the result under that key. The span covers only the placeholder
     * appended just before.
     */
    private static void appendBitmap(String bCacheKey, int bDrawable, SpannableStringBuilder msgSsb) {//图片缓存没有时需要加载并缓存
        Bitmap familyBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(bCacheKey);
        msgSsb.append("0");//在span前面插入一个默认字符
        if (familyBitmap == null || familyBitmap.isRecycled()) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(App.getResources(), bDrawable);//如果bitmap为null则直接取本地中的图片资源
            if (logoBitmap == null || logoBitmap.isRecycled()) return;
            familyBitmap = BitmapUtils2.scale(logoBitmap, dp12int);
            if (familyBitmap == null || familyBitmap.isRecycled()) {
                return;
            }
            msgSsb.setSpan(new FlexImageSpan(App.get(), familyBitmap, 0), msgSsb.length() - 1, msgSsb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            BitmapPoolUtil.getInstance().addBitmapToCache(bCacheKey, familyBitmap);
        } else {
            msgSsb.setSpan(new FlexImageSpan(App.get(), familyBitmap, 0), msgSsb.length() - 1, msgSsb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Resolves the icon in three steps. First the cache entry under the URL. Then a download
     * scaled to dp16int and cached under that URL. Last, the shared default key, filled from the
     * local default logo.
     */
    private static void appendStaticIcon(SpannableStringBuilder spannableString, String url) {
        spannableString.append("0");//在span前面插入一个默认字符

        Bitmap iconBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
        if (iconBitmap == null || iconBitmap.isRecycled()) {
            Bitmap picassoBitmap = PicassoUtils.getBitmap(url);
            if (picassoBitmap == null || picassoBitmap.isRecycled()) {
                iconBitmap = null;
            } else {
                iconBitmap = BitmapUtils2.scale(picassoBitmap, dp16int);
                if (iconBitmap != null && !iconBitmap.isRecycled()) {
                    BitmapPoolUtil.getInstance().addBitmapToCache(url, iconBitmap);
                }
            }
            // A failed download is not cached under the URL; only the default is stored under its
            // own key. The URL is therefore tried again the next time this icon appears.
            if (iconBitmap == null || iconBitmap.isRecycled()) {
                iconBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_default");
                if (iconBitmap == null || iconBitmap.isRecycled()) {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.br_team_logo_default);//如果bitmap为null则直接取本地中的图片资源
                    if (logoBitmap == null || logoBitmap.isRecycled()) return;
                    iconBitmap = BitmapUtils2.scale(logoBitmap, dp16int);
                    if (iconBitmap == null || iconBitmap.isRecycled()) return;
                    BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_default", iconBitmap);
                }
            }

        }
        if (iconBitmap == null || iconBitmap.isRecycled()) return;

        spannableString.setSpan(new VerticalImageSpan(App.get(), iconBitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Resolves the image with the same three steps as appendStaticIcon, then adds a ClickableSpan
     * over the same placeholder. The span reacts to taps only when the TextView has a movement
     * method such as LinkMovementMethod.
     */
    private static void appendStaticIconForClick(final int id, SpannableStringBuilder spannableString, String url) {
        spannableString.append("0");//在span前面插入一个默认字符

        Bitmap iconBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
        if (iconBitmap == null || iconBitmap.isRecycled()) {
            Bitmap picassoBitmap = PicassoUtils.getBitmap(url);
            if (picassoBitmap == null || picassoBitmap.isRecycled()) {
                iconBitmap = null;
            } else {
                iconBitmap = BitmapUtils2.scale(picassoBitmap, dp16int);
                if (iconBitmap != null && !iconBitmap.isRecycled()) {
                    BitmapPoolUtil.getInstance().addBitmapToCache(url, iconBitmap);
                }
            }
            if (iconBitmap == null || iconBitmap.isRecycled()) {
                iconBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_default");
                if (iconBitmap == null || iconBitmap.isRecycled()) {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.br_team_logo_default);//如果bitmap为null则直接取本地中的图片资源
                    if (logoBitmap == null || logoBitmap.isRecycled()) return;
                    iconBitmap = BitmapUtils2.scale(logoBitmap, dp16int);
                    if (iconBitmap == null || iconBitmap.isRecycled()) return;
                    BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_default", iconBitmap);
                }
            }

        }
        if (iconBitmap == null || iconBitmap.isRecycled()) return;

        spannableString.setSpan(new VerticalImageSpan(App.get(), iconBitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // An id of 200002 shows the localized string. Any other id shows a toast with the
                // raw id.
                if (id == 200002) {
                    ToastHelper.showShort(ResourceUtils.getString(App.get(), R.string.br_newusertag_5));
                } else {
                    ToastHelper.showShort("click id: " + id);
                }

            }
        }, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Loads an animated image with Glide into a WebpTarget. The placeholder is appended now, but
     * the span is attached later in the callback. The text is then set again on the view, and on
     * textView2 when it is given.
     */
    private static void appendDynamicIcon(final SpannableStringBuilder spannableString, final String iconUrl,
                                          final long timestamp, final boolean isRight, final TextView textView, final TextView textView2) {

        spannableString.append("0");//占位字符，图片span设置在它上面
        // start is the length just after the placeholder. The async callback therefore spans
        // start-1 to start and still hits this placeholder even if more text is appended later.
        final int start = spannableString.length();
        //标识：时间戳,图片地址,isRight,位置
        StringBuffer stringBuffer = new StringBuffer();
        // The tag joins timestamp, URL, isRight and position with commas. For example, timestamp
        // 5, URL u, isRight false and start 3 give "5,u,false,3".
        String tag = stringBuffer.append(timestamp).append(",").append(iconUrl).append(",").append(isRight).append(",").append(start).toString();
        String sTimestamp = String.valueOf(timestamp);
        // The view is tagged with this message's timestamp. If a recycled view is rebound to
        // another message, the tag changes and the callback below drops the stale image.
        textView.setTag(R.id.webp_text_view_tag, sTimestamp);
        Glide.with(textView.getContext())
                .load(iconUrl)
                .into(new WebpTarget(textView, 16, tag, sTimestamp, new IWebPCallBack() {
                    @Override
                    public void onResourceReady(AbsImageSpan resource) {
                        //这个判断主要是解决复用问题导致的comment重复的问题
                        //复用后，原来绑定的tag就不是这个了
                        Object obj = textView.getTag(R.id.webp_text_view_tag);

                        // The image is applied only while the view still carries this timestamp.
                        // Without this check a reused row would show this message's image over a
                        // different message.
                        if (obj != null && obj.equals(sTimestamp)) {
                            resource.attach(textView);
                            spannableString.setSpan(resource, start - 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            // The span is added after the text was first set, so the builder is
                            // set again for the image to show. textView2, when present, is given
                            // the same content.
                            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                            if (textView2 != null) {
                                textView2.setText(spannableString, TextView.BufferType.SPANNABLE);
                            }
                        }
                    }
                }));
    }

    /**
     * Composes a team icon by combining a side-specific background, scaled to dp16int, with the
     * remote logo, scaled to dp12int, using dp2 as the gap. The result is cached under "blue_" or
     * "red_" plus the URL, so the two sides of the same logo are cached separately.
     */
    private static void appendRedBlueTeamIcon(SpannableStringBuilder spannableString, String imageUrl, boolean blueTeam) {
        spannableString.append("0");//在span前面插入一个默认字符

        Bitmap combileBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(blueTeam ? ("blue_" + imageUrl) : ("red_" + imageUrl));
        if (combileBitmap == null || combileBitmap.isRecycled()) {
            Bitmap bitmap = BitmapFactory.decodeResource(App.getResources(), blueTeam ? R.drawable.br_blue_team_logo_bg : R.drawable.br_red_team_logo_bg);
            // The background is decoded and scaled on every cache miss. It is reused below for the
            // fallback composite too.
            bitmap = BitmapUtils2.scale(bitmap, dp16int);

            Bitmap picassoBitmap = PicassoUtils.getBitmap(imageUrl);
            if (picassoBitmap == null || picassoBitmap.isRecycled()) {
                combileBitmap = null;
            } else {
                picassoBitmap = BitmapUtils2.scale(picassoBitmap, dp12int);
                if (picassoBitmap == null || picassoBitmap.isRecycled()) {
                    combileBitmap = null;
                } else {
                    combileBitmap = BitmapUtils2.combine(bitmap, picassoBitmap, dp2);
                    if (blueTeam) {
                        BitmapPoolUtil.getInstance().addBitmapToCache("blue_" + imageUrl, combileBitmap);
                    } else {
                        BitmapPoolUtil.getInstance().addBitmapToCache("red_" + imageUrl, combileBitmap);
                    }
                }
            }

            // If the remote logo failed, the code falls back to a per-side default key, built by
            // combining the same background with the local default logo at dp12int. Only this
            // default is cached. The URL key stays empty, so the download is retried on a later
            // message.
            if (combileBitmap == null || combileBitmap.isRecycled()) {
                combileBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(blueTeam ? "public_decoration_camp_blue_default" : "public_decoration_camp_red_default");
                if (combileBitmap == null || combileBitmap.isRecycled()) {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.br_team_logo_default);//如果bitmap为null则直接取本地中的图片资源
                    if (logoBitmap != null && !logoBitmap.isRecycled()) {
                        logoBitmap = BitmapUtils2.scale(logoBitmap, dp12int);
                        if (logoBitmap != null && !logoBitmap.isRecycled()) {
                            combileBitmap = BitmapUtils2.combine(bitmap, logoBitmap, dp2);
                            if (combileBitmap != null && !combileBitmap.isRecycled()) {
                                BitmapPoolUtil.getInstance().addBitmapToCache(blueTeam ? "public_decoration_camp_blue_default" : "public_decoration_camp_red_default", combileBitmap);
                            }
                        }
                    }
                }
            }
        }
        // When every step fails, the placeholder appended at the start stays without an image
        // span.
        if (combileBitmap == null || combileBitmap.isRecycled()) return;
        spannableString.setSpan(new VerticalImageSpan(App.get(), combileBitmap, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


}
