/*
 * Plain data for one operation banner, queued by weight in OperationBannerQueue and bound to a
 * view by OperationBannerViewHelper.
 */
package com.dallevex.nimo.worldbanner;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.AvatarBanner;
import com.calnorel.wup.roommsgbanner.WeekStarBanner;

import java.util.Map;

/**
 * 运营Banner
 */

public class OperationBannerEvent {
    /**
     * A value of 3 makes the helper show the major avatar group and the suffix end icon from
     * avatarBanner.
     */
    public int bannerType;
    public String bannerBgUrl; // 背板图片url:竖屏展示
    public String bannerLandBgUrl; // 背板图片url:横屏展示
    public String bannerContent; // banner文案内容
    public String jumpUrl; // 运营Banner跳转链接
    public String bannerName;
    public long anchorId;// 运营Banner跳转主播Id
    /**
     * Zero or negative falls back to 5 seconds in OperationBannerViewHelper.next.
     */
    public int duration;// 单个运营Banner持续时间（秒）
    /**
     * Zero leaves the banner without a click listener.
     */
    public int jumpType;
    public long roomId;
    public AvatarBanner avatarBanner;   //推荐banner
    public int businessType;    //运营banner类型
    /**
     * Source names for the local animation, sZip in portrait and sZip2 in landscape; a found file
     * wins over the image URLs.
     */
    public String sZip;
    public String sZip2;
    public WeekStarBanner weekStarBanner;

    public Map<String, String> verticalPadding; //竖屏文案 Padding参数
    public Map<String, String> horizontalPadding; //横屏文案 Padding参数
    /**
     * When non-null, shown instead of bannerContent.
     */
    public SpannableStringBuilder ss;
    public String newAppVerticalUrl; //新运营Banner竖屏

    /**
     * Higher weight is shown sooner; equal weights keep arrival order.
     */
    public int weight;//权重
}
