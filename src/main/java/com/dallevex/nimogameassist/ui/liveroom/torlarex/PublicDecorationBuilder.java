/*
 * Renders the decoration prefix of a chat line into a SpannableStringBuilder, one entry of a
 * DecorationInfo list at a time. The two public loops pick an appender for each entry from its
 * iAppId, iViewType and extra data. Most appenders add a placeholder character "0" and then set an
 * image span over the last character. Each span's range is length - 1 to length, so the
 * placeholder must be appended before setSpan is called. Bitmaps come from the shared
 * BitmapPoolUtil cache, keyed by URL or by a fixed name; on a miss they are loaded by URL with
 * GlideImageUtils or decoded from a drawable, scaled, and stored back in the cache.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.taf.jce.JceInputStream;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.MarginImageSpan;
import com.dallevex.nimogameassist.view.PaddedImageSpan;
import com.dallevex.nimogameassist.widget.LivingPublicDecorationView;
import com.calnorel.wup.nimobase.BulletFormat;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.MsgCommDecoIcon;
import com.calnorel.wup.nimobase.MsgCommDecoText;

import java.util.List;
import java.util.Map;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class PublicDecorationBuilder {
    /**
     * Pixel sizes read once, when the class loads. The 16dp size is the target height for manager
     * icons, URL icons and camp backgrounds. The 12dp size is for small icons and inner camp
     * icons, and 2dp is the inset passed to combine.
     */
    private static int dp16Px = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16);
    private static int dp12Px = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp12);
    private static int dp2Px = ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp2);

    /**
     * Adds a small icon cached under cacheKey, or builds it from fallbackResId at 12dp on a miss.
     * If decoding or scaling returns null or a recycled bitmap, the placeholder stays as a plain
     * character with no span.
     */
    private static void appendCachedIcon(String cacheKey, int fallbackResId, SpannableStringBuilder stringBuilder) {
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(cacheKey);
        // placeholder character that the image span is drawn over
        stringBuilder.append("0");
        // A recycled bitmap still held in the pool counts as a miss, the same as a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(App.getResources(), fallbackResId);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap = BitmapUtils2.scale(bitmap, dp12Px);
                if (bitmap != null && !bitmap.isRecycled()) {
                    stringBuilder.setSpan(new PaddedImageSpan(App.get(), bitmap, 0), stringBuilder.length() - 1, stringBuilder.length(), 17);
                    // The icon is cached only after its span is set, so later calls with the same
                    // key take the else branch and skip decoding.
                    BitmapPoolUtil.getInstance().addBitmapToCache(cacheKey, bitmap);
                }
            }
        } else {
            stringBuilder.setSpan(new PaddedImageSpan(App.get(), bitmap, 0), stringBuilder.length() - 1, stringBuilder.length(), 17);
        }

    }

    /**
     * Appends a fans badge image. Off the main thread it first fills the pool for extraIconUrl,
     * when that is non-empty, and then for iconUrl. On the main thread it skips loading and
     * renders straight away. Either way the badge is then drawn by appendPublicDecorationView.
     */
    public static void preloadAndAppendBadge(SpannableStringBuilder stringBuilder, int fansLevel, String name, String iconUrl, String extraIconUrl) {
        Bitmap bitmap;
        // off the main thread the badge images can be loaded synchronously into the cache
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (!TextUtils.isEmpty(extraIconUrl)) {
                bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(extraIconUrl);
                if (bitmap == null || bitmap.isRecycled()) {
                    bitmap = GlideImageUtils.loadBitmap(extraIconUrl);
                    if (bitmap != null) {
                        BitmapPoolUtil.getInstance().addBitmapToCache(extraIconUrl, bitmap);
                    }
                }
            }

            // Unlike extraIconUrl, iconUrl is looked up and loaded without an emptiness check.
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(iconUrl);
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = GlideImageUtils.loadBitmap(iconUrl);
                if (bitmap != null) {
                    BitmapPoolUtil.getInstance().addBitmapToCache(iconUrl, bitmap);
                }
            }
        }

        appendPublicDecorationView(stringBuilder, fansLevel, name, iconUrl, extraIconUrl);
    }

    /**
     * Builds a LivingPublicDecorationView off screen, fills it with the badge data and captures it
     * as one bitmap. isShow is true only when businessType is 2. Here the placeholder is appended
     * only after a usable bitmap exists, so a failed capture leaves the builder unchanged.
     */
    private static void appendPublicDecorationView(SpannableStringBuilder stringBuilder, int fansLevel, String name, String iconUrl, String extraIconUrl) {
        boolean isShow = GalneNexPrefs.businessType.get().intValue() == 2;
        LivingPublicDecorationView decorationView = new LivingPublicDecorationView(App.get());
        decorationView.addFansBadge(fansLevel, name, iconUrl, isShow, ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp2), extraIconUrl);
        Bitmap bitmap = decorationView.captureBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            stringBuilder.append("0");
            stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
        }

    }

    /**
     * The cache key depends on businessType: 1 uses the game key, 2 the show key, and any other
     * value the voice key. All three fall back to the same ic_chat_mgr drawable scaled to 16dp, so
     * each type decodes it at most once while its cache entry survives.
     */
    private static void appendManagerDecoration(SpannableStringBuilder stringBuilder) {
        int kind = GalneNexPrefs.businessType.get().intValue();
        Bitmap bitmap;
        if (kind == 1) {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_game");
        } else if (kind == 2) {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_show");
        } else {
            bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_mgr_voice");
        }

        // The placeholder is appended before the lookup result is checked, so it remains even if
        // every fallback fails.
        stringBuilder.append("0");
        if (bitmap != null && !bitmap.isRecycled()) {
            stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
        } else {
            bitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.ic_chat_mgr);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap = BitmapUtils2.scale(bitmap, dp16Px);
                if (bitmap != null && !bitmap.isRecycled()) {
                    stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
                    if (kind == 1) {
                        BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_mgr_game", bitmap);
                    } else if (kind == 2) {
                        BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_mgr_show", bitmap);
                    } else {
                        BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_mgr_voice", bitmap);
                    }
                }
            }
        }

    }

    /**
     * Draws iconUrl's image on a blue or red camp background. The cache key is the URL with a
     * colour prefix, so one URL keeps a separate entry per colour. For example, isBlue true with
     * url "u" gives the key "blue_u" and false gives "red_u".
     */
    private static void appendCampIcon(SpannableStringBuilder stringBuilder, String iconUrl, boolean isBlue) {
        stringBuilder.append("0");
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache((isBlue ? "blue_" : "red_") + iconUrl);
        Bitmap iconBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
        } else {
            // Builds a new composite on a miss: the background scaled to 16dp, the icon loaded
            // from the URL and scaled to 12dp, and the two merged with a 2dp inset.
            bitmap = BitmapFactory.decodeResource(App.getResources(), isBlue ? R.drawable.blue_camp_bg : R.drawable.red_camp_bg);
            bitmap = BitmapUtils2.scale(bitmap, dp16Px);
            iconBitmap = GlideImageUtils.loadBitmap(iconUrl);
            Bitmap campBitmap = null;
            if (iconBitmap != null && !iconBitmap.isRecycled()) {
                iconBitmap = BitmapUtils2.scale(iconBitmap, dp12Px);
                if (iconBitmap != null && !iconBitmap.isRecycled()) {
                    // The composite is stored under the coloured URL key even though this line
                    // does not check that combine returned a usable bitmap. The check that follows
                    // decides whether the default path is used.
                    campBitmap = BitmapUtils2.combine(bitmap, iconBitmap, dp2Px);
                    if (isBlue) {
                        BitmapPoolUtil.getInstance().addBitmapToCache("blue_" + iconUrl, campBitmap);
                    } else {
                        BitmapPoolUtil.getInstance().addBitmapToCache("red_" + iconUrl, campBitmap);
                    }
                }
            }

            // fall back to the camp background with the default icon
            if (campBitmap == null || campBitmap.isRecycled()) {
                campBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(isBlue ? "public_decoration_camp_blue_default" : "public_decoration_camp_red_default");
                if (campBitmap == null || campBitmap.isRecycled()) {
                    iconBitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.ic_chat_default);
                    if (iconBitmap != null && !iconBitmap.isRecycled()) {
                        Bitmap scaledDefault = BitmapUtils2.scale(iconBitmap, dp12Px);
                        if (scaledDefault != null && !scaledDefault.isRecycled()) {
                            campBitmap = BitmapUtils2.combine(bitmap, scaledDefault, dp2Px);
                            if (campBitmap != null && !campBitmap.isRecycled()) {
                                BitmapPoolUtil pool = BitmapPoolUtil.getInstance();
                                // The key starts as the blue default and switches to the red one
                                // when isBlue is false.
                                String cacheKey = "public_decoration_camp_blue_default";
                                if (!isBlue) {
                                    cacheKey = "public_decoration_camp_red_default";
                                }

                                pool.addBitmapToCache(cacheKey, campBitmap);
                            }
                        }
                    }
                }
            }

            // The span is set only if some composite was obtained; otherwise the placeholder stays
            // bare.
            if (campBitmap != null && !campBitmap.isRecycled()) {
                stringBuilder.setSpan(new MarginImageSpan(App.get(), campBitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
            }
        }

    }

    /**
     * Appends subText coloured with the parsed textColor across its full length. The badge type in
     * text then adds a cached icon: "1" picks the third-party icon and "2" the family manager
     * icon. Null or any other value adds no icon.
     */
    private static void appendFamilyText(SpannableStringBuilder stringBuilder, String subText, String textColor, String text) {
        SpannableString spannableString = new SpannableString(subText);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.safeParseColor(textColor)), 0, subText.length(), 17);
        stringBuilder.append(spannableString);
        if (text != null && text.equals("1")) {
            appendCachedIcon("ic_chat_family_sp1", R.drawable.small_icon_2x_third_party, stringBuilder);
        } else if (text != null && text.equals("2")) {
            appendCachedIcon("ic_chat_family_sp2", R.drawable.ic_chat_family_mgr, stringBuilder);
        }
    }

    /**
     * Looks up the icon in three tiers: the cache under iconUrl, then a fresh load scaled to 16dp
     * and cached under iconUrl, then a shared default under "public_decoration_default" decoded
     * from ic_chat_default.
     */
    private static void appendIconFromUrl(SpannableStringBuilder stringBuilder, String iconUrl) {
        stringBuilder.append("0");
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(iconUrl);
        if (bitmap != null && !bitmap.isRecycled()) {
            stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
        } else {
            // Reset so that a recycled bitmap left from the cache lookup is never mistaken for a
            // loaded one by the check that follows.
            bitmap = null;
            Bitmap loaded = GlideImageUtils.loadBitmap(iconUrl);
            if (loaded != null && !loaded.isRecycled()) {
                loaded = BitmapUtils2.scale(loaded, dp16Px);
                if (loaded != null && !loaded.isRecycled()) {
                    BitmapPoolUtil.getInstance().addBitmapToCache(iconUrl, loaded);
                    bitmap = loaded;
                }
            }

            // This default entry is shared with appendClickableIcon, so either method can fill it
            // for the other.
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_default");
                if (bitmap == null || bitmap.isRecycled()) {
                    loaded = BitmapFactory.decodeResource(App.getResources(), R.drawable.ic_chat_default);
                    if (loaded != null && !loaded.isRecycled()) {
                        bitmap = BitmapUtils2.scale(loaded, dp16Px);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_default", bitmap);
                        }
                    }
                }
            }

            if (bitmap != null && !bitmap.isRecycled()) {
                stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
            }
        }

    }

    /**
     * Uses the same three-tier icon lookup as appendIconFromUrl, then makes the placeholder
     * clickable. A ClickableSpan only receives taps when the TextView uses a movement method such
     * as LinkMovementMethod.
     */
    private static void appendClickableIcon(int iAppId, SpannableStringBuilder stringBuilder, String iconUrl) {
        stringBuilder.append("0");
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(iconUrl);
        if (bitmap != null && !bitmap.isRecycled()) {
            stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
        } else {
            bitmap = null;
            Bitmap loaded = GlideImageUtils.loadBitmap(iconUrl);
            if (loaded != null && !loaded.isRecycled()) {
                loaded = BitmapUtils2.scale(loaded, dp16Px);
                if (loaded != null && !loaded.isRecycled()) {
                    BitmapPoolUtil.getInstance().addBitmapToCache(iconUrl, loaded);
                    bitmap = loaded;
                }
            }

            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("public_decoration_default");
                if (bitmap == null || bitmap.isRecycled()) {
                    loaded = BitmapFactory.decodeResource(App.getResources(), R.drawable.ic_chat_default);
                    if (loaded != null && !loaded.isRecycled()) {
                        bitmap = BitmapUtils2.scale(loaded, dp16Px);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            BitmapPoolUtil.getInstance().addBitmapToCache("public_decoration_default", bitmap);
                        }
                    }
                }
            }

            // If no bitmap is found at all, the method returns before adding the ClickableSpan,
            // leaving a bare, non-clickable placeholder.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }

            stringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), stringBuilder.length() - 1, stringBuilder.length(), 17);
        }

        // The ClickableSpan covers the same single placeholder character as the image span, so
        // tapping the icon triggers it. iAppId is captured by this anonymous class.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Id 200002 shows a localized string; any other id shows a toast containing the id
                // number.
                if (iAppId == 200002) {
                    ToastUtil2.show(ResourceUtils.getString(App.get(), R.string.str_upgrade_normal_tips));
                } else {
                    ToastUtil2.show("click id: " + iAppId);
                }

            }
        }, stringBuilder.length() - 1, stringBuilder.length(), 17);
    }

    /**
     * Draws the level badge at 16dp through NiMoUserLevelView. The placeholder and span are added
     * only when drawing succeeds.
     */
    private static void appendFansLevelIcon(SpannableStringBuilder spannableStringBuilder, int fansLevel) {
        Bitmap bitmap = NiMoUserLevelView.Companion.drawToBitmap(App.get(), ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp16), fansLevel);
        if (bitmap != null && !bitmap.isRecycled()) {
            spannableStringBuilder.append("0");
            spannableStringBuilder.setSpan(new MarginImageSpan(App.get(), bitmap, true), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 17);
        }

    }

    /**
     * Same as appendDecorationsWithView with no upgrade text view.
     */
    public static void appendDecorations(ChatMessage message, long uid, List<DecorationInfo> list, SpannableStringBuilder stringBuilder, TextView view) {
        appendDecorationsWithView(message, uid, list, stringBuilder, view, null);
    }

    /**
     * Entries are processed in list order, and each adds at most one decoration. A null list adds
     * nothing and null entries are skipped. In the viewType 2 branch, the URL decoded from vData
     * must be non-empty. With iAppId 0 it is used as the camp icon; with any other id the icon
     * drawn comes from decorationInfo.sIconUrl instead.
     */
    public static void appendDecorationsWithView(ChatMessage message, long uid, List<DecorationInfo> list, SpannableStringBuilder stringBuilder, TextView view, TextView mFanBadgeUpgradeTxt) {
        if (list == null) {
            return;
        }

        // Earlier branches win: id 10000, then id 25050 with viewType 1, then 25065, 16000,
        // 200002, and finally viewType 2.
        for(int i = 0; i < list.size(); ++i) {
            DecorationInfo decorationInfo = list.get(i);
            if (decorationInfo != null) {
                if (decorationInfo.iAppId == 10000) {
                    appendManagerDecoration(stringBuilder);
                } else if (decorationInfo.iAppId == 25050 && decorationInfo.iViewType == 1) {
                    MsgCommDecoText msgCommDecoText = new MsgCommDecoText();
                    // vData holds a JCE-encoded MsgCommDecoText; its text and colour are read from
                    // that stream.
                    msgCommDecoText.readFrom(new JceInputStream(decorationInfo.vData));
                    appendFamilyText(stringBuilder, msgCommDecoText.sTxt, msgCommDecoText.sColor, decorationInfo.mExtraData != null ? decorationInfo.mExtraData.get("FAMILY_BADGE_TYPE") : null);
                } else {
                    if (decorationInfo.iAppId == 25065 && decorationInfo.iFansLevel > 0) {
                        appendFansLevelIcon(stringBuilder, decorationInfo.iFansLevel);
                        // Skips the remaining checks, so a 25065 entry with a positive level never
                        // reaches the viewType 2 branch.
                        continue;
                    }

                    // The badge is drawn only when both the badge id and the level are positive.
                    // Otherwise a 16000 entry falls through: for example, lFansBadgeId 0 with
                    // iViewType 2 is handled as an icon decoration.
                    if (decorationInfo.iAppId == 16000 && decorationInfo.lFansBadgeId > 0L && decorationInfo.iFansLevel > 0) {
                        String extraIconUrl = null;
                        Map<String, String> extraData = decorationInfo.mExtraData;
                        if (extraData != null) {
                            extraIconUrl = extraData.get("EXTRA_ICON_V2");
                        }

                        preloadAndAppendBadge(stringBuilder, decorationInfo.iFansLevel, decorationInfo.sName, decorationInfo.sIconUrl, extraIconUrl);
                    } else if (decorationInfo.iAppId == 200002) {
                        if (!TextUtils.isEmpty(decorationInfo.sIconUrl)) {
                            appendClickableIcon(decorationInfo.iAppId, stringBuilder, decorationInfo.sIconUrl);
                        }
                    } else if (decorationInfo.iViewType == 2) {
                        MsgCommDecoIcon msgCommDecoIcon = new MsgCommDecoIcon();
                        msgCommDecoIcon.readFrom(new JceInputStream(decorationInfo.vData));
                        String iconUrl = msgCommDecoIcon.sUrl;
                        if (!CommonUtil2.isNullOrEmpty(iconUrl)) {
                            // Camp colour comes from the message's popup style: style 1 draws blue
                            // and style 2 draws red. A null BulletFormat or any other style
                            // appends nothing.
                            if (decorationInfo.iAppId == 0) {
                                BulletFormat bulletFormat = message.tBulletFormat;
                                if (bulletFormat != null) {
                                    if (bulletFormat.iPopupStyle == 1) {
                                        appendCampIcon(stringBuilder, iconUrl, true);
                                    } else if (bulletFormat.iPopupStyle == 2) {
                                        appendCampIcon(stringBuilder, iconUrl, false);
                                    }
                                }
                            } else if (!TextUtils.isEmpty(decorationInfo.sIconUrl)) {
                                appendIconFromUrl(stringBuilder, decorationInfo.sIconUrl);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Uses the same dispatch as appendDecorationsWithView but needs no ChatMessage. An iViewType 2
     * entry with iAppId 0 appends nothing here, because there is no popup style to choose a camp
     * colour.
     */
    public static void appendDecorationsSimple(List<DecorationInfo> list, long uid, boolean showFansBadgeFlag, SpannableStringBuilder stringBuilder, TextView mFanBadgeUpgradeTxt) {
        if (list == null) {
            return;
        }

        for(int i = 0; i < list.size(); ++i) {
            DecorationInfo decorationInfo = list.get(i);
            if (decorationInfo != null) {
                if (decorationInfo.iAppId == 10000) {
                    appendManagerDecoration(stringBuilder);
                } else if (decorationInfo.iAppId == 25050 && decorationInfo.iViewType == 1) {
                    MsgCommDecoText msgCommDecoText = new MsgCommDecoText();
                    msgCommDecoText.readFrom(new JceInputStream(decorationInfo.vData));
                    appendFamilyText(stringBuilder, msgCommDecoText.sTxt, msgCommDecoText.sColor, decorationInfo.mExtraData != null ? decorationInfo.mExtraData.get("FAMILY_BADGE_TYPE") : null);
                } else {
                    if (decorationInfo.iAppId == 25065 && decorationInfo.iFansLevel > 0) {
                        appendFansLevelIcon(stringBuilder, decorationInfo.iFansLevel);
                        continue;
                    }

                    if (decorationInfo.iAppId == 16000 && decorationInfo.lFansBadgeId > 0L && decorationInfo.iFansLevel > 0) {
                        String extraIconUrl = null;
                        Map<String, String> extraData = decorationInfo.mExtraData;
                        if (extraData != null) {
                            extraIconUrl = extraData.get("EXTRA_ICON_V2");
                        }

                        preloadAndAppendBadge(stringBuilder, decorationInfo.iFansLevel, decorationInfo.sName, decorationInfo.sIconUrl, extraIconUrl);
                    } else if (decorationInfo.iAppId == 200002) {
                        if (!TextUtils.isEmpty(decorationInfo.sIconUrl)) {
                            appendClickableIcon(decorationInfo.iAppId, stringBuilder, decorationInfo.sIconUrl);
                        }
                    } else if (decorationInfo.iViewType == 2) {
                        MsgCommDecoIcon msgCommDecoIcon = new MsgCommDecoIcon();
                        msgCommDecoIcon.readFrom(new JceInputStream(decorationInfo.vData));
                        String iconUrl = msgCommDecoIcon.sUrl;
                        if (!CommonUtil2.isNullOrEmpty(iconUrl)) {
                            // As in the other loop, the decoded URL only gates this branch; the
                            // icon drawn comes from sIconUrl.
                            if (decorationInfo.iAppId != 0 && !TextUtils.isEmpty(decorationInfo.sIconUrl)) {
                                appendIconFromUrl(stringBuilder, decorationInfo.sIconUrl);
                            }
                        }
                    }
                }
            }
        }

    }
}
