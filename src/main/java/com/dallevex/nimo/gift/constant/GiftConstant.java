/*
 * Gathers the string and int constants the gift code shares: page addresses, query keys and
 * values, analytics event ids, message-bus keys, fragment tags and account types. Most addresses
 * come from ServerConfig through getServerUrl(), and each is evaluated once, when this class is
 * initialized.
 */
package com.dallevex.nimo.gift.constant;

import com.dallevex.nimo.gift.config.ServerConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GiftConstant {


    /**
     * This is a literal compile-time constant, so javac copies the value into each class that
     * reads it. It does not go through ServerConfig, and it carries the same host as
     * GiftHostUrl.payPaymentUrl.
     */
    public static final String PAYMENT_URL = "https://pay.live.example";
    /**
     * These fields are not compile-time constants: getServerUrl() runs during class
     * initialization, and the String it returns stays fixed for the life of the class.
     */
    public static final String ROYAL_URL = ServerConfig.royalUrl.getServerUrl();
    public static final String BEAN_GIFT_URL = ServerConfig.beanGiftUrl.getServerUrl();
    public static final String FAMILY_GIFT = ServerConfig.familyGiftUrl.getServerUrl();
    public static final String LIVING_GUARD_BUY_URL = ServerConfig.guardBuyPageUrl.getServerUrl();
    public static final String USER_LEVEL_DETAIL_URL = ServerConfig.userLevelUrl.getServerUrl();
    public static final String FIRST_CHARGE_ONE_DIAMOND_LOTTERY_URL = ServerConfig.firstChargeOneDiamondLotteryUrl.getServerUrl();
    public static final String GIFT_WALL_URL = ServerConfig.giftWall.getServerUrl();
    public static final String ELF_TREASURE_URL = ServerConfig.elfTreasureUrl.getServerUrl();
    public static final String FORTUNE_GIFT_URL = ServerConfig.fortuneGiftUrl.getServerUrl();
    public static final String CUSTOM_GIFT_URL = ServerConfig.customGiftUrl.getServerUrl();
    public static final String NEW_FORTUNE_GIFT_URL = ServerConfig.newFortuneGiftUrl.getServerUrl();
    public static final String LUCKY_GIFT_URL = ServerConfig.luckyGiftUrl.getServerUrl();
    public static final String WEEK_STAR = ServerConfig.weekStarUrl.getServerUrl();
    /**
     * The bracketed tokens [AnchorUid], [RoomId] and [exchangeGem] are kept as literal text, and
     * the caller has to replace each one; showRule=1 is always sent.
     */
    public static final String INTERACTIVE_GIFT_RULE_URL = ServerConfig.interactiveGiftUrl.getServerUrl()+"?lAnchorUid=[AnchorUid]&lRoomId=[RoomId]&showRule=1&exchangeGem=[exchangeGem]";


    public static final String PARAM_CHARGE_SOURCE_ROOM = "charge";
    /**
     * PARAM_FROM is the query key, and the three FROM_ strings after it are values for that key.
     */
    public static final String PARAM_FROM = "from";
    public static final String FROM_LIVING_CHARGE = "live_charge";
    public static final String FROM_OTHER = "other";
    public static final String FROM_GOLDEN_BEAN = "golden_bean";


    /**
     * Each value equals the matching EVENT_ID_GIFT_SHOP_ value in LivingConstant with show_ added
     * in front.
     */
    public static final String EVENT_ID_GIFT_SHOP_SHOW_ACCOUNT_CLICK = "show_giftshop_account_click";
    public static final String EVENT_ID_GIFT_SHOP_SHOW_GIVE_CLICK = "show_giftshop_give_click";
    public static final String EVENT_ID_GIFT_SHOP_SHOW_GIFT_DETAIL_SHOWN = "show_giftshop_giftdetail_shown";
    public static final String EVENT_ID_GIFT_SHOP_SHOW_GIFT_CLICK = "show_giftshop_gift_click";

    public static final String MESSAGEBUS_LIVING_AUDIO_GETINFO_FINISHED = "messagebus_living_audio_getinfo_finished";
    public static final String MESSAGEBUS_LIVING_AUDIENCE_LINK_GETINFO_FINISHED = "messagebus_living_audience_link_getinfo_finished";

    public static final String USER_DIALOG_FROM_GIFT_PANEL_TIPS = "from_gift_panel_tips";
    public static final String ANCHOR_SHOW_DIALOG_FROM_LINK = "from_show_link";

    /**
     * Fragment tags. Every value is distinct, so a lookup by tag finds only the fragment added
     * under it.
     */
    public static final String F_COIN_OBTAIN_TAG = "f_coin_obtain_tag";
    public static final String BOTTOM_OF_PLAYER_ACTIVITY_FRAGMENT_TAG = "bottom_of_player_activity_fragment";
    public static final String BOTTOM_OF_PLAYER_WEB_SVIP = "bottom_of_player_web_svip";
    public static final String BOTTOM_OF_PLAYER_ACTIVITY_GIFT_TAG = "bottom_of_player_activity_gift_fragment";
    public static final String BOTTOM_OF_PLAYER_FAMILY_GIFT_TAG = "bottom_of_player_family_gift_fragment";
    public static final String BOTTOM_OF_GIFT_CUSTOM_TAG = "bottom_of_gift_custom_tag";
    public static final String BOTTOM_OF_GIFT_WALL_TAG = "bottom_of_gift_wall_tag";
    public static final String BOTTOM_OF_WEB_DOUBLE_MONTH_TASK = "bottom_of_web_double_month_task";
    public static final String BOTTOM_OF_MORE_FUNCTION_TAG = "bottom_of_more_function_tag";
    public static final String FULL_WEB_VIEW_TAG = "full_screen_web_view_fragment";   //直播间查看全部送礼tab
    public static final String LUCKY_CUTTLEFISH_TAG = "lucky_cuttlefish"; //幸运章鱼详情



    /**
     * With SOURCE retention the annotation is dropped at compile time. Its members are implicitly
     * public static final ints from 0 to 3, which callers pass and compare as plain ints, so
     * nothing checks at runtime that an int is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        int DIAMOND = 0;
        int R_DIAMOND = 1;
        int COIN = 2;
        int CHIPS = 3;
    }
}
