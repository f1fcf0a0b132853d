/*
 * Holds the string ids that analytics calls pass when a user taps something or the app shows
 * something, grouped by screen area into nested annotation types that serve only as constant
 * holders. Nothing here runs, and callers read the constants directly. Most values are a slash
 * path of actor, action and target, such as usr/click/... for taps, sys/show/... for items shown
 * and sys/pageshow/... for whole pages; others are flat underscore words. Each field is an
 * implicitly public static final compile-time constant, so its literal is copied into callers when
 * they compile, and a changed value only takes effect once those callers are rebuilt.
 */
package com.dallevex.nimo.mine.personal.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no members of its own and only scopes the four nested groups, so ids are written as
 * TrackEventId.Search.X and the same field name could appear in more than one group without
 * clashing.
 */
public class TrackEventId {

    /**
     * SOURCE retention only affects uses of these types as annotations; the constants inside are
     * unaffected and are read like ordinary static fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Discovery {
        /**
         * A flat underscore id, unlike the usr/ and sys/ paths that follow; both forms are plain
         * strings and neither is derived from the other.
         */
        String EVENT_DISCOVERY_CLICK_EVENT_ID = "discover_click";

        /**
         * The setting entry has both a sys/show and a usr/click id, and the two differ only in
         * their first two segments, e.g. sys/show/alllive_setting against
         * usr/click/alllive_setting.
         */
        String TRACK_CLICK_ALL_LIVE = "usr/click/alllive";
        String TRACK_DOUBLE_CLICK_TITLE = "usr/click/alllive_title";
        String TRACK_SHOW_ALL_SETTING = "sys/show/alllive_setting";
        String TRACK_CLICK_ALL_SETTING = "usr/click/alllive_setting";
    }


    /**
     * 搜索相关统计id
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Search {
        String EVENT_ID_HOME_SEARCH_BUTTON_CLICK = "home_search_button_click";

        String CLICK_TO_SEARCH = "usr/click/home/search";
        /**
         * An alias, not a new id: it holds the same literal as EVENT_ID_HOME_SEARCH_BUTTON_CLICK,
         * so events sent through either name carry the identical value, and giving it a value of
         * its own would split them.
         */
        String EVENT_ID_HOME_SEARCH_CLICK = EVENT_ID_HOME_SEARCH_BUTTON_CLICK;

        /**
         * From here most search targets come as a click and show pair that shares its last path
         * segment, so a new target usually needs both, e.g. result_schedule has
         * usr/click/search/result_schedule and sys/show/search/result_schedule.
         */
        String EVENT_ID_USR_CLICK_SEARCH_HOME_RECOMMAND = "usr/click/search/home_recommand";
        String EVENT_ID_SYS_SHOW_SEARCH_HOME_RECOMMAND = "sys/show/search/home_recommand";

        String EVENT_ID_USR_CLICK_SEARCH_RESULT_SCHEDULE = "usr/click/search/result_schedule";
        String EVENT_ID_SYS_SHOW_SEARCH_RESULT_SCHEDULE = "sys/show/search/result_schedule";

        /**
         * my_video here and myvideo in the later pair are two separate literal values; they are
         * not interchangeable, and swapping one for the other changes which id is sent.
         */
        String EVENT_ID_USR_CLICK_SEARCH_SCHEDULE_MYVIDEO = "usr/click/search/my_video";
        String EVENT_ID_SYS_SHOW_SEARCH_SCHEDULE_MYVIDEO = "sys/show/search/my_video";

        String EVENT_ID_USR_CLICK_SEARCH_RESULT_VOTE = "usr/click/search/result_vote";
        String EVENT_ID_SYS_SHOW_SEARCH_RESULT_VOTE = "sys/show/search/result_vote";

        String EVENT_ID_USR_CLICK_SEARCH_MYVIDEO = "usr/click/search/myvideo";
        String EVENT_ID_SYS_SHOW_SEARCH_MYVIDEO = "sys/show/search/myvideo";
        String EVENT_ID_SYS_SHOW_SEARCH_HOME = "sys/show/search/home";
        String EVENT_ID_SEARCH_SUGGEST_CLICK = "usr/click/search/suggest";
        String EVENT_ID_SEARCH_SUGGEST_SHOW = "sys/show/search/suggest";
        String EVENT_ID_SYS_SHOW_SEARCH_HISTORY = "sys/show/search/history";
        String EVENT_ID_SYS_SHOW_SEARCH_HOT = "sys/show/search/hot";
        String EVENT_ID_SEARCH_RESULT_GAME_SHOW = "sys/show/search/result_game";
        String EVENT_ID_SEARCH_RESULT_GAME_CONTENT_SHOW = "sys/show/search/game_content";
        String EVENT_ID_SEARCH_RESULT_LIVE_SHOW = "sys/show/search/result_live";

        String EVENT_ID_SEARCH_VIDEO_SHOW = "sys/show/search/result_video";
        String EVENT_ID_SEARCH_VIDEO_CLICK = "usr/click/search/result_video";

        String EVENT_ID_SEARCH_RESULT_CLICK = "usr/click/search/result_click";
        String EVENT_ID_SEARCH_RESULT_FOLLOW_CLICK = "usr/click/search/result_follow";
        String EVENT_ID_SEARCH_RESULT_GAME_CONTENT_CLICK = "usr/click/search/game_content";

        /**
         * Flat search ids with no actor or action prefix; the bigstreamer ones come as click and
         * contain pairs, one pair for the general result and one for the streamer result.
         */
        String SEARCH_HAVE_RESULT = "search_have_result";
        String SEARCH_HAVE_METHOD = "search_have_method";
        String SEARCH_RESULT_CLICK = "search_result_click";
        String SEARCH_BIGSTREAMER_CLICK = "search_bigstreamer_click";
        String SEARCH_CONTAIN_BIGSTREAMER = "search_contain_bigstreamer";
        String SEARCH_STREAMER_BIGSTREAMER_CLICK = "search_streamer_bigstreamer_click";
        String SEARCH_STREAMER_CONTAIN_BIGSTREAMER = "search_streamer_contain_bigstreamer";

        String EVENT_ID_SEARCH_RESULT_SHOW = "sys/show/search/result_show";

        String EVENT_ID_SEARCH_BTN_CLICK = "search_search_button_click";
        String EVENT_ID_SEARCH_HISTORY_CLICK = "search_history_click";
        String EVENT_ID_SEARCH_HISTORY_CLEAR_CLICK = "search_history_clear_click";
        String EVENT_ID_SEARCH_HOT_CLICK = "search_hot_click";
        String EVENT_ID_SEARCH_SEARCH_LIVE_CLICK = "search_live_click";
        String EVENT_ID_LIVE_ALL_CLICK = "search_live_all_click";
        String EVENT_ID_SEARCH_STREAMER_CLICK = "search_streamer_click";
        /**
         * A show id, even though it shares the search_streamer_ prefix with the click id above it.
         */
        String EVENT_ID_SEARCH_STREAM_SHOW = "search_streamer_show";
        String EVENT_ID_SEARCH_GAME_ALL_CLICK = "search_game_all_click";
        String EVENT_ID_SEARCH_RESULT_GAME_CLICK = "search_game_click";
        String EVENT_ID_STREAMER_ALL_CLICK = "search_streamer_all_click";
        String EVENT_ID_NON_FULL_STARSHOW_LIVE_ENTER = "non_full_starshow_live_enter";
        /**
         * The same search-button tap from three places: only the last segment (category,
         * live_channels, following) tells them apart, and the names map DISCOVERY to live_channels
         * and FOLLOW to following.
         */
        String EVENT_ID_SEARCH_CLICK_CATEGORY= "usr/click/search_button/category";
        String EVENT_ID_SEARCH_CLICK_DISCOVERY= "usr/click/search_button/live_channels";
        String EVENT_ID_SEARCH_CLICK_FOLLOW= "usr/click/search_button/following";

        String EVENT_ID_SEARCH_RESULT_ALSO_WATCH_SHOW = "sys/show/search/result_recommand";
        String EVENT_ID_SEARCH_RESULT_ALSO_WATCH_CLICK = "usr/click/search/result_recommand";

        /**
         * A pair for the empty-result state: one id for the state itself and one for tapping a
         * streamer offered there.
         */
        String EVENT_ID_SEARCH_NO_RESULT = "search_no_result";
        String EVENT_ID_SEARCH_NO_RESULT_STREAMER_CLICK = "search_no_result_streamer_click";

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Home {
        /**
         * All home ids are user clicks, and the middle segment names the tag or area tapped, e.g.
         * 3tag against tag_area for the same game_channel_list target.
         */
        String EVENT_ID_USR_CLICK_TAG_FIND = "usr/click/tag/find";
        String EVENT_ID_USR_CLICK_TAG_NULL = "usr/click/tag/null";
        String EVENT_ID_USR_CLICK_LIVEROOM_ALL = "usr/click/liveroom/all";
        String EVENT_ID_USR_CLICK_TAG_HOME = "usr/click/tag/home";
        String EVENT_ID_USR_CLICK_3TAG_GAME_CHANNEL_LIST = "usr/click/3tag/game_channel_list";
        String EVENT_ID_USR_CLICK_TAG_AREA_GAME_CHANNEL_LIST = "usr/click/tag_area/game_channel_list";
        String EVENT_ID_USR_CLICK_TAG_CHANNEL_BOTTOM = "usr/click/tag/channel_bottom";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Personal {

        /**
         * Post card ids keep post_card as the last segment, while the segments before it name the
         * action and the element tapped.
         */
        String CLICK_HASHTAG_POST_CARD = "usr/click/hashtag/post_card";
        String SYS_PAGESHOW_HASHTAG_POST_CARD = "sys/pageshow/hashtag/post_card";

        /**
         * These differ only in the element segment (comment, like, share, avatar, picture) before
         * post_card.
         */
        String USR_CLICK_COMMENT_POST_CARD = "usr/click/comment/post_card";
        String USR_CLICK_LIKE_POST_CARD = "usr/click/like/post_card";
        String USR_CLICK_SHARE_POST_CARD = "usr/click/share/post_card";
        String USR_CLICK_AVATAR_POST_CARD = "usr/click/avatar/post_card";
        String USR_CLICK_PICTURE_POST_CARD = "usr/click/picture/post_card";

        String USR_CLICK_POST_CARD = "usr/click/post_card";
        String USR_CLICK_POST_CARD_AT = "usr/click/post_card_at";
        String SYS_PAGESHOW_POST_CARD = "sys/pageshow/post_card";

        String USR_CLICK_POST_EDITING_AT = "usr/click/post_editing_at";
        String USR_CLICK_POST_AT_CONTACT_CONFIRM_BUTTON = "usr/click/post_at_contact_confirm_button";


        /**
         * Post ids for the video page and the personal page; USR_CLICK_POST_VIDEOPAGE holds
         * post_success/videopage, so check the literal and not the name before reusing it.
         */
        String SYS_PAGESHOW_POST_VIDEOPAGE = "sys/pageshow/post/videopage";
        String USR_CLICK_POST_COMMENT = "usr/click/post/comment";
        String USR_CLICK_POST_LIKE = "usr/click/post/like";
        String USR_CLICK_POST_SHARE = "usr/click/post/share";
        String USR_CLICK_POST_VIDEOPAGE = "usr/click/post_success/videopage";
        String USR_CLICK_POST_PERSONAL_PAGE = "usr/click/post/personal_page";
        String SYS_PAGESHOW_POST_PERSONAL_PAGE = "sys/pageshow/post/personal_page";

        String SYS_PAGESHOW_POST_POPUP_VIDEOPAGE = "sys/pageshow/post_popup/videopage";

        String USR_CLICK_POST_BUTTON_VIDEOPAGE = "usr/click/post_button/videopage";
        String USR_CLICK_POST_NEWPOST = "usr/click/post/newpost";
        String USR_CLICK_POST_ALL_NEWPOST = "usr/click/post_all/newpost";
        String SYS_SHOW_HASHTAG_LIST_NEWPOST = "sys/show/hashtaglist/newpost";
        String SYS_PAGESHOW_NEWPOST = "sys/pageshow/newpost";

        /**
         * Hashtag picker actions on the new post page; the action segment in each value is the
         * literal sent, e.g. cancel_hashtag for the cancel constant.
         */
        String USR_CLICK_CLOSE_HASHTAG_NEWPOST = "usr/click/close_hashtag/newpost";
        String USR_CLICK_DONE_HASHTAG_NEWPOST = "usr/click/done_hashtag/newpost";
        String USR_CLICK_CANCEL_HASHTAF_NEWPOST = "usr/click/cancel_hashtag/newpost";

        String USR_CLICK_SELECT_HASHTAG_NEWPOST = "usr/click/select_hashtag/newpost";
        String USR_CLICK_SEARCH_HASHTAG_NEWPOST = "usr/click/search_hashtag/newpost";
        String USR_CLICK_HASHTAG_NEWPOST = "usr/click/hashtag/newpost";

        /**
         * Each value in this run uses the porfile segment, so editing a constant's name leaves the
         * sent id unchanged, while editing the string changes it.
         */
        String USR_CLICK_PORFILE_EDIT = "usr/click/porfile/edit";
        String USR_CLICK_PORFILE_REPORT = "usr/click/porfile/report";
        String USR_CLICK_PORFILE_COPYID = "usr/click/porfile/copyid";
        String USR_CLICK_PORFILE_ALBUM = "usr/click/porfile/album";
        /**
         * These two carry only an action and a target, with no usr/ or sys/ actor segment.
         */
        String CLICK_NEWPOST_HOTTOPIC_OPTION = "click/newpost_hottopic_option";
        String CLICK_NEWPOST_HOTTOPIC_MORE = "click/newpost_hottopic_more";


        /**
         * USR_CLICK_ORFILE_CATEGORY and SYS_PAGESHOW_PORFILE_CATEGORY share the porfile/category
         * target, one for the tap and one for the page show.
         */
        String USR_CLICK_ORFILE_CATEGORY = "usr/click/porfile/category";
        String SYS_PAGESHOW_PORFILE_CATEGORY = "sys/pageshow/porfile/category";


        String USR_CLICK_PORFILE_FOLLOW = "usr/click/porfile/follow";
        String USR_CLICK_PORFILE_UNFOLLOW = "usr/click/porfile/unfollow";
        /**
         * followers-to-list and following-to-list use hyphens inside the segment, unlike the
         * underscores elsewhere, and must be kept as written.
         */
        String USR_CLICK_PORFILE_FOLLOWERS_TO_LIST = "usr/click/porfile/followers-to-list";
        String USR_CLICK_PORFILE_FOLLOWING_TO_LIST = "usr/click/porfile/following-to-list";
        String USR_CLICK_PORFILE_MESSAGE = "usr/click/porfile/message";
        String USR_CLICK_PORFILE_SHARE = "usr/click/porfile/share";


        /**
         * Page shows for the profile and for its sections (next stream, bio, last stream, album);
         * the taps below reuse these section names as targets.
         */
        String SYS_PAGESHOW_PORFILEVIEW = "sys/pageshow/porfileview";
        String SYS_PAGESHOW_PORFILE_NEXTSTREAM = "sys/pageshow/porfile/nextstream";
        String SYS_PAGESHOW_PORFILE_BIO = "sys/pageshow/porfile/bio";
        String SYS_PAGESHOW_PORFILE_LASTSTREAM = "sys/pageshow/porfile/laststream";
        String SYS_PAGESHOW_PORFILE_ALBUM = "sys/pageshow/porfile/album";


        /**
         * Sub-actions of the next stream section are joined to it by a hyphen rather than given
         * their own path segment.
         */
        String USR_CLICK_PORFILE_NEXTSTREAM_VOTE = "usr/click/porfile/nextstream-vote";
        String USR_CLICK_PORFILE_NEXTSTREAM_SCHEDULE = "usr/click/porfile/nextstream-schedule";
        String USR_CLICK_PORFILE_LIVEROOM = "usr/click/porfile/liveroom";
        String USR_CLICK_PORFILE_LASTSTREAM = "usr/click/porfile/laststream";
        String USR_CLICK_PORFILE_BIOSHOWMORE = "usr/click/porfile/bioshowmore";
        String USR_CLICK_PORFILE_POST = "usr/click/porfile/post";


        String CLICK_MY_POSTLIST_ENTRANCE = "click/my_postlist_entrance";
        /**
         * A flat id with no slash path, unlike its neighbours.
         */
        String POST_HASHTAG_SEARCH_HAVE_METHOD = "posthashtagsearch_have_method";

        /**
         * A click and show pair for the add-multimedia tip, again without an actor segment.
         */
        String CLICK_ADD_MULTIMEDIA_TIPS = "click/add_multimedia_tips";
        String SHOW_ADD_MULTIMEDIA_TIPS = "show/add_multimedia_tips";


        String EVENT_ID_CLICK_PERSONAL_GIFT_ENTRANCE = "click/personal_giftentrance";
        String EVENT_ID_CLICK_PERSONAL_MEDALENTRANCE = "click/personal_medalentrance";


        /**
         * invite-button and invite are two distinct ids on the follow list, next to the
         * follow-status toggle.
         */
        String USR_CLICK_FOLLOWLIST_INVITE_BUTTON = "usr/click/followlist/invite-button";
        String USR_CLICK_FOLLOWLIST_INVITE = "usr/click/followlist/invite";
        String USR_CLICK_FOLLOWLIST_FOLLOW_STATUS = "usr/click/followlist/follow-status";


        // 用户隐私权限的点击获取
        String USR_CLICK_PRIVACY_DISPLAY_FOLLOWERSDETAIL = "usr/click/privacy/display-followersdetail";
        /**
         * Differs from the id above only in followingdetail against followersdetail.
         */
        String USR_CLICK_PRIVACY_DISPLAY_FOLLOWINGDETAIL = "usr/click/privacy/display-followingdetail";


    }
}
