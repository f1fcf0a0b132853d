package com.dallevex.nimogameassist.live.galnenex;

import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.core.util.ValueHolder;

import app.overlay.region.TaskTag;
import app.overlay.region.TouchRegionSet;
import storage2.CachedValue;

/**
 * Process-wide live state. ValueHolder fields start at the defaults shown. The CachedValue fields
 * are keyed by the given string names, so renaming a key separates it from anything stored under
 * the old name.
 */
public class GalneNexPrefs {
    public static final ValueHolder<Boolean> liveStarted = new ValueHolder<>(false, null);
    public static final ValueHolder<Long> roomId = new ValueHolder<>(0L, null);
    public static final ValueHolder<Long> anchorUid = new ValueHolder<>(0L, null);
    // room type (category) of the current live
    public static final ValueHolder<Long> roomType = new ValueHolder<>(0L, null);
    // language id (lcid) of the current live, as text
    public static final ValueHolder<String> lcid = new ValueHolder<>("", null);
    // 1 game live, 2 show live; 0 until a live screen sets it
    public static final ValueHolder<Integer> businessType = new ValueHolder<>(0, null);
    // messages that arrived while the message panel was half hidden
    public static final ValueHolder<Integer> hiddenMsgCount = new ValueHolder<>(0, null);
    public static final ValueHolder<Boolean> needFinish = new ValueHolder<>(false, null);
    public static final ValueHolder<Boolean> pkEffectShowing = new ValueHolder<>(false, null);
    // true while the show live room is open
    public static final ValueHolder<Boolean> showRoomOpen = new ValueHolder<>(false, null);
    // whether the last show live ended through the end-live confirmation
    public static final ValueHolder<Boolean> endLiveConfirmed = new ValueHolder<>(false, null);
    public static final ValueHolder<String> roomTitle = new ValueHolder<>("", null);
    public static final ValueHolder<String> roomNotice = new ValueHolder<>("", null);
    public static final ValueHolder<Integer> gameId = new ValueHolder<>(0, null);
    public static final ValueHolder<Integer> streamMode = new ValueHolder<>(1, null);
    public static final ValueHolder<Boolean> muted = new ValueHolder<>(false, null);
    public static final ValueHolder<Boolean> privateMode = new ValueHolder<>(false, null);
    public static final ValueHolder<Boolean> landscape = new ValueHolder<>(false, null);
    public static final ValueHolder<Boolean> mirror = new ValueHolder<>(false, null);
    public static final ValueHolder<RoomInfoRsp> roomInfo = new ValueHolder<>(null, null);
    public static final CachedValue<TouchRegionSet> coinGiftShowSetting = new CachedValue<>(new TouchRegionSet(), "BANNER_COIN_GIFT_SHOW_SETTING", TouchRegionSet.class);
    /**
     * Assigned in the static block so default regions can be added right after construction.
     */
    public static final CachedValue<TouchRegionSet> diamondGiftShowSetting;
    public static final ValueHolder<Boolean> overlayShown = new ValueHolder<>(false, null);
    public static final ValueHolder<TaskTag> taskTag = new ValueHolder<>(null, null);
    public static final ValueHolder<Integer> liveMode = new ValueHolder<>(0, null);
    // 16:9
    public static final ValueHolder<Float> aspectRatio = new ValueHolder<>(1.7777778f, null);
    // Set once the overlay permission has been asked for, so it is not asked again.
    public static final ValueHolder<Boolean> enabledFlag = new ValueHolder<>(false, null);
    public static final ValueHolder<Integer> shareLabelType = new ValueHolder<>(0, null);
    // The SDK config value of the voice-volume monitor.
    public static final ValueHolder<Long> longSetting = new ValueHolder<>(0L, null);
    public static final ValueHolder<Long> sid = new ValueHolder<>(0L, null);
    public static final ValueHolder<Integer> liveType = new ValueHolder<>(0, null);
    // 1 shows the income/advertise part of the finish-live page
    public static final ValueHolder<Integer> incomeSwitch = new ValueHolder<>(0, null);
    // chat template type of the show room (bubble decorator, self-enter folding, public filter)
    public static final ValueHolder<Integer> showId = new ValueHolder<>(0, null);
    // 0 hides the "new" hints of the beauty panel (item badges, style tips); null (not configured) leaves them to the stored flags
    public static final ValueHolder<Long> newVersionSwitch = new ValueHolder<>(null, null);
    // share channel sent with share links and share reports
    public static final ValueHolder<Long> channel = new ValueHolder<>(0L, null);

    static {
        diamondGiftShowSetting = new CachedValue<>(new TouchRegionSet(), "BANNER_DIAMOND_GIFT_SHOW_SETTING", TouchRegionSet.class);
        // Adds six contiguous default ranges, each starting one past the previous end: 1–29,
        // 30–99, 100–499, 500–998, 999–4999 and 5000–15999.
        TouchRegionSet set = diamondGiftShowSetting.getValue();
        set.addRegion(1, 29);
        set.addRegion(30, 99);
        set.addRegion(100, 499);
        set.addRegion(500, 998);
        set.addRegion(999, 4999);
        set.addRegion(5000, 15999);
    }
}
