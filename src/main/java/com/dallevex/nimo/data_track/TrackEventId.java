/*
 * Holds analytics event id strings as compile-time String constants, grouped into four nested
 * annotation types for search, discovery, home tabs, and personal, posting and profile features.
 * Nothing here runs; other code refers to a constant by name, such as
 * TrackEventId.Search.EVENT_ID_SEARCH_NO_RESULT. Two value formats sit side by side: slash paths
 * that start with an actor and an action (usr/click, sys/show, sys/pageshow, or a bare click/ or
 * show/) followed by a target, and flat snake_case names. Java inlines each such constant into the
 * classes that use it, so an edited string only takes effect once those classes are recompiled.
 */
package com.dallevex.nimo.data_track;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares no fields or methods of its own; it only encloses the four constant groups.
 */
public class TrackEventId {

    @Retention(value= RetentionPolicy.SOURCE)
    public @interface Search{
        String CLICK_TO_SEARCH = "usr/click/home/search" ;

        /**
         * This value and the next one are the same string, so an event logged under either
         * constant cannot be told apart by its id.
         */
        String EVENT_ID_HOME_SEARCH_BUTTON_CLICK = "home_search_button_click";
        String EVENT_ID_HOME_SEARCH_CLICK="home_search_button_click";
        String EVENT_ID_LIVE_ALL_CLICK = "search_live_all_click";
        String EVENT_ID_SEARCH_RESULT_GAME_CLICK = "search_game_click";
        String EVENT_ID_SEARCH_SEARCH_LIVE_CLICK = "search_live_click";
        /**
         * Not the same id as SEARCH_RESULT_CLICK further down, whose value is the flat
         * search_result_click; the two record as different events.
         */
        String EVENT_ID_SEARCH_RESULT_CLICK = "usr/click/search/result_click";
        String EVENT_ID_SEARCH_RESULT_ALSO_WATCH_CLICK =
                "usr/click/search/result_recommand" ;
        String EVENT_ID_SEARCH_RESULT_FOLLOW_CLICK = "usr/click/search/result_follow";
        String EVENT_ID_SEARCH_RESULT_GAME_CONTENT_CLICK = "usr/click/search/game_content";
        String EVENT_ID_SEARCH_HISTORY_CLEAR_CLICK = "search_history_clear_click";
        String EVENT_ID_SEARCH_STREAMER_CLICK = "search_streamer_click";
        String EVENT_ID_SEARCH_NO_RESULT_STREAMER_CLICK = "search_no_result_streamer_click";
        String EVENT_ID_STREAMER_ALL_CLICK = "search_streamer_all_click";
        String EVENT_ID_SEARCH_GAME_ALL_CLICK = "search_game_all_click";
        String EVENT_ID_SEARCH_HISTORY_CLICK = "search_history_click";
        String EVENT_ID_SEARCH_HOT_CLICK = "search_hot_click";
        String EVENT_ID_SEARCH_CLICK_FOLLOW = "usr/click/search_button/following";
        String EVENT_ID_SEARCH_CLICK_DISCOVERY = "usr/click/search_button/live_channels";
        String EVENT_ID_SEARCH_CLICK_CATEGORY = "usr/click/search_button/category";
        String EVENT_ID_SEARCH_NO_RESULT = "search_no_result";

        /**
         * These three, like SEARCH_HAVE_RESULT below, are flat ids with no usr/ or sys/ prefix and
         * no EVENT_ID_ in the constant name.
         */
        String SEARCH_CONTAIN_BIGSTREAMER = "search_contain_bigstreamer" ;
        String SEARCH_BIGSTREAMER_CLICK = "search_bigstreamer_click" ;
        String SEARCH_HAVE_METHOD = "search_have_method" ;
        String EVENT_ID_USR_CLICK_SEARCH_HOME_RECOMMAND = "usr/click/search/home_recommand";
        String EVENT_ID_SYS_SHOW_SEARCH_HOME_RECOMMAND = "sys/show/search/home_recommand" ;
        String EVENT_ID_SYS_SHOW_SEARCH_HOT = "sys/show/search/hot";
        String EVENT_ID_SYS_SHOW_SEARCH_HISTORY = "sys/show/search/history";

        String EVENT_ID_SYS_SHOW_SEARCH_HOME = "sys/show/search/home";
        /**
         * The schedule, vote, video and myvideo entries come in show and click pairs whose
         * sys/show and usr/click values share the same last segment, so the view and the tap of
         * one element can be matched by that suffix.
         */
        String EVENT_ID_SYS_SHOW_SEARCH_RESULT_SCHEDULE = "sys/show/search/result_schedule" ;
        String EVENT_ID_USR_CLICK_SEARCH_RESULT_SCHEDULE = "usr/click/search/result_schedule" ;
        String EVENT_ID_SEARCH_RESULT_GAME_CONTENT_SHOW = "sys/show/search/game_content";
        String EVENT_ID_SEARCH_RESULT_GAME_SHOW = "sys/show/search/result_game";
        String EVENT_ID_SEARCH_SUGGEST_SHOW = "sys/show/search/suggest";
        String EVENT_ID_SEARCH_RESULT_SHOW = "sys/show/search/result_show";
        /**
         * Unlike the sys/show paths around it, this value is flat snake_case.
         */
        String EVENT_ID_SEARCH_STREAM_SHOW = "search_streamer_show";
        String EVENT_ID_SEARCH_RESULT_LIVE_SHOW = "sys/show/search/result_live";
        String EVENT_ID_SEARCH_RESULT_ALSO_WATCH_SHOW = "sys/show/search/result_recommand" ;
        String SEARCH_HAVE_RESULT = "search_have_result";
        String EVENT_ID_SEARCH_SUGGEST_CLICK = "usr/click/search/suggest";
        String EVENT_ID_SYS_SHOW_SEARCH_RESULT_VOTE = "sys/show/search/result_vote";
        String EVENT_ID_USR_CLICK_SEARCH_RESULT_VOTE = "usr/click/search/result_vote";
        /**
         * This pair differs from the schedule pair below only by an underscore, myvideo here and
         * my_video there, so the two pairs are separate ids.
         */
        String EVENT_ID_SYS_SHOW_SEARCH_MYVIDEO = "sys/show/search/myvideo";
        String EVENT_ID_USR_CLICK_SEARCH_MYVIDEO = "usr/click/search/myvideo" ;
        String SEARCH_RESULT_CLICK = "search_result_click";
        String EVENT_ID_SYS_SHOW_SEARCH_SCHEDULE_MYVIDEO = "sys/show/search/my_video";
        String EVENT_ID_USR_CLICK_SEARCH_SCHEDULE_MYVIDEO = "usr/click/search/my_video" ;

        String EVENT_ID_SEARCH_VIDEO_CLICK = "usr/click/search/result_video" ;
        String EVENT_ID_SEARCH_VIDEO_SHOW = "sys/show/search/result_video" ;

        String EVENT_ID_SEARCH_BTN_CLICK = "search_search_button_click" ;
        String SEARCH_STREAMER_CONTAIN_BIGSTREAMER = "search_streamer_contain_bigstreamer" ;
        String SEARCH_STREAMER_BIGSTREAMER_CLICK= "search_streamer_bigstreamer_click" ;
        /**
         * Kept in the search group although its value names no search target.
         */
        String EVENT_ID_NON_FULL_STARSHOW_LIVE_ENTER = "non_full_starshow_live_enter" ;
    }

    /**
     * Discovery ids; after the first, each is a usr/click or sys/show path for the all-live list,
     * its title or its settings page.
     */
    @Retention(value= RetentionPolicy.SOURCE)
    public @interface Discovery {

        /**
         * Flat id, unlike the slash paths that follow.
         */
        String EVENT_DISCOVERY_CLICK_EVENT_ID ="discover_click" ;

        //自定义地区，语言
        String TRACK_CLICK_ALL_LIVE="usr/click/alllive" ;
        //双击title
        String TRACK_DOUBLE_CLICK_TITLE="usr/click/alllive_title" ;
        //自定义
        String TRACK_CLICK_ALL_SETTING="usr/click/alllive_setting";
        //进入自定义页面
        String TRACK_SHOW_ALL_SETTING="sys/show/alllive_setting";
    }

    /**
     * Every home id is a usr/click path whose next segment is tag, 3tag, tag_area or liveroom.
     */
    @Retention(value= RetentionPolicy.SOURCE)
    public @interface Home {
        String EVENT_ID_USR_CLICK_TAG_HOME = "usr/click/tag/home" ;
        String EVENT_ID_USR_CLICK_TAG_NULL = "usr/click/tag/null" ;
        String EVENT_ID_USR_CLICK_TAG_FIND = "usr/click/tag/find" ;
        String EVENT_ID_USR_CLICK_TAG_CHANNEL_BOTTOM = "usr/click/tag/channel_bottom" ;

        String EVENT_ID_USR_CLICK_3TAG_GAME_CHANNEL_LIST = "usr/click/3tag/game_channel_list" ;
        String EVENT_ID_USR_CLICK_TAG_AREA_GAME_CHANNEL_LIST = "usr/click/tag_area/game_channel_list" ;
        String EVENT_ID_USR_CLICK_LIVEROOM_ALL = "usr/click/liveroom/all" ;
    }

    /**
     * Largest group, covering gift, medal and garage entrances, live previews in new posts,
     * hashtags, post cards, follow lists and the profile page; it mixes bare click/ and show/
     * prefixes with usr/click, sys/show and sys/pageshow ones.
     */
    @Retention(value= RetentionPolicy.SOURCE)
    public @interface Personal {
        /**
         * These three use a bare click/ prefix, and their last segments do not match the constant
         * names word for word; GARAGE, for example, maps to carentrance.
         */
        String EVENT_ID_CLICK_PERSONAL_GIFT_ENTRANCE= "click/personal_giftentrance";
        String EVENT_ID_CLICK_PERSONAL_MEDALENTRANCE_ENTRANCE= "click/personal_medalentrance";
        String EVENT_ID_CLICK_PERSONAL_GARAGE_ENTRANCE_ENTRANCE= "click/personal_carentrance";

        //选择直播预告时间
        String NEW_POST_CLICK_CHOICE_TIME_RESULT="click/newpost_select_live_preview_time";
        //直播预告确认
        String NEW_POST_LIVE_NOTICE_CLICK_SUBMIT="click/newpost_live_preview_panel_submit";
        //直播预告选择时间
        String NEW_POST_CLICK_CHOICE_TIME="click/newpost_live_preview_panel_time";
        //发帖添加直播预告
        String NEW_POST_CLICK_ADD_LIVE_NOTICE="click/newpost_add_live_preview";
        //发帖删除直播预告
        String NEW_POST_CLOSE_NOTICE="click/newpost_live_preview_close";
        //发帖已预约的直播点击
        String POST_CLICK_LIVE_BOOK="click/live_preview";
        //发帖已预约的直播曝光
        String POST_SHOW_LIVE_BOOK="show/live_preview";
        /**
         * Flat id with no separator between post, hashtag and search.
         */
        String POST_HASHTAG_SEARCH_HAVE_METHOD="posthashtagsearch_have_method";
        //话题/活动入口点击
        String CLICK_HASHTAG_CARD="click/hashtag_card";
        //话题卡片展示（页面）
        String SHOW_HASHTAG_CARD="show/hashtag_card";
        //话题/活动卡片点击：
        String CLICK_HASHTAG_MORE="click/hashtag_more";
        //订阅话题/活动卡片
        String CLICK_HASHTAG_SUBSCRIBE="click/hashtag_subscribe";
        //我的帖子列表入口
        String CLICK_MY_POSTLIST_ENTRANCE="click/my_postlist_entrance";
        String CLICK_NEWPOST_HOTTOPIC_MORE="click/newpost_hottopic_more";//话题/活动列表点击
        String SHOW_HASHTAG_LIST_PAGE="show/hashtag_list_page";//话题/活动列表曝光
        String CLICK_NEWPOST_HOTTOPIC_OPTION="click/newpost_hottopic_option";//订阅话题/活动列表卡片点击

        /**
         * The porfile spelling is part of the value here and in every profile id below; these two
         * also join words with hyphens instead of underscores.
         */
        String USR_CLICK_PORFILE_FOLLOWERS_TO_LIST="usr/click/porfile/followers-to-list" ;
        String USR_CLICK_PORFILE_FOLLOWING_TO_LIST="usr/click/porfile/following-to-list" ;

        String USR_CLICK_POST_CARD = "usr/click/post_card" ;
        String SYS_PAGESHOW_POST_CARD = "sys/pageshow/post_card" ;

        String USR_CLICK_POST_CARD_AT = "usr/click/post_card_at" ;
        String USR_CLICK_POST_EDITING_AT = "usr/click/post_editing_at" ;

        String USR_CLICK_POST_AT_CONTACT_CONFIRM_BUTTON = "usr/click/post_at_contact_confirm_button" ;

        /**
         * Page view and tap for the new-post screen; the hashtag ids below end in /newpost the
         * same way.
         */
        String SYS_PAGESHOW_NEWPOST = "sys/pageshow/newpost" ;
        String USR_CLICK_POST_NEWPOST = "usr/click/post/newpost" ;

        String USR_CLICK_HASHTAG_NEWPOST = "usr/click/hashtag/newpost" ;
        String USR_CLICK_SELECT_HASHTAG_NEWPOST = "usr/click/select_hashtag/newpost" ;
        String USR_CLICK_CLOSE_HASHTAG_NEWPOST = "usr/click/close_hashtag/newpost" ;
        String USR_CLICK_SEARCH_HASHTAG_NEWPOST = "usr/click/search_hashtag/newpost" ;
        /**
         * The constant name spells HASHTAF, but the value reads cancel_hashtag, so look it up by
         * name rather than by value.
         */
        String USR_CLICK_CANCEL_HASHTAF_NEWPOST = "usr/click/cancel_hashtag/newpost" ;
        String USR_CLICK_DONE_HASHTAG_NEWPOST = "usr/click/done_hashtag/newpost" ;
        /**
         * The segment is hashtaglist, with no underscore.
         */
        String SYS_SHOW_HASHTAG_LIST_NEWPOST = "sys/show/hashtaglist/newpost" ;

        String SYS_PAGESHOW_HASHTAG_POST_CARD = "sys/pageshow/hashtag/post_card" ;
        String CLICK_HASHTAG_POST_CARD = "usr/click/hashtag/post_card" ;
        String USR_CLICK_POST_ALL_NEWPOST = "usr/click/post_all/newpost" ;

        String USR_CLICK_POST_PERSONAL_PAGE = "usr/click/post/personal_page" ;
        /**
         * These three put the post segment before the action, while the post_card set further down
         * puts the action first, as in usr/click/like/post_card.
         */
        String USR_CLICK_POST_COMMENT = "usr/click/post/comment" ;
        String USR_CLICK_POST_LIKE = "usr/click/post/like" ;
        String USR_CLICK_POST_SHARE = "usr/click/post/share" ;

        /**
         * The only pageshow value here whose last segment ends in duration rather than naming a
         * page alone.
         */
        String SYS_PAGESHOW_POST_DETAIL_DURATION="sys/pageshow/post_detail_duration";
        String SYS_PAGESHOW_POST_PERSONAL_PAGE = "sys/pageshow/post/personal_page";
        String SYS_PAGESHOW_POST_VIDEOPAGE  = "sys/pageshow/post/videopage";
        /**
         * The constant name says POST_VIDEOPAGE, but the value's middle segment is post_success.
         */
        String USR_CLICK_POST_VIDEOPAGE  = "usr/click/post_success/videopage";
        String USR_CLICK_POST_BUTTON_VIDEOPAGE  = "usr/click/post_button/videopage";
        String SYS_PAGESHOW_POST_POPUP_VIDEOPAGE = "sys/pageshow/post_popup/videopage";
        String USR_CLICK_POST_FOLLOW_SUCCESS  = "usr/click/post_follow_success";

        /**
         * These three use the bare click/ and show/ prefixes, like the entrance ids at the top of
         * this group.
         */
        String EVENT_ID_FOLLOW_NOTIFICATION_ENTRANCE_CLICK= "click/live_notification_entrance";
        String EVENT_ID_FOLLOW_NOTIFICATION_ENTRANCE_SHOW= "show/live_notification_entrance";
        String EVENT_ID_FOLLOW_OPTION_DIALOG_CLICK="click/live_notification_popup_option";
        /**
         * Privacy, follow-list and profile values join multiword segments with hyphens, for
         * example display-followersdetail and nextstream-schedule.
         */
        String USR_CLICK_PRIVACY_DISPLAY_FOLLOWERSDETAIL="usr/click/privacy/display-followersdetail";
        String USR_CLICK_PRIVACY_DISPLAY_FOLLOWINGDETAIL="usr/click/privacy/display-followingdetail";
        String USR_CLICK_FOLLOWLIST_FOLLOW_STATUS="usr/click/followlist/follow-status" ;
        String USR_CLICK_FOLLOWLIST_INVITE="usr/click/followlist/invite" ;
        String USR_CLICK_FOLLOWLIST_INVITE_BUTTON="usr/click/followlist/invite-button" ;
        String USR_CLICK_PORFILE_FOLLOW="usr/click/porfile/follow" ;
        String USR_CLICK_PORFILE_UNFOLLOW="usr/click/porfile/unfollow" ;
        String USR_CLICK_PORFILE_MESSAGE="usr/click/porfile/message" ;
        String USR_CLICK_PORFILE_SHARE="usr/click/porfile/share" ;
        String USR_CLICK_PORFILE_REPORT="usr/click/porfile/report" ;
        /**
         * The one porfile view id not under sys/pageshow/porfile/; here the page name is a single
         * segment.
         */
        String SYS_PAGESHOW_PORFILEVIEW="sys/pageshow/porfileview" ;
        String USR_CLICK_PORFILE_EDIT="usr/click/porfile/edit";
        String USR_CLICK_PORFILE_NEXTSTREAM_SCHEDULE="usr/click/porfile/nextstream-schedule";
        String USR_CLICK_PORFILE_NEXTSTREAM_VOTE="usr/click/porfile/nextstream-vote";
        String USR_CLICK_PORFILE_LASTSTREAM="usr/click/porfile/laststream" ;
        String USR_CLICK_PORFILE_LIVEROOM="usr/click/porfile/liveroom" ;
        String USR_CLICK_PORFILE_BIOSHOWMORE="usr/click/porfile/bioshowmore" ;
        String USR_CLICK_PORFILE_COPYID="usr/click/porfile/copyid" ;
        String USR_CLICK_PORFILE_ALBUM="usr/click/porfile/album" ;
        /**
         * The constant name lacks the P that its siblings have, yet the value is
         * usr/click/porfile/category like the rest.
         */
        String USR_CLICK_ORFILE_CATEGORY="usr/click/porfile/category" ;
        String USR_CLICK_PORFILE_POST="usr/click/porfile/post" ;

        /**
         * Action-first paths on post cards: usr/click, then like, share, comment, picture or
         * avatar, then post_card.
         */
        String USR_CLICK_LIKE_POST_CARD = "usr/click/like/post_card" ;
        String USR_CLICK_SHARE_POST_CARD = "usr/click/share/post_card" ;
        String USR_CLICK_COMMENT_POST_CARD = "usr/click/comment/post_card" ;
        String USR_CLICK_PICTURE_POST_CARD = "usr/click/picture/post_card" ;
        String USR_CLICK_AVATAR_POST_CARD = "usr/click/avatar/post_card" ;


        /**
         * Profile section views; laststream, album and category match the usr/click/porfile taps
         * above directly, while bio and nextstream appear there only as bioshowmore,
         * nextstream-schedule and nextstream-vote.
         */
        String SYS_PAGESHOW_PORFILE_LASTSTREAM="sys/pageshow/porfile/laststream" ;
        String SYS_PAGESHOW_PORFILE_BIO="sys/pageshow/porfile/bio" ;
        String SYS_PAGESHOW_PORFILE_ALBUM="sys/pageshow/porfile/album" ;
        String SYS_PAGESHOW_PORFILE_CATEGORY="sys/pageshow/porfile/category" ;
        String SYS_PAGESHOW_PORFILE_NEXTSTREAM="sys/pageshow/porfile/nextstream";

    }
}
