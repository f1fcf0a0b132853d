/*
 * Plain mutable holder for one operation banner: target anchor and room, portrait and landscape
 * background URLs, text content, jump target, padding maps, duration and weight, with optional
 * week-star or avatar banner payloads.
 */
package com.dallevex.nimogameassist.view.gift.notice;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.AvatarBanner;
import com.calnorel.wup.roommsgbanner.WeekStarBanner;

import java.util.Map;

public class OperationBannerEvent {
    public long anchorId;
    public long roomId;
    public String bannerBgUrl;
    public String bannerLandBgUrl;
    public String bannerContent;
    public String bannerName;
    public String jumpUrl;
    public String sZip;
    public String sZip2;
    public Map<String, String> verticalPadding;
    public Map<String, String> horizontalPadding;
    public int bannerType;
    public int jumpType;
    public SpannableStringBuilder ss;
    /**
     * Extra bytes carried as they are; nothing in this class decodes them.
     */
    public byte[] exData;
    public String newAppVerticalUrl;
    public int businessType;
    public int duration;
    public int iBannerType;
    public int weight;
    public WeekStarBanner weekStarBanner;
    public AvatarBanner avatarBanner;
}
